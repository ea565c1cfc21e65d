/*
 * Requests the current live test for a group and class, without the access token that most sibling
 * presenters send. Every outcome reaches the view. A response whose body has status 1 passes its
 * data to onListSuccess. An error flagged by handleError, a non-200 code, a status other than 1,
 * or a network failure each call onListFailure, so the view always gets an answer.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.CurrentLiveData;
import com.talvivik.ui.view.IOtherLiveTestView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherLiveTestPresenter extends BasePresenter<IOtherLiveTestView> {


    public void getOtherGroupTest(Context context, String groupId, String classId){
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loading));

        Call<CurrentLiveData> call = Class24App.getInstance().getApiService().getCurrentLiveTest(groupId,classId);
        call.enqueue(new Callback<CurrentLiveData>() {
            @Override
            public void onResponse(@NonNull Call<CurrentLiveData> call, @NonNull Response<CurrentLiveData> response) {
                // The bar is hidden before branching, so every path below, success or failure,
                // starts with it gone.
                getView().enableLoadingBar(context,false,"");
                if(!handleError(response,context)){
                    if(response.isSuccessful() && response.code()==200){
                        // Status is read from the body itself, so 0 or any value other than 1
                        // counts as failure even when HTTP says 200.
                        if(response.body().getStatus() == 1){
                            getView().onListSuccess(response.body().getData());
                        }else{
                            getView().onListFailure();
                        }
                    }else{
                        getView().onListFailure();
                    }
                }else{
                    getView().onListFailure();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CurrentLiveData> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                getView().onListFailure();
            }
        });
    }

}
