package com.talvivik.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The DRM host's REST calls; each path is the method's name. */
public interface DrmService {

    @GET("DrmUrl")
    Call<String> DrmUrl(@Query("content_id") String content_id);
}
