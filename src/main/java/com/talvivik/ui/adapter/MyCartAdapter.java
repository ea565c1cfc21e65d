/*
 * Shows the cart items, each row bound to its item, the click listener and its position through
 * data binding. A color palette read from an asset in the constructor tints each row, cycling
 * through six colors by position, and the price text is struck through. Any failure while styling
 * a row is caught and printed, so the row still shows its bound data.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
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
import com.talvivik.databinding.ListItemCartBinding;
import com.talvivik.ui.model.MyCartItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class MyCartAdapter extends RecyclerView.Adapter<MyCartAdapter.MyViewHolder> {

    private List<MyCartItem> mObjects;
    private MyCartAdapter.OnItemClickListener<MyCartItem> onItemClickListener;
    /**
     * Read once per adapter; used below as an array whose first element is an array of at least
     * six hex color strings without a leading "#".
     */
    private JSONArray mColors;

    Context context;

    public MyCartAdapter(Context context, List<MyCartItem> mObjects, MyCartAdapter.OnItemClickListener<MyCartItem> onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.mColors = SystemUtility.loadJSONFromOTSAsset( context );
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_cart, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemCartBinding binding = (ListItemCartBinding) holder.getBinding();
        try {
            // The palette repeats every six rows: position 7 uses entry 1, position 12 uses entry
            // 0.
            String color = "#"+mColors.getJSONArray(0).getString(position % 6);
            binding.layoutcolor.setBackgroundColor(Color.parseColor(color));
            // Runs after the color, so if the color fails to parse the price is not struck through
            // either.
            binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public MyCartItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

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
     * The type parameter named MyCartItem hides the model class; callers see it as whatever type
     * the adapter was built with.
     */
    public interface OnItemClickListener<MyCartItem> {
        void onItemClick(View view, int position, MyCartItem item);
    }

}
