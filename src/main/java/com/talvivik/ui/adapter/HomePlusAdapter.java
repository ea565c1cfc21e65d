/*
 * Declares a callback for footer taps and for item taps with their position.
 */
package com.talvivik.ui.adapter;

import android.view.View;

public class HomePlusAdapter {
    public interface OnItemClickListener<PlusItem> {
        void onFooterClick();

        /**
         * The item is the model class PlusItem, named in full, not the type parameter.
         */
        void onItemClick(View view, int i, com.talvivik.ui.model.PlusItem plusItem);
    }
}
