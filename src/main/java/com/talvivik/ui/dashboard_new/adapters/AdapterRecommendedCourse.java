/*
 * Feeds a RecyclerView with recommended course rows from a list of OtsItem, using
 * item_recommended_course through data binding. onBindViewHolder passes the click listener,
 * position and item to the layout as binding variables. It then shows the remaining time and last
 * date in code only for items whose deadline check passes. A showAllData flag can be set from
 * outside, and the list is kept by reference and read on each count and item lookup.
 */
package com.talvivik.ui.dashboard_new.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.clicklistener.IOnCourseDetailClickListener;
import com.talvivik.databinding.ItemRecommendedCourseBinding;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

public class AdapterRecommendedCourse extends RecyclerView.Adapter<AdapterRecommendedCourse.CourseDetailTimelineVHolder> {

    Activity activity;
    List<OtsItem> list;
    IOnCourseDetailClickListener iOnCourseDetailClickListener;
    /**
     * Starts false; showAllData(boolean) overwrites it.
     */
    boolean showAllData = false;

    public AdapterRecommendedCourse(Activity activity, List<OtsItem> list, IOnCourseDetailClickListener iOnCourseDetailClickListener) {
        this.activity = activity;
        this.list = list;
        this.iOnCourseDetailClickListener = iOnCourseDetailClickListener;
    }

    @Override
    public CourseDetailTimelineVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent stays false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommended_course, parent, false);
        return new CourseDetailTimelineVHolder(binding);
    }

    @Override
    public void onBindViewHolder(CourseDetailTimelineVHolder holder, int position) {
        // Data binding variable ids: click listener, position, item
        holder.getBinding().setVariable(BR.onCourseDetailClick, iOnCourseDetailClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.model, getItem(position));

        // The cast matches the layout inflated in onCreateViewHolder, whose generated binding is
        // this class.
        ItemRecommendedCourseBinding binding = (ItemRecommendedCourseBinding) holder.getBinding();

        // Only non-empty dates still in the future take the first branch. getTimeDeference runs
        // only for non-empty dates, because of short-circuit evaluation.
        if((getItem(position).getLastDate()!=null && !getItem(position).getLastDate().equalsIgnoreCase("")) && SystemUtility.getTimeDeference(getItem(position).getLastDate())>0){
            binding.leftTime.setVisibility(View.VISIBLE);
            binding.endDate.setVisibility(View.VISIBLE);
            binding.leftTime.setText(SystemUtility.getTimeDifferenceInFormateDayAndTime(getItem(position).getLastDate()));
            binding.endDate.setText("Last Date: " + SystemUtility.getFormattedDateForPackage(getItem(position).getLastDate()));
        }else {
            // Hiding both views in the else branch matters because holders are recycled; a row
            // that showed a deadline would otherwise keep it for an item without one.
            binding.leftTime.setVisibility(View.GONE);
            binding.endDate.setVisibility(View.GONE);
        }
    }

    public OtsItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position beyond the current list size.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CourseDetailTimelineVHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public CourseDetailTimelineVHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending binding work once, when the holder is created and before
            // onBindViewHolder sets any variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public void showAllData(boolean showAllData) {
        this.showAllData = showAllData;
    }
}
