/*
 * Feeds a RecyclerView with course timeline rows built from a list of OtsItem, one row per
 * element. onCreateViewHolder inflates item_course_timeline through data binding and wraps the
 * binding in a holder. onBindViewHolder hands the listener, position and item to the layout as
 * binding variables, then shows or hides the seats card and the deadline texts in code. The list
 * is kept by reference, so rows and count follow whatever it holds when RecyclerView asks.
 */
package com.talvivik.ui.dashboard_new.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.clicklistener.IOnCourseDetailClickListener;
import com.talvivik.databinding.ItemCourseTimelineBinding;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

public class AdapterCourseTimeline extends RecyclerView.Adapter<AdapterCourseTimeline.CourseDetailTimelineVHolder> {

    Activity activity;
    /**
     * Held by reference, not copied; getItemCount and getItem read it on every call, so the caller
     * must notify the adapter after changing it.
     */
    List<OtsItem> list;
    IOnCourseDetailClickListener iOnCourseDetailClickListener;

    public AdapterCourseTimeline(Activity activity, List<OtsItem> list, IOnCourseDetailClickListener iOnCourseDetailClickListener) {
        this.activity = activity;
        this.list = list;
        this.iOnCourseDetailClickListener = iOnCourseDetailClickListener;
    }

    @Override
    public CourseDetailTimelineVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to itself when it lays it
        // out.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_course_timeline, parent, false);
        return new CourseDetailTimelineVHolder(binding);
    }

    @Override
    public void onBindViewHolder(CourseDetailTimelineVHolder holder, int position) {
        // Data binding variable ids: click listener, position, item
        holder.getBinding().setVariable(BR.onCourseDetailClick, iOnCourseDetailClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.model, getItem(position));

        // The cast holds because onCreateViewHolder always inflates item_course_timeline, whose
        // generated binding is this class.
        ItemCourseTimelineBinding binding = (ItemCourseTimelineBinding) holder.getBinding();

        // Null or empty text and the exact string "0" hide the card; the check compares text, so
        // "5" and even "00" show it.
        if(TextUtils.isEmpty(getItem(position).getLeftSeats()) || getItem(position).getLeftSeats().equalsIgnoreCase("0")) {
            // Both branches set visibility because holders are recycled; without the else, a row
            // reused from a hidden item would stay hidden.
            binding.cardLeftSheet.setVisibility(View.GONE);
        }else {
            binding.cardLeftSheet.setVisibility(View.VISIBLE);
        }
        // Only a non-null, non-empty last date that is still in the future takes the first branch.
        // Because of short-circuiting, getTimeDeference is evaluated only when the date is non-null and non-empty.
        if((getItem(position).getLastDate()!=null && !getItem(position).getLastDate().equalsIgnoreCase("")) && SystemUtility.getTimeDeference(getItem(position).getLastDate())>0){
            binding.leftTime.setVisibility(View.VISIBLE);
            binding.endDate.setVisibility(View.VISIBLE);
            binding.leftTime.setText(SystemUtility.getTimeDifferenceInFormateDayAndTime(getItem(position).getLastDate()));
            binding.endDate.setText("Last Date: " + SystemUtility.getFormattedDateForPackage(getItem(position).getLastDate()));
        }else {
            binding.leftTime.setVisibility(View.GONE);
            binding.endDate.setVisibility(View.GONE);
        }
    }

    public OtsItem getItem(int position) {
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
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
