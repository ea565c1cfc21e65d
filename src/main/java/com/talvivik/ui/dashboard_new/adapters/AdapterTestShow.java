/*
 * Lists PlusOtsItem test entries in a RecyclerView using test_listing_item through data binding.
 * The adapter starts with an empty list and shows nothing until notifyItem supplies one and
 * triggers a full rebind. Each bind passes position, item and an OnTestClickListener to the
 * layout, then sets the date range and active texts in code. The date range is built from the item
 * with the stored Context.
 */
package com.talvivik.ui.dashboard_new.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.TestListingItemBinding;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PlusOtsItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterTestShow extends RecyclerView.Adapter<AdapterTestShow.VideoListViewHolder> {

    Context context;
    OnTestClickListener listener;
    List<PlusOtsItem> list;
    public AdapterTestShow(Context context, OnTestClickListener listener) {
        // Empty at start, so getItemCount returns 0 before notifyItem is called.
        this.list = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.test_listing_item, parent, false);
        return new VideoListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        // Data binding variable ids: position, item, click listener
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.listener, listener);

        TestListingItemBinding binding = (TestListingItemBinding)holder.getBinding();
        binding.dateRange.setText(getItem(position).getFromToDate(context));
        binding.tvActive.setText(getItem(position).getActiveDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, e.g. the row at position 3 gets id 3, so an id follows
        // the slot rather than the item in it.
        return position;
    }


    public PlusOtsItem getItem(int position) {

        return list.get(position);
    }

    public void notifyItem(List<PlusOtsItem> listItem, OtsItem otsItem) {
        // The given list is kept by reference, not copied; a null list would make getItemCount
        // throw.
        list = listItem;
        // Rebinds every visible row, since the adapter reports no finer change.
        notifyDataSetChanged();
    }

    public interface OnTestClickListener {
        /**
         * The layout receives this listener as its listener binding variable; implementations get
         * a view, a position and the item.
         */
        void onTestClick(View view, int position, PlusOtsItem item);
    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public VideoListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
