/*
 * Loads a page of notifications and passes it to the view from BasePresenter, obtained through
 * getView(). The request built on Class24App.getInstance().getApiService() carries the caller's
 * id, status type, token and page count unchanged. Success and failure follow the same pattern as
 * the doubt lists: status 1 gives the body, any other status gives null, and a transport failure
 * gives onError(null).
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.ui.model.NotificationRawData;
import com.talvivik.ui.view.INotificationListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtNotificationPresenter extends BasePresenter<INotificationListView> {

    public void getNotificationList(Context context, String id, String status_type, String token, int pageCount) {
        Class24App.getInstance().getApiService().getNotificationList(id, status_type, token, pageCount)
                .enqueue(new Callback<NotificationRawData>() {
                    @Override
                    public void onResponse(Call<NotificationRawData> call, Response<NotificationRawData> response) {
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onNotificationSuccess(response.body());
                            } else {
                                // A status other than 1 becomes onNotificationSuccess(null), so
                                // the view must accept null as an empty result rather than expect
                                // an error callback.
                                getView().onNotificationSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationRawData> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }


}
