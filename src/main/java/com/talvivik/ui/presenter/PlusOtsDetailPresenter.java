/*
 * Fetches a paged list of test entries for a group, title and date, and the details of a package.
 * getPlusOtsDetailList uses the caller's token and page number, and its result goes to onSuccess
 * only when the returned list has at least one entry. getCourseDetails uses the shared access
 * token and forwards the body only on an exact 200. Both hide the loading bar in every callback,
 * and a transport failure ends in onError(null).
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.PlusOtsData;
import com.talvivik.ui.view.IPlusOtsDetailView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlusOtsDetailPresenter extends BasePresenter<IPlusOtsDetailView> {

    /**
     * When isLoader is false the visible bar is skipped, for example on a later page. The service
     * call takes titleId, date and groupId in a different order from this method's parameters, so
     * that mapping must be kept when either side changes.
     */
    public void getPlusOtsDetailList(boolean isLoader, final Context context, String token,
                            String groupId, String titleId, String date,int pageNo) {
        getView().enableLoadingBar(context, isLoader, context.getResources().getString(R.string.loading));

        Call<PlusOtsData> call = Class24App.getInstance().getApiService().getPlusOtsDetailList(token, titleId,
                date, groupId,pageNo);
        call.enqueue(new Callback<PlusOtsData>() {
            @Override
            public void onResponse(@NonNull Call<PlusOtsData> call, @NonNull Response<PlusOtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {

                    // A null list and an empty one are treated alike. A response with zero items
                    // goes to onFailure with the server's message rather than to onSuccess with an
                    // empty list.
                    if(response.body().getList() != null && response.body().getList().size() > 0){
                        getView().onSuccess(response.body().getList(),response.body().getCurrentDate());
                    }else{
                        getView().onFailure(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlusOtsData> call, @NonNull Throwable t) {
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

    public void getCourseDetails(Context context, String packageId){

        getView().enableLoadingBar(context,true,context.getString(R.string.loading));

        Call<CourseDetails> call = Class24App.getInstance().getApiService().getPackageDetails(Constants.ACCESS_TOKEN,packageId);
        call.enqueue(new Callback<CourseDetails>() {
            @Override
            public void onResponse(Call<CourseDetails> call, Response<CourseDetails> response) {
                getView().enableLoadingBar(context,false,"");
                // Status must be exactly 200; other 2xx codes are dropped without a view call.
                if(!handleError(response,context)&& response.isSuccessful()
                        && response.code()==200){
                    getView().onCourseSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<CourseDetails> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                getView().onError(null);
            }
        });
    }

}
