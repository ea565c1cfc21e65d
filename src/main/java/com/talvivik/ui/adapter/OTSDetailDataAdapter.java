/*
 * Renders the rows of an OTS package detail list, numbering each row and choosing between a lock
 * icon and a status label based on the selected tab and the item's type fields. Row colours come
 * from a JSON array loaded from assets in the constructor; only test type 4 uses it, to tint its
 * lock icon. Every position reports its own view type, so RecyclerView creates holders per
 * position rather than sharing them across rows. An exception during binding is caught and
 * printed, which leaves the row only partly set.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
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
import com.talvivik.databinding.ListItemOtsDetailBinding;
import com.talvivik.ui.model.OtsPackageItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public class OTSDetailDataAdapter extends RecyclerView.Adapter<OTSDetailDataAdapter.MyViewHolder> {

    List<OtsPackageItem> mObjects;
    Context context;
    private OnItemClickListener<OtsPackageItem> onItemClickListener;
    /**
     * Loaded once from assets. onBindViewHolder reads its first inner array as hex colour strings
     * without the leading '#', indexed 0 to 9 by position % 10.
     */
    private JSONArray mColors;
    /**
     * The tab label is compared, ignoring case, with "Mock test" and "Sectional Test" to decide
     * which widget the row shows.
     */
    private String selectedTab;

    public OTSDetailDataAdapter(Context context, List<OtsPackageItem> objects, OnItemClickListener onItemCLickListener,
                                String selectedTab, int subject) {
        this.context = context;

        mObjects = objects;
        onItemClickListener = onItemCLickListener;

        this.selectedTab = selectedTab;
        mColors = SystemUtility.loadJSONFromAsset(context);
    }


    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_ots_detail, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.selectedTab, selectedTab);

        ListItemOtsDetailBinding binding = (ListItemOtsDetailBinding) holder.getBinding();

        try {
            // The palette cycles every ten rows: for example, position 13 uses entry 3. The '#'
            // prefix is added so Color.parseColor can read the value in case 4.
            String get_color = mColors.getJSONArray(0).getString(position % 10);
            get_color = "#" + get_color;

            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.green_selected));
            // Row numbers are one-based, and rows below position 9 get a leading zero. For
            // example, position 0 shows "01" and position 9 shows "10".
            binding.logo.setText(position + 1 + "");
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.txt_orange));

            if (position < 9)
                binding.logo.setText("0" + ( position + 1));

            // The lock-icon branch is taken for every tab other than the two test tabs, and
            // whenever the item has no test type. The null check also keeps the switch below from
            // unboxing null.
            if (!selectedTab.equalsIgnoreCase("Mock test") && !selectedTab.equalsIgnoreCase("Sectional Test")
                    || (getItem(position).getDlbTestType() == null)) {
                binding.lock.setVisibility(View.VISIBLE);
                binding.info.setVisibility(View.GONE);
                binding.title.setMaxLines(2);

                Drawable drawable;
                // Either type field equal to 0 marks the item open. Each field is null-checked
                // before the comparison with 0, so null never reaches the unboxing.
                if ((getItem(position).getDlbPaperType() != null && getItem(position).getDlbPaperType() == 0) ||
                        (getItem(position).getDlbSpType() != null && getItem(position).getDlbSpType() == 0)) {
                    drawable = SystemUtility.DrawableChange(context, R.drawable.is_open_icon,
                            ContextCompat.getColor(context, R.color.txt_color));
                } else {
                    drawable = SystemUtility.DrawableChange(context, R.drawable.locked_icon,
                            ContextCompat.getColor(context, R.color.txt_color));
                }
                binding.lock.setImageDrawable(drawable);
            } else {
                binding.lock.setVisibility(View.GONE);
                binding.info.setVisibility(View.VISIBLE);
                binding.info.setTextColor(ContextCompat.getColor(context, R.color.txt_color));
                // Clears any drawable left from an earlier bind; only case 4 sets one again.
                binding.info.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                // The test type picks the label: 1 missed, 2 attempted, 3 available, 4 blank text
                // with a palette-tinted lock, and any other value the active date formatted by
                // SystemUtility.
                switch (getItem(position).getDlbTestType()) {
                    case 1:
                        binding.info.setText(context.getResources().getString(R.string.missed_test));
                        break;
                    case 2:
                        binding.info.setText(context.getResources().getString(R.string.testsAttempted));
                        break;
                    case 3:
                        binding.info.setText(context.getResources().getString(R.string.available_test));
                        break;
                    case 4:

                        binding.info.setText("");
                        Drawable drawable = SystemUtility.DrawableChange(context, R.drawable.locked_icon,
                                Color.parseColor(get_color));
                        binding.info.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                drawable, null);
                        break;
                    default:
                        binding.info.setText(context.getResources().getString(R.string.available_from) + "\n" +
                                SystemUtility.getFormattedDate(mObjects.get(position).getDlbTeActiveDate()));
                        binding.info.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                null, null);
                        break;
                }

            }
        } catch (Exception e) {
            // An error here stops binding midway, so the row keeps whatever was set before the
            // failing step.
            e.printStackTrace();
        }
    }

    public OtsPackageItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView does not reuse
        // a holder from one row for another.
        return position;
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

    /**
     * Row click callback, bound into the layout as itemClickListener.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

}
