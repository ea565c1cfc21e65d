/*
 * Shows a numbered list of concept items in one shared layout, each with a lock or unlock icon
 * chosen by a single activeStatus passed in at construction. The constructor loads a color table
 * from assets into mColors. onBindViewHolder sets the item, the click listener and the position as
 * binding variables. It then styles the row inside one try block, so a failure anywhere in it
 * skips the rest of that row's styling.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.talvivik.databinding.ListItemConceptBinding;
import com.talvivik.ui.model.ConceptItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class ConceptAdapter extends RecyclerView.Adapter<ConceptAdapter.MyViewHolder> {
    List<ConceptItem> mObjects;
    private Context context;
    private JSONArray mColors;
    private OnItemClickListener<ConceptItem> onItemClickListener;
    private String expiryDate;
    private int activeStatus;

    public ConceptAdapter(Context mContext,
                          List<ConceptItem> mObjects,
                          OnItemClickListener onItemClickListener,int activeStatus,String expiryDate) {
        this.context = mContext;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.activeStatus = activeStatus;
        this.expiryDate = expiryDate;
        // Loaded once per adapter; onBindViewHolder reads the first array inside it.
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    // every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // Because RecyclerView pools holders by type, a holder made for one position is only
        // reused for that same position.
        return position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; all positions inflate the same layout.
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_concept, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemConceptBinding binding = (ListItemConceptBinding) holder.getBinding();

        try {
            // If the first array has no entry at index position % 10 (position 13 reads index 3),
            // getString throws, and the catch skips all the styling below for this row.
            mColors.getJSONArray(0).getString(position % 10);
            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.black_color));
            // Labels are one-based: position 0 shows 1.
            binding.logo.setText("" +(position + 1));
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));

            // Positions 0 to 8 become 01 to 09; position 9 already reads 10 and is left as is.
            if (position < 9){
                binding.logo.setText("0" +(position + 1));
            }
            Drawable unwrappedDrawableLock;
            // activeStatus is the same for every row. A value of 1 tints the unlock icon and hides
            // the lock view; any other value shows the tinted lock icon.
            if (activeStatus==1) {
                unwrappedDrawableLock = SystemUtility.DrawableChange(context, R.drawable.ic_unlock_category,
                        ContextCompat.getColor(context, R.color.bluecolor));
                binding.lock.setVisibility(View.GONE);

            } else {
                unwrappedDrawableLock = SystemUtility.DrawableChange(context, R.drawable.ic_lock_library,
                        ContextCompat.getColor(context, R.color.bluecolor));
            }
            // The drawable is set in both branches, even when the view was hidden above.
            binding.lock.setImageDrawable((unwrappedDrawableLock));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ConceptItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions.
        return position;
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

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T object);
    }
}
