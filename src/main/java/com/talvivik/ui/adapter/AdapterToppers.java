/*
 * Supplies item_toppers rows for a RecyclerView. onCreateViewHolder inflates the row binding,
 * onBindViewHolder sets two binding variables for each position, and getItemCount reports the list
 * size.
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
import com.talvivik.ui.dashboard_new.model.Topper;

import java.util.List;

/**
 * Adapter for toppers. It binds each Topper to BR.topper with the shared listener, holding the
 * caller's list by reference.
 */
public class AdapterToppers extends RecyclerView.Adapter<AdapterToppers.ToppersViewHolder> {

    Context context;
    List<Topper> list;


    /**
     * Never called in this class; it only fills the layout's BR.itemClickListener variable.
     */
    private OnTopperClickListener onItemClickListener;

    public AdapterToppers(Context context, List<Topper> list, OnTopperClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    public class ToppersViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ToppersViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes the newly inflated binding once; the variables set in onBindViewHolder
            // arrive later and are applied on the binding's next pass.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnTopperClickListener {
        /**
         * The parameter is named category but receives a Topper.
         */
        public void onTopperClick(View view, int position, Topper category);
    }

    @Override
    public ToppersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_toppers, parent, false);
        return new ToppersViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ToppersViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.topper, list.get(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);

    }

    @Override
    public int getItemCount() {
        // Reads the held list on each call, so changes to that list show after the RecyclerView is
        // told to refresh; a null list throws here.
        return list.size();
    }
}
