/*
 * One callback delivers a TopEducator result to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.TopEducator;

public interface ITopTeacherView extends IView {
    void onSuccess(TopEducator topEducator);
}
