package com.talvivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.model.PlusItem;

import java.util.List;

/**
 * Plus package rows in the package colour, dated against the server's current date.
 */
public class HomePlusAdapter extends RecyclerView.Adapter<HomePlusAdapter.MyViewHolder> {
    List<PlusItem> mObjects;
    String color, currentDate;
    private OnItemClickListener<PlusItem> onItemClickListener;

    public HomePlusAdapter(List<PlusItem> objects, String color, String currentDate, OnItemClickListener<PlusItem> onItemClickListener) {
        this.mObjects = objects;
        this.color = color;
        this.currentDate = currentDate;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_plus, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, mObjects.get(position));
        holder.binding.setVariable(BR.index, position);
        holder.binding.setVariable(BR.color, color);
        holder.binding.setVariable(BR.currentDate, currentDate);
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
     * PlusItem is only a type parameter, so the model class is written in full.
     */
    public interface OnItemClickListener<PlusItem> {
        void onFooterClick();

        void onItemClick(View view, int i, com.talvivik.ui.model.PlusItem plusItem);
    }
}
