/*
 * Lists ResultSubject entries and marks the selected ones with blue bold text and a hint line; the
 * others get the icon tint, normal weight and no line. Selection lives on the items themselves.
 * setSelectedItem and removeAllSelected only change flags, so the caller must notify the adapter
 * before the rows redraw.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemResultSubjectBinding;
import com.talvivik.ui.model.ResultSubject;

import java.util.List;

public class ResultSubjectAdapter extends RecyclerView.Adapter<ResultSubjectAdapter.MyViewHolder> {

    Context context;
    List<ResultSubject> mObjects;
    private OnItemClickListener<ResultSubject> onItemClickListener;

    public ResultSubjectAdapter(Context context, List<ResultSubject> objects,
                                OnItemClickListener onItemClickListener) {
        super();
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the row at
        // the same position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemResultSubjectBinding rowPostBinding = DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()), R.layout.list_item_result_subject,
                parent, false);
        return new MyViewHolder(rowPostBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, getItem(position));
        binding.setVariable(BR.itemClickListener, onItemClickListener);
        binding.setVariable(BR.index, position);
        ListItemResultSubjectBinding b = (ListItemResultSubjectBinding) holder.getBinding();
        // Both branches set colour, weight and line visibility, so a rebound holder never keeps
        // the other state.
        if (getItem(position).isSelected()) {
            b.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.common_blue));
            b.tvQuizname.setTypeface(null, Typeface.BOLD);
            b.hintLine.setVisibility(View.VISIBLE);
        } else {
            b.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.icon_tint));
            b.tvQuizname.setTypeface(null, Typeface.NORMAL);
            b.hintLine.setVisibility(View.GONE);
        }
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

    public ResultSubject getItem(int position) {
        return mObjects.get(position);
    }

    public void setSelectedItem(ResultSubject item) {
        // contains and indexOf go by ResultSubject's equals; only the first match is flagged, and
        // no row is rebound.
        if (mObjects.contains(item)) {
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        // Clears every flag without notifying; calling this and then setSelectedItem leaves
        // exactly one selected item.
        for (ResultSubject item : mObjects) {
            item.setSelected(false);
        }
    }

    /**
     * The type parameter is named ResultSubject but goes unused, because the method names the
     * model class in full.
     */
    public interface OnItemClickListener<ResultSubject> {
        void onItemClick(View v, int position, com.talvivik.ui.model.ResultSubject resultSubject);
    }
}
