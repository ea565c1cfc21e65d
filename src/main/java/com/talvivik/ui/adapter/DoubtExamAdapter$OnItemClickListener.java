package com.talvivik.ui.adapter;

import android.view.View;

/**
 * GroupExam is a type parameter, so item takes whatever type an implementer chooses.
 */
public interface DoubtExamAdapter$OnItemClickListener<GroupExam> {
    void onItemClick(View view, int position, GroupExam item);
}
