// Stand-in for MultiLevelAdapter: shows its items as a plain list; collapsing or expanding an item rebinds its row.
package com.emilsoft.multileveladapter.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.emilsoft.multileveladapter.callable.CollapseItemListener;
import com.emilsoft.multileveladapter.holder.MultiLevelViewHolder;

import java.util.List;

public abstract class MultiLevelAdapter<T, VH extends MultiLevelViewHolder<T>> extends RecyclerView.Adapter<VH> {
    private final List<T> items;
    /**
     * Collapse and expand only rebind the item's row in this stub, while the library adds or
     * removes the item's children in the list.
     */
    private final CollapseItemListener<T> collapseItemListener = new CollapseItemListener<T>() {
        @Override
        public void onCollapse(T item) {
            notifyItemChanged(items.indexOf(item));
        }

        @Override
        public void onExpand(T item) {
            notifyItemChanged(items.indexOf(item));
        }
    };

    public MultiLevelAdapter(List<T> items) {
        this.items = items;
    }

    public CollapseItemListener<T> getCollapseItemListener() {
        return collapseItemListener;
    }

    public abstract void onBindViewHolder(VH holder, int position, T item);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
