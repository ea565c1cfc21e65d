/*
 * Shows a numbered sidebar of QuestionItem entries, where each number's colour and background show
 * the question's answer state. The question's direction text can be shown under it, and a review
 * marker appears for bookmarked items. Each row is bound through data binding with the item, the
 * click listener and an offset index, then styled directly through ListItemSolutionSideBinding.
 * showDescText switches the direction text for all rows at once.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemSolutionSideBinding;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.imageparser.URLImageParser;

import java.util.List;

public class SolutionSideBarAdapter extends RecyclerView.Adapter<SolutionSideBarAdapter.MyViewHolder> {
    Context context;
    List<QuestionItem> mObjects;
    /**
     * Numbering offset added to every position, so a list can continue counting from an earlier
     * page.
     */
    int index;

    private OnItemClickListener<QuestionItem> onItemClickListener;
    private boolean showDescText = true;


    /**
     * The list is held as given, so changes made to it by the caller only appear after a notify
     * call.
     */
    public SolutionSideBarAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener itemClickListener, int index) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = itemClickListener;
        this.index = index;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_solution_side, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        // The binding receives index + position, while the badge shows one more. For example, with
        // index 10, position 0 binds 10 and displays 11.
        holder.getBinding().setVariable(BR.index, (index + position));

        ListItemSolutionSideBinding mBinding = (ListItemSolutionSideBinding) holder.getBinding();

        // A language type of 1 selects the getters ending in E, and any other value selects those
        // ending in H. Within either set, the direction text is used unless it is empty, in which
        // case the question text is used instead.
        int type = getItem(position).getQuestionLanguage(context);

        if (showDescText) {
            mBinding.direction.setVisibility(View.VISIBLE);
            // The chosen text is formatted, trimmed and parsed as HTML, with URLImageParser
            // loading any inline images into the direction view.
            mBinding.direction.setText(Html.fromHtml(URLImageParser.trims(StringUtility.getFromattedText(type == 1 ? (TextUtils.isEmpty(getItem(position).getDlbQDirectionE()) ? getItem(position).getDlbCQuestionE() : getItem(position).getDlbQDirectionE()) : (TextUtils.isEmpty(getItem(position).getDlbQDirectionH()) ? getItem(position).getDlbCQuestionH() : getItem(position).getDlbQDirectionH()))), new URLImageParser(mBinding.direction, context), null));
        } else {
            mBinding.direction.setVisibility(View.GONE);
        }
        mBinding.tvNum.setText((position + 1 + index) + "");

        // An item counts as answered when its answer status is "0" and both the correct and given
        // answers are non-empty. Only answered items are judged grey or red.
        if (!TextUtils.isEmpty(getItem(position).getDlbAwnserStatus()) && getItem(position).getDlbAwnserStatus().equals("0") && !TextUtils.isEmpty(getItem(position).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(getItem(position).getDlbTeansrAwnser())) {
            // For question type "0" with a non-empty dlb_answer and a given answer other than
            // "99", the badge is grey without comparing answers.
            if (!TextUtils.isEmpty(getItem(position).getDlbQType()) && getItem(position).getDlbQType().equalsIgnoreCase("0") && !TextUtils.isEmpty(getItem(position).getDlb_answer()) && !TextUtils.isEmpty(getItem(position).getDlbTeansrAwnser()) && !getItem(position).getDlbTeansrAwnser().equalsIgnoreCase("99")) {
                mBinding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.white));
                mBinding.tvNum.setBackgroundResource(R.drawable.cir_gray);
            } else {
                // Otherwise the answers are compared by exact string match: grey when equal, red
                // when different.
                if (getItem(position).getDlbQCorrectAwnser().equals(getItem(position).getDlbTeansrAwnser())) {
                    mBinding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.tvNum.setBackgroundResource(R.drawable.cir_gray);
                } else {
                    mBinding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.white));
                    mBinding.tvNum.setBackgroundResource(R.drawable.cir_red);
                }
            }
        } else {
            // An unanswered item whose visited status is non-empty and not "0" gets a white
            // circle; otherwise it gets a dark-bordered circle with black text.
            if (!TextUtils.isEmpty(getItem(position).getDlbAwnserVisitedStatus()) && !getItem(position).getDlbAwnserVisitedStatus().equals("0")) {
                mBinding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                mBinding.tvNum.setBackgroundResource(R.drawable.cir_white);
            } else {
                mBinding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.black));
                mBinding.tvNum.setBackgroundResource(R.drawable.cir_border_dark);
            }
        }
        // Only a bookmark value of exactly "1" shows the review icon.
        if (!TextUtils.isEmpty(getItem(position).getDlbTeansBookmark()) && getItem(position).getDlbTeansBookmark().equals("1")) {
            mBinding.imgReview.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgReview.setVisibility(View.GONE);
        }

    }

    /**
     * Rebinds every row so that the direction text appears or disappears at once.
     */
    public void showDescText(boolean showDescTxt) {
        this.showDescText = showDescTxt;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs before any variables are set, so the first real values appear on the next
            // binding pass after onBindViewHolder.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Reads straight from the held list; a position outside it throws IndexOutOfBoundsException.
     */
    public QuestionItem getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, QuestionItem clickItem);
    }
}
