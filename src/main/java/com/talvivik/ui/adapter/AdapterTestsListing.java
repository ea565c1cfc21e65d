/*
 * Lists OtsItem rows from item_categoried_test, each with a card background and a tap that opens
 * CommonListingActivity. Rows start empty, and notifyItem installs a non-null list and redraws. On
 * bind, the position, the item and a test-count string go to the binding, a background is picked
 * from the position, and a click handler is attached. That handler stores a background index in
 * AppPreferenceManager and starts the listing screen with extras from the same item. The stored
 * index and the card chosen here come from the same (position + 1) % 5 formula.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ItemCategoriedTestBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.activity.CommonListingActivity;
import com.talvivik.ui.model.OtsItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterTestsListing extends RecyclerView.Adapter<AdapterTestsListing.TestListViewHolder> {

    Context context;
    /**
     * Never null: it is created empty in the constructor, and notifyItem ignores a null argument.
     */
    List<OtsItem> testCatList;

    public AdapterTestsListing(Context context) {
        this.context = context;
        testCatList = new ArrayList<OtsItem>();
    }

    public class TestListViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public TestListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public TestListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_categoried_test, parent, false);
        return new TestListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TestListViewHolder holder, int position) {
        // Captured for the click lambda, which calls getItem at tap time, so it reads whatever the
        // current list holds at this index when the tap happens.
        final int currentPosition = position;
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, getItem(position));
        // Concatenating with "" turns the value into a String for BR.testcount.
        holder.getBinding().setVariable(BR.testcount, "" + getItem(position).getDlbPkgMocktest());

        ItemCategoriedTestBinding itemTestListBinding = (ItemCategoriedTestBinding) holder.getBinding();
        setBackgroundImage(position, itemTestListBinding);
        itemTestListBinding.getRoot().setOnClickListener(view -> {
            // Background index handed on to the listing screen
            int counter = (currentPosition + 1) % 5;
            // Same formula as setBackgroundImage: position 3 stores 4, the value that picked
            // bg_card4 for this row.
            AppPreferenceManager.setBackground(context, counter);

            Intent intent = new Intent(context, CommonListingActivity.class);
            // The extras use the literal keys FRAG_TYPE, id, name, teacher_img and index; the
            // receiving screen must read the same keys.
            intent.putExtra("FRAG_TYPE", "Tests_List");
            intent.putExtra("id", getItem(currentPosition).getDlbCntId());
            intent.putExtra("name", getItem(currentPosition).getDlbPkgTitle());
            intent.putExtra("teacher_img", getItem(currentPosition).getDlbXmImage());
            intent.putExtra("index", currentPosition);
            // Starting an activity from a Context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, which is not added here.
            context.startActivity(intent);
        });
    }

    private OtsItem getItem(int position) {
        return testCatList.get(position);
    }

    @Override
    public int getItemCount() {
        return testCatList.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * A null argument keeps the current list, and the rows are still redrawn.
     */
    public void notifyItem(List<OtsItem> testCatList) {
        if (testCatList != null) {
            this.testCatList = testCatList;
        }
        notifyDataSetChanged();
    }

    private void setBackgroundImage(int mCurrentPosition, ItemCategoriedTestBinding itemTestListBinding) {
        // Cycles in fives: position 0 gives 1 (bg_card1), position 3 gives 4, position 4 gives 0
        // and falls to the bg_card5 default, and position 5 starts over at 1.
        int counter = (mCurrentPosition + 1) % 5;
        switch (counter) {

            case 1:
                itemTestListBinding.cardContainer.setBackground(context.getDrawable(R.drawable.bg_card1));
                break;
            case 2:
                itemTestListBinding.cardContainer.setBackground(context.getDrawable(R.drawable.bg_card2));
                break;
            case 3:
                itemTestListBinding.cardContainer.setBackground(context.getDrawable(R.drawable.bg_card3));
                break;
            case 4:
                itemTestListBinding.cardContainer.setBackground(context.getDrawable(R.drawable.bg_card4));
                break;
            default:
                itemTestListBinding.cardContainer.setBackground(context.getDrawable(R.drawable.bg_card5));
                break;
        }
    }
}
