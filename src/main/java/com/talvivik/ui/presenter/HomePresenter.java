/*
 * Drives the home screen: article feed, group list, update check, plus-video list and slider
 * banner. Each uses an asynchronous Retrofit call whose result goes to an IHomeView. The feed,
 * video and slider loaders show the loading bar and hide it first in every callback. getGroups and
 * checkForUpdate run without the bar and tell the view only about success. getQuizData picks its
 * callback by whether a date was given.
 */
package com.talvivik.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.ArticleData;
import com.talvivik.ui.model.GroupData;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.SliderBanner;
import com.talvivik.ui.model.UpdateData;
import com.talvivik.ui.view.IHomeView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * Sends two tokens: the Constants ACCESS_TOKEN and the caller's access_token. The other locals
     * below are unchanged copies of the parameters.
     */
    public void getQuizData(final Context context, int eiId, String addons, String access_token, String scTiId, String selectedDate, String vimeo_id, String isLive) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        // eiId fills both the course id and the course type argument.
        int cource_id = eiId;
        int course_type = eiId;
        String test_selectedDate = selectedDate;
        String ACCESS_TOKEN = Constants.ACCESS_TOKEN;
        String test_access_token = access_token;
        String test_scTiId = scTiId;
        String test_vimeo_id = vimeo_id;
        String test_isLive = isLive;
        // The arguments are positional and must match the getHomeFeeds declaration order.
        Call<ArticleData> quizDataCall = Class24App.getInstance().getApiService()
                .getHomeFeeds(cource_id, course_type, ACCESS_TOKEN, test_access_token, addons, test_scTiId, test_selectedDate, test_vimeo_id, test_isLive);
        quizDataCall.enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        try {
                            // TextUtils.isEmpty is true for null and for "", and both get
                            // onArticleSuccess with the server's current date. Any non-empty date
                            // gets onDateDataSuccess without a date.
                            if (TextUtils.isEmpty(selectedDate))
                                getView().onArticleSuccess(response.body().getArticalList(), response.body().getConfigData(), response.body().getDlbCurrentDate());
                            else
                                getView().onDateDataSuccess(response.body().getArticalList(), response.body().getConfigData());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading the body, or from the view callback
                            // itself, becomes onLoadFailed.
                            getView().onLoadFailed();
                        }
                    } else {
                        // A non-200 response also becomes onLoadFailed.
                        getView().onLoadFailed();
                    }
                } else {
                    // Unlike the other presenters, a response that handleError takes over still
                    // triggers onLoadFailed here.
                    getView().onLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<ArticleData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An offline failure (the host can't be resolved) gets the no-connection string;
                // every other failure sends null to onError.
                if (t instanceof java.net.UnknownHostException) {
                    getView().onError(context.getResources().getString(R.string.no_data_connection));
                } else {
                    getView().onError(null);
                }
            }
        });
    }

    /**
     * Requests the group list with an empty second argument. There is no loading bar and no
     * failure handling, and only status 1 reaches the view.
     */
    public void getGroups() {
        Call<GroupData> multiChatCall = Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN, "");
        multiChatCall.enqueue(new Callback<GroupData>() {
            @Override
            public void onResponse(Call<GroupData> call, Response<GroupData> response) {
                // handleError gets a null context, because this method has none.
                if (!handleError(response, null)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onGroupListSuccess(response.body().getGrouplist());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupData> call, Throwable t) {
            }
        });
    }


    /**
     * The device id comes from AppPreferenceManager. checkNewUpdates receives courseType before
     * versionName, the reverse of this method's parameter order.
     */
    public void checkForUpdate(final Context context, String courseId, String versionName, String courseType, String login_token) {
        Call<UpdateData> update = Class24App.getInstance().getApiService().checkNewUpdates(Constants.ACCESS_TOKEN, courseId, courseType, versionName, login_token, AppPreferenceManager.getDeviceId(context));
        update.enqueue(new Callback<UpdateData>() {
            @Override
            public void onResponse(Call<UpdateData> call, Response<UpdateData> response) {
                // No handleError here: only a 200 response with a non-null body and status 1 calls
                // checkNewUpdate, which receives nine fields from the body.
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        if (response.body() != null) {
                            if (response.body().getStatus() == 1)
                                getView().checkNewUpdate(response.body().getHomeFlag(), response.body().getLiveFlag(), response.body().getLivePopup()
                                        , response.body().getCurrentDate(), response.body().getConfigData(), response.body().getTextInfo(), response.body().getNeedToCheckGroup(), response.body().getBaseUrl(), response.body().getUserLogout());
                        }
                    } catch (Exception e) {
                        // A parse or view exception is only printed; the view gets no error
                        // callback.
                        e.printStackTrace();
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
     * The ids are sent unchanged and no access token is added.
     */
    public void getPlusVideoList(final Context context, String eiId, String course_id, String test_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        Call<OtsData> plusVideoCall = Class24App.getInstance().getApiService().getPlusVideoList(eiId, course_id, test_id);
        plusVideoCall.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // There is no status check here. A null or empty list becomes null, so the
                    // view always gets one onPlusVideoSuccess call with the current date and name
                    // string.
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusVideoSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else
                        getView().onPlusVideoSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                // Unlike the other handlers, printStackTrace is not wrapped in a try here.
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Loads the slider banner for the given source, course and item type.
     */
    public void getSlider(final Context context, String source, String courseId, String itemType) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        Call<SliderBanner> call = Class24App.getInstance().getApiService().homeSlider(source, courseId, itemType);
        call.enqueue(new Callback<SliderBanner>() {
            @Override
            public void onResponse(Call<SliderBanner> call, Response<SliderBanner> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // A null or empty slider list produces no view callback at all, although the
                    // bar has already been hidden.
                    if (response.body().getSlider() != null && response.body().getSlider().size() > 0) {
                        getView().onSliderBannerSuccess(response.body().getSlider(), response.body().getConfigData());
                    }
                }
            }

            @Override
            public void onFailure(Call<SliderBanner> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                // A transport failure reports a null message after hiding the bar.
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

}
