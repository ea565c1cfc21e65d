/*
 * Sends doubt requests through the app's API service and reports each outcome to an IDoubtView.
 * Every method shows the loading bar, builds a Retrofit call and enqueues it. Its callback hides
 * the bar first, then passes a body whose status is 1 to a success method, or passes the body's
 * message to onError. The three posting methods wrap each text value as a multipart form-data part
 * after the access token, and can attach an image resolved from a content Uri to a file on disk.
 * Results arrive later in the callbacks, never as return values.
 */
package com.talvivik.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.DoubtModel;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.view.IDoubtView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no state of its own and calls getView() again inside each callback, rather than holding on
 * to a view reference from the time of the request.
 */
public class DoubtPresenter extends BasePresenter<IDoubtView> {

    /**
     * Fetches the doubt list filtered by the four ids, which are passed through unchanged; unlike
     * the posting methods, this request carries no access token.
     */
    public void getMyDoubtData(Context context, String dld_course_id, String dlb_test_id, String dlb_qus_id, String dlb_dpt_id) {
        // The bar is shown before the call is enqueued, and both callbacks hide it again with an
        // empty message.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        final Call<DoubtModel> call = Class24App.getInstance().getApiService().MyDoubtList(dld_course_id, dlb_test_id, dlb_qus_id, dlb_dpt_id);
        call.enqueue(new Callback<DoubtModel>() {
            @Override
            public void onResponse(Call<DoubtModel> call, Response<DoubtModel> response) {
                // The bar is hidden before any check, so it clears even when handleError takes
                // over the response.
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true the response counts as handled, and this callback
                // tells the view nothing more.
                if (!handleError(response, context)) {
                    // Only status 1 counts as success; any other status value sends the body's
                    // getMeg text to onError. Unlike the posting methods, this branch does not
                    // check isSuccessful or code 200.
                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMeg());
                    }
                }
            }

            @Override
            public void onFailure(Call<DoubtModel> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A transport failure has no server message, so onError receives null.
                getView().onError(null);
            }
        });
    }

    /**
     * The four text values go to postDoubt after the token in this order: dlb_test_id, img_path,
     * scareCaption, descs. That matches the plan_id, qus_id, course_id, subject_id locals below.
     */
    public void sendDoubt(Context context, final String dlb_test_id, final String img_path, final String scareCaption, final String descs, final Uri imageUri) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        // The token comes from Constants rather than from a parameter, and every text part uses
        // the multipart/form-data media type.
        final RequestBody accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        final RequestBody plan_id = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_test_id);
        final RequestBody qus_id = RequestBody.create(MediaType.parse("multipart/form-data"), img_path);
        final RequestBody course_id = RequestBody.create(MediaType.parse("multipart/form-data"), scareCaption);
        final RequestBody subject_id = RequestBody.create(MediaType.parse("multipart/form-data"), descs);

        // The image is optional. When imageUri is null sourceFile stays null; when resolving its
        // path throws, onError is reported and nothing is sent.
        File sourceFile = null;
        if (imageUri != null) {
            try {
                sourceFile = new File(SystemUtility.getRealPathFromURI(context, imageUri));
            } catch (Exception e) {
                e.printStackTrace();
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
                // Returning here skips the network call, so the bar has to be hidden just above;
                // otherwise it would stay on screen with no callback to clear it.
                return;
            }
        }
        // In this method filePart stays null when there is no image, and that null is passed on to
        // postDoubt. postDoubts and updateDoubts send an empty placeholder part instead.
        MultipartBody.Part filePart = null;
        if (sourceFile != null) {
            filePart = MultipartBody.Part.createFormData("doubts_file",
                    SystemUtility.getFileName(context, imageUri),
                    RequestBody.create(MediaType.parse("image/*"), sourceFile));
        }
        // The arguments are positional, so their order has to match the postDoubt declaration in
        // the API service.
        Call<SendChatData> call = Class24App.getInstance().getApiService().postDoubt(accessToken, plan_id, qus_id, course_id, subject_id, filePart);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // Besides handleError, this requires code exactly 200. Any other code, even
                    // another 2xx, falls through with no view callback, although the bar is
                    // already hidden.
                    if (response.isSuccessful() && response.code() == 200) {
                        // Status 1 goes to onDoubtPostSuccess with the whole body; any other
                        // status sends the body's getMeg text to onError.
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bar is already hidden above, so the view only needs to show the generic
                // failure for the null message.
                getView().onError(null);
            }
        });

    }

    /**
     * Creates a doubt from eleven text parts (the token plus ten parameters) and always one file
     * part named dlb_dts_image.
     */
    public void postDoubts(Context context, String course_id, String subjecct_id, String chapter_id, String quation_id, String teat_id, String image_path, String doubt_caption, String status, String ei_id, String coursetype, Uri imageUri) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        final RequestBody accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        final RequestBody dlb_dts_course_id = RequestBody.create(MediaType.parse("multipart/form-data"), course_id);
        final RequestBody dlb_dts_sub_id = RequestBody.create(MediaType.parse("multipart/form-data"), subjecct_id);
        final RequestBody dlb_dts_cpt_id = RequestBody.create(MediaType.parse("multipart/form-data"), chapter_id);
        final RequestBody dlb_dts_qus_id = RequestBody.create(MediaType.parse("multipart/form-data"), quation_id);
        final RequestBody dlb_dts_test_id = RequestBody.create(MediaType.parse("multipart/form-data"), teat_id);
        // image_path travels as a text part, separate from the file part below, which uses the
        // form name dlb_dts_image.
        final RequestBody dlb_dts_image = RequestBody.create(MediaType.parse("multipart/form-data"), image_path);
        final RequestBody dlb_dts_message = RequestBody.create(MediaType.parse("multipart/form-data"), doubt_caption);
        final RequestBody dlb_topic_status = RequestBody.create(MediaType.parse("multipart/form-data"), status);
        final RequestBody dbl_entrance_course_id = RequestBody.create(MediaType.parse("multipart/form-data"), ei_id);
        final RequestBody test_course_type = RequestBody.create(MediaType.parse("multipart/form-data"), coursetype);

        File sourceFile = null;
        if (imageUri != null) {
            try {
                sourceFile = new File(SystemUtility.getRealPathFromURI(context, imageUri));
            } catch (Exception e) {
                e.printStackTrace();
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
                // Same early exit as in sendDoubt: the bar is cleared and onError gets null before
                // anything is sent.
                return;
            }
        }
        MultipartBody.Part filePart = null;
        if (sourceFile != null) {
            filePart = MultipartBody.Part.createFormData("dlb_dts_image",
                    SystemUtility.getFileName(context, imageUri),
                    RequestBody.create(MediaType.parse("image/*"), sourceFile));
        } else {
            filePart = MultipartBody.Part.createFormData("dlb_dts_image",
                    "",
                    RequestBody.create(MediaType.parse("image/*"), ""));

        }

        // Positional arguments: the eleven text parts in declaration order, then filePart last;
        // reordering them would send values under the wrong fields.
        Call<SendChatData> call = Class24App.getInstance().getApiService().postDoubts(accessToken, dlb_dts_course_id, dlb_dts_sub_id, dlb_dts_cpt_id
                , dlb_dts_qus_id, dlb_dts_test_id, dlb_dts_image, dlb_dts_message, dlb_topic_status
                , dbl_entrance_course_id, test_course_type, filePart);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                // Hides the bar, passing the loading text rather than an empty string as the other
                // methods do.
                getView().enableLoadingBar(context, false, context.getString(R.string.loadingMsg));
                if (!handleError(response, context)) {
                    // A non-200 code that handleError lets through ends here with no view
                    // callback.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                // Hides the bar on a transport failure before reporting a null message.
                getView().enableLoadingBar(context, false, context.getString(R.string.loadingMsg));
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
     * Same request as postDoubts plus two more text parts, id and needNotification, making
     * thirteen text parts and one file part.
     */
    public void updateDoubts(Context context, String course_id, String subjecct_id, String chapter_id, String quation_id, String teat_id, String image_path, String doubt_caption, String status, String ei_id, String coursetype, String id, Uri imageUri, String needNotification) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        final RequestBody accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        final RequestBody dlb_dts_course_id = RequestBody.create(MediaType.parse("multipart/form-data"), course_id);
        final RequestBody dlb_dts_sub_id = RequestBody.create(MediaType.parse("multipart/form-data"), subjecct_id);
        final RequestBody dlb_dts_cpt_id = RequestBody.create(MediaType.parse("multipart/form-data"), chapter_id);
        final RequestBody dlb_dts_qus_id = RequestBody.create(MediaType.parse("multipart/form-data"), quation_id);
        final RequestBody dlb_dts_test_id = RequestBody.create(MediaType.parse("multipart/form-data"), teat_id);
        final RequestBody dlb_dts_image = RequestBody.create(MediaType.parse("multipart/form-data"), image_path);
        final RequestBody dlb_dts_message = RequestBody.create(MediaType.parse("multipart/form-data"), doubt_caption);
        final RequestBody dlb_topic_status = RequestBody.create(MediaType.parse("multipart/form-data"), status);
        final RequestBody dbl_entrance_course_id = RequestBody.create(MediaType.parse("multipart/form-data"), ei_id);
        final RequestBody test_course_type = RequestBody.create(MediaType.parse("multipart/form-data"), coursetype);
        final RequestBody doubt_id = RequestBody.create(MediaType.parse("multipart/form-data"), id);
        // needNotification is sent exactly as given; no flag conversion happens here.
        final RequestBody dlb_dts_need_comment_email = RequestBody.create(MediaType.parse("multipart/form-data"), needNotification);

        File sourceFile = null;
        if (imageUri != null) {
            try {
                sourceFile = new File(SystemUtility.getRealPathFromURI(context, imageUri));
            } catch (Exception e) {
                e.printStackTrace();
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
                // A failure to resolve the image path ends the update before any request is built.
                return;
            }
        }
        MultipartBody.Part filePart = null;
        if (sourceFile != null) {
            filePart = MultipartBody.Part.createFormData("dlb_dts_image",
                    SystemUtility.getFileName(context, imageUri),
                    RequestBody.create(MediaType.parse("image/*"), sourceFile));
        } else {
            // Same empty placeholder as in postDoubts, so an update without a new image still
            // carries a dlb_dts_image part.
            filePart = MultipartBody.Part.createFormData("dlb_dts_image",
                    "",
                    RequestBody.create(MediaType.parse("image/*"), ""));

        }

        // doubt_id and dlb_dts_need_comment_email come after test_course_type and before filePart;
        // the order has to match the updateDoubts declaration.
        Call<SendChatData> call = Class24App.getInstance().getApiService().updateDoubts(accessToken, dlb_dts_course_id, dlb_dts_sub_id, dlb_dts_cpt_id
                , dlb_dts_qus_id, dlb_dts_test_id, dlb_dts_image, dlb_dts_message, dlb_topic_status
                , dbl_entrance_course_id, test_course_type, doubt_id, dlb_dts_need_comment_email, filePart);
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, context.getString(R.string.loadingMsg));
                if (!handleError(response, context)) {
                    // As in the other posting methods, status 1 goes to onDoubtPostSuccess and any
                    // other status sends getMeg text to onError.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context, false, context.getString(R.string.loadingMsg));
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
