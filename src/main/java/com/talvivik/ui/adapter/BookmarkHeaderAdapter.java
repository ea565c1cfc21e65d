/*
 * Declares only a click callback that reports the tapped view and its position.
 */
package com.talvivik.ui.adapter;

import android.view.View;

public class BookmarkHeaderAdapter {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
