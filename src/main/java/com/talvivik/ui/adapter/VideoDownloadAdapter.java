/*
 * Lists downloaded local videos through a data-bound row layout. Binding passes only the item (as
 * model), the click listener and the position. All display and click handling live in the layout,
 * which hands these values back to onItemClick.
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
import com.talvivik.databinding.LocalVideoDownloadedBinding;
import com.talvivik.ui.model.LocalVideodownload;

import java.util.ArrayList;

public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.MyViewHolder> {
    Context context;
    /**
     * The caller's list, read by position without copying.
     */
    ArrayList<LocalVideodownload> mObjects;
    private OnItemClickListener onItemClickListener;

    public VideoDownloadAdapter(Context context, ArrayList<LocalVideodownload> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.local_video_downloaded, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        // These three variable names must match the ones declared in local_video_downloaded; this
        // class sets nothing else on the row.
        myViewHolder.getBinding().setVariable(BR.model, getItem(i));
        myViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        myViewHolder.getBinding().setVariable(BR.position, i);

        final LocalVideoDownloadedBinding binding = ((LocalVideoDownloadedBinding) myViewHolder.getBinding());
    }

    public LocalVideodownload getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when the list changes order.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is a separate view type, so holders are only reused for the same position.
        return position;
    }

    /**
     * Receives the tapped view, its position and its item, as passed from the layout.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, LocalVideodownload item);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
