/*
 * Serializable record describing one offline item: its id and link, content type, download flags
 * and download id, a token, video type, package description and PDF URLs. Every value except
 * requestInfo is fixed by the constructor and read back through getters. The Fetch RequestInfo is
 * the only value that can be attached after construction, through its setter.
 */
package com.talvivik.ui.app.model;

import com.tonyodev.fetch.request.RequestInfo;

import java.io.Serializable;

public class OfflineData implements Serializable {

  boolean islatest=false;

  String id;
  String link, type;

  boolean isdownloadinprogress;
  boolean isdownloadcomplete;

  public String getPdfUrl() {
    return pdfUrl;
  }

  public String getEncPdf() {
    return encPdf;
  }

  String pdfUrl;

  public String getPkg_desc() {
    return pkgDesc;
  }

  public String getVideoType() {
    return videoType;
  }

  String videoType, pkgDesc, encPdf;
  public String getToken() {
    return token;
  }

  String token;
  long downloadid;

  public long getDownloadid() {
    return downloadid;
  }

  public String getType() {
    return type;
  }

  /**
   * Assigns every field except islatest and requestInfo. Most parameters are Strings, so swapping
   * two of them at a call site still compiles and silently mixes up the getters' results.
   */
  public OfflineData(String id, String link, boolean isdownloadinprogress,
      boolean isdownloadcomplete, String type, long downloadid, String token, String videoType, String pkgDesc, String pdfUrl, String encPdf) {
    this.id = id;
    this.link = link;
    this.isdownloadinprogress = isdownloadinprogress;
    this.isdownloadcomplete = isdownloadcomplete;
    this.type = type;
    this.downloadid = downloadid;
    this.token = token;
    this.videoType = videoType;
    this.pkgDesc = pkgDesc;
    this.pdfUrl = pdfUrl;
    this.encPdf = encPdf;
  }

  /**
   * Null until setRequestInfo is called, because the constructor never sets it.
   */
  RequestInfo requestInfo;

  public RequestInfo getRequestInfo() {
    return requestInfo;
  }

  public void setRequestInfo(RequestInfo requestInfo) {
    this.requestInfo = requestInfo;
  }

  public String getId() {
    return id;
  }

  public String getLink() {
    return link;
  }
}
