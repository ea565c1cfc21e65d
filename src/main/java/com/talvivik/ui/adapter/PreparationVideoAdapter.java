/*
 * Binds VideoPreparationItem cards from list_item_video_preparation. The item, listener and
 * position go to the layout, and the card is then styled directly. The logo comes from
 * ColorUtility by the item's slug. Accent, progress and icon tints use fixed color resources, so
 * rows differ only in their data and logo. One activeStatus set at construction applies to all
 * rows: any value other than 1 hides the progress block.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemVideoPreparationBinding;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.utils.ColorUtility;
import com.talvivik.utils.SystemUtility;

import java.util.List;

public class PreparationVideoAdapter extends RecyclerView.Adapter<PreparationVideoAdapter.MyViewHolder> {
    List<VideoPreparationItem> mObjects;
    Context context;
    int activeStatus;
    private OnItemClickListener<VideoPreparationItem> onItemClickListener;

    /**
     * The adapter never calls this; it is bound under BR.itemClickListener for the layout to use.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, VideoPreparationItem item);
    }

    public PreparationVideoAdapter(Context context, List<VideoPreparationItem> mObjects, OnItemClickListener onItemClickListener, int activeStatus) {
        this.context = context;
        this.mObjects = mObjects;
        this.activeStatus = activeStatus;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_video_preparation, parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final PreparationVideoAdapter.MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        // The cast holds because onCreateViewHolder only inflates list_item_video_preparation.
        ListItemVideoPreparationBinding itemBinding = (ListItemVideoPreparationBinding) holder.getBinding();


        itemBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.prep_accent));
        // The logo resource is looked up from getDlbCSlug on every bind.
        itemBinding.logo.setImageResource(ColorUtility.getDrawable(getItem(position).getDlbCSlug()));


        // The accent color fills the bar, and progress_track fills the remaining view.
        SystemUtility.setProgressColor(itemBinding.progressBar,itemBinding.progressView,
                ContextCompat.getColor(context, R.color.prep_accent),
                ContextCompat.getColor(context, R.color.progress_track));



            // No branch makes rlProgress visible again, so when activeStatus is 1 it keeps its
            // inflated visibility.
            if(activeStatus!=1){
               itemBinding.rlProgress.setVisibility(View.GONE);
            }


            // Three tinted drawables are built on every bind, all with the same icon_tint color.
            Drawable drawableVideo = SystemUtility.DrawableChange(context, R.drawable.ic_video, ContextCompat.getColor(context, R.color.icon_tint));
            Drawable drawableTest = SystemUtility.DrawableChange(context, R.drawable.ic_ec, ContextCompat.getColor(context, R.color.icon_tint));
            Drawable drawableConcept = SystemUtility.DrawableChange(context, R.drawable.ic_concept, ContextCompat.getColor(context, R.color.icon_tint));

            itemBinding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(drawableVideo, null, null, null);
            itemBinding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(drawableConcept, null, null, null);
            itemBinding.tvTest.setCompoundDrawablesWithIntrinsicBounds(drawableTest, null, null, null);

        }

    /**
     * Positions outside the list make List.get throw IndexOutOfBoundsException.
     */
    public VideoPreparationItem getItem(int position) {
        return mObjects.get(position);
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
