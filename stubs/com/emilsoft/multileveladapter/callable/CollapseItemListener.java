// Stand-in for MultiLevelAdapter's CollapseItemListener: collapse or expand an item.
package com.emilsoft.multileveladapter.callable;

public interface CollapseItemListener<T> {
    void onCollapse(T item);

    void onExpand(T item);
}
