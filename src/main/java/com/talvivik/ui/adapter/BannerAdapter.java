/*
 * Feeds MainSlider banners into a MetalRecyclerViewPager adapter, which receives the
 * DisplayMetrics through its constructor. Each bind first runs the base class's onBindViewHolder,
 * then loads the banner image into ivIcon through DataBindingAdapter.setSrcBannerUrl, and then
 * sets the listener, item and position binding variables. notifyDataItem swaps the list and
 * redraws every page.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.BannerItemBinding;
import com.talvivik.extra.MetalRecyclerViewPager;
import com.talvivik.ui.dashboard_new.model.MainSlider;

import java.util.List;

public class BannerAdapter extends MetalRecyclerViewPager.MetalAdapter<BannerAdapter.FullMetalViewHolder> {
    Context context;
    List<MainSlider> listBanner;
    OnItemClickListener onItemClickListener;


    /**
     * Holds the banner_item binding; unlike the other holders shown, it does not flush pending
     * bindings at construction.
     */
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

    /**
     * The type parameter named MainSlider is a new generic variable that shadows the imported
     * class, so cat's type is chosen by the implementer.
     */
    public interface OnItemClickListener<MainSlider> {
        public void onItemClick(View view, int position, MainSlider cat);
    }

    public BannerAdapter(DisplayMetrics displayMetrics, Context context, List<MainSlider> listBanner, OnItemClickListener<MainSlider> onItemClickListener) {
        // The DisplayMetrics go only to the base MetalAdapter; this class keeps no copy.
        super(displayMetrics);
        this.listBanner = listBanner;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public FullMetalViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.banner_item, viewGroup, false);
        return new FullMetalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FullMetalViewHolder holder, int position) {
        // Runs first, so the base class handles the page holder before this row's image and
        // variables are applied.
        super.onBindViewHolder(holder, position);
        BannerItemBinding binding = (BannerItemBinding) holder.getBinding();
        // Calls the binding adapter method from Java rather than through a layout expression,
        // passing getImg of the item at this position.
        DataBindingAdapter.setSrcBannerUrl(binding.ivIcon, listBanner.get(position).getImg());
        binding.setVariable(BR.itemClickListener, onItemClickListener);
        binding.setVariable(BR.item, listBanner.get(position));
        binding.setVariable(BR.index, position);

    }


    @Override
    public int getItemCount() {
        // Size of whichever list notifyDataItem last installed, or the constructor's list before
        // that.
        return listBanner.size();
    }

    /**
     * The old list is cleared in place before being replaced, so any caller still holding it sees
     * it emptied. If the same list instance is passed in, it is kept as it is.
     */
    public void notifyDataItem(List<MainSlider> listTypeCategories) {
        if (listBanner != listTypeCategories) listBanner.clear();
        listBanner = listTypeCategories;
        notifyDataSetChanged();
    }
}
