/*
 * Asks the DRM service about a content id and passes the raw string response to an IDrmView. It
 * uses getDrmApiService, not the getApiService used by the other presenters. The loading bar is
 * shown before the request and hidden in both callbacks. A 200 response that handleError does not
 * claim goes to onDrmSuccess unchanged. A transport failure sends null to onError.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.view.IDrmView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DRMPresenter extends BasePresenter<IDrmView>
{

    public DRMPresenter() {
        super();
    }


    public void getDRMInDb(final Context context, String contentId) {

        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));
        // The body is typed String, so no parsing happens here.
        Class24App.getInstance().getDrmApiService().DrmUrl(contentId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                getView().enableLoadingBar(context,false,"");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        /*Code for Success response*/
                        getView().onDrmSuccess(response.body());



                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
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
