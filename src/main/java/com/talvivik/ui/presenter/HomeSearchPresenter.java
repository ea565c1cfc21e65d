/*
 * Runs a paged article search against the API service and hands the result to the attached
 * IHomeSearchView. getSearchData shows the loading bar, enqueues an asynchronous Retrofit call,
 * and whichever callback fires hides the bar first. A reply must pass handleError from
 * BasePresenter and carry code 200 before its article list and current date reach the view; every
 * other outcome ends in onFail.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.ArticleData;
import com.talvivik.ui.view.IHomeSearchView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeSearchPresenter extends BasePresenter<IHomeSearchView> {

    public void getSearchData(Context context, String query, String pageNumber, String pageSize, String sortingType) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        // The shared access token constant is sent, and the service takes pageNumber before query,
        // which is the reverse of this method's own parameter order.
        Call<ArticleData> call = Class24App.getInstance().getApiService().getHomeSearchFeeds(Constants.ACCESS_TOKEN, pageNumber, query, pageSize, sortingType);
        call.enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onArticleSuccess(response.body().getArticalList(), response.body().getDlbCurrentDate());
                    } else {
                        getView().onFail();
                    }
                } else {
                    getView().onFail();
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
                // Transport failures also end in onFail, after the stack trace has been logged.
                getView().onFail();
            }
        });
    }
}
