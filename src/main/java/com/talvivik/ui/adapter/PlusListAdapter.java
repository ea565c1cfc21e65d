/*
 * Binds a list of OtsItem rows to list_item_plus_ots, passing each row its item, position,
 * listener and the adapter's type. When type is 1, each row's dataOuter view also gets a colour
 * from a table loaded once from the OTS asset, cycling every six positions, with a fixed corner
 * radius. Rows of other types keep the layout's own styling.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemPlusOtsBinding;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

/**
 * Lists OtsItem rows in list_item_plus_ots; the type passed in is also bound to each row.
 */
public class PlusListAdapter extends RecyclerView.Adapter<PlusListAdapter.MyViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so no bind reads it.
     */
    private final List<OtsItem> data;
    /**
     * Shares its name with the nested interface and is bound to each row as the listener variable.
     */
    private final PlusListAdapter.OnItemClickListener OnItemClickListener;
    /**
     * Fixed at construction and compared with 1 on each bind.
     */
    int type;
    /**
     * Starts true; removeFooter clears it.
     */
    public boolean showFooter = true;
    private final JSONArray mColors;
    Activity context;

    public PlusListAdapter(Activity context, OnItemClickListener clickListener, List<OtsItem> data, int type) {
        this.OnItemClickListener = clickListener;
        this.data = data;
        this.type = type;
        this.context = context;
        // Read on every bind while type is 1.
        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.listener, OnItemClickListener);
        holder.getBinding().setVariable(BR.type, type);
        if (type == 1) {
            try {
                ListItemPlusOtsBinding binding = (ListItemPlusOtsBinding) holder.getBinding();
                // Position 8 reads index 8 % 6 = 2 of the first array, prefixed with # before
                // parsing; any failure is printed and leaves that row's dataOuter unchanged.
                String color = mColors.getJSONArray(0).getString(position % 6);
                color = "#" + color;
                // The same parsed colour is passed as both arguments of BackMethod.
                binding.dataOuter.BackMethod(Color.parseColor(color),Color.parseColor(color));
                binding.dataOuter.setCornerRadius(50);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public int getItemCount() {
        // Reports 0 for a null list instead of throwing.
        return data != null ? data.size() : 0;
    }

    public void removeFooter() {
        showFooter = false;
        // Clears the flag and asks the list to rebind every row.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, OtsItem mObject);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            // Unlike the other holders here, this one does not flush pending bindings at creation.
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


}
