/*
 * Shows the user's packages, each row bound to its item, the click listener and its position
 * through data binding. On every bind the price card gets two shade colors from resources and a
 * corner radius. The list and listener are fixed at construction and the list is read by reference
 * on each bind.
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
import com.talvivik.databinding.ListItemMyPackageBinding;
import com.talvivik.ui.model.PackageItem;

import java.util.ArrayList;

public class MyPackageAdapter extends RecyclerView.Adapter<MyPackageAdapter.MyViewHolder> {

    /**
     * Final reference to the caller's list; its contents can still change outside the adapter.
     */
    private final ArrayList<PackageItem> mObjects;
    private final MyPackageAdapter.OnItemClickListener<PackageItem> onItemClickListener;

    Context context;


    public MyPackageAdapter(Context context, ArrayList<PackageItem> mObjects, MyPackageAdapter.OnItemClickListener<PackageItem> onItemClickListener) {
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

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_my_package, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemMyPackageBinding binding = (ListItemMyPackageBinding) holder.getBinding();

        // The two shade colors are passed to the card's BackMethod on every bind, then the radius
        // is set to 100.
        binding.priceCard.BackMethod(context.getResources().getColor(R.color.shade_start),context.getResources().getColor(R.color.shade_stop));
        binding.priceCard.setCornerRadius(100);

    }

    public PackageItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position, so each row keeps its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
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
     * Unlike the shared listener, this callback also carries an action string alongside the view,
     * position and item.
     */
    public interface OnItemClickListener<PackageItem> {
        void onItemClick(View view, int position, PackageItem item, String action);
    }

}
