/*
 * Binds TestCreditItem rows into list_item_test_credit through data binding, passing each row's
 * item, click listener and position. The layout expressions do all the display and click work, so
 * this adapter only supplies data.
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
import com.talvivik.ui.model.ArticleTeacherData;
import com.talvivik.ui.model.TestCreditItem;

import java.util.List;

public class TestCreditAdapter extends RecyclerView.Adapter<TestCreditAdapter.MyViewHolder> {
    Context context;
    /**
     * Held by reference, so changes made to it elsewhere need a notify call before they appear.
     */
    List<TestCreditItem> mObjects;


    private OnItemClickListener<ArticleTeacherData> onItemClickListener;

    public TestCreditAdapter(Context context, List<TestCreditItem> mObjects, OnItemClickListener itemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_test_credit, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they move with the list rather than staying with an item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        // Gives the layout the row position that it passes to the click listener.
        holder.getBinding().setVariable(BR.index, position);


    }
    public TestCreditItem getItem(int position) {
        // Reads straight from the held list; a position outside it throws
        // IndexOutOfBoundsException.
        return mObjects.get(position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, TestCreditItem clickItem);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs before any variables are set, so real values appear on the binding pass after
            // onBindViewHolder.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
