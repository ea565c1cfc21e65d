/*
 * Shows filter categories as selectable tiles from list_item_plus_video and passes the item,
 * listener and position into the layout binding. The logo comes from ColorUtility by the
 * category's slug. Each category's selected flag sets the colors: selected tiles get white text, a
 * blue background and a dark logo tint, and unselected tiles get the reverse. setSelectedItem and
 * removeAllSelected change only the model flags and call no notify method, so the caller must
 * refresh the list before the colors change.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemPlusVideoBinding;
import com.talvivik.ui.model.PlusVideoFilterCategory;
import com.talvivik.utils.ColorUtility;

import java.util.List;

public class PlusVideoFilterAdapter extends RecyclerView.Adapter<PlusVideoFilterAdapter.MyViewHolder> {
    List<PlusVideoFilterCategory> mObjects;
    Context context;

    private OnItemClickListener<PlusVideoFilterCategory> onItemClickListener;

    /**
     * Not invoked by the adapter; it is only passed to the layout as onItemClickListener.
     */
    public interface OnItemClickListener<T> {
        void onItemClickFilter(View view, int position, T item);
    }

    public PlusVideoFilterAdapter(Context context, List<PlusVideoFilterCategory> mObjects, PlusVideoFilterAdapter.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_video, parent, false);
        return new PlusVideoFilterAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.onItemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemPlusVideoBinding itemBinding = (ListItemPlusVideoBinding) holder.getBinding();

        itemBinding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));
        if (getItem(position).isSelected()){
            itemBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.white));
            // MULTIPLY mode multiplies the logo's pixels by the tint color.
            itemBinding.ivLogo.setColorFilter(context.getResources().getColor(R.color.colorBackgroundDark), PorterDuff.Mode.MULTIPLY);
            itemBinding.rlQuiz.setBackgroundColor(ContextCompat.getColor(context, R.color.common_blue));
        } else {
            itemBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorBackgroundDark));
            itemBinding.ivLogo.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            itemBinding.rlQuiz.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

    }

    public PlusVideoFilterCategory getItem(int position) {
        return mObjects.get(position);
    }

    public void setSelectedItem(PlusVideoFilterCategory plusVideoFilterCategory) {
        // Matching uses the category's equals; with no match nothing changes. Only the first match
        // is flagged, and earlier selections stay flagged unless removeAllSelected runs first.
        if (mObjects.contains(plusVideoFilterCategory)) {
            mObjects.get(mObjects.indexOf(plusVideoFilterCategory)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        // Clears every flag in place on the shared model objects.
        for (PlusVideoFilterCategory category : mObjects) {
            category.setSelected(false);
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

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
