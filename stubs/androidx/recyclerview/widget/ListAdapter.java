// Stand-in for androidx.recyclerview's ListAdapter: keeps a submitted list and notifies the changes its ItemCallback finds.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private List<T> mSubmitted;
    private List<T> mCurrent = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        if (list == mSubmitted) {
            if (commitCallback != null) commitCallback.run();
            return;
        }
        List<T> old = mCurrent;
        mSubmitted = list;
        mCurrent = list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
        // Pairs old and new items by index on the calling thread, so a front insertion shows as
        // every shifted item changed plus an end insertion; the library diffs off the main thread
        // and reports true inserts and moves.
        int common = Math.min(old.size(), mCurrent.size());
        for (int i = 0; i < common; i++) {
            T o = old.get(i), n = mCurrent.get(i);
            if (!mDiffCallback.areItemsTheSame(o, n) || !mDiffCallback.areContentsTheSame(o, n)) {
                notifyItemChanged(i, mDiffCallback.areItemsTheSame(o, n) ? mDiffCallback.getChangePayload(o, n) : null);
            }
        }
        if (mCurrent.size() > common) notifyItemRangeInserted(common, mCurrent.size() - common);
        if (old.size() > common) notifyItemRangeRemoved(common, old.size() - common);
        onCurrentListChanged(old, mCurrent);
        if (commitCallback != null) commitCallback.run();
    }

    public List<T> getCurrentList() {
        return mCurrent;
    }

    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
    }

    protected T getItem(int position) {
        return mCurrent.get(position);
    }

    @Override
    public int getItemCount() {
        return mCurrent.size();
    }
}
