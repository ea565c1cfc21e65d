/*
 * The success and failure callbacks both receive a VideoData object.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.VideoData;

public interface IVideoDataView extends IView {
    void onSuccess(VideoData topEducator);

    void onfailure(VideoData topEducator);
}
