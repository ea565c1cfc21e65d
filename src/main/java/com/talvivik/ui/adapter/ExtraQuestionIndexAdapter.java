/*
 * Shows a one-based numbered strip of questions. Each QuestionItem is bound together with its
 * index, the click listener, whether it is the current question, and whether the host screen is
 * DailySolutionActivity. Both currentSelected and fromScreen are fixed at construction and have no
 * setters, so a different current question needs a new adapter.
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
import com.talvivik.databinding.ListItemExtraQuestionBinding;
import com.talvivik.ui.activities.DailySolutionActivity;
import com.talvivik.ui.model.QuestionItem;

import java.util.List;

public class ExtraQuestionIndexAdapter extends RecyclerView.Adapter<ExtraQuestionIndexAdapter.MyViewHolder> {
    List<QuestionItem> mObjects;
    Context context;
    /**
     * Position of the highlighted question; every bound position is compared against it to set
     * BR.isCurrent.
     */
    private int currentSelected;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    /**
     * Matched against a class's simple name; equals is called on it during binding, so it has to
     * be non-null.
     */
    private String fromScreen;

    public ExtraQuestionIndexAdapter(Context context, List<QuestionItem> mObjects, ExtraQuestionIndexAdapter.OnItemClickListener onItemClickListener, int currentSelected, String fromScreen) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.currentSelected = currentSelected;
        this.fromScreen = fromScreen;
    }

    public QuestionItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_extra_question, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.isCurrent, (position == currentSelected));
        // fromSolution is true only for an exact, case-sensitive match with the simple name
        // "DailySolutionActivity".
        if (fromScreen.equals(DailySolutionActivity.class.getSimpleName())) {
            holder.getBinding().setVariable(BR.fromSolution, true);
        } else {
            holder.getBinding().setVariable(BR.fromSolution, false);
        }

        ListItemExtraQuestionBinding binding = (ListItemExtraQuestionBinding) holder.getBinding();
        // Labels are one-based: position 0 shows "1", and position 9 shows "10".
        binding.tvNum.setText((position + 1) + "");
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


    /**
     * The type parameter shadows the model class name, so the method spells out the fully
     * qualified model type.
     */
    public interface OnItemClickListener<QuestionItem> {
        void onItemClick(View view, int position, com.talvivik.ui.model.QuestionItem item);
    }
}
