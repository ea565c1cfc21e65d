/*
 * Lists the subjects of a mock test in list_item_test_subject rows and highlights the selected
 * one. Selection is the isSelected flag on each MockTestSubject: setSelectedItem and
 * removeAllSelected change it, and getSelectedItemIndex reads it back. onBindViewHolder turns the
 * flag into bold primary-colored text with the view child shown, or normal icon_tint text with it
 * hidden. None of the selection methods notify the adapter, so the caller must refresh the list
 * after changing the selection.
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
import com.talvivik.databinding.ListItemTestSubjectBinding;
import com.talvivik.ui.model.MockTestSubject;
import com.talvivik.ui.model.QuestionItem;

import java.util.List;

public class TestSubjectAdapter extends RecyclerView.Adapter<TestSubjectAdapter.MyViewHolder> {
    Context context;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    List<MockTestSubject> mObjects;
    private boolean showDescText = true;

    public TestSubjectAdapter(Context context, List<MockTestSubject> mObjects, OnItemClickListener onItemClickListener) {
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
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_test_subject, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // binding variables: item, click listener, position
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemTestSubjectBinding binding = (ListItemTestSubjectBinding) holder.getBinding();

        // Both states set color, typeface and visibility, so a rebound row loses the look of its
        // earlier state.
        if (getItem(position).isSelected()) {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
            binding.tvQuizname.setTypeface(null, Typeface.BOLD);
            binding.view.setVisibility(View.VISIBLE);
        } else {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.icon_tint));
            binding.tvQuizname.setTypeface(null, Typeface.NORMAL);
            binding.view.setVisibility(View.GONE);
        }

    }

    public MockTestSubject getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Scans every item and keeps the index of the last selected one. For example, flags [false,
     * true, true] give 2. With none selected it returns 0, the same result as when only the first
     * item is selected. indexOf finds the first equal element, so equal duplicates report the
     * earlier index.
     */
    public int getSelectedItemIndex() {
        int mIndex = 0;
        for(MockTestSubject item : mObjects) {
            if(item.isSelected()){
                mIndex = mObjects.indexOf(item) ;
            }
        }
        return mIndex;
    }

    /**
     * Works by equals on the first matching element and leaves any other flags set, so call
     * removeAllSelected first to keep a single selection.
     */
    public void setSelectedItem(MockTestSubject item) {
        if (this.mObjects.contains(item)) {
            this.mObjects.get(this.mObjects.indexOf(item)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        for (MockTestSubject item : mObjects) {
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
     * The position is also the view type, so each row gets a holder of its own.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public interface OnItemClickListener<MockTestSubject> {
        void onSubjectClick(View v, int position, MockTestSubject question);
    }
}
