/*
 * Click callback giving the view, its position and the item.
 */
package com.talvivik.ui.adapter;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T object);
}
