/*
 * Lists downloaded course names and highlights one of them as selected. The selected index lives
 * in selectPosition; binding colours the row's view element cyan for that index and grey for every
 * other row. A click on a row's container goes through the inner view holder, which records its
 * position as selected, reports position and name to CourseClick, and rebinds the whole list so
 * the old highlight is cleared.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.CourseItemDownloadedvideoBinding;

import java.util.List;

public class DownloadCourseAdapter extends RecyclerView.Adapter<DownloadCourseAdapter.CourseViewHolder> {
    List<String> courseList;
    CourseClick courseClick;
    /**
     * Starts at 0, so the first row is highlighted until another row is chosen or selectPosition
     * is called.
     */
    int selectPosition;
    Context context;

    public DownloadCourseAdapter(List<String> courseList, CourseClick courseClick, Context context) {
        this.courseList = courseList;
        this.courseClick = courseClick;
        this.context = context;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_item_downloadedvideo, parent, false);
        return new CourseViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // The layout reads the course name, the listener and the row index.
        holder.getBinding().setVariable(BR.courseName, getItem(position));
        holder.getBinding().setVariable(BR.listener, courseClick);
        holder.getBinding().setVariable(BR.index, position);
        CourseItemDownloadedvideoBinding binding = (CourseItemDownloadedvideoBinding) holder.getBinding();
        if (selectPosition == position) {
            binding.view.setBackgroundColor(context.getResources().getColor(R.color.cyan_accent));

        } else {
            binding.view.setBackgroundColor(context.getResources().getColor(R.color.grey_divider));
        }
    }

    /**
     * Returns its argument unchanged and does not rebind, so callers outside a click need to
     * notify the adapter to repaint.
     */
    public int selectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        return selectPosition;
    }

    private String getItem(int position) {
        return courseList.get(position);
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    /**
     * Not static, so it can reach the adapter's selection, listener, getItem and
     * notifyDataSetChanged.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewDataBinding binding;

        public CourseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
            ((CourseItemDownloadedvideoBinding) this.binding).container.setOnClickListener(this);

        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {
            selectPosition(getAbsoluteAdapterPosition());
            courseClick.courseItemClick(getAbsoluteAdapterPosition(), getItem(getAbsoluteAdapterPosition()));
            // Rebinds every row so both the previous and the new selection change colour.
            notifyDataSetChanged();
        }
    }

    public interface CourseClick {
        void courseItemClick(int position, String titleName);
    }
}
