/*
 * Shows a list of doubt entries in a RecyclerView, followed by one extra footer row that holds a
 * progress indicator. getItemCount reports one more than the list size, and getItemViewType maps
 * every position past the list to type 2. onCreateViewHolder and onBindViewHolder use that type to
 * pick the footer layout there and the doubt layout (type 1) everywhere else. Each doubt row gets
 * its data through binding variables plus direct changes to the question text, question image and
 * the poster's avatar. addFooter and removeFooter flip the shared showFooter flag and rebind the
 * whole list, so the footer's progress view follows the flag.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ListItemDoubtListBinding;
import com.talvivik.databinding.ListItemFooterBinding;
import com.talvivik.extra.Utils;
import com.talvivik.ui.model.DoubtItem;

import java.util.List;

import live.hms.roomkit.R;

public class DoubtListAdapter extends RecyclerView.Adapter<DoubtListAdapter.MyViewHolder> {
    List<DoubtItem> mObjects;
    /**
     * Read only when the footer row is bound; changed only by addFooter and removeFooter.
     */
    private boolean showFooter = false;
    private OnItemClickListener<DoubtItem> onItemClickListener;
    Context context;
    /**
     * Prefix joined to each item's question-image path; it stays null until setBaseImageUrl is
     * called, so that call should come before rows with images are bound.
     */
    String baseImageUrl;
    private boolean isMyQuestion;
    private boolean isMyExercise;

    public DoubtListAdapter(Context context, List<DoubtItem> objects, OnItemClickListener listener, boolean isMyQuestion, boolean isMyExercise) {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = listener;
        this.isMyQuestion = isMyQuestion;
        this.isMyExercise = isMyExercise;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not item identities, so an id follows the slot rather than the entry
        // when the list changes.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        // Type 1 is a doubt row and type 2 the trailing footer, matching getItemViewType.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_doubt_list, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // The row layout reads these variables; index is the adapter position, and the two
            // flags are the constructor's isMyQuestion and isMyExercise values.
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            holder.getBinding().setVariable(BR.isMyQues, isMyQuestion);
            holder.getBinding().setVariable(BR.isMyExercise, isMyExercise);
            ListItemDoubtListBinding binding = (ListItemDoubtListBinding) holder.getBinding();
            // Shows the first character of the poster's name as a fallback avatar; the name must
            // be non-empty, because substring(0, 1) throws on an empty string.
            binding.sortname.setText(getItem(position).getDlbUName().substring(0, 1));
            if (!TextUtils.isEmpty(getItem(position).getDlbDtsText())) {
                binding.txtQues.setVisibility(View.VISIBLE);
                // The question text is treated as HTML, so its tags are rendered rather than shown
                // literally.
                binding.txtQues.setText(Html.fromHtml(getItem(position).getDlbDtsText()));
                // Posted so the check runs after layout; before the TextView is laid out
                // getLineCount returns 0, and the text would never be shortened.
                binding.txtQues.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only questions longer than three lines are cut down, with the localized
                        // more string passed to Utils.
                        if (binding.txtQues.getLineCount() > 3) {
                            Utils.
                                    makeTextViewResizableDoubt(context, binding.txtQues, 3, context.getResources().getString(R.string.more), true);
                        }
                    }
                });
            } else {
                binding.txtQues.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(getItem(position).getDlbDtsImage())) {
                binding.imgQues.setVisibility(View.VISIBLE);
                // Example: a base of "B/" and an image path of "q.png" load "B/q.png".
                DataBindingAdapter.setSrcUrlDoubt(binding.imgQues, baseImageUrl + getItem(position).getDlbDtsImage());
            } else {
                binding.imgQues.setVisibility(View.GONE);
            }
            // Either the photo or the initial-letter circle is shown, never both; each branch sets
            // both views because a recycled holder may still carry the other state.
            if (!TextUtils.isEmpty(getItem(position).getDlbUImage())) {
                binding.teacherImage.setVisibility(View.VISIBLE);
                binding.sortnameLayout.setVisibility(View.GONE);
                DataBindingAdapter.setSrcUrl(binding.teacherImage, getItem(position).getDlbUImage());
            } else {
                binding.teacherImage.setVisibility(View.GONE);
                binding.sortnameLayout.setVisibility(View.VISIBLE);
                binding.sortname.setTextColor(Color.WHITE);
            }
        } else if (getItemViewType(position) == 2) {
            ListItemFooterBinding binding = (ListItemFooterBinding) holder.getBinding();
            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }
        }
    }

    // The position after the last item is the loading footer
    @Override
    public int getItemViewType(int position) {
        // With an empty list the count is 1, so position 0 is the footer.
        if (position >= mObjects.size()) {
            return 2;
        }
        return 1;
    }

    public DoubtItem getItem(int position) {
        return mObjects.get(position);
    }

    public void removeFooter() {
        showFooter = false;
        // Rebinds every row, though only the footer row depends on showFooter.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer row, present even when showFooter is false; only its
        // progress view is hidden then.
        return mObjects.size() + 1;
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

    public void setBaseImageUrl(String baseImageUrl) {
        this.baseImageUrl = baseImageUrl;

    }

    /**
     * T is not used by the callback, which always receives a DoubtItem.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, DoubtItem item);
    }
}
