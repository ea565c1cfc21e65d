/*
 * Shows a list of QuestionItem entries as data-bound rows from list_item_test_index, one row per
 * list element. Row content and click handling live in the layout: onBindViewHolder only hands it
 * the item, the listener and the row index. Selection is a flag on the shared items, set by
 * setSelectedItem and cleared by removeAllSelected. Neither method redraws rows, so callers must
 * notify the adapter afterwards.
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

public class TestIndexAdapter extends RecyclerView.Adapter<TestIndexAdapter.MyViewHolder> {
    Context context;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    /**
     * Held by reference: selection flags set here change the caller's own objects, and list
     * changes made by the caller show up here.
     */
    List<QuestionItem> mObjects;

    public TestIndexAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener) {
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
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_test_index, parent, false);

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
     * Marks the first element equal to item by equals, and ignores an item not in the list. Other
     * selections stay set, so call removeAllSelected first to keep a single choice.
     */
    public void setSelectedItem(QuestionItem item){
        if(this.mObjects.contains(item)){
            this.mObjects.get(this.mObjects.indexOf(item)).setSelected(true);
        }
    }
    public void removeAllSelected(){
        for(QuestionItem item : mObjects){
            item.setSelected(false);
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a holder is reused only for the same position;
     * onCreateViewHolder ignores viewType and always inflates one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * The type parameter is named QuestionItem and hides the model class inside the interface,
     * which is why the callback spells out the model type in full.
     */
    public interface OnItemClickListener<QuestionItem> {
        void onTabClick(View v, int position, com.talvivik.ui.model.QuestionItem question);
    }
}
