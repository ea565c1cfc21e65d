/*
 * Binds a list of TopEducator.Data records into list_item_educator rows through data binding. Each
 * row receives its record, the click listener and its index, so the layout can call
 * onEducatorClick. The adapter keeps no selection or other state and sets no view properties
 * itself.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.model.TopEducator;

import java.util.ArrayList;

public class TopEducatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    ArrayList<TopEducator.Data> mObjects;
    public TopEducatorAdapter(Context context, ArrayList<TopEducator.Data> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    /**
     * Defers to the base class, which returns the same type for every position. Any holder can
     * therefore be reused for any row, and each bind must set every variable again.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_educator, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The adapter is declared over the base ViewHolder type, so this cast is needed. It holds
        // because onCreateViewHolder only creates MyViewHolder.
        MyViewHolder holder = (MyViewHolder) holder1;
        // binding variables: item, click listener, position
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
    }


    public TopEducator.Data getItem(int position) {
        return mObjects.get(position);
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

    /**
     * The id is the position, so it follows the row slot, not the record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onEducatorClick(View v, int position, TopEducator.Data feed);
    }
}
