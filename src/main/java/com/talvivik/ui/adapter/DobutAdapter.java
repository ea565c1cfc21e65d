/*
 * Lists doubt categories in one layout, binding each row's item, the click listener and its
 * position as data-binding variables, and doing nothing else per row. Every position has its own
 * view type, so holders are created per position and are not shared across rows.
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
import com.talvivik.ui.model.DoubtCategory;

import java.util.List;

public class DobutAdapter extends RecyclerView.Adapter<DobutAdapter.MyViewHolder>{
    Context context;
    /**
     * Held by reference; the caller's list is read on each count and bind.
     */
    List<DoubtCategory.CategoryList> mObjects;
    private OnItemClickListener<DoubtCategory.CategoryList> onItemClickListener;

    public DobutAdapter(Context mContext,
                        List<DoubtCategory.CategoryList> mObjects,
                        OnItemClickListener onItemClickListener) {
        this.context = mContext;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;

    }
    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every type inflates the same layout.
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_dobut, parent, false);
        return new DobutAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
    }

    public DoubtCategory.CategoryList getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own type, so RecyclerView only reuses a holder for the position it
        // was made for.
        return position;
    }

    public interface OnItemClickListener<T> {
        /**
         * The adapter does not call this; it passes the listener to each row's binding as
         * itemClickListener.
         */
        void onItemClick(View view, int position, DoubtCategory.CategoryList object);
    }

    static
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before any variable is set.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
