/*
 * Posts a community entry, made of text fields and an optional image, as a multipart request and
 * reports the result to an ICommunityView. postDoubts wraps each text value as its own form part.
 * When an image Uri is given, it resolves that Uri to a file. It then always attaches a part named
 * dlb_dts_image. The loading bar is shown first and hidden on every exit path: a failed path
 * lookup, a response, or a transport failure. Status 1 reaches onCommunityPostSuccess; otherwise
 * the server message goes to onError.
 */
package com.talvivik.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.view.ICommunityView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityPresenter extends BasePresenter<ICommunityView>
{


    public CommunityPresenter() {
        super();
    }

    /**
     * parth may be null, which means no image. Each of the other string arguments is sent as a
     * separate form-data part.
     */
    public void postDoubts(final Context context,String context_id,String context_type,String digitalText,String inputtype,String isflag,String linkTypeID,String userid,Uri parth) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        // The access token travels as a form part, not a header. Each RequestBody here carries the
        // raw string value with media type multipart/form-data.
        RequestBody ACCESS_TOKENa = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody Lcontext_id = RequestBody.create(MediaType.parse("multipart/form-data"), context_id);
        RequestBody Lcontext_type = RequestBody.create(MediaType.parse("multipart/form-data"), context_type);
        RequestBody Ldigital_text = RequestBody.create(MediaType.parse("multipart/form-data"), digitalText);
        RequestBody Linput_type = RequestBody.create(MediaType.parse("multipart/form-data"), inputtype);
        RequestBody Lisflag = RequestBody.create(MediaType.parse("multipart/form-data"), isflag);
        RequestBody LlinkTypeID = RequestBody.create(MediaType.parse("multipart/form-data"), linkTypeID);
        RequestBody Luserid = RequestBody.create(MediaType.parse("multipart/form-data"), userid);

        File file = null;
        if(parth != null){
            try {
                // If resolving the real path throws, the exception is logged, an error is shown
                // and the request is not sent.
                file = new File(SystemUtility.getRealPathFromURI(context,parth));
            }catch (Exception e){
                e.printStackTrace();
                getView().enableLoadingBar(context,false,context.getString(R.string.common_msg_loading));
                getView().onError(null);
                return;
            }
        }



        // The image part is always included. With a resolved file it carries the file content and
        // the display name from SystemUtility.getFileName. Without one it carries an empty
        // filename and empty content.
        MultipartBody.Part body = null;
        if(file != null){
            body = MultipartBody.Part.createFormData("dlb_dts_image", SystemUtility.getFileName(context,parth), RequestBody.create(MediaType.parse("image/*"), file));
        }else{
            body = MultipartBody.Part.createFormData("dlb_dts_image", "", RequestBody.create(MediaType.parse("image/*"), ""));
        }




        // The nine parts are passed by position, so reordering them would send values to the wrong
        // service parameters.
        Class24App.getInstance().getApiService().addCommunityPost(ACCESS_TOKENa,Lcontext_id,Lcontext_type,Ldigital_text,Linput_type,Lisflag,LlinkTypeID,Luserid,body).enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context,false,context.getString(R.string.common_msg_loading));

                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        /*Code for Success response*/


                        if (response.body().getStatus() == 1) {
                            getView().onCommunityPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {

                // The bar is hidden before the error is reported, so the view is never left
                // loading after a transport failure.
                getView().enableLoadingBar(context,false,context.getString(R.string.common_msg_loading));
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
