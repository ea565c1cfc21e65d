/*
 * Loads one page of packages for the user's group, read from AppPreferenceManager, using the
 * caller's token. For a response that handleError does not flag, a non-null body is split into
 * title, subtitle, live class list and current date for onPlusSuccess. A null body calls
 * onError(null). View calls in both callbacks sit inside try blocks, so an exception there is
 * printed rather than propagated.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.PlusData;
import com.talvivik.ui.view.IPlusView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlusPresenter extends BasePresenter<IPlusView> {

    public void getPlusPkgList(Context context, String token, int pageNo) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        Call<PlusData> call = Class24App.getInstance().getApiService().getPlusPackageList(token, pageNo, AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<PlusData>() {
            @Override
            public void onResponse(Call<PlusData> call, Response<PlusData> response) {
                getView().enableLoadingBar(context, false, "");
                // There is no HTTP code check here. A null body, which Retrofit gives for a
                // non-2xx code, is what sends the view to onError.
                if (!handleError(response, context)) {

                    // This try also covers onPlusSuccess, so an exception thrown while the view
                    // consumes the lists is printed and the callback returns normally.
                    try {
                        if(response.body() != null){
                            getView().onPlusSuccess(response.body().getTitle(),response.body().getSubtitle(),
                                    response.body().getLiveClassesList(),response.body().getDlbCurrentDate());
                        }else{
                            getView().onError(null);
                        }

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<PlusData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

}
