/*
 * Shows TestItem cards, each numbered with two digits and coloured from a colour list loaded from
 * assets when the adapter is created. The row colour also tints the lock or unlock icon and, for
 * target tests, the target icon. A row is shown unlocked when the adapter-wide activeStatus is 1
 * or when the item's own te type is "1". Clicks are handled in the bound layout through the item,
 * listener and index variables.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.talvivik.databinding.ListItemTestBinding;
import com.talvivik.ui.model.TestItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder> {
    private Context context;
    List<TestItem> mObjects;
    /**
     * Colour strings, without a leading '#', loaded once in the constructor and read from the
     * first inner array.
     */
    private JSONArray mColors;
    /**
     * A value of 1 unlocks every row, whatever each item says.
     */
    private int activeStatus;


    private OnItemClickListener<TestItem> onItemClickListener;

    public TestAdapter(Context context, List<TestItem> mObjects, OnItemClickListener itemClickListener, int activeStatus, String subjectId) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = itemClickListener;
        this.activeStatus = activeStatus;
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_test, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemTestBinding mBinding = (ListItemTestBinding) holder.getBinding();
        try {
            // Cycles through ten colours by position % 10; position 13, for example, uses entry 3.
            // If the inner array has fewer than ten entries, getString throws JSONException, and
            // the rest of this row's styling is skipped.
            String colorAsString = "#" + mColors.getJSONArray(0).getString(position % 10);
            mBinding.layoutcolor.setBackgroundColor(Color.parseColor(colorAsString));

            // The displayed number is position + 1; for example, position 0 shows "01" after the
            // padding below, and position 9 shows "10".
            mBinding.logo.setText(String.valueOf((position + 1)));
            mBinding.logo.setTextColor(ContextCompat.getColor(context, R.color.white));

            // Pad single-digit numbers with a leading zero.
            if (position < 9) {
                mBinding.logo.setText("0" + String.valueOf((position + 1)));
            }

            // Test type 1 gets the target-questions label and a target icon tinted with the row
            // colour. Other types get the standard questions label.
            if (getItem(position).getDlbTestType() == 1) {
                mBinding.result.setVisibility(View.GONE);
                mBinding.result.setImageDrawable(SystemUtility.DrawableChange(context, R.drawable.ic_target, Color.parseColor(colorAsString)));
                mBinding.ques.setText(context.getResources().getString(R.string.text_target_questions));
            } else {
                mBinding.result.setVisibility(View.GONE);
                mBinding.ques.setText(context.getResources().getString(R.string.text_ques));
            }
            Drawable drawable;
            // Both branches keep the icon view visible; only the lock or unlock drawable, tinted
            // with the row colour, differs.
            if (activeStatus == 1 || (!TextUtils.isEmpty(getItem(position).getDlbTeType()) && getItem(position).getDlbTeType().equals("1"))) {
                drawable = SystemUtility.DrawableChange(context, R.drawable.ic_unlock_test, Color.parseColor(colorAsString));
                mBinding.icons.setVisibility(View.VISIBLE);
            } else {
                mBinding.icons.setVisibility(View.VISIBLE);
                drawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock_test, Color.parseColor(colorAsString));
            }

            mBinding.lock.setImageDrawable(drawable);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public TestItem getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T clickItem);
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
}
