/*
 * Shows a list of topic detail reports, each row a data-binding layout given the item, the click
 * listener and its position. The adapter does no per-row styling of its own; what a row shows and
 * how it reacts to a click are set by the layout through those three variables. It holds the
 * caller's list by reference and reads it on every bind.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemLiveResultTopicDetailBinding;
import com.talvivik.ui.model.TopicDetailReport;

import java.util.List;

public class LiveTopicDetailAdapter extends RecyclerView.Adapter<LiveTopicDetailAdapter.MyViewHolder> {

    List<TopicDetailReport> mObjects;
    private LiveTopicDetailAdapter.OnItemClickListener<TopicDetailReport> onItemClickListener;

    Context context;

    public LiveTopicDetailAdapter(Context context, List<TopicDetailReport> mObjects, LiveTopicDetailAdapter.OnItemClickListener<TopicDetailReport> onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public LiveTopicDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_live_result_topic_detail, parent, false);
        return new LiveTopicDetailAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LiveTopicDetailAdapter.MyViewHolder holder, int position) {
        // These variables feed the layout's own expressions, which run on the next frame once set.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemLiveResultTopicDetailBinding binding = (ListItemLiveResultTopicDetailBinding) holder.getBinding();

    }

    public TopicDetailReport getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct view type per position means holders are created once per row and never shared
     * between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        /**
         * Pending bindings run right away so the new row's views are set up before the holder is
         * used.
         */
        public MyViewHolder(ViewDataBinding bindingTemp) {
            super(bindingTemp.getRoot());
            binding = bindingTemp;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;

        }
    }

    /**
     * The type parameter hides the model class of the same name, hence the full class name in the
     * method.
     */
    public interface OnItemClickListener<TopicDetailReport> {
        void onTopicDetailClick(View view, int position, com.talvivik.ui.model.TopicDetailReport item);
    }

}
