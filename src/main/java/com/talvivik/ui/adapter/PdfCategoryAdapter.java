/*
 * Feeds a RecyclerView with DailyPDFModel.Listdata rows, each inflated from list_item_pdf_category
 * through data binding, with an optional footer row after the last item. The showFooter flag
 * drives both getItemCount and getItemViewType, so the two stay in step: with the flag on, the
 * count is one larger and that extra last position reports type 2. addFooter and removeFooter flip
 * the flag and call notifyDataSetChanged so the list recomputes both. Only type 1 rows get data
 * bound, and the footer is shown as inflated.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemPdfCategoryBinding;
import com.talvivik.ui.model.DailyPDFModel;

import java.util.ArrayList;

public class PdfCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

     /**
      * Handed to every item row's binding as itemClickListener; the layout decides when to call
      * it.
      */
     OnItemClickListener onItemClickListener;
     ArrayList<DailyPDFModel.Listdata> mObjects;
     Context context;
    /**
     * Public, so callers may set it directly, but then nothing notifies the list; addFooter and
     * removeFooter set it and notify.
     */
    public boolean showFooter = false;

    public PdfCategoryAdapter(Context context, ArrayList<DailyPDFModel.Listdata> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onEducatorClick(View view, int position, DailyPDFModel.Listdata mObject);
    }

    @Override
    public int getItemCount() {
        // With 5 items and the footer on, this returns 6 and position 5 becomes the footer.
        if (showFooter) {
            return mObjects.size() + 1;
        } else {
            return mObjects.size();
        }
    }

    // Type 2 is the footer row placed after the last item
    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size exists only while the footer is on, so both conditions
        // mark the footer slot.
        if (position >= mObjects.size() && showFooter) {
            return 2;
        } else {
            return 1;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Item rows and the footer share MyViewHolder; only the inflated layout differs.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_pdf_category, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending binding work once at creation, before any variable has been set.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer positions skip binding, since getItem would throw for an index equal to the list
        // size.
        if (getItemViewType(position) == 1) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.getBinding().setVariable(BR.item, getItem(position));
            myViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            myViewHolder.getBinding().setVariable(BR.index, position);
            // The cast relies on type 1 holders always being inflated from list_item_pdf_category.
            ListItemPdfCategoryBinding binding = (ListItemPdfCategoryBinding) myViewHolder.getBinding();
            // Both layouts get the same two colours from blue_gradient_start_color and
            // blue_gradient_end_color; the icon layout uses twice the outer layout's corner
            // radius.
            binding.pdfLayout.BackMethod(context.getResources().getColor(R.color.blue_gradient_start_color), context.getResources().getColor(R.color.blue_gradient_end_color));
            binding.pdfLayout.setCornerRadius(50);
            binding.iconLayout.BackMethod(context.getResources().getColor(R.color.blue_gradient_start_color), context.getResources().getColor(R.color.blue_gradient_end_color));
            binding.iconLayout.setCornerRadius(100);


        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when rows before it are inserted or
        // removed.
        return (position);
    }

    /**
     * Throws for a position at or past the list size, which is why only type 1 rows call it.
     */
    public DailyPDFModel.Listdata getItem(int position) {
        return mObjects.get(position);
    }

    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }


}
