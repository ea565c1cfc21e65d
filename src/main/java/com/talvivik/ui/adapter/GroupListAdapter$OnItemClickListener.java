package com.talvivik.ui.adapter;

import android.view.View;

/**
 * GroupList here is only a type parameter, not a model class.
 */
public interface GroupListAdapter$OnItemClickListener<GroupList> {
    void onItemClick(View view, int i, GroupList groupList);
}
