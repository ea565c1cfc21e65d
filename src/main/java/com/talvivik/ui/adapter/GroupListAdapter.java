/*
 * Declares only a click callback that passes the tapped view, its index and its item.
 */
package com.talvivik.ui.adapter;

import android.view.View;

public class GroupListAdapter {
    public interface OnItemClickListener<GroupList> {
        void onItemClick(View view, int i, GroupList groupList);
    }
}
