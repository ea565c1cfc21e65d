/*
 * Feeds a MetalRecyclerViewPager from one of two sources, chosen by which constructor is used. One
 * source is a list of MainSlider banners, loaded by image URL and wired to a click listener. The
 * other, used when type is 1, is the icons of the nav_drawer_icons resource array. The type field
 * selects the source in both getItemCount and onBindViewHolder, and each constructor sets up only
 * the fields its own mode reads.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.IntroItemBinding;
import com.talvivik.extra.MetalRecyclerViewPager;
import com.talvivik.ui.dashboard_new.model.MainSlider;

import java.util.List;

public class IntroAdapter extends MetalRecyclerViewPager.MetalAdapter<IntroAdapter.FullMetalViewHolder> {

    OnItemClickListener onItemClickListener;
    List<MainSlider> listBanner;
    Context context;
    private TypedArray navMenuIcons;
    /**
     * Only the value 1 selects icon mode; every other value, including the default 0, reads the
     * banner list.
     */
    int type = 0;

    public IntroAdapter(DisplayMetrics displayMetrics, Context context, List<MainSlider> listBanner, OnItemClickListener onItemClickListener) {
        super(displayMetrics);
        this.listBanner = listBanner;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public IntroAdapter(DisplayMetrics displayMetrics, Context context, int type) {
        super(displayMetrics);
        this.type = type;
        this.context = context;
        // TypedArray of icon resource ids; its length gives the item count in icon mode.
        navMenuIcons = context.getResources().obtainTypedArray(R.array.nav_drawer_icons);
    }

    public interface OnItemClickListener<GroupSubject> {
        void onItemClick(View view, int position, MainSlider item);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public FullMetalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.intro_item, parent, false);
        return new FullMetalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FullMetalViewHolder holder, int position) {
        // The superclass bind runs first, before this class fills in the row's content.
        super.onBindViewHolder(holder, position);

        IntroItemBinding binding = (IntroItemBinding) holder.getBinding();
        // Type 1 shows the static menu icons, otherwise the banner list
        if (type == 1) {
            // getResourceId returns 0, the default passed here, when the entry at this position
            // holds no resource.
            binding.ivIcon.setImageResource(navMenuIcons.getResourceId(position, 0));
        } else {
            DataBindingAdapter.setProfileUrl(binding.ivIcon, listBanner.get(position).getImg());
            // The listener and the item are both set on the binding, so the layout can hand the
            // tapped banner back to the listener.
            binding.setItemClickListener(onItemClickListener);
            binding.setItem(listBanner.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // Item count follows the same mode switch as binding: the icon array length when type is
        // 1, otherwise the banner list size.
        return type == 1 ? navMenuIcons.length() : listBanner.size();
    }

    static class FullMetalViewHolder extends MetalRecyclerViewPager.MetalViewHolder {
        ViewDataBinding binding;

        public FullMetalViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
