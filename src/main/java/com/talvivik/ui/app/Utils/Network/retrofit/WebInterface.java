package com.talvivik.ui.app.Utils.Network.retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Video-link calls made through Class24App.getRetrofitInstance; each path is the method's name. */
public interface WebInterface {

    /**
     * Sends the given body as it stands, with no form encoding.
     */
    @POST("API_GET_DOWNLOAD_LINKS_new")
    Call<ResponseBody> API_GET_DOWNLOAD_LINKS_new(@Body RequestBody body);

    /**
     * Sends id as a form field, the only field in the body.
     */
    @FormUrlEncoded
    @POST("API_REQUEST_VIDEO_LINK_DRMDEMO")
    Call<ResponseBody> API_REQUEST_VIDEO_LINK_DRMDEMO(@Field("id") String id);
}
