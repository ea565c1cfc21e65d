/*
 * Reads and updates the user's profile through the API service and reports back to an
 * IProfileUpdateView. Four asynchronous requests share one pattern: show the loading bar, enqueue
 * the call, hide the bar in the callback, run handleError, and on a 200 reply branch on the body
 * status, where 1 means success and anything else sends the server message to onError. uploadImage
 * differs in building a multipart request from a picture Uri first, and returns early with no
 * network call if the file path cannot be resolved. Transport failures always end in onError with
 * null.
 */
package com.talvivik.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.model.ResponseData;
import com.talvivik.ui.view.IProfileUpdateView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfilePresenter extends BasePresenter<IProfileUpdateView> {

    /**
     * Every profile field is sent as a string in the order the service takes them; userPic here is
     * a plain value, separate from the file sent by uploadImage.
     */
    public void profileUpdate(Context context, String token, String userId, String userPic, String gender, String dateOfBirth, String region, String targetExam, String state, String mobile, String firstname, String city, String lastname, String nativeLanguage) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().updateProfile(token, userId, userPic, gender, dateOfBirth, region, targetExam, state, mobile, firstname, city, lastname, nativeLanguage);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if (response.isSuccessful() && response.code()==200) {
                        if (response.body().getStatus() == 1) {
                            // Success passes the server's message to the view rather than updated
                            // profile data.
                            getView().onProfilePostSuccess(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                // Printing the trace is guarded, and the view is told outside the guard, so
                // onError with null runs regardless.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    public void getProfile(Context context, String token, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        Call<ResponseData> call = Class24App.getInstance().getApiService().getProfile(token, userId);
        call.enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    // A failed 200 check or a handleError flag leaves the view with no result
                    // callback, only the hidden bar.
                    if (response.isSuccessful() && response.code()==200) {
                        if (response.body().getStatus() == 1) {
                            // On status 1 the view receives the body's nested response object.
                            getView().onProfileGetSuccess(response.body().getResponse());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    public void uploadImage(Context context, String token, String userId, Uri userPicUri) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        // Token and user id are wrapped as multipart/form-data text parts so they travel in the
        // same multipart request as the image.
        RequestBody idprofile = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody iduser = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        // Stays null when no Uri is given, which skips building the image part below.
        File userPicFile = null;
        if (userPicUri != null) {
            try {
                // If the path cannot be resolved, the exception is logged, onError is reported
                // and nothing is sent.
                String userPicFilePath = SystemUtility.getRealPathFromURI(context, userPicUri);
                userPicFile = new File(userPicFilePath);
            } catch (Exception e) {
                e.printStackTrace();
                // The bar shown at the start must be hidden here, because the early return means
                // no callback will ever run.
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
                return;
            }
        }
        // The image part stays null when no file could be resolved from the Uri
        MultipartBody.Part fileToUpload = null;
        if (userPicFile != null) {
            fileToUpload = MultipartBody.Part.createFormData("user_file", SystemUtility.getFileName(context, userPicUri), RequestBody.create(MediaType.parse("image/*"), userPicFile));
        }

        // The request is enqueued with or without an image part, and the reply is handled the same
        // way as in profileUpdate.
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().uploadImage(idprofile, iduser, fileToUpload);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if (response.isSuccessful() && response.code()==200) {
                        if (response.body().getStatus() == 1) {
                            // The success message is reported through the same
                            // onProfilePostSuccess used by a text profile update.
                            getView().onProfilePostSuccess(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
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
     * Unlike the other methods it takes no token argument and sends the shared access token
     * constant with the profile id and the new number.
     */
    public void updateMobileNumber(Context context, String profileId, String mobNo) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().updateMobileNumber(Constants.ACCESS_TOKEN, profileId, mobNo);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if (response.isSuccessful() && response.code()==200) {
                        if (response.body().getStatus() == 1) {
                            // Success goes to the view's own updateMobileNumber callback with the
                            // server message, not to onProfilePostSuccess.
                            getView().updateMobileNumber(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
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
