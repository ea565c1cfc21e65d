/*
 * Fetches topic data for a video preparation screen and reports the TopicData to an
 * IPreprationVideoTopic. The level, page, date-range, reference-date and node values go straight
 * to getVideoTopic. The loading bar is shown before the request and hidden first in both
 * callbacks.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.TopicData;
import com.talvivik.ui.view.IPreprationVideoTopic;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoTopicPresenter extends BasePresenter<IPreprationVideoTopic> {

    public void getTopicData(final Context context, String phy, String Level, String pAge, String sDate, String eDate, String referenceDate, String nodeId, String nodeName) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.str_please_wait));
        Class24App.getInstance().getApiService().getVideoTopic(phy, Level, pAge, sDate, eDate, referenceDate, nodeId, nodeName).enqueue(new Callback<TopicData>() {
            @Override
            public void onResponse(@NonNull Call<TopicData> call, @NonNull Response<TopicData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                // After handleError lets the reply through, status 1 goes to onSuccess. Any other
                // status only shows the server's message, because no failure callback that takes
                // the body is called here.
                if (response.body().getStatus() == 1) {
                    getView().onSuccess(response.body());
                } else {
                    getView().onError(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TopicData> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A transport failure passes null to onError rather than a message.
                getView().onError(null);
            }
        });
    }
}
