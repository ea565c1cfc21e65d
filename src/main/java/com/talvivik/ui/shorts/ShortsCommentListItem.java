/*
 * Shows comments as an indented, collapsible tree on top of MultiLevelAdapter, which supplies the
 * visible ShortsItem rows and the collapse listener handed to each holder. Rows are inflated from
 * simple_item, get their item's text, and are shifted right by their level times a per-level
 * margin. That margin is read from resources in onAttachedToRecyclerView and stays 0 until then,
 * so rows bound before attachment get no indent. Tapping a row's collapse area asks the listener
 * to expand or collapse that item, depending on its current state.
 */
package com.talvivik.ui.shorts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.emilsoft.multileveladapter.adapter.MultiLevelAdapter;
import com.emilsoft.multileveladapter.callable.CollapseItemListener;
import com.emilsoft.multileveladapter.holder.MultiLevelViewHolder;
import com.talvivik.R;

import java.util.List;

public class ShortsCommentListItem extends MultiLevelAdapter<ShortsItem, ShortsCommentListItem.ViewHolder> {

    private Context mContext;
    private int mLevelStartMargin;

    public ShortsCommentListItem(List<ShortsItem> dataList) {
        super(dataList);
    }

    @Override
    public ShortsCommentListItem.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item, parent, false);
        return new ViewHolder(v, getCollapseItemListener());
    }

    @Override
    public void onBindViewHolder(ShortsCommentListItem.ViewHolder holder, int position, ShortsItem mItem) {
        // Holders are recycled, so the item is replaced on every bind; the collapse click handler
        // reads it at tap time rather than capturing it.
        holder.mItem = mItem;
        holder.mText.setText(mItem.getText());

        // Indent the row according to its nesting level
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Level 0 rows get no margin, and deeper rows are indented in proportion to their level.
        lp.leftMargin = mItem.getLevel() * mLevelStartMargin;
        holder.itemView.setLayoutParams(lp);

        mItem.isCollapsed();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        mContext = recyclerView.getContext();
        // getDimension returns pixels, which is what the margin needs. For example,
        // 16dp at density 2.0 gives 32px, so a level-3 row gets a left margin of 96
        // pixels.
        mLevelStartMargin = (int) (mContext.getResources().getDimension(R.dimen.multi_level_start_margin));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Looks up the row's text, collapse text, icon and collapse area views once, when the holder
     * is created, and keeps them for every later bind.
     */
    public static class ViewHolder extends MultiLevelViewHolder<ShortsItem> {

        final TextView mText;
        final TextView mCollapseText;
        final ImageView mCollapseIcon;
        final ConstraintLayout mCollapseLayout;

        ShortsItem mItem;


        public ViewHolder(View v, CollapseItemListener<ShortsItem> listener) {
            super(v, listener);
            mText = v.findViewById(R.id.tv_text);
            mCollapseText = v.findViewById(R.id.tv_collapse_text);
            mCollapseIcon = v.findViewById(R.id.iv_collapse_icon);
            // simple_item must contain layout_collapse, or setting the click listener here fails
            // with a NullPointerException.
            mCollapseLayout = v.findViewById(R.id.layout_collapse);
            mCollapseLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mItem is null until the first bind, so taps before that are ignored.
                            if (mItem != null && listener != null) {
                                if (mItem.isCollapsed()) {
                                    listener.onExpand(mItem);
                                } else {
                                    listener.onCollapse(mItem);
                                }
                            }
                        }
                    }
            );
        }
    }

}
