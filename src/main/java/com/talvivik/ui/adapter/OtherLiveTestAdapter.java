/*
 * Lists other live tests and styles each row's action button from the item's attempted flag and
 * group. Item, listener and position go into the layout as binding variables, then the button is
 * set directly through the generated binding class. Each position reports its own view type, so
 * RecyclerView does not share holders between rows.
 */
package com.talvivik.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemOtherLiveTestBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.model.CurrentLiveItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OtherLiveTestAdapter extends RecyclerView.Adapter<OtherLiveTestAdapter.MyViewHolder> {

    List<CurrentLiveItem> mObjects;
    private OnItemClickListener<Article> onItemClickListener;
    /**
     * The Activity is used for resources and to read the user's group id from
     * AppPreferenceManager.
     */
    Activity context;

    public OtherLiveTestAdapter(Activity context, List<CurrentLiveItem> objects, OnItemClickListener onItemCLickListener) {
        mObjects = objects;
        onItemClickListener = onItemCLickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_other_live_test, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.position, position);
        ListItemOtherLiveTestBinding binding = (ListItemOtherLiveTestBinding) holder.getBinding();

        // A row counts as attempted only when the value is "1", ignoring case; a null or empty
        // value goes to the else branch.
        if (!TextUtils.isEmpty(getItem(position).getAttempted())
                && getItem(position).getAttempted().equalsIgnoreCase("1")) {
            // Attempted rows get the filled background, white text and the attempted label.
            binding.btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_edit_text_filled));
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.txt_color_white));
            binding.btn.setText(context.getResources().getString(R.string.attempted));
        } else {
            // Both branches set background, text colour and text, so rebinding the same row always
            // shows its current state.
            binding.btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_button_round));
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.green_selected));
            // The label depends on group: a test in the user's own group shows free, and a test
            // from another group shows unlock. Group ids are compared ignoring case.
            if (AppPreferenceManager.getUserGroupId(context).equalsIgnoreCase(getItem(position).getGroupId())) {
                binding.btn.setText(context.getResources().getString(R.string.free));
            } else {
                binding.btn.setText(context.getResources().getString(R.string.unlock));
            }
        }

    }

    public CurrentLiveItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives one type per row.
        return position;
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
     * Callback bound into the row layout; it passes back the CurrentLiveItem of the tapped row.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, CurrentLiveItem item);
    }

}
