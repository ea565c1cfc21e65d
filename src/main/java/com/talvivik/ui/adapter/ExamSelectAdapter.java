/*
 * Lists exam groups in a RecyclerView. Each GroupExam and the click listener are bound into a
 * data-bound row, and each row is painted with a palette color from a JSON array loaded at
 * construction. The palette rotates every six rows by position, so row colors follow list order
 * rather than item identity. Selection lives on the GroupExam objects themselves: setSelectedItem
 * and removeAllSelected flip their flags, and binding also marks as selected any item whose id
 * matches the exam stored in app preferences. None of these methods notifies the adapter, so
 * callers that change flags must refresh the list themselves.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.talvivik.databinding.ListItemSelectExamFilterBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ExamSelectAdapter extends RecyclerView.Adapter<ExamSelectAdapter.MyViewHolder> {
    /**
     * Held by reference, so the selection methods and binding mutate the caller's items in place.
     */
    List<GroupExam> mObjects;
    Context context;
    private OnItemClickListener OnItemClickListener;
    /**
     * Loaded once per adapter; onBindViewHolder reads only its first inner array, at indices 0 to
     * 5.
     */
    private JSONArray mColors;
    String screen;


    public interface OnItemClickListener {
        void onItemClick(View view, int position, GroupExam item);
    }

    /**
     * Listener-based constructor; the listener is handed to every row through the
     * BR.itemClickListener variable.
     */
    public ExamSelectAdapter(Context context, List<GroupExam> mObjects, OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
        this.context = context;
        this.mObjects = mObjects;
        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }

    public GroupExam getItem(int position) {
        return mObjects.get(position);
    }

    public void setSelectedItem(GroupExam item) {
        // Lookup uses equals: indexOf finds the first equal element, so with duplicates only the
        // first is flagged, and an item not in the list is ignored.
        if (mObjects.contains(item)) {
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    /**
     * Clears every flag without notifying the adapter, so visible rows keep their old look until
     * rebound.
     */
    public void removeAllSelected() {
        for (GroupExam data : mObjects) {
            data.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move with items when the list is inserted into or
        // shortened.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_select_exam_filter, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.itemClickListener, OnItemClickListener);
        holder.setIsRecyclable(true);
        ListItemSelectExamFilterBinding binding = (ListItemSelectExamFilterBinding) holder.getBinding();

        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked,},
                new int[]{android.R.attr.state_checked}}, new int[]{Color.rgb(226, 226, 226), Color.rgb(6, 158, 227)}
        );

        String hexColor = null;

        // Compared case-insensitively, and this only ever sets the flag, so the stored exam is
        // marked selected again on every bind, even after removeAllSelected.
        if (AppPreferenceManager.getSelectedExam(context).equalsIgnoreCase(getItem(position).getDlbXmId())) {
            getItem(position).setSelected(true);
        }

        // Pick one of six palette colors in rotation
        try {
            // Worked example: row 0 uses entry 0, row 6 wraps back to entry 0, and row 7 uses
            // entry 1. The stored strings carry no leading hash, so it is added here before
            // Color.parseColor.
            hexColor = "#" + mColors.getJSONArray(0).getString(position % 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.forwordArrow.setColorFilter(Color.parseColor(hexColor));
        // The title area gets the palette color for both of its color arguments, while the data
        // area below gets the shade_start and shade_stop resource pair.
        binding.titleOuter.BackMethod(Color.parseColor(hexColor), Color.parseColor(hexColor));

        binding.titleOuter.setCornerRadius(50);
        binding.dataOuter.BackMethod(context.getResources().getColor(R.color.shade_start), context.getResources().getColor(R.color.shade_stop));
        binding.dataOuter.setCornerRadius(50);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before any item variable has been set by
            // onBindViewHolder.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull ExamSelectAdapter.MyViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ExamSelectAdapter.MyViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ExamSelectAdapter.MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }


    /**
     * Screen-based constructor; it leaves the click listener field null, and onBindViewHolder
     * passes that value to each row.
     */
    public ExamSelectAdapter(Context context, List<GroupExam> mObjects, String screen) {
        this.screen = screen;
        this.context = context;
        this.mObjects = mObjects;
        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }
}
