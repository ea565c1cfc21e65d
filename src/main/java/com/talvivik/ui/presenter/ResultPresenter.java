/*
 * Fetches test result reports, free-test rank refreshes and topper lists from the API service held
 * by the application singleton, and hands them to the attached result view. Each public method
 * shows the view's loading bar, enqueues an asynchronous Retrofit call, and hides the bar again in
 * whichever callback runs. On a response, handleError is checked first. The matching success
 * callback fires only when handleError returns false, the HTTP exchange succeeded with code 200
 * and, for the report calls, the body status is 1. Any other status sends the body message to
 * onError, and transport failures report onError(null).
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.PaidTopperData;
import com.talvivik.ui.model.RefreshFreeRank;
import com.talvivik.ui.model.ResultData;
import com.talvivik.ui.view.IResultView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getView() is called again inside each callback rather than captured when the request starts, so
 * the result goes to whichever view is attached when the response arrives.
 */
public class ResultPresenter extends BasePresenter<IResultView> {

    /**
     * Loads the free-test report for one user, exam and subject. isLoadMore is not part of the
     * request; it is only passed back to onFreeReportSuccess unchanged.
     */
    public void getFreeReportData(Context context, String userId, String examId, String subId, boolean isLoadMore){
        // The wait text is read through getView().getContext(), not through the context argument,
        // so the view must already be attached when this is called.
        getView().enableLoadingBar(context,true,getView().getContext().getString(R.string.sending));

        Call<ResultData> subCall= Class24App.getInstance().getApiService().getFreeReport(userId,examId,subId);
        subCall.enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                // Hiding the bar is guarded on its own, so an exception there is printed and the
                // response below is still processed.
                try {
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Three gates apply in order: handleError must return false, the exchange must be
                // successful, and the code must be exactly 200. A 204, for example, passes
                // isSuccessful but drops out here, and the view gets no callback at all.
                if(!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {

                            // Status 1 in the body marks success, and any other value sends the
                            // server's message to onError. The body is dereferenced without a null
                            // check.
                            if (response.body().getStatus() == 1) {
                                getView().onFreeReportSuccess(response.body(), isLoadMore);
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                // Hiding the bar, logging and onError(null) share one try block, so if hiding the
                // bar throws, onError is skipped.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Refreshes the rank for a free test. The flow is the same as getFreeReportData, but it takes
     * test and category ids and returns a RefreshFreeRank body.
     */
    public void getFreeReportRankRefresh(Context context, String userId, String testId, String categoryId, boolean isLoadMore){
        getView().enableLoadingBar(context,true,getView().getContext().getString(R.string.sending));

        Call<RefreshFreeRank> subCall= Class24App.getInstance().getApiService().getFreeReportRankRefresh(userId,testId,categoryId);
        subCall.enqueue(new Callback<RefreshFreeRank>() {
            @Override
            public void onResponse(Call<RefreshFreeRank> call, Response<RefreshFreeRank> response) {
                try {
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {

                            if (response.body().getStatus() == 1) {
                                getView().onFreeReportRankRefreshSuccess(response.body(), isLoadMore);
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RefreshFreeRank> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads a topic report through getTopicReport and delivers it with onFreeReportSuccess, the
     * same view callback the free report uses, so the two results arrive at the view the same way.
     */
    public void getTopicReportData(Context context, String userId, String examId, String subId, boolean isLoadMore){
        getView().enableLoadingBar(context,true,getView().getContext().getString(R.string.sending));

        Call<ResultData>subCall= Class24App.getInstance().getApiService().getTopicReport(userId,examId,subId);
        subCall.enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                try {
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {

                            if (response.body().getStatus() == 1) {
                                getView().onFreeReportSuccess(response.body(), isLoadMore);
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Paid reports need a paper id as well as the exam and subject ids, and they succeed through
     * onPaidReportSuccess.
     */
    public void getPaidReportData(Context context, String userId, String examId, String paperId, String subId, boolean isLoadMore){
        getView().enableLoadingBar(context,true,getView().getContext().getString(R.string.sending));

        Call<ResultData> subCall= Class24App.getInstance().getApiService().getPaidReport(userId,examId,paperId,subId);
        subCall.enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                try {
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {

                            if (response.body().getStatus() == 1) {
                                getView().onPaidReportSuccess(response.body(), isLoadMore);
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Fetches the toppers list and shows a different wait message. Unlike the report methods, it
     * does not check the body status, so any 200 body that handleError lets through reaches
     * onPaidTopperSuccess.
     */
    public void getPaidToppersList(Context context, String userId, String type, String examId, String subId){
        getView().enableLoadingBar(context,true,getView().getContext().getString(R.string.please_wait));

        Call<PaidTopperData> call = Class24App.getInstance().getApiService().getToppersList(userId,type,examId,subId);
        call.enqueue(new Callback<PaidTopperData>() {
            @Override
            public void onResponse( Call<PaidTopperData> call, Response<PaidTopperData> response) {
                // All of the response handling sits in one try block, so an exception from hiding
                // the bar or from the success callback is printed and swallowed, and no onError
                // follows.
                try {
                    getView().enableLoadingBar(context,false,"");
                if(!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                                getView().onPaidTopperSuccess(response.body());
                        }
                    }
                }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure( Call<PaidTopperData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }

        });
    }
}
