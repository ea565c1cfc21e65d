/*
 * Fetches a category page for the attached CategoryPageView, showing the loading bar while the
 * request runs and hiding it on either outcome. A 200 reply that handleError does not claim
 * reaches onDataSuccess as raw text with an empty url. A network failure reaches onError with
 * null.
 */
package com.talvivik.ui.dashboard_new.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.dashboard_new.view.CategoryPageView;
import com.talvivik.ui.presenter.BasePresenter;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryPresenter extends BasePresenter<CategoryPageView> {

    public void getCategoryData(boolean loader, Context context, String url) {
        getView().enableLoadingBar(context, loader, context.getResources().getString(R.string.str_please_wait));
        (Class24App.getInstance().getApiService().getCategoryPageData(Constants.ACCESS_TOKEN,url)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Hidden first, so the bar goes away even when handleError claims the response.
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        int status = response.code();
                        if (status == 200) {
                            // The url argument is "" here, while HomePagePresenter passes its
                            // request url.
                            getView().onDataSuccess(response.body().toString(),"");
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
}
