/*
 * Lists VideoItem rows in list_item_play_video, numbering each row and showing a playing marker on
 * the row whose title matches VideoFragment.video_name. That static field is read at bind time, so
 * when it changes the marker moves only as rows are rebound, for example after
 * notifyDataSetChanged. Of the constructor's arguments, only the context, list and listener are
 * stored, and the context also loads the colour table from assets.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemPlayVideoBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.ui.fragments.VideoFragment;
import com.talvivik.ui.model.VideoItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class PlayVideoAdapter extends RecyclerView.Adapter<PlayVideoAdapter.MyViewHolder> {
    private OnItemClickListener<VideoItem> onItemClickListener;
    /**
     * Backing list; positions passed to getItem index straight into it.
     */
    List<VideoItem> mObjects;
    Context context;
    private JSONArray mColors;

    public PlayVideoAdapter(Context context, List<VideoItem> mObjects, OnItemClickListener onItemClickListener, int oneitem, String from, RecyclerView recyclerView, String keyid, int mSelectedPosition) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;

        mColors = SystemUtility.loadJSONFromAsset(context);
        new DatabaseHandler(context);
    }

    public interface OnItemClickListener<VideoItem> {
        void onItemClick(View view, int position, VideoItem mObject);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        return (position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position; onCreateViewHolder ignores the type and inflates one layout for all.
        return (position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_play_video, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemPlayVideoBinding tBinding = (ListItemPlayVideoBinding) holder.getBinding();
        try {
            // The lookup comes first in the try, so if the table is missing or short, the number
            // label and playing marker are not updated for this row.
            String color = mColors.getJSONArray(0).getString(position % 10);

            tBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_continue_bg));
            // Shows the one-based position; positions 0 to 8 are padded to 01 to 09, and position
            // 9 shows 10.
            tBinding.logo.setText("" + (position + 1));
            tBinding.logo.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (position < 9)
                tBinding.logo.setText("0" + (position + 1));


            // Mark the row of the video that is currently playing
            if (VideoFragment.video_name.equalsIgnoreCase(getItem(position).getDlbVTitleH())) {
                // The match ignores case and uses getDlbVTitleH; a null video_name throws and the
                // catch leaves the marker's visibility as it was.
                tBinding.playText.setVisibility(View.VISIBLE);
            } else tBinding.playText.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }



    }


    /**
     * Throws for a position outside the list.
     */
    public VideoItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending binding work once at creation, before any variable is set.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
