/*
 * Fetches the quiz data for a course and language and unpacks it into four values for an
 * IQuizzoView: the today flag, the update flag, the server's current date-time and the quiz
 * content. The loading bar is shown before the call and hidden first in each callback, and
 * transport failures end in onError with a null message.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.QuizzoData;
import com.talvivik.ui.view.IQuizzoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizzoPresenter extends BasePresenter<IQuizzoView> {

    public QuizzoPresenter() {
    }

    public void getQuizzoData(Context context, String access_token, String rollNo, String languageId, String courseId) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        Class24App.getInstance().getApiService().getQuizzoData(access_token, rollNo, languageId, courseId).enqueue(new Callback<QuizzoData>() {
            @Override
            public void onResponse(@NonNull Call<QuizzoData> call,@NonNull Response<QuizzoData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    try {
                        // A null body after handleError is treated as an error with no message,
                        // not as an empty quiz.
                        if (response.body() != null) {
                            getView().onQuizzoSuccess(response.body().getIsToday(), response.body().getIsUpdate(), response.body().getCurrentDateTime(), response.body().getQuizzo());
                        } else {
                            getView().onError(null);
                        }

                    } catch (Exception e) {
                        // Any exception while reading the body, or one thrown inside
                        // onQuizzoSuccess, leads to a second onQuizzoSuccess call with both flags
                        // false and a null date and null content. The view then gets a result
                        // instead of an error.
                        e.printStackTrace();
                        getView().onQuizzoSuccess(false, false, null, null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuizzoData> call,@NonNull Throwable t) {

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
