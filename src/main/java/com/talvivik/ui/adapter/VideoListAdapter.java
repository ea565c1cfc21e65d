/*
 * Shows subject categories as cards with a video count and a background picked by position from a
 * cycle of five drawables. Tapping a card stores the same cycle value in preferences. It then
 * opens CommonListingActivity in VIDEO_LISTS mode with the subject's details, the whole subject
 * list and the tapped index. notifyItem replaces the list when given one and redraws.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ItemCategoriedBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.activity.CommonListingActivity;
import com.talvivik.ui.model.SubjectCategory;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder> {
    Context context;
    /**
     * The caller's list; the tap handler passes this same list along in the intent.
     */
    List<SubjectCategory> subjectCategoryList;


    public VideoListAdapter(Context context, List<SubjectCategory> subjectCategoryList) {
        this.context = context;
        this.subjectCategoryList = subjectCategoryList;
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_categoried, viewGroup, false);
        return new VideoListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.position, position);
        // The count goes to the layout as a string, and countTxt is also set directly below with a
        // " Videos" suffix.
        holder.getBinding().setVariable(BR.count, getItem(position).getVideo() + "");
        holder.getBinding().setVariable(BR.item, getItem(position));
        ItemCategoriedBinding binding = ((ItemCategoriedBinding) holder.getBinding());
        setBackgroundImage(position, binding);

        binding.countTxt.setText(getItem(position).getVideo()+" Videos");
        binding.getRoot().setOnClickListener(v -> {
            // Same cycle value as setBackgroundImage: position 0 gives 1, position 4 gives 0,
            // position 5 gives 1 again.
            int bg = (position + 1) % 5;
            AppPreferenceManager.setBackground(context, bg);
            Intent intent = new Intent(context, CommonListingActivity.class);
            intent.putExtra("FRAG_TYPE", "VIDEO_LISTS");
            intent.putExtra("id", getItem(position).getId());
            intent.putExtra("teacher_name", getItem(position).getTeacherName());
            intent.putExtra("name", getItem(position).getName());
            intent.putExtra("teacher_img", getItem(position).getImg());
            // The cast needs the list to be an ArrayList of Parcelable items at run time,
            // otherwise the tap throws ClassCastException.
            intent.putParcelableArrayListExtra("subjectList", (ArrayList<? extends Parcelable>) subjectCategoryList);
            intent.putExtra("type", "video");
            // The tapped position travels as index alongside the full list.
            intent.putExtra("index", position);
            context.startActivity(intent);
        });
    }

    private void setBackgroundImage(int position, ItemCategoriedBinding binding) {

        Drawable backgroundResource;

        // Values 1 to 4 pick drawables 1 to 4; value 0 (positions 4, 9, 14 and so on) falls to the
        // default, drawable 5.
        int val = (position + 1) % 5;
        switch (val) {
            case 1:
                backgroundResource = context.getDrawable(R.drawable.topicdetail_mycource_1);
                break;
            case 2:
                backgroundResource = context.getDrawable(R.drawable.topicdetail_mycource_2);
                break;
            case 3:
                backgroundResource = context.getDrawable(R.drawable.topicdetail_mycource_3);
                break;
            case 4:
                backgroundResource = context.getDrawable(R.drawable.topicdetail_mycource_4);
                break;
            default:
                backgroundResource = context.getDrawable(R.drawable.topicdetail_mycource_5);
        }
        binding.cardContainer.setBackground(backgroundResource);
    }

    @Override
    public int getItemCount() {
        return subjectCategoryList.size();
    }

    public void notifyItem(List<SubjectCategory> subjectCategoryList) {
        // A null argument keeps the current list, yet every row is still rebound.
        if (subjectCategoryList != null) {
            this.subjectCategoryList = subjectCategoryList;
        }
        notifyDataSetChanged();
    }

    /**
     * Inner holder that keeps the binding for onBindViewHolder to cast to ItemCategoriedBinding.
     */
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

    public SubjectCategory getItem(int position) {
        return subjectCategoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow order rather than item identity.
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
}
