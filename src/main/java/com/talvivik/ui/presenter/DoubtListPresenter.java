/*
 * Presenter for doubt lists: the paged list for a board, class and topic, the user's own list, and
 * the bookmarked list. Each method enqueues one call on the API service from
 * Class24App.getInstance() and reports to the view from BasePresenter through getView(). No
 * loading bar is shown here. A status other than 1 is passed on as onDoubtSuccess(null) rather
 * than as an error, and only a transport failure reaches onError(null).
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.ui.model.DoubtRawData;
import com.talvivik.ui.view.IDoubtListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtListPresenter extends BasePresenter<IDoubtListView> {

    /**
     * pageCount is passed straight to getDoubtList, so paging is driven by the caller.
     */
    public void getDoubtList(Context context, String board_id, String class_id, String sub_id,
                             String chp_id, String tpc_id, int pageCount) {
        Class24App.getInstance().getApiService().getDoubtList(board_id, class_id, sub_id, chp_id, tpc_id, pageCount)
                .enqueue(new Callback<DoubtRawData>() {
                    @Override
                    public void onResponse(Call<DoubtRawData> call, Response<DoubtRawData> response) {
                        // The body is read only when handleError returns false. Otherwise the view
                        // hears nothing from this response.
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onDoubtSuccess(response.body());
                            } else {
                                // A non-success status becomes a null list result, for example
                                // status 0 gives onDoubtSuccess(null), so the view must treat null
                                // as "no data" rather than as an error.
                                getView().onDoubtSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DoubtRawData> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Transport failures are printed and then reported with a null message.
                        getView().onError(null);
                    }
                });
    }

    /**
     * Calls getMyExerciseList on the API service with the subject, chapter and topic ids. The
     * bookmark value and limit are passed through unchanged, and the result goes to the same
     * onDoubtSuccess as the other lists.
     */
    public void getMyDoubtList(Context context, String subject_id, String chapter_id, String topic_id, String bookmark, int limit) {
        Class24App.getInstance().getApiService().getMyExerciseList(subject_id, chapter_id, topic_id, bookmark, limit)
                .enqueue(new Callback<DoubtRawData>() {
                    @Override
                    public void onResponse(Call<DoubtRawData> call, Response<DoubtRawData> response) {
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onDoubtSuccess(response.body());
                            } else {
                                getView().onDoubtSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DoubtRawData> call, Throwable t) {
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
     * Takes no page or limit argument, so the bookmarked list is requested with the three ids
     * alone.
     */
    public void getBookmarkDoubtList(Context context, String subject_id, String chapter_id, String topic_id) {

        Class24App.getInstance().getApiService().getBookmarkDoubtList(subject_id, chapter_id, topic_id)
                .enqueue(new Callback<DoubtRawData>() {
                    @Override
                    public void onResponse(Call<DoubtRawData> call, Response<DoubtRawData> response) {
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onDoubtSuccess(response.body());
                            } else {
                                getView().onDoubtSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DoubtRawData> call, Throwable t) {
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
