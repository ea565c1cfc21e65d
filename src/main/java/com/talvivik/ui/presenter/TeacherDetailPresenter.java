/*
 * Fetches one teacher's article feed for a user and page index, and passes the article list, the
 * current-date value and the teacher's subject to the teacher view. Every response path that does
 * not deliver data ends in onLoadFailed, including the one where handleError returns true.
 * Transport failures instead go to onError.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.ArticleData;
import com.talvivik.ui.view.ITeacherView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherDetailPresenter extends BasePresenter<ITeacherView> {

    /**
     * teacherId is an int and goes first in getTeacherFeeds, ahead of the access token; index is
     * passed through as a string.
     */
    public void getTeacherQuizData(Context context , int teacherId , String userId, String index){
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loading));

        Call<ArticleData> call =  Class24App.getInstance().getApiService().getTeacherFeeds(teacherId, Constants.ACCESS_TOKEN,userId,index);
        call.enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                getView().enableLoadingBar(context,false,"");

                if (!handleError(response, context)){
                    if(response.isSuccessful()){
                        if(response.code()==200){
                            // Reading the three body fields is guarded, so a null body or a getter
                            // that throws turns into onLoadFailed instead of a crash.
                            try {
                                getView().onArticleSuccess(response.body().getArticalList(), response.body().getDlbCurrentDate(),
                                        response.body().getTeacherSubject());
                            }catch (Exception ex){
                                ex.printStackTrace();
                                getView().onLoadFailed();
                            }
                        }  else {
                            getView().onLoadFailed();
                        }
                    }else {
                        getView().onLoadFailed();
                    }
                }else {
                    getView().onLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<ArticleData> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");

                try {
                    t.printStackTrace();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                // The network message is chosen by searching the failure text for
                // "UnknownHostException". A null message or any other text gives onError(null).
                if(t.getMessage() != null && t.getMessage().contains("UnknownHostException")){
                    getView().onError(context.getResources().getString(R.string.msg_network_failure));
                }else {
                    getView().onError(null);
                }
            }
        });
    }


}
