/*
 * Loads question solutions for home, topic, paid and live tests and records bookmarks, forwarding
 * the results to the demo view. Each method builds one Retrofit call through the application's API
 * service and enqueues it. Every method except bookmarkQuestions shows a loading bar first and
 * hides it in both callbacks. A response reaches a success callback only when handleError returns
 * false, the code is 200 and the body status is 1. Other statuses pass the body message to
 * onError, and transport failures report onError(null).
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.view.IDemoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SolutionPresenter extends BasePresenter<IDemoView> {

    /**
     * Home and topic solutions both arrive as QuestionData and go to onTestSuccess; only the
     * endpoint differs.
     */
    public void getHomeTestSolution(Context context, String userId, String testId, String categoryId) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.loading_the_solution));
        Call<QuestionData> call = Class24App.getInstance().getApiService().getHomeTestSolutions(userId, testId, categoryId);
        call.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // isSuccessful and the 200 check are combined, so any other 2xx code falls
                    // through silently, with the bar already hidden.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onTestSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                // Here onError sits in the same try block as hiding the bar, so an exception from
                // hiding skips it. The paid and live variants below call onError outside the try
                // block.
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

    /**
     * Same flow as getHomeTestSolution, against the topic solution endpoint.
     */
    public void getTopicTestSolution(Context context, String userId, String testId, String categoryId) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.loading_the_solution));
        Call<QuestionData> call = Class24App.getInstance().getApiService().getTopicTestSolutions(userId, testId, categoryId);
        call.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onTestSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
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

    /**
     * Paid and live solutions both come back as MockTestData and are both delivered through
     * onPaidTestSuccess.
     */
    public void getPaidTestSolution(Context context, String userId, String testId, String categoryId) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.loading_the_solution));
        Call<MockTestData> call = Class24App.getInstance().getApiService().getPaidTestSolutions(userId, testId, categoryId);
        call.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onPaidTestSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
                // The bar is hidden before the try block, so onError(null) runs after logging even
                // if logging throws.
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

    /**
     * Live solutions use their own endpoint but the same MockTestData body and view callback as
     * paid ones.
     */
    public void getLiveTestSolution(Context context, String userId, String testId, String categoryId) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.loading_the_solution));
        Call<MockTestData> call = Class24App.getInstance().getApiService().getLiveTestSolution(userId, testId, categoryId);
        call.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onPaidTestSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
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

    /**
     * Bookmarks a question within a paid test. The answer and bookmarkType are forwarded as given,
     * and a loading bar is shown for the length of the call.
     */
    public void bookmarkPaidTestData(Context context, String userId, String testId, String paperId, String questionId, String subjectId, String answer, String bookmarkType, String examId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        // the API expects the second and third values in swapped order
        Call<TestSubmitData> call = Class24App.getInstance().getApiService().bookmarkTestPaid(userId, paperId, testId, questionId, subjectId, answer, bookmarkType, examId);
        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            // The string handed to the view is the status itself, which equals 1
                            // at this point, so onBookmarkSuccess receives "1".
                            getView().onBookmarkSuccess(response.body().getStatus().toString());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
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

    /**
     * Live-test counterpart of bookmarkPaidTestData; it sends the request through
     * bookmarkTestLive.
     */
    public void bookmarkLiveTestData(Context context, String userId, String testId, String paperId, String questionId, String subjectId, String answer, String bookmarkType, String examId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        // the API expects the second and third values in swapped order
        Call<TestSubmitData> call = Class24App.getInstance().getApiService().bookmarkTestLive(userId, paperId, testId, questionId, subjectId, answer, bookmarkType, examId);
        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            // Unlike the paid variant, success here is reported with an empty
                            // string.
                            getView().onBookmarkSuccess("");
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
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

    /**
     * Sets a question's bookmark with the given status and shows no loading bar, so neither
     * callback touches one.
     */
    public void bookmarkQuestions(Context context, String userId, String questionId, String examId, String subjectId, String status) {
        Class24App.getInstance().getApiService().bookmarkQuestions(userId, questionId, examId, subjectId, status).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                // The checks are chained with &&, so handleError runs first and the remaining
                // checks are skipped when it returns true.
                if (!handleError(response, context) && response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onBookmarkQuestionSuccess("");
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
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
