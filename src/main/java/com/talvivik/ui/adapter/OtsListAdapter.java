/*
 * Shows OtsItem cards in list_item_plus_ots, passing the item, position, listener and mode value
 * into the layout as binding variables. Only mode 1 gets extra work in code: the offer price is
 * struck through and an animated badge is loaded through DataBindingAdapter. showFooter is public
 * state that removeFooter switches off before rebinding all rows.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ListItemPlusOtsBinding;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public class OtsListAdapter extends RecyclerView.Adapter<OtsListAdapter.MyViewHolder> {

    /**
     * The mode is fixed at construction and bound as BR.mode; a value of 1 turns on the extra
     * styling in onBindViewHolder.
     */
    int type;
    public boolean showFooter = true;
    Activity context;
    private final OnItemClickListener OnItemClickListener;
    private final List<OtsItem> data;
    /**
     * Palette loaded by loadJSONFromOTSAsset; in mode 1 it is read by position % 6, so it cycles
     * every six rows.
     */
    private final JSONArray mColors;

    public OtsListAdapter(Activity context, OnItemClickListener OnItemClickListener, List<OtsItem> data, int type) {
        this.OnItemClickListener = OnItemClickListener;
        this.data = data;
        this.type = type;
        this.context = context;
        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }


    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int position) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_plus_ots, viewGroup, false);

        // Every type uses list_item_plus_ots.
        dataBinding = type == 3 ? DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_plus_ots, viewGroup, false) : DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_plus_ots, viewGroup, false);
        return new MyViewHolder(dataBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.onItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.mode, type);

        // Mode-1 styling sits in a try block, so a failed cast, GIF load or palette lookup is
        // printed and the row keeps its data-bound content.
        if(type==1){
            try {


                ListItemPlusOtsBinding binding = (ListItemPlusOtsBinding) holder.getBinding();
                // The strike-through flag is OR-ed in, so paint flags already set on the view are
                // kept.
                binding.tvOfferPrice.setPaintFlags(binding.tvOfferPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                DataBindingAdapter.setGifUrl(binding.liveBatch, R.drawable.plus_gif);
                String get_color = mColors.getJSONArray(0).getString(position % 6);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding v) {
            super(v.getRoot());
            binding = v;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, OtsItem item);
    }

    /**
     * Clears showFooter and asks RecyclerView to rebind every row.
     */
    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

}
