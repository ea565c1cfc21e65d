/*
 * Lists daily PDF entries with an optional loading footer row after the last one. showFooter
 * decides the row count and which rows are footers. onCreateViewHolder inflates the PDF layout or
 * the footer layout based on that type. onBindViewHolder fills only PDF rows, with the item, the
 * listener and the position as binding variables, and styles two custom views directly. addFooter
 * and removeFooter flip the flag and refresh everything.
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
import com.talvivik.databinding.ListItemPdfDetailBinding;
import com.talvivik.ui.model.DailyPdfDetailModel;

import java.util.ArrayList;

public class DailyPdfListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; the caller's list is read on each count and bind.
     */
    ArrayList<DailyPdfDetailModel.ListItem> mObjects;
    Context context;
    /**
     * Writing this directly does not refresh the list; addFooter and removeFooter also call
     * notifyDataSetChanged.
     */
    public boolean showFooter = false;
    OnItemClickListener onItemClickListener;

    public DailyPdfListAdapter(Context mContext,
                               ArrayList<DailyPdfDetailModel.ListItem> mObjects,
                               OnItemClickListener onItemClickListener) {
        this.context = mContext;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        // Four entries with the footer on give five rows, and row 4 is the footer.
        if (showFooter)
            return mObjects.size() + 1;
        else
            return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 applies only at or past the list end while the footer is on; every other row is
        // type 1.
        if (position >= mObjects.size() && showFooter)
            return 2;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_pdf_detail, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            // Footers also use MyViewHolder, so the cast in onBindViewHolder holds for every
            // holder made here.
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Footer rows get no binding.
        if (getItemViewType(position) == 1) {
            MyViewHolder itemViewHolder = (MyViewHolder) holder;
            itemViewHolder.getBinding().setVariable(BR.item, getItem(position));
            itemViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            itemViewHolder.getBinding().setVariable(BR.index, position);
            ListItemPdfDetailBinding binding = (ListItemPdfDetailBinding) itemViewHolder.getBinding();
            // Both custom layouts get the same two colors on every bind; the PDF box uses radius
            // 50 and the icon box radius 100.
            binding.pdfLayout.BackMethod(context.getResources().getColor(R.color.dalgraycolor2), context.getResources().getColor(R.color.dalgraycolor4));
            binding.pdfLayout.setCornerRadius(50);
            binding.iconLayout.BackMethod(context.getResources().getColor(R.color.dalgraycolor2), context.getResources().getColor(R.color.dalgraycolor4));
            binding.iconLayout.setCornerRadius(100);
        }
    }

    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public DailyPdfDetailModel.ListItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions.
        return position;
    }

    static
    public class MyViewHolder extends RecyclerView.ViewHolder {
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

    public interface OnItemClickListener {
        /**
         * The adapter does not call this; it passes the listener to each row's binding as
         * itemClickListener.
         */
        void onEducatorClick(View view, int position, DailyPdfDetailModel.ListItem lessonsList);
    }

}
