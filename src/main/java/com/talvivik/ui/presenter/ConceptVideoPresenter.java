/*
 * Requests the detail of a concept video resource and passes it to an IConceptVideoView.
 * getConceptVideo forwards its eight string arguments to ConceptVideoDetail in the same order.
 * That includes the token supplied by the caller, not the shared constant. The loading bar is
 * hidden before any outcome is reported. A transport failure sends null to onError.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.ConceptDetailData;
import com.talvivik.ui.view.IConceptVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConceptVideoPresenter extends BasePresenter<IConceptVideoView>
{
    public ConceptVideoPresenter() {
        super();
    }

    public void getConceptVideo(final Context context, String context_id,String context_type,String packageId
            ,String parentResourceType,String resource_id, String resourcetype, String token,String usergroupId) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        Class24App.getInstance().getApiService().
                ConceptVideoDetail(context_id, context_type,  packageId
                ,parentResourceType,resource_id, resourcetype, token,usergroupId).enqueue(new Callback<ConceptDetailData>() {
            @Override
            public void onResponse(Call<ConceptDetailData> call, Response<ConceptDetailData> response)
            {
                getView().enableLoadingBar(context,false,"");

                if (!handleError(response, context)) {
                    // Once handleError returns false, the body's status field alone picks the
                    // branch. Status 1 goes to onSuccess, and any other value sends the server
                    // message to onError.
                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ConceptDetailData> call, Throwable t)
            {
                getView().enableLoadingBar(context,false,"");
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
