/*
 * Shows PlusItem rows in one of two layouts chosen by each item's getDlbLivcType, followed by a
 * footer row that is always present. The footer holds a progress view whose visibility follows
 * showFooter, so addFooter and removeFooter toggle that spinner rather than the row count. Item
 * rows receive the item, listener, position and the currentDate string through data binding, and
 * updateCurrentDate swaps that string for later binds.
 */
package com.talvivik.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemFooterBinding;
import com.talvivik.databinding.ListItemPlusBinding;
import com.talvivik.ui.model.PlusItem;
import com.talvivik.ui.model.SpeedTestItem;

import java.util.List;

public class PlusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity context;
    List<PlusItem> mObjects;
    /**
     * Declared with SpeedTestItem as the type argument, yet the interface method takes the
     * PlusItem model whatever the argument, since the interface names the model by its full name.
     */
    private OnItemClickListener<SpeedTestItem> onItemClickListener;
    /**
     * Starts true, so the spinner shows until removeFooter is called.
     */
    public boolean showFooter = true;
    /**
     * Bound to every item row and read only at bind time.
     */
    private  String currentDate;

    public PlusAdapter(Activity context, List<PlusItem> mObjects, OnItemClickListener onItemClickListener, String currentDate) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.currentDate = currentDate;
    }

    /**
     * The type parameter named PlusItem shadows the model class, which is why the method names the
     * model by its full name.
     */
    public interface OnItemClickListener<PlusItem> {
        void onItemClick(View view, int position, com.talvivik.ui.model.PlusItem mObject);
    }

    @Override
    public int getItemCount() {
        // One extra slot always follows the items: with no items the count is 1 and the only row
        // is the footer.
        return mObjects.size() + 1;
    }

    // Type 3 is the footer row placed after the last item
    @Override
    public int getItemViewType(int position) {
        // With items typed "0" and "1", position 0 is type 1, position 1 is type 2 and position 2
        // is the footer, type 3; a null type falls to type 2 like any value other than "0".
        if (position >= mObjects.size()) {
            return 3;
        }else if ( getItem(position).getDlbLivcType()!=null &&  getItem(position).getDlbLivcType().equals("0")) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 uses list_item_plus, type 2 list_item_plus_ots and type 3 the footer layout; all
        // share MyViewHolder.
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus, parent, false);
            return new MyViewHolder(binding);

        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 3) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is recomputed for each branch test, reading the item again each time.
        if (getItemViewType(position) == 1) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.getBinding().setVariable(BR.item, getItem(position));
            myViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            myViewHolder.getBinding().setVariable(BR.index, position);
            myViewHolder.getBinding().setVariable(BR.currentDate, currentDate);
            // Both item types get the same four variables; only their layouts differ.
            ListItemPlusBinding tBinding = (ListItemPlusBinding) myViewHolder.getBinding();

        } else if (getItemViewType(position) == 2) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.getBinding().setVariable(BR.item, getItem(position));
            myViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            myViewHolder.getBinding().setVariable(BR.index, position);
            myViewHolder.getBinding().setVariable(BR.currentDate, currentDate);
        } else if (getItemViewType(position) == 3) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            ListItemFooterBinding binding = (ListItemFooterBinding) myViewHolder.getBinding();
            // Only the spinner changes; the footer row stays in the list either way.
            if (showFooter)
                binding.progress.setVisibility(View.VISIBLE);
            else
                binding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when earlier rows change.
        return (position);
    }


    public PlusItem getItem(int position) {
        return mObjects.get(position);
    }

    public void updateCurrentDate(String currentDate)
    {
        // No notify call follows, so rows already on screen keep the old date until they are
        // rebound.
        this.currentDate = currentDate;
    }
    /**
     * Both footer methods rebind the whole list so the footer's spinner picks up the new flag.
     */
    public void addFooter() {
            showFooter = true;
           notifyDataSetChanged();
    }

    public void removeFooter() {
            showFooter = false;
            notifyDataSetChanged();
    }






    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending binding work once at creation, before any variable is set.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


}
