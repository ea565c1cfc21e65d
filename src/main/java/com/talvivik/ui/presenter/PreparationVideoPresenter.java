/*
 * Requests the video preparation data for one topic of an ordered product and passes it to an
 * IPreparationVideoView. The loading bar is raised before the request and lowered at the start of
 * both callbacks. A body that handleError lets through is split by its status field: 1 delivers
 * the data, and anything else delivers the server message as an error. Transport failures report a
 * null message.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.VideoPreparationData;
import com.talvivik.ui.view.IPreparationVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreparationVideoPresenter extends BasePresenter<IPreparationVideoView> {

    public PreparationVideoPresenter() {
    }

    public void getPreparationData(Context context, String access_token, String userId, String orderId, String productId,
                                   String ttopicId, String languageId, String videopreview) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        Class24App.getInstance().getApiService().getPreparationVideoData(access_token, userId, orderId, productId, ttopicId, languageId, videopreview).enqueue(new Callback<VideoPreparationData>() {
            @Override
            public void onResponse(@NonNull Call<VideoPreparationData> call,@NonNull  Response<VideoPreparationData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // There is no isSuccessful or code 200 gate here; the status field alone picks
                    // the branch.
                    if (response.body().getStatus() == 1) {
                        getView().onPreparationVideoSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoPreparationData> call,@NonNull Throwable t) {

                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
