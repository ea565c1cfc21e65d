/*
 * Shows SpeedTestItem rows from live_test_listing_item, starting empty until notifyItem supplies a
 * list. Each bind pushes the position, item, listener and currentDate into the row binding, then
 * writes the item's active date straight into tvActive. notifyItem swaps in the caller's list by
 * reference and redraws every row. The calls must come in the order: construct, then notifyItem,
 * then binds.
 */
package com.talvivik.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.LiveTestListingItemBinding;
import com.talvivik.ui.model.SpeedTestItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterLiveTest extends RecyclerView.Adapter<AdapterLiveTest.VideoListViewHolder> {

    Activity context;
    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound before the first notifyItem
     * call.
     */
    List<SpeedTestItem> mObjects = new ArrayList<>();
    private OnItemClickListener<SpeedTestItem> onItemClickListener;
    private String currentDate;

    public AdapterLiveTest(Activity context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public VideoListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter named SpeedTestItem is a new generic variable that shadows the imported
     * class, so the item type is whatever the implementer declares.
     */
    public interface OnItemClickListener<SpeedTestItem> {
        public void onItemClick(View view, int position, SpeedTestItem item);
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.live_test_listing_item, parent, false);
        return new VideoListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final VideoListViewHolder holder, int position) {
        // Position, item, listener and BR.currentDate are bound before the direct text write below.
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.currentDate, currentDate);
        LiveTestListingItemBinding liveTestListingItemBinding = (LiveTestListingItemBinding) holder.getBinding();
        // Writes to the view directly, apart from the layout's binding expressions, and reads the
        // item again through getItem.
        liveTestListingItemBinding.tvActive.setText(getItem(position).getActiveDate());
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }


    @Override
    public long getItemId(int position) {
        // Each id equals the row's position, so an item's id changes whenever it moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public SpeedTestItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Keeps the argument itself rather than a copy and redraws all rows; a null argument would
     * make the next getItemCount call throw.
     */
    public void notifyItem(List<SpeedTestItem> mObjects) {
        this.mObjects = mObjects;
        notifyDataSetChanged();
    }

}
