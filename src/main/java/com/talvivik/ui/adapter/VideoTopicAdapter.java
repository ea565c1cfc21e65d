/*
 * Binds a list of TopicItem rows into a RecyclerView through data binding, giving each row its
 * item, the shared click listener and its position as binding variables. Each row also gets a
 * two-digit serial number, tinted video, concept and test icons, and an accent color from a JSON
 * color table that the constructor loads once. The view holder only wraps the inflated binding,
 * and onBindViewHolder fills it in for each position.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.talvivik.databinding.ListItemVideoTopicBinding;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class VideoTopicAdapter extends RecyclerView.Adapter<VideoTopicAdapter.MyViewHolder> {
    Context context;
    List<TopicItem> mObjects;
    private OnItemClickListener<Object> onItemClickListener;
    private JSONArray mColors;

    public VideoTopicAdapter(Context context, List<TopicItem> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        // Read once here and reused for every bind; onBindViewHolder reads only the first inner
        // array of this table.
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return this.mObjects.size();
    }

    @Override
    public VideoTopicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_video_topic, parent, false);
        return new VideoTopicAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoTopicAdapter.MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemVideoTopicBinding binding = (ListItemVideoTopicBinding) holder.getBinding();
        try {
            // The index cycles through ten entries, so position 23 reads entry 3. This lookup
            // comes first in the try block, so a failure here skips every later step for the row
            // and the exception is only printed.
            String hex = "#" + mColors.getJSONArray(0).getString(position % 10);

            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Set unpadded first; the check below replaces it for the first nine rows, so position
            // 4 shows 05 while position 9 shows 10.
            binding.logo.setText((position + 1) + "");
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.icon_text));

            // Pad single-digit positions with a leading zero
            if (position < 9)
                binding.logo.setText("0" + (position + 1));
            Drawable video = SystemUtility.DrawableChange(context, R.drawable.video, ContextCompat.getColor(context, R.color.icon_tint));
            Drawable test = SystemUtility.DrawableChange(context, R.drawable.paper_test, ContextCompat.getColor(context, R.color.icon_tint));
            Drawable concept = SystemUtility.DrawableChange(context, R.drawable.study_concept, ContextCompat.getColor(context, R.color.icon_tint));
            binding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(video, null, null, null);
            binding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(concept, null, null, null);
            binding.tvTest.setCompoundDrawablesWithIntrinsicBounds(test, null, null, null);
            // The color variable is set last, so the layout only receives it if the hex lookup and
            // parsing above succeeded.
            holder.getBinding().setVariable(BR.color, Color.parseColor(hex));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public TopicItem getItem(int position) {
        return this.mObjects.get(position);
    }

    /**
     * The type parameter is named TopicItem and hides the model class, so the callback names the
     * model by its full package path.
     */
    public interface OnItemClickListener<TopicItem> {
        void onItemClick(View view, int position, com.talvivik.ui.model.TopicItem topicItem, int itemId);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so it follows the slot rather than the item if the list
        // changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
