/*
 * Shows a list of Category rows in a RecyclerView, each inflated from item_categories through data
 * binding. onCreateViewHolder inflates the row binding. onBindViewHolder pushes the category, the
 * click listener and the row position into that binding, then picks a card background from the
 * position. The adapter reads the caller's list directly, so the row count and contents follow
 * whatever that list holds when the RecyclerView next binds.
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
import com.talvivik.databinding.ItemCategoriesBinding;
import com.talvivik.ui.dashboard_new.model.Category;

import java.util.List;

public class AdapterCategories extends RecyclerView.Adapter<AdapterCategories.CategoriesViewHolder> {

    /**
     * Read only by setBackgroundImage, to load the card drawables.
     */
    Context context;
    /**
     * Held by reference and not copied; getItemCount and getItem read it on every call.
     */
    List<Category> list;
    /**
     * The adapter never calls onGroupItemClick itself; it only passes the listener to the row
     * layout as a binding variable.
     */
    private OnItemClickListener onItemClickListener;

    public AdapterCategories(Context context, List<Category> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    public class CategoriesViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public CategoriesViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes the freshly inflated binding once; the variables set later in
            // onBindViewHolder take effect on the binding's next pass.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        public void onGroupItemClick(View view, int position, Category itemObjects);
    }

    @Override
    public CategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_categories, parent, false);
        return new CategoriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CategoriesViewHolder holder, int position) {
        // BR.item, BR.itemClickListener and BR.index are the same ids the other adapters here use.
        // They must match the variables declared in the row layout.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        // The cast holds because onCreateViewHolder inflates item_categories for every view type,
        // and that layout's generated binding is ItemCategoriesBinding.
        ItemCategoriesBinding itemCategoriesBinding = (ItemCategoriesBinding) holder.getBinding();
        // Backgrounds cycle in sixes: position 0 gives 1 (blue), position 4 gives 5, position 5
        // gives 0 (the yellow default), and position 6 gives 1 again.
        setBackgroundImage((position + 1) % 6, itemCategoriesBinding);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // Each id equals the row's position, so an item gets a new id whenever it moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public Category getItem(int position) {
        return list.get(position);
    }


    /**
     * Values 1 to 5 each pick a fixed drawable, and any other value, 0 included, gets the yellow
     * card.
     */
    private void setBackgroundImage(int categorynumber, ItemCategoriesBinding binding) {
        switch (categorynumber) {

            case 1:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_blue));
                break;
            case 2:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_gray));
                break;
            case 3:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_green));
                break;
            case 4:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_orange));
                break;
            case 5:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_perple));
                break;
            default:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_yellow));
                break;
        }
    }
}
