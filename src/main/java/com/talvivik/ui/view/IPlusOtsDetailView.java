/*
 * Delivers CourseDetails separately from the PlusOtsItem list and its message, and failure gets
 * only a message string.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.PlusOtsItem;

import java.util.List;

public interface IPlusOtsDetailView extends IView {
    void onCourseSuccess(CourseDetails courseDetails);

    void onSuccess(List<PlusOtsItem> otsList, String message);

    void onFailure(String message);
}
