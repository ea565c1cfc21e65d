package com.talvivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.model.DailyVideo;

import java.util.List;

/**
 * e-note rows of one teacher: title, topic, and the teacher's name and picture.
 */
public class eNotesItemAdapter extends RecyclerView.Adapter<eNotesItemAdapter.MyViewHolder> {
    List<DailyVideo.Homedatum> mObjects;
    String teacherName, teacherImg;
    private OnENotesItemClickListener onItemClickListener;

    public eNotesItemAdapter(List<DailyVideo.Homedatum> objects, String teacherName, String teacherImg, OnENotesItemClickListener onItemClickListener) {
        this.mObjects = objects;
        this.teacherName = teacherName;
        this.teacherImg = teacherImg;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.e_notes_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, mObjects.get(position));
        holder.binding.setVariable(BR.teacherName, teacherName);
        holder.binding.setVariable(BR.teacherImg, teacherImg);
        holder.binding.setVariable(BR.itemClickListener, onItemClickListener);
        holder.binding.setVariable(BR.index, position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Declares no methods, so implementing it adds no callback.
     */
    public interface OnENotesItemClickListener {
    }
}
