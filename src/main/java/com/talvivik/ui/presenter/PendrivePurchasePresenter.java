/*
 * Fetches the pendrive package offers for a course, class and student, using the shared access
 * token. The loading bar is always shown, then hidden when a callback arrives. A response that
 * handleError does not flag and whose status is exactly 200 passes its body to onPendriveSucess. A
 * transport failure calls onError(null), and other responses produce no call from this class.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.PendrivePackageModel;
import com.talvivik.ui.view.IPendrivePackageView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendrivePurchasePresenter  extends BasePresenter<IPendrivePackageView> {


    public void PendrivePackageData(Context context,String course_id,String class_id,String student_id){
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loading));

        Call<PendrivePackageModel> call = Class24App.getInstance().getApiService().getPendrivePackage(Constants.ACCESS_TOKEN,course_id,class_id,student_id);
        call.enqueue(new Callback<PendrivePackageModel>() {
            @Override
            public void onResponse(@NonNull Call<PendrivePackageModel> call, @NonNull Response<PendrivePackageModel> response) {
                getView().enableLoadingBar(context,false,"");
                // A 201 or 204 counts as no result here: the bar is hidden and nothing is
                // delivered.
                if(!handleError(response,context)&& response.isSuccessful()
                        && response.code()==200){

                    getView().onPendriveSucess(response.body());

                }


            }

            @Override
            public void onFailure(@NonNull Call<PendrivePackageModel> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }


}
