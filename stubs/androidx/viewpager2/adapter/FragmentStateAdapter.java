// Stand-in for androidx.viewpager2's FragmentStateAdapter: creates each page's fragment once and places it in the page's container through the FragmentManager.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library, the lifecycle argument is ignored and no fragment state is saved: recycling
 * a holder removes and forgets its fragment, so binding that position again calls createFragment
 * for a new one.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager mFragmentManager;
    private final Map<Long, Fragment> mFragments = new HashMap<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long id = getItemId(position);
        if (!mFragments.containsKey(id)) mFragments.put(id, createFragment(position));
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        Fragment fragment = mFragments.get(holder.getItemId());
        if (fragment == null || mFragmentManager.isDestroyed()) return;
        if (fragment.isAdded() && fragment.getView() != null && fragment.getView().getParent() == holder.getContainer()) return;
        if (fragment.isAdded()) mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        holder.getContainer().removeAllViews();
        mFragmentManager.beginTransaction().add(holder.getContainer().getId(), fragment, "f" + holder.getItemId()).commitNowAllowingStateLoss();
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        Fragment fragment = mFragments.remove(holder.getItemId());
        if (fragment != null && fragment.isAdded() && !mFragmentManager.isDestroyed()) {
            mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }
}
