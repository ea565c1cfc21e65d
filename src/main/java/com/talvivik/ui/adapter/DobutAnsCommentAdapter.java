/*
 * Shows the comments on a doubt answer as RecyclerView rows inflated from doubt_ans_comment_item
 * through data binding. onCreateViewHolder inflates a binding and MyViewHolder keeps it.
 * onBindViewHolder pushes the item, its position and the shared click listener into the layout's
 * variables, then sets the user's initial, the avatar and the hidden-comment look directly on the
 * generated DoubtAnsCommentItemBinding. The list is held by reference, so later changes the caller
 * makes to it are read on the next count or bind.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.DoubtAnsCommentItemBinding;
import com.talvivik.ui.model.DoubtAnsCommentItem;

import java.util.List;

public class DobutAnsCommentAdapter extends RecyclerView.Adapter<DobutAnsCommentAdapter.MyViewHolder> {

    /**
     * Stored as passed, not copied; getItemCount and getItem read it directly.
     */
    List<DoubtAnsCommentItem> mObjects;
    Context context;
    /**
     * Handed unchanged to every row as the layout variable itemClickListener.
     */
    OnItemClickListener onItemClickListener;

    public DobutAnsCommentAdapter(Context context, List<DoubtAnsCommentItem> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @NonNull
    @Override
    public DobutAnsCommentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.doubt_ans_comment_item, parent, false);
        return new DobutAnsCommentAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final DobutAnsCommentAdapter.MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.setIsRecyclable(true);

        DoubtAnsCommentItemBinding binding = (DoubtAnsCommentItemBinding) holder.getBinding();
        // The first character of the user name becomes the initial in sortname, so the name must
        // be non-null and non-empty: substring(0, 1) throws on an empty string.
        String name = getItem(position).getDlbUName();
        binding.sortname.setText(name.substring(0, 1));
        // There is no else branch, so for an empty image string the avatar view keeps the
        // visibility the layout or an earlier bind of this holder gave it.
        if (!TextUtils.isEmpty(getItem(position).getDlbUImage())) {
            binding.dountAnsUser.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrl(binding.dountAnsUser, getItem(position).getDlbUImage());
        }
        // Status "1" marks a hidden comment: the row fades to 9% opacity, the text and name are
        // blurred, the notice is shown and the report control is disabled.
        if (getItem(position).getAnsCmtStatus().equalsIgnoreCase("1")) {
            binding.outerlayout.setAlpha(0.09f);

            // BlurMaskFilter only draws under software rendering, so the answer text view is
            // switched to a software layer before the filter is attached.
            binding.txtAns.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The blur scales with the font, e.g. a text size of 42 px gives a radius of 14 px.
            float radius = binding.txtAns.getTextSize() / 3;
            BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
            binding.txtAns.getPaint().setMaskFilter(filter);
            binding.name.getPaint().setMaskFilter(filter);

            binding.yourmessagereport.setText("This comment has been hidden due to excessive reports.");
            binding.yourmessagereport.setVisibility(View.VISIBLE);
            binding.doubtAnsReport.setClickable(false);
            binding.doubtAnsReport.setEnabled(false);
        } else {
            // Every property the hidden branch changed is reset here, because a holder bound once
            // as hidden can be bound again after the item's status changes.
            binding.outerlayout.setAlpha(1f);
            binding.yourmessagereport.setVisibility(View.GONE);
            binding.txtAns.getPaint().setMaskFilter(null);
            binding.name.getPaint().setMaskFilter(null);
            binding.doubtAnsReport.setClickable(true);
            binding.doubtAnsReport.setEnabled(true);
        }
    }

    public DoubtAnsCommentItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so ids move with the rows when items are inserted
        // or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the recycled-view pool only reuses a holder for
        // the same position; onCreateViewHolder ignores the type and inflates the same layout for
        // all of them.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This runs before onBindViewHolder sets any variable, so the variables set there are
            // applied by data binding's own scheduled pass.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter named DoubtAnsCommentItem shadows the model class, so inside this
     * interface that name means the caller-chosen type.
     */
    public interface OnItemClickListener<DoubtAnsCommentItem> {
        void onItemClick(View view, int position, DoubtAnsCommentItem note);
    }
}
