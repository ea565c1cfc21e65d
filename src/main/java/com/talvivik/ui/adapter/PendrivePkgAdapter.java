/*
 * Shows TopicItem rows in the pendrive_topic layout, each with a numbered badge, a title and
 * video, concept and test counts. The constructor loads a JSON colour table from assets once
 * through SystemUtility.loadJSONFromAsset, and onBindViewHolder picks a colour per row from its
 * first inner array, cycling every ten positions. Icons, the badge number and the colour are set
 * inside a try block whose failures are only printed, while the title and count text are set after
 * it, so a broken colour table leaves those labels intact. Clicks reach the OnItemClickListener
 * through the bound itemClickListener variable.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.PendriveTopicBinding;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;

import org.json.JSONArray;

public class PendrivePkgAdapter extends RecyclerView.Adapter<PendrivePkgAdapter.MyViewHolder> {
    /**
     * Backing list held by reference, so changes made by the caller show only after a notify call.
     */
    private ArrayList<TopicItem> arrTestList;
    private OnItemClickListener<Object> onItemClickListener;
    /**
     * Colour table; row colours come from its first inner array.
     */
    private JSONArray mColors;
    /**
     * Used for colour lookups and to build the icons.
     */
    Activity activity;

    /**
     * The type parameter TopicItem shadows the model class, so the method spells out
     * com.talvivik.ui.model.TopicItem to take the model itself.
     */
    public interface OnItemClickListener<TopicItem> {
        void onListItemClick(View view, int position, com.talvivik.ui.model.TopicItem mObject, int index);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.pendrive_topic, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the default, which returns RecyclerView.NO_ID because stable ids are not
        // turned on.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row shares view type 0 and one layout.
        return super.getItemViewType(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The layout receives the item, listener and position; the lines below then set views
        // directly.
        holder.getBinding().setVariable(BR.item, arrTestList.get(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        PendriveTopicBinding tBinding = (PendriveTopicBinding) holder.getBinding();
        final TopicItem item = arrTestList.get(position);


        try {
            // Position 13 reads index 13 % 10 = 3; a missing table or a first array shorter than
            // the index throws here and skips the rest of the block.
            String color = mColors.getJSONArray(0).getString(position % 10);
            color = "#" + color;


            // Each icon comes from SystemUtility.DrawableChange given a drawable and a colour;
            // three use cat_icon and the lock icon uses dark_grey.
            Drawable catIcon = SystemUtility.DrawableChange(activity, R.drawable.video, ContextCompat.getColor(activity, R.color.cat_icon));
            Drawable conIcon = SystemUtility.DrawableChange(activity, R.drawable.concept, ContextCompat.getColor(activity, R.color.cat_icon));
            Drawable testIcon = SystemUtility.DrawableChange(activity, R.drawable.test_list, ContextCompat.getColor(activity, R.color.cat_icon));
            Drawable lockIcon = SystemUtility.DrawableChange(activity, R.drawable.pin_off, ContextCompat.getColor(activity, R.color.dark_grey));

            tBinding.testDate.setCompoundDrawablesWithIntrinsicBounds(catIcon, null, null, null);
            tBinding.conecpt.setCompoundDrawablesWithIntrinsicBounds(conIcon, null, null, null);
            tBinding.test.setCompoundDrawablesWithIntrinsicBounds(testIcon, null, null, null);
            tBinding.lockStstus.setImageDrawable(lockIcon);

            // The parsed row colour goes only to the binding variable; the badge background below
            // is always light_grey_continue_bg.
            holder.getBinding().setVariable(BR.color, Color.parseColor(color));
            tBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(activity, R.color.light_grey_continue_bg));
            tBinding.colottxt.setText("" + (position + 1));
            tBinding.colottxt.setTextColor(ContextCompat.getColor(activity, R.color.white));
            // Pads the one-based number to two digits: position 0 shows 01, position 8 shows 09,
            // position 9 shows 10.
            if (position < 9)
                tBinding.colottxt.setText("0" + (position + 1));


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the E name when it has non-blank text, otherwise the H name, each parsed as HTML.
        if (item.getDlbToNameE().trim().length() > 0) {
            tBinding.testName.setText(Html.fromHtml(item.getDlbToNameE()));
        } else
            tBinding.testName.setText(Html.fromHtml(item.getDlbToNameH()));

        // An empty video count shows as 0; otherwise the string is parsed as an int, outside the
        // try block, to choose singular or plural.
        if (item.getDlbToVideo().equals("") && item.getDlbToVideo().length() <= 0) {
            tBinding.testDate.setText(" 0 Video");
        } else {
            // Only counts above 1 are plural, so "1" and "0" both get the singular word.
            if (Integer.parseInt(item.getDlbToVideo()) > 1)
                tBinding.testDate.setText(" " + item.getDlbToVideo() + " Videos");
            else
                tBinding.testDate.setText(" " + item.getDlbToVideo() + " Video");
        }
        // Concept and test counts that are blank after trimming fall back to a fixed zero label in
        // the same way.
        if (item.getDlbToConcept().trim().equals("")) {
            tBinding.conecpt.setText(" 0 Conecpt");
        } else {
            if (Integer.parseInt(item.getDlbToConcept()) > 1)
                tBinding.conecpt.setText(" " + item.getDlbToConcept() + " Concepts");
            else
                tBinding.conecpt.setText(" " + item.getDlbToConcept() + " Concept");
        }
        if (item.getDlbToTest().trim().equals("")) {
            tBinding.test.setText(" 0 Test");
        } else {
            if (Integer.parseInt(item.getDlbToTest()) > 1)
                tBinding.test.setText(" " + item.getDlbToTest() + " Tests");
            else
                tBinding.test.setText(" " + item.getDlbToTest() + " Test");
        }

    }

    @Override
    public int getItemCount() {
        return arrTestList.size();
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

    public PendrivePkgAdapter(Activity context1, ArrayList<TopicItem> arrList, OnItemClickListener itemClickListener) {
        arrTestList = arrList;
        activity = context1;
        onItemClickListener =itemClickListener;
        // Loaded once here; every bind reads from this same table.
        mColors = SystemUtility.loadJSONFromAsset(context1);
    }
}
