/*
 * Binds QuestionItem entries into list_item_sol_index rows, with the layout receiving each row's
 * item, the click listener and the row index. Each item carries a selection flag that
 * setSelectedItem sets and removeAllSelected clears. Neither method redraws anything, so the
 * caller must notify the adapter for the rows to change.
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
import com.talvivik.ui.model.QuestionItem;

import java.util.List;

public class TestSolutionIndexAdapter extends RecyclerView.Adapter<TestSolutionIndexAdapter.MyViewHolder> {
    Context context;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    List<QuestionItem> mObjects;
    public TestSolutionIndexAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener) {
        super();
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_sol_index, parent, false);

        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // binding variables: item, click listener, position
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
    }


    public QuestionItem getItem(int position) {
        return mObjects.get(position);
    }
    /**
     * Uses equals to find the item and flags only the first equal element. An item that is not in
     * the list is ignored, and earlier selections are left set.
     */
    public void setSelectedItem(QuestionItem item){
        if(this.mObjects.contains(item)){
            this.mObjects.get(this.mObjects.indexOf(item)).setSelected(true);
        }
    }
    /**
     * Clears the flag on every item but does not notify the adapter, so visible rows keep their
     * old look until the caller refreshes them.
     */
    public void removeAllSelected(){
        for(QuestionItem item : mObjects){
            item.setSelected(false);
        }
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Runs the bindings that are pending right after inflation. Variables set later in
         * onBindViewHolder are applied on the binding's next scheduled pass.
         */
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
     * The id is just the position, so it follows the row slot rather than the item in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The position doubles as view type, so a holder is only ever reused for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public interface OnItemClickListener<QuestionItem> {
        void onTabClick(View v, int position, com.talvivik.ui.model.QuestionItem question);
    }
}
