/*
 * Makes the home screen's requests for a CategoryPageView: home page data, an update check, saving
 * the user's group and exam, and the group list. Each one enqueues a call on the shared ApiService
 * from Class24App with Constants.ACCESS_TOKEN. Requests that show the loading bar hide it again in
 * both callbacks before doing anything else. Results reach the view through onDataSuccess,
 * checkNewUpdate, onGroupListSuccess or onError(null); the update check tells the view nothing
 * when it fails.
 */
package com.talvivik.ui.dashboard_new.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.view.CategoryPageView;
import com.talvivik.ui.model.GroupData;
import com.talvivik.ui.model.UpdateData;
import com.talvivik.ui.model.UserGroupExamUpdate;
import com.talvivik.ui.presenter.BasePresenter;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePagePresenter extends BasePresenter<CategoryPageView> {

    public void getHomePageData(boolean loader, Context context, String url) {
        // Read at call time, so a change of user or group in preferences takes effect on the next
        // request.
        String user_id = AppPreferenceManager.getUserId(context);
        String user_group_id = AppPreferenceManager.getUserGroupId(context);
        getView().enableLoadingBar(context, loader, context.getResources().getString(R.string.str_please_wait));
        (Class24App.getInstance().getApiService().getHomePageData(Constants.ACCESS_TOKEN,user_id,user_group_id,url)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        int status = response.code();
                        if (status == 200) {
                            // Unlike CategoryPresenter, this hands the request url back with the
                            // body, so the view can match the reply to its request.
                            getView().onDataSuccess(response.body().toString(),url);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Not tied to the loading bar and never calls onError; failures are only printed. The
     * arguments are reordered for the service: examId goes before version, and the device id from
     * preferences is added last.
     */
    public void checkForUpdate(Context context, String deviceType, String version, String examId, String user_id) {
        (Class24App.getInstance().getApiService().checkNewUpdates(Constants.ACCESS_TOKEN, deviceType,examId,version,user_id,AppPreferenceManager.getDeviceId(context))).enqueue(new Callback<UpdateData>() {
            @Override
            public void onResponse(Call<UpdateData> call, Response<UpdateData> response) {
                if (response.isSuccessful()) {
                    int statusCode = response.code();
                    if (statusCode == 200) {
                        try {
                            // Only a body with status 1 reaches the view; an exception thrown
                            // while reading the body or inside checkNewUpdate is caught and
                            // printed.
                            if (response.body() != null && response.body().getStatus() == 1) {
                                getView().checkNewUpdate(response.body().getHomeFlag(), response.body().getLiveFlag(), response.body().getLivePopup(), response.body().getCurrentDate(),response.body().getConfigData(),response.body().getTextInfo(),response.body().getNeedToCheckGroup(),response.body().getBaseUrl(),response.body().getUserLogout());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The boolean b only controls whether the loading bar is shown; the reply is passed only to
     * handleError, and no success callback reaches the view.
     */
    public void updateUserGroup_Exam(Context context, boolean b, String examIdLocal) {
        getView().enableLoadingBar(context, b, context.getResources().getString(R.string.str_please_wait));
        (Class24App.getInstance().getApiService().updateUserGroup_Exam(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context), AppPreferenceManager.getUserGroupId(context), examIdLocal)).enqueue(new Callback<UserGroupExamUpdate>() {
            @Override
            public void onResponse(Call<UserGroupExamUpdate> call, Response<UserGroupExamUpdate> response) {
                getView().enableLoadingBar(context, false, "");
                // The return value is not used, since nothing else follows on success.
                handleError(response, context);
            }

            @Override
            public void onFailure(Call<UserGroupExamUpdate> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                // Unlike checkForUpdate, a failure here does reach the view.
                getView().onError(null);
            }
        });
    }

    public void getGroups(Context context, boolean loader, String url) {
        getView().enableLoadingBar(context, loader, context.getResources().getString(R.string.str_please_wait));
        (Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN,url)).enqueue(new Callback<GroupData>() {
            @Override
            public void onResponse(Call<GroupData> call, Response<GroupData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        int status = response.code();
                        if (status == 200) {
                            GroupData data = response.body();
                            // Any status other than 1 still calls onGroupListSuccess, with both
                            // arguments null, so the view must accept nulls there.
                            if (data.getStatus() == 1) {
                                getView().onGroupListSuccess(response.body().getGrouplist(),response.body().getRemoveCat());
                            }
                            else {
                                getView().onGroupListSuccess(null,null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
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
