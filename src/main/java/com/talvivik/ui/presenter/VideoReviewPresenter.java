/*
 * Submits a video problem report that combines the caller's class, subject, chapter, video and
 * comment details with the user id, email and phone stored in AppPreferenceManager. The reply is
 * read as a plain String. It is handed to VideoReviewView.onSuccess when handleError returns false
 * and the HTTP code is exactly 200.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.view.VideoReviewView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoReviewPresenter extends BasePresenter<VideoReviewView> {

    public void setVideoIssue(boolean isShow, final Context context, String classId, String subjectId, String chapterId, String video, String refId, String comment, String vId) {
        getView().enableLoadingBar(context, isShow, context.getResources().getString(R.string.str_please_wait));
        // The service receives comment, refId, video and vId in that order, which differs from
        // this method's parameter order of video, refId, comment and vId. Keep this mapping when
        // changing either signature.
        Class24App.getInstance().getApiService().addVideoIssue(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context), AppPreferenceManager.getUserEmail(context), AppPreferenceManager.getUserPhone(context), classId, subjectId, chapterId, comment, refId, video, vId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context)) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A transport failure carries no text here, so the view gets null.
                getView().onError(null);
            }
        });
    }
}
