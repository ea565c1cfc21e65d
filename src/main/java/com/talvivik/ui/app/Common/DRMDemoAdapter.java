/*
 * Lists videos in a RecyclerView, one row per Video, and drives a download flow and a
 * playback-link request for each row. onBindViewHolder hands each Video to
 * SubjectVideosHolder.setData. setData fills the texts, toggles the live and download icons,
 * attaches the click listeners, and then applies any saved download state from
 * eMedicozDownloadManager and its Fetch instance. Tapping the download icon posts the video token
 * to a download-links endpoint, asks for confirmation, offers up to three quality choices in a
 * bottom sheet, and passes the chosen URL to startDownload, which resumes, retries or creates a
 * Fetch request. Tapping the tile requests a playback link whose response body is decrypted before
 * parsing, and the delete icon removes the offline record after a confirmation. The adapter-level
 * progress field is shared by both network calls and by the dialogs that follow them.
 */
package com.talvivik.ui.app.Common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.ListItemVideoDailyBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.app.CustomViews.Progress;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.Utils.Network.retrofit.WebInterface;
import com.talvivik.ui.app.model.DownloadUrl;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.app.model.Video;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.RequestInfo;

import fr.telvetro.libmedia.Licensing;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter registers itself as eMedicozDownloadManager.SavedOfflineVideoCallBack, but its two
 * callback methods at the end of the class only log or do nothing.
 */
public class DRMDemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements eMedicozDownloadManager.SavedOfflineVideoCallBack{
    /**
     * Backing list, held by reference; the item count and every click handler index into it by
     * adapter position.
     */
    ArrayList<Video> videoArrayList;
    /**
     * Used to inflate rows, build dialogs and toasts, and as the context passed to the download
     * manager.
     */
    Activity activity;
    /**
     * One progress indicator shared by all rows: each network call replaces it with a new instance
     * before showing it, and the response callbacks hide whichever instance is current.
     */
    Progress progress;
    eMedicozDownloadManager.SavedOfflineVideoCallBack savedofflineListener;
    long upcooming_date, current_date;

    /**
     * Reassigned on every bind to the item just bound, so it reflects the most recently bound row,
     * not a clicked one.
     */
    private Video video;

    /**
     * Stores the activity and list; upcooming_date and current_date are not assigned before this
     * log line, so both print as 0.
     */
    public DRMDemoAdapter(Activity activity, ArrayList<Video> videoArrayList) {
        this.activity = activity;
        this.videoArrayList = videoArrayList;
        Log.d("DRMDemoAdapter", "ExamPrepLayer3Adapter: " + upcooming_date + ":current_date:" + current_date);
        savedofflineListener = this;
    }


