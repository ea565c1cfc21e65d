/*
 * Fetches the doubt subject categories for a user and language and hands them to the attached
 * IAskDoubtView. A loading bar is shown before the call is queued and hidden in whichever callback
 * fires, and handleError screens the response before the body is used. setView must be called
 * first, because every step reads getView().
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.DoubtCategory;
import com.talvivik.ui.view.IAskDoubtView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskDoubtPresenter extends BasePresenter<IAskDoubtView> {

    public void getDoubtSubjectList(final Context context, String userId, String langId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<DoubtCategory> call = Class24App.getInstance().getApiService().getDoubtSubjectData(
                Constants.ACCESS_TOKEN,
                userId,
                langId
        );
        call.enqueue(new Callback<DoubtCategory>() {
            @Override
            public void onResponse(Call<DoubtCategory> call, Response<DoubtCategory> response) {
                try {
                    // Wrapped so that an exception from the view while hiding the bar is printed
                    // and the response is still checked.
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context))
                    return;

                // handleError has already taken the error codes and error bodies, so only an exact
                // 200 reaches onAskCategorySuccess.
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onAskCategorySuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<DoubtCategory> call, Throwable t) {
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
