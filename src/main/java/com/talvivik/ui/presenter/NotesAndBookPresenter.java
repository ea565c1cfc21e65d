/*
 * Fetches paged notes and book listings for a course, subject and class, sending the shared access
 * token from Constants with each request. Each method shows the view's loading bar, enqueues an
 * asynchronous Retrofit call, and hides the bar again when either callback arrives. A result
 * reaches the view only if handleError returns false and the HTTP status is exactly 200. Network
 * or conversion failures end in onError(null). The two methods differ only in the endpoint called
 * and the view method that receives the body.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.view.NotesAndBookView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotesAndBookPresenter extends BasePresenter<NotesAndBookView> {


    /**
     * limit and page are passed through as strings unchanged, so the caller controls paging.
     * Passing isLoading as false lets a later page load without showing the bar, while the
     * callbacks still hide it on completion.
     */
    public void getNotesList(boolean isLoading, final Context context,String course_id,
                             String subject_id, String class_id,String limit,String page){
        getView().enableLoadingBar(context,isLoading,context.getResources().getString(R.string.loading));

        Call<OtsData> call = Class24App.getInstance().getApiService().getNotesList(Constants.ACCESS_TOKEN,course_id,
                subject_id,class_id,limit,page);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(@NonNull Call<OtsData> call, @NonNull Response<OtsData> response) {
                // Hiding the bar is wrapped so that an exception thrown there is printed and does
                // not stop the result check below.
                try{
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // isSuccessful accepts any 2xx code, so the equality narrows it further. For
                // example, a 204 passes isSuccessful but is dropped here, and nothing is sent to
                // the view.
                if(!handleError(response,context)&& response.isSuccessful()
                        && response.code()==200){

                    getView().onNotesList(response.body());

                }


            }

            @Override
            public void onFailure(@NonNull Call<OtsData> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                // The null argument marks a transport-level failure rather than a message from the
                // server.
                getView().onError(null);
            }
        });
    }

    public void getBookList(boolean isLoading, final Context context,String course_id,
                             String subject_id, String class_id,String limit,String page){
        getView().enableLoadingBar(context,isLoading,context.getResources().getString(R.string.loading));

        Call<OtsData> call = Class24App.getInstance().getApiService().getBookList(Constants.ACCESS_TOKEN,course_id,
                subject_id,class_id,limit,page);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(@NonNull Call<OtsData> call, @NonNull Response<OtsData> response) {
                try{
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                if(!handleError(response,context)&& response.isSuccessful()
                        && response.code()==200){

                    getView().onBookList(response.body());

                }


            }

            @Override
            public void onFailure(@NonNull Call<OtsData> call, @NonNull Throwable t) {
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
