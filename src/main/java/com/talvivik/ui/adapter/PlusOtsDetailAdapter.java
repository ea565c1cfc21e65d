/*
 * Binds a list of PlusOtsItem rows into list_item_plus_ots_detail and passes the item, the click
 * listener, its position and a shared currentDate string as layout variables. Each bind then picks
 * an icon and circle background from the item's test type. It tints a lock or unlock icon with a
 * color from a JSON table loaded from assets, and hides the divider on the last row. The
 * activeStatus given at construction applies to every row. setCurrentDate replaces the date for
 * all rows and triggers a full rebind.
 */
package com.talvivik.ui.adapter;

import android.app.Activity;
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
import com.talvivik.databinding.ListItemPlusOtsDetailBinding;
import com.talvivik.ui.model.PlusOtsItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PlusOtsDetailAdapter extends RecyclerView.Adapter<PlusOtsDetailAdapter.MyViewHolder> {
    List<PlusOtsItem> mObjects;
    Activity context;
    /**
     * Color table loaded once in the constructor; onBindViewHolder reads hex strings from its
     * first inner array and prefixes '#'.
     */
    private JSONArray mColors;
    Drawable lockDrawable;
    /**
     * Boxed value that is unboxed by the == 1 comparisons in onBindViewHolder, so it must be
     * non-null by the time rows are bound.
     */
    Integer activeStatus;
    /**
     * Null until setCurrentDate is called; every row receives it as the currentDate binding
     * variable.
     */
    private String currentDate;

    private OnItemClickListener<PlusOtsItem> onItemClickListener;

    /**
     * The adapter never calls this itself; it only hands the listener to each row's binding.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, PlusOtsItem item);
    }

    public PlusOtsDetailAdapter(Activity context, List<PlusOtsItem> mObjects, PlusOtsDetailAdapter.OnItemClickListener onItemClickListener, Integer activeStatus) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.activeStatus = activeStatus;
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots_detail, parent, false);
        return new PlusOtsDetailAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PlusOtsDetailAdapter.MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.obj, getItem(position));
        holder.getBinding().setVariable(BR.onItemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.currentDate, currentDate);


        // The cast holds because onCreateViewHolder only ever inflates list_item_plus_ots_detail.
        ListItemPlusOtsDetailBinding itemBinding = (ListItemPlusOtsDetailBinding) holder.getBinding();

        ///////////////////////////////////////OTS Icon //////////////////////////////////////////////////////

        switch (getItem(position).getDlbTestType()) {
            // Test types 1 to 4 each pick their own icon and background; any other value falls
            // back to the same pair as type 4.
            case 1:
                itemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mcq_ec));
                itemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_mcq_test));
                break;
            case 2:
                itemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_psych_ec));
                itemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.back_plus_psychometric_ets_test));
                break;
            case 3:
                itemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_section_ec));
                itemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.back_plus_section_test));
                break;
            case 4:
                itemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subjective_ec));
                itemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_subjective_test));
                break;
            default:
                itemBinding.testIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subjective_ec));
                itemBinding.iconOuter.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_subjective_test));
                break;

        }

        ///////////////////////////////////////OTS Icon Ends //////////////////////////////////////////////////////

        itemBinding.categoryNameLayout.BackMethod(context.getResources().getColor(R.color.shade_start), context.getResources().getColor(R.color.text_grey_30));
        // Radius 100 rounds the category label, which gets its two colors on the line above.
        itemBinding.categoryNameLayout.setCornerRadius(100);
        String webLinkColor = null;
        try {
            // Colors cycle every ten rows: position 13 reads entry 13 % 10 = 3 of the first inner
            // array. On a JSONException webLinkColor stays null.
            webLinkColor = "#" + mColors.getJSONArray(0).getString(position % 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both branches hide the date view; only when activeStatus is 1 is its text also filled
        // from the item's active date.
        if (activeStatus == 1) {
            itemBinding.date.setVisibility(View.GONE);
            String date = getItem(position).getDlbTeActiveDate();
            itemBinding.date.setText("Active on:- " + SystemUtility.getFormattedDate(date));
        } else {
            itemBinding.date.setVisibility(View.GONE);
        }

        // Active lists always get the unlocked icon. Otherwise rows get a lock, except items whose
        // getDlbTeType is "3" (compared ignoring case), which also get the unlocked icon. Every
        // icon is tinted with the row's cycled color.
        if (activeStatus == 1) {
            lockDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_unlock_solid, Color.parseColor(webLinkColor));
            itemBinding.lock.setImageDrawable(lockDrawable);

        } else {
            itemBinding.icons.setVisibility(View.VISIBLE);
            lockDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_lock, Color.parseColor(webLinkColor));
            if (getItem(position).getDlbTeType() != null && getItem(position).getDlbTeType().equalsIgnoreCase("3")) {
                lockDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_unlock_solid, Color.parseColor(webLinkColor));
            }
            itemBinding.lock.setImageDrawable(lockDrawable);
        }

        // Only the last row hides its divider. This depends on the list size, so adding a row
        // leaves the old last row without a divider until it is rebound.
        if (position == mObjects.size() - 1) {
            itemBinding.dividerLine.setVisibility(View.GONE);
        } else {
            itemBinding.dividerLine.setVisibility(View.VISIBLE);
        }


    }

    public PlusOtsItem getItem(int position) {
        return mObjects.get(position);
    }


    /**
     * notifyDataSetChanged rebinds every visible row so each one picks up the new date.
     */
    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        notifyDataSetChanged();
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
     * Ids equal positions, so an id names a slot in the list, not a particular PlusOtsItem.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
