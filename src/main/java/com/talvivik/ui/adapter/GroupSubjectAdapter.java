/*
 * Lists subjects as tappable cards, each showing a logo chosen by the subject's slug. A
 * multi-selection is tracked through flags on the GroupSubject items. setSelectedItem,
 * removeAllSelected and getSelectedItems read or change those flags. onBindViewHolder shows a
 * selected card on the plain corner_unselected background, and an unselected card on one of six
 * colored backgrounds picked from its position. Logo and title get the same primary text tint in
 * both states, so the background is the only visual difference between them.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemSubjectBinding;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.utils.ColorUtility;

import java.util.ArrayList;
import java.util.List;

public class GroupSubjectAdapter extends RecyclerView.Adapter<GroupSubjectAdapter.MyViewHolder> {
    List<GroupSubject> mObjects;
    private OnItemClickListener<GroupSubject> onItemClickListener;
    Context context;

    public GroupSubjectAdapter(Context context, List<GroupSubject> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    public GroupSubject getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Collects flagged items in list order into a new list; the result is empty, not null, when
     * nothing is selected.
     */
    public List<GroupSubject> getSelectedItems() {
        List<GroupSubject> selectedItems = new ArrayList<>();
        for (GroupSubject item : mObjects) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void setSelectedItem(GroupSubject item) {
        // Lookup uses equals, so only the first equal element is flagged; an item not in the list
        // is ignored.
        if (mObjects.contains(item)) {
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        for (GroupSubject data : mObjects) {
            data.setSelected(false);
        }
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
        // Every position is its own view type, which keeps holders from being reused across
        // positions.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_subject, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemSubjectBinding binding = (ListItemSubjectBinding) holder.getBinding();
        // The logo drawable id comes from ColorUtility, keyed by the subject's slug.
        binding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));

        if (getItem(position).isSelected()) {
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_unselected));
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
            // MULTIPLY tints the logo with the primary text color, and both branches apply the
            // same tint.
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.colorPrimaryText), PorterDuff.Mode.MULTIPLY);

        } else {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.colorPrimaryText), PorterDuff.Mode.MULTIPLY);
            // Shifts the rotation by one: position 0 gives 1 (blue), position 4 gives 5, and
            // position 5 gives 0 (yellow).
            setBackgroundImage((position + 1) % 6, binding);
        }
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
     * Maps 0 to 5 onto card drawables; any other value takes the default branch, which uses the
     * same yellow card as 0.
     */
    private void setBackgroundImage(int selectedColor, ListItemSubjectBinding binding) {
        switch (selectedColor) {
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
            case 0:
                binding.rlQuiz.setBackground(context.getDrawable(R.drawable.bg_card_yellow));
                break;
            default:
                binding.rlQuiz.setBackground(context.getDrawable(R.drawable.bg_card_yellow));
        }
    }

    /**
     * The type parameter shadows the model class name, so the callback names the fully qualified
     * model type.
     */
    public interface OnItemClickListener<GroupSubject> {
        void onItemClick(View view, int position, com.talvivik.ui.model.GroupSubject item);
    }
}
