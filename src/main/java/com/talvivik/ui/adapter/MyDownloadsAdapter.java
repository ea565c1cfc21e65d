/*
 * Lists downloaded videos and supports multi-select with a flip animation on each row's icon.
 * toggleSelection records selection by position in selectedItems and animationItemsIndex, sets the
 * index to animate, then rebinds that row; binding reads these to pick the icon face, card color
 * and whether to flip. Binding also copies the state into each item's selected flag, which
 * getSelectedItems reads. clearSelections flips every animated row back, and resetAnimationIndex
 * should follow once that rebind has run, or later deselections keep flipping.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.FlipAnimator;
import com.talvivik.R;
import com.talvivik.databinding.ListItemDownloadBinding;
import com.talvivik.ui.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadsAdapter extends RecyclerView.Adapter<MyDownloadsAdapter.MyViewHolder> {

    private ArrayList<VideoItem> mObjects;
    private boolean isMainList;

    private MyDownloadsAdapter.OnItemClickListener<VideoItem> onItemClickListener;

    Context context;
    /**
     * Keyed by adapter position, not by item, so it no longer matches if items move; its size is
     * the selected count.
     */
    private SparseBooleanArray selectedItems;

    // array used to perform multiple animation at once
    private SparseBooleanArray animationItemsIndex;
    /**
     * Static, so it is shared by every instance of this adapter; -1 means no row is waiting to
     * flip.
     */
    private static int currentSelectedIndex = -1;
    private boolean showCheckBox = false;

    /**
     * Stays true after clearSelections until resetAnimationIndex is called.
     */
    private boolean reverseAllAnimations = false;

    public MyDownloadsAdapter(Context context, ArrayList<VideoItem> mObjects, MyDownloadsAdapter.OnItemClickListener<VideoItem> onItemClickListener, boolean isMainList) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.isMainList = isMainList;

        selectedItems = new SparseBooleanArray();
        animationItemsIndex = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public VideoItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_download, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.getBinding().setVariable(BR.item,getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener,onItemClickListener);
        holder.getBinding().setVariable(BR.index,position);
        holder.getBinding().setVariable(BR.isMainList,isMainList);
        holder.getBinding().setVariable(BR.showCheckBox,showCheckBox);

        // The activated state follows selectedItems, so the row's activated drawable state matches
        // the selection.
        holder.itemView.setActivated(selectedItems.get(position, false));

        ListItemDownloadBinding binding=(ListItemDownloadBinding)holder.getBinding();

        applyIconAnimation(binding,position);

        // The checkbox changes only the item's flag, not selectedItems, so getSelectedItemCount
        // does not count rows picked this way.
        binding.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked) {

                    setSelectedItem(getItem(position));
                } else {
                    removeSelectedItem(getItem(position));
                }

            }
        });

        // The position is the one at bind time; returning true consumes the long press so no click
        // follows.
        binding.dataOuter.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                onItemClickListener.onItemLongClick(position,getItem(position),isMainList);
                return true;
            }
        });
    }

    /**
     * Also copies selectedItems into the item flags. A flag is cleared only when its row is
     * deselected or all selections are cleared, so checkbox selections survive a rebind.
     */
    private void applyIconAnimation(ListItemDownloadBinding binding, int position) {
        // Selected: the second icon face and a grey card are shown, and the flip runs only for the
        // row just toggled.
        if (selectedItems.get(position, false)) {
            resetIconYAxis(binding.roundColorLayout1);
           binding. roundColorLayout1.setVisibility(View.VISIBLE);
            binding.roundColorLayout.setVisibility(View.GONE);
            binding.dataOuter.setCardBackgroundColor(Color.parseColor("#FFA6A4A4"));
            if (currentSelectedIndex == position) {
                FlipAnimator.flipView(context, binding.roundColorLayout1, binding.roundColorLayout, true);
                // Clearing the index stops later rebinds of this row from flipping it again.
                resetCurrentIndex();
            }
            setSelectedItem(getItem(position));
        } else {
            // Worked out before the flip below, because resetCurrentIndex clears
            // currentSelectedIndex and this test would then fail.
            boolean deselected = reverseAllAnimations || currentSelectedIndex == position;
            binding.roundColorLayout.setVisibility(View.VISIBLE);
            binding.roundColorLayout1.setVisibility(View.GONE);
            binding.dataOuter.setCardBackgroundColor(Color.TRANSPARENT);
            resetIconYAxis(binding.roundColorLayout);
            // Flips back either when all selections are being cleared and this row had been
            // animated, or when this row was just toggled off.
            if ((reverseAllAnimations && animationItemsIndex.get(position, false)) || currentSelectedIndex == position) {
                FlipAnimator.flipView(context, binding.roundColorLayout1, binding.roundColorLayout, false);
                resetCurrentIndex();
            }
            if (deselected) {
                removeSelectedItem(getItem(position));
            }
        }
    }

    private void resetIconYAxis(View view) {
        // A flip leaves the view rotated; setting it back to 0 shows it face-on when the row is
        // bound again.
        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }
    }

    private void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }

    /**
     * Rebinds every row so each layout sees the new showCheckBox value.
     */
    public void updateCheckBoxView(boolean val){
        this.showCheckBox=val;
        notifyDataSetChanged();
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

    public interface OnItemClickListener<VideoItem> {

        void onItemClick(View view, int position, VideoItem item, boolean isMainList);

        void onItemLongClick(int position, VideoItem item, boolean isMainList);
    }

    /**
     * Built from the item flags, so it includes checkbox picks as well as toggled rows.
     */
    public List<VideoItem> getSelectedItems() {
        List<VideoItem> items = new ArrayList<>();
        for (VideoItem item : mObjects) {
            if (item.isSelected()) {
                items.add(item);
            }
        }
        return items;
    }

    public void setSelectedItem(VideoItem selectedItem) {

        // contains and indexOf use equals, and only the first match is changed.
        if (mObjects.contains(selectedItem)) {
            mObjects.get(mObjects.indexOf(selectedItem)).setSelected(true);

        }
    }

    public void removeSelectedItem(VideoItem selectedItem) {

        if (mObjects.contains(selectedItem)) {
            mObjects.get(mObjects.indexOf(selectedItem)).setSelected(false);

        }
    }

    public void removeAllSelected() {
        for (VideoItem category : mObjects) {
            category.setSelected(false);
        }
    }
    // deleting a multiple selection
    public void clearSelections() {
        // Set before the rebind so every row still in animationItemsIndex flips back when bound.
        reverseAllAnimations = true;
        selectedItems.clear();
        removeAllSelected();
        notifyDataSetChanged();
    }

    /**
     * Remove the current animation state
     * */
    public void resetAnimationIndex() {
        reverseAllAnimations = false;
        animationItemsIndex.clear();
    }

    /**
     * Counts only selections made through toggleSelection.
     */
    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * For example, toggleSelection(3) on an unselected row puts 3 in both maps and rebinds row 3,
     * which then sees itself selected with currentSelectedIndex 3, flips and clears the index.
     */
    public void toggleSelection(int pos) {
        currentSelectedIndex = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
            animationItemsIndex.delete(pos);
        } else {
            selectedItems.put(pos, true);
            animationItemsIndex.put(pos, true);
        }
        notifyItemChanged(pos);
    }

}
