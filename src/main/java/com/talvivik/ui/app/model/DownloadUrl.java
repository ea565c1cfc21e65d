/*
 * Gson model for a JSON object with "title" and "url" keys; only the URL has a getter.
 */
package com.talvivik.ui.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadUrl {

  @SerializedName("title")
  @Expose
  private String title;
  @SerializedName("url")
  @Expose
  private String url;

  public String getUrl() {
    return url;
  }
}
