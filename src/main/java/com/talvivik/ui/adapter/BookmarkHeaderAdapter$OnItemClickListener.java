package com.talvivik.ui.adapter;

import android.view.View;

/**
 * Click callback that carries only the view and its adapter position.
 */
public interface BookmarkHeaderAdapter$OnItemClickListener {
    void onItemClick(View view, int position);
}