    /**
     * Inflates with a null parent, so layout params from the row XML are not resolved against the
     * RecyclerView; viewType is ignored because every row uses the same holder.
     */
    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_video_daily, null);

        return new SubjectVideosHolder(view);
    }

    /**
     * Passes the position so the row label becomes position + 1, e.g. position 0 shows "1.".
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubjectVideosHolder) holder).setData(videoArrayList.get(position), position);

        video = videoArrayList.get(position);
    }

    /**
     * Follows the list's current size, so changes to the list appear only after a notify call on
     * this adapter.
     */
    @Override
    public int getItemCount() {

        return videoArrayList.size();
    }

    /**
     * Requests a playback link by the video's token when a network is available, otherwise shows a
     * toast and sends nothing. Retrofit's enqueue runs the callbacks on the main thread, so they
     * can touch views and toasts directly. A successful body is decrypted with the AES helper,
     * using a key and a vector generated from the same string, and then parsed as JSON.
     */
    private void API_REQUEST_VIDEO_LINK(Video videoData) {
        if (Helper.isNetworkConnected(activity)) {
            progress = new Progress(activity);
            progress.show();
            WebInterface webInterface = Class24App.getRetrofitInstance(WebInterface.class);
            Log.e("DRMDemoAdapter", "API_GET_VIDEO_LIST_DATA Token: " + videoData.getToken());
            Call<ResponseBody> bodyCall;
            bodyCall = webInterface.API_REQUEST_VIDEO_LINK_DRMDEMO(videoData.getToken());
            bodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Hiding the progress first clears the indicator on every response path,
                    // including an empty body.
                    progress.hide();
                    // Retrofit leaves body() null for non-2xx responses, and that path ends with
                    // no toast.
                    if (response.body() != null) {
                        JSONObject responseObj = null;
                        try {
                            // string() reads and closes the response stream, so the body can be
                            // read only once.
                            String re_data = response.body().string();
                            // the response body is AES encrypted
                            responseObj = new JSONObject(com.talvivik.ui.app.Utils.AES.decrypt(re_data, com.talvivik.ui.app.Utils.AES.generatekey("YOUR_AES_SECRET_KEY"), com.talvivik.ui.app.Utils.AES.generateVector("YOUR_AES_SECRET_KEY")));
                            Log.e("DRMDemoAdapter", "API_GET_VIDEO_LIST_DATA onResponse: " + responseObj);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.e(activity.getLocalClassName(), "URL ACTIVE LINK : " + responseObj);
                        // optString turns both the JSON boolean true and the string "true" into
                        // "true", so either form passes. The requireNonNull calls throw if "data"
                        // or "link" is missing or is not an object.
                        if (Objects.requireNonNull(responseObj).optString("status").equals("true")) {
                            JSONObject jsonObject=Objects.requireNonNull(responseObj).optJSONObject("data");
                            JSONObject linkObject = Objects.requireNonNull(jsonObject).optJSONObject("link");
                            String LINK_DRM = Objects.requireNonNull(linkObject).optString("file_url");
                            String Token = Objects.requireNonNull(linkObject).optString("token");


                            Log.e("DRMDemoAdapter", "LINK: " + LINK_DRM);
                            // Logs whether a token came back, not the token value.
                            Log.e("DRMDemoAdapter", "Token received: " + !Token.isEmpty());
                            Log.e("DRMDemoAdapter", "Token: " + videoData);

                        } else {
                            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                // Transport failures such as a timeout or no route hide the progress and show the
                // throwable's message.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progress.hide();
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(activity, R.string.please_try_again, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * One row. It holds the row's views, the Video last acted on in this row, and the quality URLs
     * fetched for it, and it reaches the adapter's activity, list and progress through the
     * enclosing instance.
     */
    public class SubjectVideosHolder extends RecyclerView.ViewHolder {
        TextView iv_show;

        ProgressBar downloadprogessPB;
        ImageView deleteIV;
        ImageView downloadIV;
       LinearLayout llDownload;
        LinearLayout ll_download_view;
        TextView messageTV;
        GifImageView liveIv;
        /**
         * Set from the list when the user clicks, not when the row is bound; the dialogs and
         * download steps read it later.
         */
        Video videoData;
        RelativeLayout ImageRl,videoTile;
        TextView name, desc;
        ImageView thumb;
        TextView tv_liveon, tv_liveonDate;
        ImageView locIV;
        /**
         * Quality URLs from the last download-links response, cleared and refilled on each
         * success. Its size also decides whether downloadIV reappears after a failed download.
         */
        ArrayList<DownloadUrl> downloadUrls = new ArrayList<>();

        public SubjectVideosHolder(@NonNull View view) {
            super(view);
            liveIv = view.findViewById(R.id.liveIv);
            name = view.findViewById(R.id.video_tv);
            desc = view.findViewById(R.id.video_desc_tv);
            thumb = view.findViewById(R.id.vThumbIV);
            locIV = view.findViewById(R.id.locIV);
          ImageRl = view.findViewById(R.id.ImageRl);
           videoTile = view.findViewById(R.id.videoTile);
            tv_liveon = view.findViewById(R.id.tv_liveon);
            tv_liveonDate = view.findViewById(R.id.tv_liveonDate);
            downloadprogessPB = view.findViewById(R.id.download_pb);
            deleteIV = view.findViewById(R.id.deleteIV);
            downloadIV = view.findViewById(R.id.downloadIV);
            messageTV = view.findViewById(R.id.text_status);
            ll_download_view = view.findViewById(R.id.ll_download_view);
            iv_show = view.findViewById(R.id.iv_show);
            // Bound to the same R.id.ll_download_view as ll_download_view, so both fields refer to
            // one view.
            llDownload = view.findViewById(R.id.ll_download_view);
        }

        /**
         * Looks up the saved download record for this video in the "Feeds" group and maps its
         * Fetch status to the row's icons. If the record has no RequestInfo yet, it loads one from
         * Fetch by download id first. Without any record, the delete icon, progress bar and
         * message are hidden, and downloadIV keeps whatever setData chose.
         */
        public void checkDownloadedData(Video videoData) {


            OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(videoData.getId(), "Feeds", activity, videoData.getId());
            if (offlineData != null && offlineData.getRequestInfo() == null) {
                offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
            }
            if (offlineData != null && offlineData.getRequestInfo() != null) {
                Log.e("DRMDemoAdapter", "checkDownloadedData===========" + videoData.getId());
                // Visible while progress is below 100, e.g. 42 shows the bar and 100 hides it; the
                // paused branch below also sets the bar's value.
                downloadprogessPB.setVisibility(offlineData.getRequestInfo().getProgress() < 100 ? View.VISIBLE : View.GONE);
                // Fetch status codes: 900 queued, 901 downloading, 902 paused, 903 done, 904 error
                if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING ||
                        (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED && offlineData.getRequestInfo().getProgress() < 100)
                ) {

                    downloadIV.setVisibility(View.GONE);
                    deleteIV.setVisibility(View.VISIBLE);

                } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DONE && offlineData.getRequestInfo().getProgress() == 100) {

                    messageTV.setText(R.string.d_status_downloaded);
                    downloadIV.setVisibility(View.VISIBLE);
                    downloadIV.setImageResource(R.drawable.ic_resource_download_tick);
                    deleteIV.setVisibility(View.VISIBLE);
                    iv_show.setVisibility(View.GONE);

                } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED && offlineData.getRequestInfo().getProgress() < 100) {
                    downloadprogessPB.setVisibility(View.VISIBLE);
                    downloadprogessPB.setProgress(offlineData.getRequestInfo().getProgress());
                    deleteIV.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.VISIBLE);
                    messageTV.setText(R.string.d_status_paused);

                } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_ERROR && offlineData.getRequestInfo().getProgress() < 100) {
                    messageTV.setText(R.string.d_status_failed);
                    deleteIV.setVisibility(View.VISIBLE);
                    // After an error, the download icon is shown again only when this holder has
                    // no quality URLs cached.
                    if (downloadUrls.size() == 0) {
                        downloadIV.setVisibility(View.VISIBLE);
                    }
                }
                messageTV.setVisibility(offlineData.getRequestInfo() == null ? View.INVISIBLE : View.VISIBLE);

            } else {
                deleteIV.setVisibility(View.GONE);
                downloadprogessPB.setVisibility(View.GONE);
                messageTV.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Sends {"id": token}, so the key named id carries the video token, not getId(). On a
         * non-empty data.download_url, each array entry is parsed into a DownloadUrl with Gson and
         * the confirmation dialog opens. The declared JSONException can only come from building
         * the request body.
         */
        private void API_GET_DOWNLOAD_URL(Video videoData) throws JSONException {
            if (Helper.isNetworkConnected(activity)) {
                progress = new Progress(activity);
                progress.show();
                WebInterface webInterface = Class24App.getRetrofitInstance(WebInterface.class);
                JSONObject jsonObject = new JSONObject()
                        .put("id", videoData.getToken());
                RequestBody postData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                Call<ResponseBody> bodyCall;
                bodyCall = webInterface.API_GET_DOWNLOAD_LINKS_new(postData);
                bodyCall.enqueue(new Callback<ResponseBody>() {
                                     @Override
                                     public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                         progress.hide();
                                         // Unlike the playback-link call, a null body here does
                                         // show a toast.
                                         if (response.body() != null) {
                                             try {
                                                 String re_data = response.body().string();

                                                 JSONObject responseObj = new JSONObject(re_data);
                                                 Log.e("DRMDemoAdapter", "API_GET_VIDEO_LIST_DATA onResponse: " + responseObj);
                                                 Gson gson = new Gson();
                                                 // getJSONObject throws if "data" is missing; the
                                                 // catch below only prints it, and the progress is
                                                 // already hidden.
                                                 JSONObject jsonObject = responseObj.getJSONObject("data");
                                                 // optString on an array returns its JSON text, so
                                                 // only a missing key or an empty string value stops
                                                 // here. An empty array "[]" passes this check, adds
                                                 // no URLs and still opens the dialog; DOWNLOAD then
                                                 // does nothing because the list is empty.
                                                 if (!jsonObject.optString("download_url").equals("")) {
                                                     downloadUrls.clear();
                                                     for (int i = 0; i < jsonObject.optJSONArray("download_url").length(); i++) {
                                                         DownloadUrl downloadUrl = gson.fromJson(jsonObject.optJSONArray("download_url").get(i).toString(), DownloadUrl.class);
                                                         downloadUrls.add(downloadUrl);

                                                     }
                                                     // The position is read when the response arrives,
                                                     // not when the request was sent.
                                                     downloadLibMediaVIdeo(downloadUrls, getAdapterPosition());
                                                 }
                                             } catch (IOException | JSONException e) {
                                                 e.printStackTrace();
                                             }
                                         } else {
                                             Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                         }
                                     }

                                     @Override
                                     public void onFailure(Call<ResponseBody> call, Throwable t) {
                                         progress.hide();
                                         Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                                     }

                                 }
                );
            } else {
                Toast.makeText(activity, R.string.please_try_again, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * The confirmation dialog cannot be cancelled with back or by an outside tap. DOWNLOAD
         * moves on to quality selection, and CANCEL only closes it; nothing is queued until a
         * quality is picked.
         */
        private void downloadLibMediaVIdeo(List<DownloadUrl> video, int pos) {
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.setContentView(R.layout.eshala_dialog);
            ((TextView) dialog.findViewById(R.id.dailog_title)).setText("Download Video?");
            ((TextView) dialog.findViewById(R.id.message_dailog)).setText("");
            Button cancel = dialog.findViewById(R.id.cancelBtn);
            cancel.setText("CANCEL");
            Button ok = dialog.findViewById(R.id.okBtn);
            ok.setText("DOWNLOAD");
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadServiceLibMedia(video, pos);
                    dialog.dismiss();
                    dialog.cancel();
                }

            });
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }

        /**
         * Dismisses the shared progress if it is still showing, then opens the quality sheet only
         * when at least one URL exists; an empty list stops here silently.
         */
        private void downloadServiceLibMedia(List<DownloadUrl> item, int pos) {
            if (progress.isShowing()) {
                progress.dismiss();
            }
            if (item.size() > 0) {
                openwatchlist_dailog_resource(activity, item, pos);
            }
        }

        /**
         * Shows one option per URL, up to three, so two URLs reveal tv_255mb and tv_720 and leave
         * tv_highest as the layout sets it. Each option disables downloadIV, closes the sheet, and
         * starts the download with the URL at index 0, 1 or 2. Any exception is caught and
         * printed, and the sheet is not shown.
         */
        public void openwatchlist_dailog_resource(Context context, List<DownloadUrl> downloadUrlsItem, int pos) {
            try {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
                dialog.setContentView(R.layout.layout_calc_result);
                dialog.setCancelable(false);
                // On Android, setCanceledOnTouchOutside(true) also makes the dialog cancelable,
                // which overrides the call above, so back and outside taps both close the sheet.
                dialog.setCanceledOnTouchOutside(true);
                final LinearLayout ll = dialog.findViewById(R.id.ll);
                final TextView tv_255mb = dialog.findViewById(R.id.tv_255mb);
                final TextView tv_dialogtitle = dialog.findViewById(R.id.tv_dialogtitle);
                final TextView tv_720 = dialog.findViewById(R.id.tv_720);
                final TextView tv_highest = dialog.findViewById(R.id.tv_highest);

                tv_dialogtitle.setText("");
                // Re-enabled each time the sheet opens; picking an option disables it again until
                // the next open.
                downloadIV.setEnabled(true);
                // one option per available quality
                if (downloadUrlsItem.size() >= 3) {
                    tv_255mb.setVisibility(View.VISIBLE);
                    tv_720.setVisibility(View.VISIBLE);
                    tv_highest.setVisibility(View.VISIBLE);
                } else if (downloadUrlsItem.size() == 2) {
                    tv_255mb.setVisibility(View.VISIBLE);
                    tv_720.setVisibility(View.VISIBLE);
                } else if (downloadUrlsItem.size() == 1) {
                    tv_255mb.setVisibility(View.VISIBLE);
                }
                ll.setVisibility(View.GONE);

                tv_255mb.setOnClickListener(view -> {
                    downloadIV.setEnabled(false);
                    dismissCalculatorDialog(dialog);
                    // videoData is the holder field set by the download icon's click, which names
                    // the video this sheet belongs to.
                    startDownload(downloadUrlsItem.get(0).getUrl(), videoData);
                });

                tv_720.setOnClickListener(view -> {
                    downloadIV.setEnabled(false);
                    dismissCalculatorDialog(dialog);
                    startDownload(downloadUrlsItem.get(1).getUrl(), videoData);
                });

                tv_highest.setOnClickListener(view -> {
                    downloadIV.setEnabled(false);
                    dismissCalculatorDialog(dialog);
                    startDownload(downloadUrlsItem.get(2).getUrl(), videoData);
                });
                if (!dialog.isShowing())
                    dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Acts only on a showing dialog, so calling it for an already closed sheet has no effect.
         */
        private void dismissCalculatorDialog(BottomSheetDialog dialog) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
        }

        /**
         * Checks for an existing record first. An active or queued download only shows a toast, a
         * paused one resumes by request id, and an errored one retries by download id; a completed
         * record matches no branch and nothing happens. Without a record and with a non-blank URL,
         * it creates a new request in "Feeds" and sets the row to in-progress.
         */
        private void startDownload(String item, Video videoData) {
            Log.e("DRMDemoAdapter", "getOfflineDataIds===========" + videoData.getId());
            OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(videoData.getId(), "Feeds", activity, videoData.getId());
            if (offlineData != null && offlineData.getRequestInfo() == null) {
                offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
            }
            if (offlineData != null && offlineData.getRequestInfo() != null) {
                if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING ||
                        offlineData.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED) {
                    Toast.makeText(activity, R.string.downloaded, Toast.LENGTH_SHORT).show();
                } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED) {
                    ll_download_view.setVisibility(View.VISIBLE);
                    downloadprogessPB.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.GONE);
                    deleteIV.setVisibility(View.VISIBLE);
                    messageTV.setText(R.string.resuming);
                    eMedicozDownloadManager.getFetchInstance().resume(offlineData.getRequestInfo().getId());
                } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_ERROR) {
                    ll_download_view.setVisibility(View.VISIBLE);
                    downloadprogessPB.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.GONE);
                    deleteIV.setVisibility(View.VISIBLE);
                    messageTV.setText(R.string.resuming);
                    eMedicozDownloadManager.getFetchInstance().retry(offlineData.getDownloadid());
                }
            } else if (offlineData == null) {
                if (!item.trim().isEmpty()) {
                    ll_download_view.setVisibility(View.VISIBLE);
                    downloadprogessPB.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.GONE);
                    deleteIV.setVisibility(View.VISIBLE);
                    messageTV.setText(R.string.resuming);

                    // A return value of 0 is treated as failure below, and the row's download UI
                    // is reset.
                    long createNewDownloadRequest = eMedicozDownloadManager.getInstance().createNewDownloadRequest(activity, videoData.getId(), item, "0" + videoData.getId(), "Feeds", videoData.getId(), AppPreferenceManager.getUserId(activity), videoData.getToken(), videoData.getType(), "", "", "");
                    String s = null;
                    try {
                        // Takes the last path segment for logging only. For example,
                        // ".../videos/a%20b.mp4" decodes to ".../videos/a b.mp4" and yields "a
                        // b.mp4". The index comes from the undecoded URL's segment count.
                        s = URLDecoder.decode(item, "UTF-8").split("/")[item.split("/").length - 1];
                        Log.e("TAG", "onClick: ik" + s);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "onClick: DK" + createNewDownloadRequest);
                    if (createNewDownloadRequest == 0L) {
                        ll_download_view.setVisibility(View.INVISIBLE);
                        downloadprogessPB.setVisibility(View.GONE);
                        if (downloadUrls.size() == 0) {
                            downloadIV.setVisibility(View.VISIBLE);
                        }
                        deleteIV.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(activity, "Download Url not available", Toast.LENGTH_SHORT).show();
                }
            } else if (offlineData.getRequestInfo() == null) {
                offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
                if (offlineData.getRequestInfo() == null) {
                    Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                } else {
                    downloadIV.performClick();
                }
            }

        }

        /**
         * Calls Licensing.allow before anything else. A record without RequestInfo is loaded from
         * Fetch, and when its status is done the expected local path under getFilesDir() is
         * logged. The link request runs when there is no record, or when the record already
         * carries a RequestInfo. A record whose RequestInfo was only just loaded never triggers
         * the request.
         */
        public void showData(Video videoData) {
            Licensing.allow(activity);
            OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(videoData.getId(), "Feeds", activity, videoData.getId());
            if (offlineData != null && offlineData.getRequestInfo() == null) {
                offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
                if (offlineData.getRequestInfo() != null) {
                    if (offlineData.getRequestInfo().getStatus() == 903) {
                        Log.e("TAG", "onClick: " + activity.getFilesDir() + "/" + offlineData.getLink());
                    }
                }
            } else {
                API_REQUEST_VIDEO_LINK(videoData);
            }
        }

        /**
         * Yes removes this video's offline record from "Feeds" and resets the row to its
         * not-downloaded look; No only closes the dialog.
         */
        public void getdownloadcancelDialog(Context context, String title, String message) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int id) {
                            dialog.dismiss();

                            eMedicozDownloadManager.removeOfflineData(videoData.getId(),"Feeds",getOuterAdapter().activity,videoData.getId());
                            downloadIV.setVisibility(View.VISIBLE);
                            iv_show.setVisibility(View.GONE);
                            downloadprogessPB.setVisibility(View.GONE);
                            downloadprogessPB.setProgress(0);
                            ll_download_view.setVisibility(View.INVISIBLE);
                            deleteIV.setVisibility(View.GONE);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            // The colours are set in the show listener because AlertDialog creates its buttons
            // only when it is shown, and getButton returns null before that.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getOuterAdapter().activity.getResources().getColor(R.color.black));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getOuterAdapter().activity.getResources().getColor(R.color.black));
                }
            });

            dialog.show();
            // The title TextView is looked up by its platform id name after show(), once the view
            // hierarchy exists. Both lookups resolve the same "alertTitle" id, so they centre the
            // same view.
            int dividerId = context.getResources().getIdentifier("alertTitle", "id", "android");
            TextView textView = dialog.findViewById(dividerId);
            textView.setGravity(Gravity.CENTER);
            int textViewId = context.getResources().getIdentifier("alertTitle", "id", "android");
            TextView tv = dialog.findViewById(textViewId);
            tv.setGravity(Gravity.CENTER);


        }

        /**
         * Order matters: the icon chosen from is_download is set first, and checkDownloadedData
         * then overrides it with the saved download state. Values of is_download other than "0"
         * and "1" leave downloadIV as the recycled row had it.
         */
        public void setData(Video videoData, int position) {
            desc.setText(String.format("%s.", position + 1));
            name.setText(videoData.getTitle());
            ImageRl.setBackground(null);

            // The live badge shows only when is_vod equals "0", ignoring case; "1" or an empty
            // value hides it.
            if (!videoData.getIs_vod().isEmpty() && videoData.getIs_vod().equalsIgnoreCase("0")) {
                liveIv.setVisibility(View.VISIBLE);
            } else {
                liveIv.setVisibility(View.GONE);
            }


            if (videoData.getIs_download().equalsIgnoreCase("0")) {
                downloadIV.setVisibility(View.GONE);
            } else if (videoData.getIs_download().equalsIgnoreCase("1")) {
                downloadIV.setVisibility(View.VISIBLE);
            }
            // The listeners are attached again on every bind. They read the item at click time, so
            // a recycled row acts on its current item.
            setOnClick();

            checkDownloadedData(videoData);
        }

        /**
         * Each listener first copies the item at getAdapterPosition into videoData, and the
         * dialogs and download steps that follow use that value.
         */
        public void setOnClick() {
            videoTile.setOnClickListener(view -> {
                videoData = videoArrayList.get(getAdapterPosition());
                showData(videoData);
            });

            deleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoData = videoArrayList.get(getAdapterPosition());
                    getdownloadcancelDialog(getOuterAdapter().activity, "Delete Download", "Are you sure you want to delete the download?");

                }
            });

            downloadIV.setOnClickListener(view -> {
                videoData = videoArrayList.get(getAdapterPosition());
                try {
                    API_GET_DOWNLOAD_URL(videoData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });


        }

        /**
         * Returns the enclosing adapter, which the anonymous listeners use to reach its activity.
         */
        final DRMDemoAdapter getOuterAdapter() {
            return DRMDemoAdapter.this;
        }
    }

    /**
     * Only logs. The row shows new download state on its next bind through checkDownloadedData.
     */
    @Override
    public void updateUIforDownloadedVideo(RequestInfo downloadId, long downloadedVideoSize, ListItemVideoDailyBinding binding, Video video) {
        Log.e("DRMDemoAdapter", "updateUIforDownloadedVideo: ");
    }

    /**
     * Empty, so progress pushed by the download manager does not update the rows live.
     */
    @Override
    public void updateprogressUI(Integer progress, int Position, long remainingTime, ListItemVideoDailyBinding binding) {

    }

}
