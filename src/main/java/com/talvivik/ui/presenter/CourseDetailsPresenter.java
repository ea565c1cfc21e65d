/*
 * Serves a subject-category view with two lists: the subjects of a package and group, and a paged
 * list of test series. Both methods read the user id from AppPreferenceManager and send the shared
 * access token. getSubjectList receives the body as a raw string and extracts its "List" array
 * itself. getPlusOtsList receives a typed OtsData and forwards its test series along with the
 * current date and a name string.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.view.SubjectCatView;
import com.talvivik.utils.Constants;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseDetailsPresenter extends BasePresenter<SubjectCatView>
{

    public CourseDetailsPresenter() {
        super();
    }
    /**
     * The response is typed as String, so the JSON is parsed here and not by a converter.
     */
    public void getSubjectList(final Context context, String package_id, String group_id) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));
        String user_id = AppPreferenceManager.getUserId(context);

        Class24App.getInstance().getApiService().getSubjectList(Constants.ACCESS_TOKEN,user_id,package_id,group_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Hiding the bar is wrapped so that an exception there does not stop the response
                // from being handled.
                try {
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception e){
                    e.printStackTrace();
                }


                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        /*Code for Success response*/




                        try {
                            // Only the "List" array reaches the view, as a JSON string. If "List"
                            // is absent or the body cannot be parsed, the view gets onError.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if(jsonObject.has("List")){
                                JSONArray testList = jsonObject.getJSONArray("List");
                                getView().onSubjectCatSuccess(testList.toString());
                            }else{
                                getView().onError(null);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            getView().onError(null);
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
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


    /**
     * showLoader decides whether the loading bar appears for this page, and the callbacks hide it
     * either way. The service takes userGroupCode, subject_id and name in a different order from
     * this signature.
     */
    public void getPlusOtsList(final boolean showLoader, final Context context, String pageno, String limit, String name, String subject_id, String userGroupCode) {
        getView().enableLoadingBar(context,showLoader,context.getResources().getString(R.string.common_msg_loading));

        Call<OtsData> call = Class24App.getInstance().getApiService().getTestCatList(Constants.ACCESS_TOKEN,
                AppPreferenceManager.getUserId(context),pageno,
                limit,userGroupCode,subject_id,name);


        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context,false,"");
                if (!handleError(response, context)) {
                    /*Code for Success response*/



                    if(response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0){
                        getView().onTestCatSuccess(response.body().getTestSerice(),response.body().getCurrentDate(),response.body().getNameString());
                    }else{
                        getView().onTestCatSuccess(null,response.body().getCurrentDate(),response.body().getNameString());
                    }





                }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {

                // Hiding the bar, logging and onError(null) share one try block, so an exception
                // in the first step skips the error report.
                try {
                    getView().enableLoadingBar(context,false,"");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


}
