/*
 * Lists the answers to one doubt as RecyclerView rows from doubt_ans_list_item. Each bind first
 * sets the data-binding variables (item, click listener, position, flag). It then adjusts the
 * generated DoubtAnsListItemBinding directly: the mark-best control, the colours for the current
 * user's own answers, a blurred and disabled state for rejected answers, the avatar, the answer
 * image, and HTML answer text that is shortened after three lines. Several fields carry state
 * between calls. The flag given to setFlag is read on later binds, binding always holds the last
 * bound row, and view holds the last bound own-answer row, which is what shakeView animates.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.DoubtAnsListItemBinding;
import com.talvivik.extra.Utils;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.DoubtAnsItem;
import com.talvivik.ui.model.DoubtCategory;
import com.talvivik.ui.model.DoubtItem;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DobutAnswerAdapter extends RecyclerView.Adapter<DobutAnswerAdapter.MyViewHolder> {

    Context context;
    /**
     * The doubt being answered; its owner id decides whether the mark-best control can appear on
     * any row.
     */
    DoubtItem doubtItem;
    List<DoubtAnsItem> mObjects;
    /**
     * Starts empty and is read at bind time, both as the layout variable dtsFlag and in the
     * mark-best check, so rows bound before setFlag keep the old value until they are rebound.
     */
    private String flag = "";
    private OnItemClickListener<DoubtCategory.CategoryList> onItemClickListener;
    /**
     * The outer layout of the most recently bound row written by the current user, or null before
     * such a row is bound; binding another user's row leaves it unchanged.
     */
    View view;
    /**
     * Overwritten on every bind, so it refers to the last bound row, not to any particular
     * position.
     */
    DoubtAnsListItemBinding binding;
    /**
     * Prefix joined to the answer-image and avatar names to form their load URLs.
     */
    private String baseImageUrl;

    public DobutAnswerAdapter(Context context, List<DoubtAnsItem> mObjects, OnItemClickListener onItemClickListener,String baseImageUrl, DoubtItem doubtItem) {
        this.context = context;
        this.mObjects = mObjects;
        this.baseImageUrl = baseImageUrl;
        this.doubtItem = doubtItem;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @NonNull
    @Override
    public DobutAnswerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.doubt_ans_list_item, parent, false);
        return new DobutAnswerAdapter.MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final DobutAnswerAdapter.MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.dtsFlag, flag);

        binding = (DoubtAnsListItemBinding) holder.getBinding();

        binding.markedBestLayout.BackMethod(ContextCompat.getColor(context, R.color.dark_green),ContextCompat.getColor(context, R.color.dark_green));
        // An answer image name is loaded from baseImageUrl plus the name; an empty name hides the
        // image view.
        if (!TextUtils.isEmpty(getItem(position).getDtsAnsImage())) {
            binding.imgAns.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrlDoubt(binding.imgAns, baseImageUrl + getItem(position).getDtsAnsImage());
        } else {
            binding.imgAns.setVisibility(View.GONE);
        }

        String name = getItem(position).getDlbUName();
        // The first character of the user name becomes the initial, so the name must be non-empty
        // or substring(0, 1) throws.
        binding.sortname.setText(name.substring(0, 1));

        // The mark-best control shows only when the current user owns the doubt, the flag is "2"
        // and this answer is not already marked "1". For example, owner with flag "2" and marked
        // "0" shows it, but marked "1" or any other flag hides it.
        if (AppPreferenceManager.getUserId(context).equalsIgnoreCase(doubtItem.getDlbUId())) {
            if (flag.equalsIgnoreCase("2")) {
                if (getItem(position).getDtsAnsMarked().equalsIgnoreCase("1")){
                    binding.markedBestLayout.setVisibility(View.GONE);
                }else {
                    binding.markedBestLayout.setVisibility(View.VISIBLE);
                }

            } else {
                binding.markedBestLayout.setVisibility(View.GONE);
            }
        }else {
            binding.markedBestLayout.setVisibility(View.GONE);
        }

        //Check UserId Match then Alternate Color Set
        if (AppPreferenceManager.getUserId(context).equalsIgnoreCase(getItem(position).getDlbUId())) {
            // Records this row so shakeView can animate the user's own answer.
            view = binding.outerlayout;
            binding.infoOuter.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_yellow));
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.tittal_color));
            binding.time.setTextColor(ContextCompat.getColor(context, R.color.tittal_color));
        } else {
            binding.infoOuter.setBackgroundColor(ContextCompat.getColor(context, R.color.tittal_color));
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.common_green));
            binding.time.setTextColor(ContextCompat.getColor(context, R.color.common_blue));
        }
        // Status "1" marks a rejected answer: a white-on-black notice appears, every text view and
        // the image are blurred, the row fades to 9% opacity and its controls are disabled.
        if (getItem(position).getDlb_ans_status().equalsIgnoreCase("1")) {
            binding.youranswerrecect.setVisibility(View.VISIBLE);
            binding.youranswerrecect.setText(context.getResources().getString(R.string.youranswerrecect));
            binding.youranswerrecect.setTextColor(Color.WHITE);
            binding.youranswerrecect.setBackgroundColor(Color.BLACK);

            // BlurMaskFilter only draws under software rendering, so the answer text view is moved
            // to a software layer; the filter's radius is a third of the text size, e.g. 14 px for
            // 42 px text.
            binding.txtAns.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            float radius = binding.txtAns.getTextSize() / 3;
            BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
            binding.txtAns.getPaint().setMaskFilter(filter);
            binding.name.getPaint().setMaskFilter(filter);
            binding.textView1.getPaint().setMaskFilter(filter);
            binding.textView2.getPaint().setMaskFilter(filter);
            binding.upvote.getPaint().setMaskFilter(filter);
            binding.downvote.getPaint().setMaskFilter(filter);
            binding.doubtAnsComments.getPaint().setMaskFilter(filter);
            binding.sortname.getPaint().setMaskFilter(filter);

            if (!TextUtils.isEmpty(getItem(position).getDtsAnsImage())) {
                // The image is loaded a second time with a blur of radius 25 into the same view
                // that was filled above.
                Glide.with(context).load(baseImageUrl + getItem(position).getDtsAnsImage()).transform(new MultiTransformation<>(new BlurTransformation(25))).into(binding.imgAns);
            }
            binding.outerlayout.setAlpha(0.09f);
            binding.outerlayout.setEnabled(false);
            binding.imgAns.setEnabled(false);
            binding.upvote.setEnabled(false);
            binding.downvote.setEnabled(false);
            binding.doubtAnsComments.setEnabled(false);
            binding.verifiedAnsInfo.setEnabled(false);
            binding.doubtAnsReport.setEnabled(false);
        } else {
            // Every property the rejected branch changed is undone here, since a holder can be
            // rebound after an answer's status changes.
            binding.youranswerrecect.setVisibility(View.GONE);
            binding.txtAns.getPaint().setMaskFilter(null);
            binding.name.getPaint().setMaskFilter(null);
            binding.textView1.getPaint().setMaskFilter(null);
            binding.textView2.getPaint().setMaskFilter(null);
            binding.upvote.getPaint().setMaskFilter(null);
            binding.downvote.getPaint().setMaskFilter(null);
            binding.doubtAnsComments.getPaint().setMaskFilter(null);
            binding.sortname.getPaint().setMaskFilter(null);
            binding.outerlayout.setAlpha(1f);
            binding.outerlayout.setEnabled(true);
            binding.imgAns.setEnabled(true);
            binding.upvote.setEnabled(true);
            binding.downvote.setEnabled(true);
            binding.doubtAnsComments.setEnabled(true);
            binding.verifiedAnsInfo.setEnabled(true);
            binding.doubtAnsReport.setEnabled(true);
        }
        // Unlike the answer image, the avatar view is hidden explicitly when the image name is
        // empty, so a rebound holder never keeps an old avatar.
        if (!TextUtils.isEmpty(getItem(position).getDlbUImage())) {
            binding.dountAnsUser.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrl(binding.dountAnsUser, baseImageUrl + getItem(position).getDlbUImage());
        } else {
            binding.dountAnsUser.setVisibility(View.GONE);
        }
         if (!TextUtils.isEmpty(getItem(position).getDtsAnsText())) {
            binding.txtAns.setVisibility(View.VISIBLE);
            binding.txtAns.setText(Html.fromHtml(getItem(position).getDtsAnsText()));
            // The line count is only known after the TextView has been laid out, so the check is
            // posted to run later. It reads the binding through this holder because the binding
            // field may point at another row by then.
            binding.txtAns.post(new Runnable() {
                @Override
                public void run() {
                    DoubtAnsListItemBinding itemBinding = (DoubtAnsListItemBinding) holder.getBinding();
                    int lineCount = itemBinding.txtAns.getLineCount();
                    // Only text longer than three lines is handed to
                    // Utils.makeTextViewResizableDoubt, with a limit of 3 and the "more" label
                    // from the live.hms.roomkit resources.
                    if (lineCount > 3) {
                        Utils.makeTextViewResizableDoubt(context, itemBinding.txtAns, 3, context.getResources().getString(live.hms.roomkit.R.string.more), true);
                    }
                }
            });
        } else {
            binding.txtAns.setVisibility(View.GONE);
        }
    }

    public DoubtAnsItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }

    /**
     * Plays R.anim.shake on the last recorded own-answer row and does nothing if no such row has
     * been bound yet.
     */
    public void shakeView() {
        if (view != null) {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            view.startAnimation(shake);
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
     * The type parameter named DoubtAnsItem shadows the model class inside this interface.
     */
    public interface OnItemClickListener<DoubtAnsItem> {
        void onItemClick(View view, int position, DoubtAnsItem note);
    }

}
