/*
 * Loads the list of groups and sends the user's group choice to the server, passing the results to
 * the select-group view. Both requests carry the access token from Constants and run
 * asynchronously. Each callback hides the loading bar before doing anything else.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.GroupData;
import com.talvivik.ui.model.UserGroupExamUpdate;
import com.talvivik.ui.view.ISelectGroupView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectGroupPresenter extends BasePresenter<ISelectGroupView> {

    /**
     * enableLoading decides whether the bar is shown at all, but both callbacks hide it
     * regardless. updateFor is passed straight through to getGroupList.
     */
    public void getGroups(Context context, boolean enableLoading, String updateFor) {
        getView().enableLoadingBar(context, enableLoading, context.getResources().getString(R.string.loading));

        Call<GroupData> call = Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN,updateFor);
        call.enqueue(new Callback<GroupData>() {
            @Override
            public void onResponse(Call<GroupData> call, Response<GroupData> response) {
                getView().enableLoadingBar(context,false,"");
                if(!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            // A status other than 1 is not treated as an error here: the view
                            // receives onGroupListSuccess(null, null) and has to cope with both
                            // lists being null.
                            if (response.body().getStatus() == 1) {
                                getView().onGroupListSuccess(response.body().getGrouplist(),response.body().getRemoveCat());
                            } else {
                                getView().onGroupListSuccess(null, null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupData> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });

    }

    /**
     * The user id and group id are read from AppPreferenceManager when the call is built, so the
     * chosen group must already be saved there. isUpdatedFor is not sent; it is handed back to
     * onUserGroupExamUpdate unchanged so the caller can tell which update finished.
     */
    public void updateUserGroup_Exam(Context context, boolean enableLoading, int isUpdatedFor, String updateFor){
        getView().enableLoadingBar(context, enableLoading, context.getResources().getString(R.string.loading));

        Call<UserGroupExamUpdate> call= Class24App.getInstance().getApiService()
                .updateUserGroup_Exam(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context),
                        AppPreferenceManager.getUserGroupId(context),updateFor);

        call.enqueue(new Callback<UserGroupExamUpdate>() {
            @Override
            public void onResponse(Call<UserGroupExamUpdate> call, Response<UserGroupExamUpdate> response) {
                getView().enableLoadingBar(context,false,"");
                if(!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        // Any 200 body is forwarded without a status check.
                        if(response.code()==200){
                            getView().onUserGroupExamUpdate(response.body(), isUpdatedFor);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserGroupExamUpdate> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                getView().onError(null);
            }
        });
    }
}
