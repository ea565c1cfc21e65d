/*
 * Callback that receives a row position and its OtsItem when a timeline entry is clicked.
 */
package com.talvivik.clicklistener;

import com.talvivik.ui.model.OtsItem;

public interface IOnCourseDetailClickListener {
    void onCourseDetailTimelineClick(int position, OtsItem item);
}
