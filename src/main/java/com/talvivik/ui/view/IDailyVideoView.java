/*
 * Two independent callbacks deliver DailyVideo content and CourseDetails separately.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.DailyVideo;

public interface IDailyVideoView extends IView {

    void onSuccess(DailyVideo dailyVideo);

    void onCourseSuccess(CourseDetails courseDetails);
}
