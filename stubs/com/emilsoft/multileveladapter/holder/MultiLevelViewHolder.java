// Stand-in for MultiLevelAdapter's MultiLevelViewHolder: a row holder that knows the collapse listener.
package com.emilsoft.multileveladapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.emilsoft.multileveladapter.callable.CollapseItemListener;

public abstract class MultiLevelViewHolder<T> extends RecyclerView.ViewHolder {
    public MultiLevelViewHolder(View itemView, CollapseItemListener<T> listener) {
        super(itemView);
    }
}
