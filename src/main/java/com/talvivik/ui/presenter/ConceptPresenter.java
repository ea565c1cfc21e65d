/*
 * Loads concept data for a package, subject and topic and reports it to an IConceptView. The
 * loading bar is shown before the asynchronous request and hidden first in each callback. The body
 * is read as soon as handleError returns false; the code does not check the HTTP code at that
 * point. Status 1 goes to onSuccess. Any other status calls onfailur with the whole body and then
 * onError with the server message.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.ConceptData;
import com.talvivik.ui.view.IConceptView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConceptPresenter extends BasePresenter<IConceptView>
{
    public ConceptPresenter() {
        super();
    }

    public void getConceptData(final Context context, String packageId, String userId,
                                 String subjectId, String topicId, String moduleType, String type,
                                 String usergroupid) {

        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        Class24App.getInstance().getApiService().getConceptData(packageId, userId,  subjectId,
                topicId, moduleType, type,
                usergroupid).
                enqueue(new Callback<ConceptData>() {
                    @Override
                    public void onResponse(Call<ConceptData> call, Response<ConceptData> response)
                    {
                        getView().enableLoadingBar(context,false,"");

                        if (!handleError(response, context)) {
                            /*Code for Success response*/

                            if (response.body().getStatus() == 1) {
                                getView().onSuccess(response.body());

                            } else {
                                // For any status other than 1, onfailur receives the full body
                                // before onError receives the message; swapping the two calls
                                // changes the order the view sees them.
                                getView().onfailur(response.body());

                                getView().onError(response.body().getMsg());
                            }

                        }
                    }

                    // A transport failure calls only onError with null, not onfailur, because
                    // there is no body to pass.
                    @Override
                    public void onFailure(Call<ConceptData> call, Throwable t) {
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
