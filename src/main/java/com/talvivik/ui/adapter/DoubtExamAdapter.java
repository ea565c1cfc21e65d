package com.talvivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.model.GroupExam;

import java.util.List;

/**
 * Exam rows for picking the exam of a doubt; the row layout passes its index and exam to the
 * listener.
 */
public class DoubtExamAdapter extends RecyclerView.Adapter<DoubtExamAdapter.MyViewHolder> {
    List<GroupExam> mObjects;
    private OnItemClickListener<GroupExam> onItemClickListener;

    public DoubtExamAdapter(List<GroupExam> objects, OnItemClickListener<GroupExam> onItemClickListener) {
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_doubt_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, mObjects.get(position));
        holder.binding.setVariable(BR.index, position);
        holder.binding.setVariable(BR.itemClickListener, onItemClickListener);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * GroupExam is a type parameter, so item takes whatever type an implementer chooses.
     */
    public interface OnItemClickListener<GroupExam> {
        void onItemClick(View view, int position, GroupExam item);
    }
}
