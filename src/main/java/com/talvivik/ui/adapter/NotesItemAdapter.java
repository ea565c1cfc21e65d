/*
 * Shows a list of OtsItem notes through data binding, giving each row its item, the shared click
 * listener and its position as layout variables. The list starts empty and is replaced as a whole
 * by notifyNotes, which rebinds every row. Item ids are positions, so they describe slots rather
 * than notes.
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
import com.talvivik.ui.model.OtsItem;

import java.util.ArrayList;
import java.util.List;

public class NotesItemAdapter extends RecyclerView.Adapter<NotesItemAdapter.NotesHolder> {


    /**
     * Starts as an empty list, so getItemCount returns 0 before the first notifyNotes call.
     */
    List<OtsItem> notesItem = new ArrayList<>();

    Context context;
    private OnNotesItemClickListener onItemClickListener;

    public NotesItemAdapter(Context context, OnNotesItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }


    @Override
    public NotesHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent but not attached, which leaves RecyclerView to add the view
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.notes_item, viewGroup, false);
        return new NotesItemAdapter.NotesHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotesItemAdapter.NotesHolder holder, int position) {
        // The layout reads these three variables; the index tells the shared listener which row
        // fired.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

    }


    /**
     * Stores the caller's list reference and asks RecyclerView to rebind every row from it.
     */
    public void notifyNotes(List<OtsItem> notesItem) {
        this.notesItem = notesItem;
        notifyDataSetChanged();
    }

    private OtsItem getItem(int position) {
        return notesItem.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public int getItemCount() {
        return notesItem.size();
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position, so the same id refers to a different note after the list is
        // replaced.
        return position;
    }

    public static class NotesHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public NotesHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs any pending bindings once at construction, before onBindViewHolder sets the
            // row's variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnNotesItemClickListener {
        void onNotesItemClick(View view, int position, OtsItem teOtsImportantChapters);
    }
}
