/*
 * Shows a list of WinnerItem rows in a single layout, giving each row's data binding the item, the
 * click listener and its position; the layout itself does all the drawing.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemQuizzoWinnerBinding;
import com.talvivik.ui.model.WinnerItem;

import java.util.List;

public class QuizzoWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<WinnerItem> mObjects;
    private OnItemClickListener<WinnerItem> onItemClickListener;

    public QuizzoWinnerAdapter(Context context, List<WinnerItem> objects,
                               OnItemClickListener onItemClickListener) {
        super();
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when rows move.
        return position;
    }

    @Override
    public int getItemCount() {
        // There is no header or footer, so the count is the list size and an empty list shows
        // nothing.
        return mObjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemQuizzoWinnerBinding rowPostBinding = DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()), R.layout.list_item_quizzo_winner,
                parent, false);
        return new MyViewHolder(rowPostBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myHolder = (MyViewHolder) holder;
        ViewDataBinding binding = myHolder.getBinding();
        // These three variables are all the row receives, and index is the adapter position at
        // bind time.
        binding.setVariable(BR.item, getItem(position));
        binding.setVariable(BR.itemClickListener, onItemClickListener);
        binding.setVariable(BR.index, position);
        ListItemQuizzoWinnerBinding b = (ListItemQuizzoWinnerBinding) ((MyViewHolder) holder).getBinding();
    }


    public WinnerItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Declares no methods; the listener only reaches the layout as a binding variable.
     */
    public interface OnItemClickListener<WinnerItem> {
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings once on creation; the variables set in onBindViewHolder are
            // applied by the binding's own scheduling.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
