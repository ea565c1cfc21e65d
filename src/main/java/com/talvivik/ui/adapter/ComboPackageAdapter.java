/*
 * Lists ComboList packages from list_item_combo_package, numbering each row and tinting its icons.
 * The constructor loads a JSONArray once through SystemUtility.loadJSONFromAsset. Each bind takes
 * a colour string from that array by position and passes it to the row binding, along with the
 * item, the listener and the position. Tinted drawables from SystemUtility.DrawableChange are
 * rebuilt on every bind and set on the mock test, section test, previous paper and lock views. Any
 * exception in that styling block is printed, and the row keeps whatever was set before the
 * failure.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemComboPackageBinding;
import com.talvivik.ui.model.ComboList;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class ComboPackageAdapter extends RecyclerView.Adapter<ComboPackageAdapter.MyViewHolder> {
    private List<ComboList> arrTestList;
    private Context context;
    /**
     * Loaded once per adapter; onBindViewHolder reads only its first inner array.
     */
    private JSONArray mColors;
    OnItemClickListener onItemClickListener;


    public interface OnItemClickListener<ComboList> {
        /**
         * The type parameter named ComboList shadows the imported class; the extra int action is
         * whatever value the caller of the listener passes.
         */
        void onItemClick(View view, int position, ComboList itemObjects, int action);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public ComboPackageAdapter(Context context, List<ComboList> arrLstEntity, OnItemClickListener onItemClickListener) {
        this.arrTestList = arrLstEntity;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        mColors = SystemUtility.loadJSONFromAsset(context);
    }


    @Override
    public ComboPackageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_combo_package, parent, false);
        return new ComboPackageAdapter.MyViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default, which returns NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final ComboPackageAdapter.MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, arrTestList.get(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemComboPackageBinding listItemComboPackageBinding = (ListItemComboPackageBinding) holder.getBinding();
        // Set outside the try and rewritten inside it, so if the try fails before those lines this
        // unpadded number stays: position 4 shows "5".
        listItemComboPackageBinding.colottxt.setText(String.format("%s", String.valueOf(position + 1)));
        try {
            // Colours cycle every ten rows: position 12 reads entry 2 of the first inner array. A
            // missing array or entry throws, and the rest of the block is skipped.
            String color = "#" + mColors.getJSONArray(0).getString(position % 10);
            Drawable testIcon = SystemUtility.DrawableChange(context, R.drawable.paper_test, ContextCompat.getColor(context, R.color.icon_tint));
            Drawable prevPaperIcon = SystemUtility.DrawableChange(context, R.drawable.study_concept, ContextCompat.getColor(context, R.color.icon_tint));
            Drawable lockIcon = SystemUtility.DrawableChange(context, R.drawable.lc_clock, ContextCompat.getColor(context, R.color.icon_tint));
            listItemComboPackageBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            listItemComboPackageBinding.colottxt.setText("" + (position + 1));
            listItemComboPackageBinding.colottxt.setTextColor(ContextCompat.getColor(context, R.color.icon_text));

            // Zero-pads single digits: position 0 shows "01", position 8 shows "09", and position
            // 9 shows "10" unpadded.
            if (position < 9) {
                listItemComboPackageBinding.colottxt.setText("0" + (position + 1));
            }
            // The mock test and section test rows share the same tinted test icon.
            listItemComboPackageBinding.tvMockTest.setCompoundDrawablesWithIntrinsicBounds(testIcon, null, null, null);
            listItemComboPackageBinding.tvSectionTest.setCompoundDrawablesWithIntrinsicBounds(testIcon, null, null, null);
            listItemComboPackageBinding.tvPrevPaper.setCompoundDrawablesWithIntrinsicBounds(prevPaperIcon, null, null, null);
            listItemComboPackageBinding.lockStstus.setImageDrawable(lockIcon);
            // BR.color is set only if parseColor accepts the "#" plus entry string. A bad entry
            // throws and is caught below.
            holder.getBinding().setVariable(BR.color, Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrTestList.size();
    }


}
