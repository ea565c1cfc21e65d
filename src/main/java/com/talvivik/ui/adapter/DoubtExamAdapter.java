/*
 * Declares only a click callback; GroupExam here is a type parameter, not a class.
 */
package com.talvivik.ui.adapter;

import android.view.View;

public class DoubtExamAdapter {
    public interface OnItemClickListener<GroupExam> {
        void onItemClick(View view, int position, GroupExam item);
    }
}
