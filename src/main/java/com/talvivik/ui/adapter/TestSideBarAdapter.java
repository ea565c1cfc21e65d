/*
 * Builds a side panel of numbered questions for one subject, binding each QuestionItem into
 * list_item_test_side. Besides setting the data-binding variables, onBindViewHolder sets the view
 * state directly: an optional direction or question text, the displayed question number, a styled
 * status box and a review marker. Numbering is offset by prevListSize, and subjectIndex is passed
 * to the layout so a click can report it. showDescText switches the text on or off for every row
 * at once.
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
import com.talvivik.databinding.ListItemTestSideBinding;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.imageparser.URLImageParser;

import java.util.List;

public class TestSideBarAdapter extends RecyclerView.Adapter<TestSideBarAdapter.MyViewHolder> {
    Context context;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    List<QuestionItem> mObjects;
    private boolean showDescText = true;
    /**
     * Both values are fixed at construction: prevListSize is added to every displayed number, and
     * subjectIndex is only forwarded to the layout.
     */
    private int subjectIndex, prevListSize;

    public TestSideBarAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener, int subjectIndex, int prevListSize) {
        super();
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.subjectIndex = subjectIndex;
        this.prevListSize = prevListSize;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_test_side, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // binding variables: item, click listener, position, subject index, previous list size
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.subjectIndex, subjectIndex);
        holder.getBinding().setVariable(BR.prevListSize, prevListSize);

        ListItemTestSideBinding binding = (ListItemTestSideBinding) holder.getBinding();
        int mLanguage = getItem(position).getQuestionLanguage(context);
        // Both branches set visibility, so a rebind after showDescText changes can hide or show
        // the view again. The chosen HTML goes through getFromattedText, then
        // URLImageParser.trims, then Html.fromHtml with a URLImageParser tied to the direction
        // view as image getter and no tag handler.
        if (showDescText) {
            binding.direction.setVisibility(View.VISIBLE);
            // language 1 uses the English texts, otherwise the Hindi ones; falls back to the question when no direction
            binding.direction.setText(Html.fromHtml(
                    URLImageParser.trims(
                            StringUtility.getFromattedText(
                                    mLanguage == 1 ? (TextUtils.isEmpty(getItem(position).getDlbQDirectionE()) ? getItem(position).getDlbCQuestionE() : getItem(position).getDlbQDirectionE()) : (TextUtils.isEmpty(getItem(position).getDlbQDirectionH()) ? getItem(position).getDlbCQuestionH() : getItem(position).getDlbQDirectionH())
                            )
                    )
                    , new URLImageParser(binding.direction, context), null));
        } else {
            binding.direction.setVisibility(View.GONE);
        }

        // Integer addition runs before the string append: with prevListSize 20, position 0 shows
        // "21", not "2001".
        binding.tvNum.setText(prevListSize + position + 1 + "");

        // An answer status of exactly "0" wins and gives the answered style. Otherwise, a
        // non-empty visited status other than "0" gives the visited style, and anything else,
        // including empty or null values, gets the default box. For example, answer "1" with
        // visited "1" is visited, and answer "1" with visited "0" is default.
        if (!TextUtils.isEmpty(getItem(position).getDlbAwnserStatus()) && getItem(position).getDlbAwnserStatus().equals("0")) {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.tvNum.setBackgroundResource(R.drawable.view_answered);
        } else if (!TextUtils.isEmpty(getItem(position).getDlbAwnserVisitedStatus()) && !getItem(position).getDlbAwnserVisitedStatus().equals("0")) {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
            binding.tvNum.setBackgroundResource(R.drawable.view_visited);
        } else {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.item_text));
            binding.tvNum.setBackgroundResource(R.drawable.ic_box_default);
        }

        // The review marker shows only for the exact string "1"; empty, null or any other value
        // hides it.
        if (!TextUtils.isEmpty(getItem(position).getDlbTeansReview()) && getItem(position).getDlbTeansReview().equals("1")) {
            binding.imgReview.setVisibility(View.VISIBLE);
        } else {
            binding.imgReview.setVisibility(View.GONE);
        }


    }

    /**
     * The flag is read only in onBindViewHolder, so notifyDataSetChanged is needed to rebind every
     * row with the new setting.
     */
    public void showDescText(boolean isShowDescText) {
        showDescText = isShowDescText;
        notifyDataSetChanged();
    }

    public QuestionItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * The callback adds subjectIndex to the usual arguments. The type parameter named QuestionItem
     * hides the model class, hence the model's full name.
     */
    public interface OnItemClickListener<QuestionItem> {
        void onItemClick(View v, int position, com.talvivik.ui.model.QuestionItem question, int subjectIndex);
    }
}
