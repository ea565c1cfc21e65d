/*
 * Loads one page of notes for a subject. The user is identified by the user id and group id, which
 * are read from AppPreferenceManager at call time, along with the shared access token. The loading
 * bar is always shown, then hidden in whichever callback arrives. A response with status exactly
 * 200 that handleError does not flag is handed to onSuccess, and a failed call ends in
 * onError(null).
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.view.INotesView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotesPresenter extends BasePresenter<INotesView> {

    public NotesPresenter() {
    }

    /**
     * context supplies both the loading text and the stored user ids, so it must be usable when
     * this is called, not only when the reply comes back.
     */
    public void getNotes(Context context, int page, String subjectId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        Call<DailyVideo> call = Class24App.getInstance().getApiService().getNotes(page,
                Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context), subjectId);
        call.enqueue(new Callback<DailyVideo>() {
            @Override
            public void onResponse(Call<DailyVideo> call, Response<DailyVideo> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A non-200 code, or a response flagged by handleError, produces no view callback
                // from this method.
                if (!handleError(response, context) && response.isSuccessful()
                        && response.code() == 200) {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<DailyVideo> call, Throwable t) {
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
