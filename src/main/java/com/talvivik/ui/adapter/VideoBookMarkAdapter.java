/*
 * Shows bookmarked video entries through a data-bound row layout. Each row receives its item, its
 * position and a listener with three callbacks: opening, playing notes and deleting a bookmark.
 * The only logic in binding hides the play-notes button when the entry has no audio path.
 * notifyList swaps in a new list and redraws every row.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.VideoBookmarkItemBinding;
import com.talvivik.ui.model.VideoBookmarkData;

import java.util.List;

public class VideoBookMarkAdapter extends RecyclerView.Adapter<VideoBookMarkAdapter.CategoriesViewHolder> {
    Context context;
    List<VideoBookmarkData> list;
    /**
     * Handed to the layout through the itemClickListener variable; this class never calls it
     * directly.
     */
    private OnItemClickListener onItemClickListener;

    public VideoBookMarkAdapter(Context context, List<VideoBookmarkData> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CategoriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.video_bookmark_item, viewGroup, false);
        return new CategoriesViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(CategoriesViewHolder holder, int position) {
        VideoBookmarkData item = getItem(position);
        holder.getBinding().setVariable(BR.item, item);
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        VideoBookmarkItemBinding binding = (VideoBookmarkItemBinding) holder.getBinding();

        // TextUtils.isEmpty treats null and "" alike, so entries without an audio path get no play
        // button. The else branch restores visibility on recycled rows.
        if (TextUtils.isEmpty(item.getAudioPath()))
            binding.btnPlayNotes.setVisibility(View.GONE);
        else
            binding.btnPlayNotes.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public VideoBookmarkData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when entries are removed.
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

    /**
     * Replaces the reference rather than copying it, so later changes to data show after the next
     * notify. Every row is rebound.
     */
    public void notifyList(List<VideoBookmarkData> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onBookmarkItemClick(View view, int position, VideoBookmarkData item);

        void onBookmarkPlayClick(View view, int position, VideoBookmarkData item);

        void onBookmarkDeleteClick(View view, int position, VideoBookmarkData item);
    }

    /**
     * Inner holder that keeps the binding for onBindViewHolder to cast to
     * VideoBookmarkItemBinding.
     */
    public class CategoriesViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public CategoriesViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
