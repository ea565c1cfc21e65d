/*
 * Shows paid OtsItem cards in list_item_paid_ots with a struck-through offer price, an animated
 * badge, and a title background tinted from a palette loaded from assets. Item, index, listener
 * and type are bound as layout variables, and the rest is set through the generated binding class
 * on every bind. removeFooter clears the public showFooter flag and rebinds all rows.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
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
import com.talvivik.databinding.ListItemPaidOtsBinding;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class PaidOtsAdapter extends RecyclerView.Adapter<PaidOtsAdapter.MyViewHolder> {

    int type;
    public boolean showFooter = true;
    Activity context;
    private final OnItemClickListener OnItemClickListener;
    private final List<OtsItem> data;
    /**
     * Palette whose first inner array supplies hex colours without the '#' prefix, read once in
     * the constructor.
     */
    private final JSONArray mColors;

    public PaidOtsAdapter(Activity context, OnItemClickListener OnItemClickListener, List<OtsItem> data, int type) {
        this.OnItemClickListener = OnItemClickListener;
        this.data = data;
        this.type = type;
        this.context = context;
        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }


    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int position) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_paid_ots, viewGroup, false);
        return new MyViewHolder(dataBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.itemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.type, type);
        ListItemPaidOtsBinding binding = (ListItemPaidOtsBinding) holder.getBinding();
        // The strike-through flag is OR-ed in, so paint flags already on the text view are kept.
        binding.tvOfferPrice.setPaintFlags(binding.tvOfferPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        DataBindingAdapter.setGifUrl(binding.liveBatch, R.drawable.plus_gif);

        String get_color = null;
        try {
            // The colour cycles every six rows: for example, position 7 takes entry 1 and position
            // 12 takes entry 0.
            get_color = "#" + mColors.getJSONArray(0).getString(position % 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same colour is passed as both BackMethod arguments, and then the title card's
        // corners are rounded with radius 50.
        binding.titleOuter.BackMethod(Color.parseColor(get_color), Color.parseColor(get_color));
        binding.titleOuter.setCornerRadius(50);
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
