/*
 * Shows a list of result subjects and marks the selected ones with a highlighted background and an
 * arrow icon. Each row is a data-binding layout that receives the item, the click listener and its
 * position; clicks are handled through that layout. Selection lives in each item's own flag,
 * changed in place through setSelectedItem and removeAllSelected. Neither method notifies the
 * adapter, so the caller must refresh the list before the change shows.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemLiveResultTopicBinding;
import com.talvivik.ui.model.ResultSubject;

import java.util.List;

public class LiveResultTopicAdapter extends RecyclerView.Adapter<LiveResultTopicAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, so selection flags set here change the caller's objects too.
     */
    List<ResultSubject> mObjects;
    private OnItemClickListener<ResultSubject> onItemClickListener;

    Context context;

    public LiveResultTopicAdapter(Context context, List<ResultSubject> mObjects, OnItemClickListener<ResultSubject> onItemClickListener) {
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

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_live_result_topic, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The layout reads these three variables, so the listener and index are what make a row
        // clickable.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemLiveResultTopicBinding binding = (ListItemLiveResultTopicBinding) holder.getBinding();
        // The look follows the item's selected flag each time the row is bound, so it changes only
        // after the row is bound again.
        if (getItem(position).isSelected()) {
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_topic_selected));
            binding.icArrowImage.setVisibility(View.VISIBLE);
        } else {
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.default_topic_bg));
            binding.icArrowImage.setVisibility(View.GONE);
        }

    }

    public ResultSubject getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never reused for
     * another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public void setSelectedItem(ResultSubject selectedItem) {

        // contains and indexOf both use the item's equals, and only the first matching element is
        // flagged.
        if (mObjects.contains(selectedItem)) {
            mObjects.get(mObjects.indexOf(selectedItem)).setSelected(true);

        }
    }

    public void removeAllSelected() {
        for (ResultSubject category : mObjects) {
            category.setSelected(false);
        }
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding bindingTemp) {
            super(bindingTemp.getRoot());
            binding = bindingTemp;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter is named ResultSubject and hides the model class, so the method spells
     * out the full class name.
     */
    public interface OnItemClickListener<ResultSubject> {
        void onSubjectTopicClick(View view, int position, com.talvivik.ui.model.ResultSubject item);
    }

}
