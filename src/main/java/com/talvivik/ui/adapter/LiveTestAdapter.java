/*
 * Declares a click callback whose item type is a type parameter.
 */
package com.talvivik.ui.adapter;

import android.view.View;

public class LiveTestAdapter {
    public interface OnItemClickListener<SpeedTestItem> {
        void onItemClick(View view, int position, SpeedTestItem item);
    }
}
