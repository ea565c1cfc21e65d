/*
 * Shows a list of subjects, each row with a logo chosen from the subject's slug and a background
 * from a six-colour cycle. Subjects whose id is in removeSubjectList are still bound, but their
 * outer container is set to GONE, so they take no space. getItemViewType returns the position
 * itself, so every row has its own view type and a holder is only reused for the same position,
 * which keeps that hidden state tied to the right subject. Clicks go through the listener handed
 * to the layout as a binding variable.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemDoubtSubjectBinding;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.utils.ColorUtility;

import java.util.ArrayList;
import java.util.List;

public class DoubtSubjectAdapter extends RecyclerView.Adapter<DoubtSubjectAdapter.MyViewHolder> {
    List<GroupSubject> mObjects;
    List<String> removeSubjectList;
    private OnItemClickListener<GroupSubject> onItemClickListener;
    Context context;
    String selectedDoubtSubjectID;

    public DoubtSubjectAdapter(Context context, List<GroupSubject> objects, OnItemClickListener listener, String selectedDoubtSubjectID, ArrayList<String> removeSubjectList) {
        this.context = context;
        this.mObjects = objects;
        // May be null; onBindViewHolder checks for that before any lookup.
        this.removeSubjectList = removeSubjectList;
        this.selectedDoubtSubjectID = selectedDoubtSubjectID;
        this.onItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not subject identities.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_doubt_subject, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemDoubtSubjectBinding binding = (ListItemDoubtSubjectBinding) holder.getBinding();
        // ColorUtility maps the subject's slug to a drawable resource id for the logo.
        binding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));
        // contains compares each entry with the subject's id by equals, so ids must match as
        // values.
        if (removeSubjectList != null && removeSubjectList.contains(getItem(position).getId())) {
            // No branch makes the container visible again; each holder serves only one position,
            // because the view type equals the position.
            binding.dataOuter.setVisibility(View.GONE);
        }

        // Example: position 0 gives 1 (blue), position 5 gives 0 (yellow default), and position 6
        // wraps back to 1.
        setBackgroundImage((position + 1) % 6, binding);
    }

    public GroupSubject getItem(int position) {
        return mObjects.get(position);
    }

    // Cycles through six box backgrounds by position
    private void setBackgroundImage(int index, ListItemDoubtSubjectBinding binding) {

        // Index is 0 to 5 here; 0 falls to the yellow default.
        switch (index) {
            case 1:
                binding.rlQuiz.setBackground(context.getDrawable(R.drawable.bg_card_blue));
                break;
            case 2:
                binding.rlQuiz.setBackground(context.getDrawable(R.drawable.bg_card_gray));

                break;
            case 3:
                binding.rlQuiz.setBackground(context.getDrawable(R.drawable.bg_card_green));
                break;

            case 4:
                binding.rlQuiz.setBackground(context.getDrawable(R.drawable.bg_card_orange));
                break;
            case 5:
                binding.rlQuiz.setBackground(context.getDrawable(R.drawable.bg_card_perple));
                break;
            default:
                binding.rlQuiz.setBackground(context.getDrawable(R.drawable.bg_card_yellow));
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView pools holders per position and never
        // binds one subject's holder to another.
        return position;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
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
        /**
         * item is typed T, which is GroupSubject for this adapter's listener field.
         */
        void onItemClick(View view, int position, T item);
    }
}
