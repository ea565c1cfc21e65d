/*
 * Loads a page of videos for a subject, class and chapter, optionally narrowed by parent and child
 * topic, and reports it to an IVideoDataView. The loading bar is shown before the request and
 * hidden first in either callback. Once handleError lets a reply through, a body status of 1 calls
 * onSuccess. Any other status calls onfailure with the body and then onError with the server's
 * message, in that order.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.VideoData;
import com.talvivik.ui.view.IVideoDataView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDataPresenter extends BasePresenter<IVideoDataView> {

    public void getVideoData(final Context context, String subjectId, String classId, String chapterId, String page, String membership, String parentTopic, String childTopic) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.str_please_wait));
        Class24App.getInstance().getApiService().getVideoData(subjectId, classId, chapterId, page, membership, parentTopic, childTopic).enqueue(new Callback<VideoData>() {
            @Override
            public void onResponse(@NonNull Call<VideoData> call, @NonNull Response<VideoData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                if (response.body().getStatus() == 1) {
                    getView().onSuccess(response.body());
                } else {
                    getView().onfailure(response.body());
                    getView().onError(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoData> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Transport failures never reach onfailure, so on this path the view gets no body,
                // only a null error.
                getView().onError(null);
            }
        });
    }
}
