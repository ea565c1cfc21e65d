/*
 * Lists daily video items, or note items, followed by one footer row, and gives each video row
 * download controls that run through the download manager. Tapping download, when the test item's
 * active status is 1, posts the video token to the download-links endpoint, asks for confirmation,
 * offers up to three quality choices in a bottom sheet, then creates, resumes or retries a
 * download. The download manager reports progress and completion back through the two callback
 * methods at the end, each carrying the row binding it was started with. The static context and
 * progress spinner and the downloadUrls list are shared by every row and overwritten on each use.
 */
package com.talvivik.ui.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.talvivik.BR;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ListItemFooterBinding;
import com.talvivik.databinding.ListItemNotesBinding;
import com.talvivik.databinding.ListItemVideoDailyBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.app.CustomViews.Progress;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.Utils.Network.retrofit.WebInterface;
import com.talvivik.ui.app.model.DownloadUrl;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.app.model.Video;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.ColorUtility;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.RequestInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the download callback so that progress updates for any row land back here together
 * with the binding of the row that started them.
 */
public class DailyVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements eMedicozDownloadManager.SavedOfflineVideoCallBack
{
    private static final String TAG = "DailyVideoAdapter";
    /**
     * Static, so every constructor call overwrites it for all adapter instances; toasts, dialogs,
     * the network check and download manager lookups all use it.
     */
    public static Context context;
    /**
     * One entry per data row; the footer is not stored here but added on top of this count.
     */
    ArrayList<DailyVideo.Homedatum> mObjects;
    /**
     * Zero selects the video layout with download controls, any other value the notes layout; it
     * is also handed to the row layout as a string.
     */
    int drawableType;
    /**
     * Read only when the footer row is bound, so it takes effect after addFooter or removeFooter
     * rebinds the list.
     */
    public boolean showFooter = false;
    OnItemClickListener onItemClickListener;
    /**
     * Always this adapter; passed to the download manager so progress and completion are delivered
     * to updateprogressUI and updateUIforDownloadedVideo.
     */
    private eMedicozDownloadManager.SavedOfflineVideoCallBack savedofflineListener;
    /**
     * One spinner shared by all rows and instances: created for each download-link request, hidden
     * on the response, and dismissed again before the quality sheet opens.
     */
    static Progress progress;
    /**
     * Holds only the most recently bound video row; the download flow passes each row's binding
     * explicitly instead of reading this field.
     */
    ListItemVideoDailyBinding binding;
    OtsItem otsItem;
    /**
     * Cleared and refilled by every successful link response, so it always holds the qualities of
     * the last requested video; its size also decides whether the download icon reappears after a
     * failed start.
     */
    ArrayList<DownloadUrl> downloadUrls = new ArrayList<>();

    /**
     * Leaves the OtsItem unset; the download and delete click handlers read its active status.
     */
    public DailyVideoAdapter(Context context, ArrayList<DailyVideo.Homedatum> mObjects, OnItemClickListener onItemClickListener, int drawableType) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.drawableType = drawableType;
        savedofflineListener = DailyVideoAdapter.this;
    }

    /**
     * Same as the other constructor but also keeps the OtsItem whose active status gates download
     * and delete.
     */
    public DailyVideoAdapter(Context context, ArrayList<DailyVideo.Homedatum> mObjects, OnItemClickListener onItemClickListener, int drawableType,OtsItem item) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.drawableType = drawableType;
        savedofflineListener = DailyVideoAdapter.this;
        this.otsItem =item;
    }

    @Override
    public int getItemCount() {
        // One row more than the data for the footer; an empty list still yields a single footer
        // row.
        return mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are data rows (type 1) and position 3 is the footer
        // (type 2).
        return position >= mObjects.size() ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Data rows pick their layout from drawableType; the binding type chosen here is what
        // onBindViewHolder later casts to.
        if (viewType == 1) {
            if(drawableType == 0)
            {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.list_item_video_daily
                        , parent
                        , false);
                LayoutInflater.from(context).inflate(R.layout.dialog_alert_download, null);

                return new MyViewHolder(binding);
            }
            else
            {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.list_item_notes
                        , parent
                        , false);
                return new MyViewHolder(binding);
            }

        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.list_item_footer
                    , parent
                    , false);
            return new MyViewHolder(binding);
        } else {
            // getItemViewType only returns 1 or 2, so this branch is not reached.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            MyViewHolder vh = (MyViewHolder) holder;
            // These layout variables drive the row's own binding expressions, including the click
            // listener that receives the position.
            vh.getBinding().setVariable(BR.item, getItem(position));
            vh.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            vh.getBinding().setVariable(BR.index, position);
            vh.getBinding().setVariable(BR.drawableType, String.valueOf(drawableType));
            if(drawableType == 0)
            {
                // The cast holds because onCreateViewHolder inflated the video layout for the same
                // drawableType.
                binding = ((ListItemVideoDailyBinding) vh.getBinding());
                DataBindingAdapter.setGifUrl(binding.liveIcon, R.drawable.live_icon);
                // Builds a Video from the row, with download and VOD flags fixed to "1"; because
                // is_vod is "1", setData never changes the download icon's visibility for these
                // rows.
                Video video = new Video();
                video.setId(getItem(position).getId());
                video.setToken(getItem(position).getAwsUrlToken());
                video.setIs_download("1");
                video.setTitle(getItem(position).getTitle());
                video.setAccount_id("10001717");
                video.setIs_vod("1");
                setData(video, position,binding);
            }
            else
            {
                ListItemNotesBinding myNotesBinding = (ListItemNotesBinding) vh.getBinding();
                // The default image is replaced at once by a drawable chosen from the topic name,
                // which the same topic name then tints with MULTIPLY.
                myNotesBinding.teacherImage.setImageResource(R.drawable.default_teachersubject);
                myNotesBinding.teacherImage.setImageResource(ColorUtility.getDrawable(getItem(position).getTopic_name()));
                myNotesBinding.teacherImage.setColorFilter(ColorUtility.getBackgroundColor(getItem(position).getTopic_name()), android.graphics.PorterDuff.Mode.MULTIPLY);
            }

        } else if (getItemViewType(position) == 2) {
            ListItemFooterBinding vh = (ListItemFooterBinding) ((MyViewHolder) holder).getBinding();
            // The footer only shows a progress spinner, toggled by showFooter.
            if (showFooter) {
                vh.progress.setVisibility(View.VISIBLE);
            } else {
                vh.progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever the list shifts.
        return position;
    }

    public void removeFooter() {
        this.showFooter = false;
        // A full rebind re-runs checkDownloadedData for every visible video row, not just the
        // footer.
        notifyDataSetChanged();
    }

    public void addFooter() {
        this.showFooter = true;
        notifyDataSetChanged();
    }

    public DailyVideo.Homedatum getItem(int position) {
        // Throws for the footer position; it is only called for positions whose view type is 1.
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs before any variables are set; the real values arrive in onBindViewHolder.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {

        void onEducatorClick(View v, int position, DailyVideo.Homedatum homedatum);
    }


    //downloadModule
    public void setData(Video videoData, int pos, ListItemVideoDailyBinding binding) {
        // Sets the title, adjusts the download icon only for non-VOD videos, then wires the click
        // handlers and restores any saved download state.
        binding.name.setText(videoData.getTitle());
        if (!videoData.getIs_vod().isEmpty() && videoData.getIs_vod().equalsIgnoreCase("0")) {
            if (videoData.getIs_download().equalsIgnoreCase("0")) {
                binding.downloadIV.setVisibility(View.GONE);
            } else if (videoData.getIs_download().equalsIgnoreCase("1")) {
                binding.downloadIV.setVisibility(View.VISIBLE);
            }
        }
       setOnClick(binding, pos,videoData);
        // Rows are recycled, so the stored download state has to be applied again on every bind or
        // a row would show another video's progress.
        checkDownloadedData(videoData, binding);
    }





    /**
     * Both handlers check the OtsItem's active status first; any value other than 1 only shows the
     * deactivated-exam toast.
     */
    public void setOnClick(ListItemVideoDailyBinding binding, int pos, Video video) {

        binding.deleteIV.setOnClickListener(view -> {
            context = view.getContext();
            if(otsItem.getActivstatus()==1){
                getdownloadcancelDialog(context, "Delete Download", "Are you sure you want to delete the download?",video,binding);

            }
            else {
                Toast.makeText(context,  context.getResources().getString(R.string.exam_deactivate), Toast.LENGTH_SHORT).show();

            }

        });
        binding.downloadIV.setOnClickListener(view -> {
            context = view.getContext();
            try {
                if(otsItem.getActivstatus()==1){
                    // Building the request body can throw JSONException, which the surrounding
                    // catch logs.
                    API_GET_DOWNLOAD_URL(video, pos, binding);

                }
                else {
                    Toast.makeText(context,  context.getResources().getString(R.string.exam_deactivate), Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });


    }



    /**
     * Posts {"id": token} as JSON when the network is connected; the response callback runs later
     * and continues to the confirmation dialog, while no network only shows a toast.
     */
    private void API_GET_DOWNLOAD_URL(Video videoData, int position, ListItemVideoDailyBinding binding) throws JSONException {

        if (Helper.isNetworkConnected(context)) {
            progress = new Progress(context);
            progress.show();
            String body = new JSONObject()
                    .put("id", videoData.getToken())
                    .toString();

            Call<ResponseBody> responseCall = Class24App.getRetrofitInstance(WebInterface.class)
                    .API_GET_DOWNLOAD_LINKS_new(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));

            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Hidden on every response, including error codes, before the body is checked.
                    progress.hide();
                    // Retrofit leaves body null for non-2xx responses, so those reach the generic
                    // error toast.
                    if (response.body() != null) {

                        try {
                            String responseBody = null;

                            // The body can be read only once, so it is kept in a string before
                            // parsing.
                            responseBody = response.body().string();


                            JSONObject joResponse = new JSONObject(responseBody);
                            Log.e(TAG, "API_GET_VIDEO_LIST_DATA onResponse Download Video: " + joResponse);
                            Gson gson = new Gson();
                            JSONObject object = joResponse.getJSONObject("data");
                            // A missing or empty download_url skips everything silently; otherwise
                            // each array element is parsed by Gson into a DownloadUrl in response
                            // order, e.g. three entries give list indexes 0, 1 and 2.
                            if (!object.optString("download_url").equals("")) {
                                downloadUrls.clear();
                                for (int i = 0; i < object.optJSONArray("download_url").length(); i++) {
                                    DownloadUrl downloadUrl = gson.fromJson(object.optJSONArray("download_url").get(i).toString(), DownloadUrl.class);
                                    downloadUrls.add(downloadUrl);
                                }

                                // Continues only after the list is rebuilt, so the dialog and the
                                // later bottom sheet see this response's qualities.
                                downloadLibMediaVIdeo(downloadUrls, position, binding, videoData);
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // A failed request only hides the spinner and shows no message.
                    progress.hide();
                }
            });
        } else {
            Toast.makeText(context, R.string.error_msg_no_internet, Toast.LENGTH_LONG).show();
        }

    }


    private void downloadLibMediaVIdeo(List<DownloadUrl> video, int position, ListItemVideoDailyBinding binding, Video videoData) {
        Dialog dialog;
        dialog = new Dialog(context);
        // Back press does not close it; only the two buttons do.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.space_dialog_animation;
        dialog.setContentView(R.layout.message_dialog);
        TextView textViewTitle = dialog.findViewById(R.id.dialog_title);
        textViewTitle.setText("Download Video?");

        TextView textView = dialog.findViewById(R.id.dialog_message);
        textView.setText("Are you sure ?,\nyou want to download this video for offline access");

        Button buttonNegative = dialog.findViewById(R.id.dialog_no_button);
        buttonNegative.setText("CANCEL");
        Button buttonPositive = dialog.findViewById(R.id.dialog_yes_button);
        buttonPositive.setText("DOWNLOAD");

        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link list and the row binding travel through to the quality sheet, where the
                // actual download starts.
                downloadServiceLibMedia(video, position, binding, videoData);
                dialog.dismiss();
                dialog.cancel();
            }
        });

        buttonNegative.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();

    }

    private void downloadServiceLibMedia(List<DownloadUrl> downloadUrls, int position, ListItemVideoDailyBinding binding, Video videoData) {
        // Dismisses the shared spinner again before showing any sheet; an empty link list ends the
        // flow here without a message.
        if (progress.isShowing()) {
            progress.dismiss();
        }
        if (downloadUrls.size() > 0) {
            openwatchlist_dailog_resource(context, downloadUrls, position, binding, videoData);

        }
    }


    public void openwatchlist_dailog_resource(Context mContext, List<DownloadUrl> downloadUrls, int pos, ListItemVideoDailyBinding binding, Video videoData) {
        try {
            if (progress.isShowing()) {
                progress.dismiss();
            }
            BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.TransparentBackground);
            dialog.setContentView(R.layout.bottomsheet_calculators);
            dialog.setCancelable(false);
            // On Android, enabling cancel on outside touch also makes the dialog cancelable, so
            // the earlier setCancelable(false) does not block closing by an outside tap or back
            // press.
            dialog.setCanceledOnTouchOutside(true);
            LinearLayout dialog_close = dialog.findViewById(R.id.dialog_close);
            TextView tv_resource = dialog.findViewById(R.id.tv_resource1);
            TextView tv_resource2 = dialog.findViewById(R.id.tv_resource2);
            TextView tv_resource3 = dialog.findViewById(R.id.tv_resource3);
            TextView tv_heading = dialog.findViewById(R.id.tv_heading);
            tv_heading.setText("");

            // Re-enabled each time the sheet opens; picking a quality disables it again so
            // repeated taps cannot start a second request.
            binding.downloadIV.setEnabled(true);
            // one option per available quality, at most three
            if (downloadUrls.size() >= 3) {
                tv_resource.setVisibility(View.VISIBLE);
                tv_resource2.setVisibility(View.VISIBLE);
                tv_resource3.setVisibility(View.VISIBLE);
            } else if (downloadUrls.size() == 2) {
                // With two URLs only the first two options are made visible here; the third keeps
                // the visibility the layout gives it.
                tv_resource.setVisibility(View.VISIBLE);
                tv_resource2.setVisibility(View.VISIBLE);
            } else if (downloadUrls.size() == 1) {
                tv_resource.setVisibility(View.VISIBLE);
            }
            // The close row is hidden, so the sheet closes by tapping outside or by picking an
            // option.
            dialog_close.setVisibility(View.GONE);

            // Option one maps to index 0, option two to index 1 and option three to index 2 of the
            // link list; the same Video is passed for both video arguments.
            tv_resource.setOnClickListener(v -> {
                binding.downloadIV.setEnabled(false);
                dismissCalculatorDialog(dialog);
                Log.e("TAG", "Url - " + downloadUrls.get(0).getUrl());
                startDownload(downloadUrls.get(0).getUrl(), videoData, binding, videoData);
            });
            tv_resource2.setOnClickListener(v -> {
                binding.downloadIV.setEnabled(false);
                dismissCalculatorDialog(dialog);
                startDownload(downloadUrls.get(1).getUrl(), videoData, binding, videoData);
            });
            tv_resource3.setOnClickListener(v -> {
                binding.downloadIV.setEnabled(false);
                dismissCalculatorDialog(dialog);
                startDownload(downloadUrls.get(2).getUrl(), videoData, binding, videoData);
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null-safe and idempotent; a sheet that is already closed is left alone.
     */
    private void dismissCalculatorDialog(BottomSheetDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    /**
     * Looks up the saved offline record by token and video id under "Feeds"; when it has no
     * request info, the status is fetched from the Fetch instance by its stored download id before
     * any branch is chosen.
     */
    private void startDownload(String url, Video videoData, ListItemVideoDailyBinding binding, Video videoData1) {
        long downloadId = 0;


        OfflineData offlinedata = eMedicozDownloadManager.getOfflineDataIds(videoData.getToken(), "Feeds", context, videoData.getId());


        if (offlinedata != null && offlinedata.getRequestInfo() == null) {
            offlinedata.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlinedata.getDownloadid()));
        }

        if (offlinedata != null && offlinedata.getRequestInfo() != null) {
            // Statuses 900 and 901 only show the remove-download toast; other statuses besides 902
            // and 904 fall through without any change.
            if (offlinedata.getRequestInfo().getStatus() != Fetch.STATUS_DOWNLOADING && offlinedata.getRequestInfo().getStatus() != Fetch.STATUS_QUEUED) {
                // resume a paused download, retry a failed one
                if (offlinedata.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED) {
                    binding.llDownloadView.setVisibility(View.VISIBLE);
                    binding.downloadprogessPB.setVisibility(View.VISIBLE);
                    binding.downloadIV.setVisibility(View.GONE);
                    binding.deleteIV.setVisibility(View.VISIBLE);
                    binding.messageTV.setText(R.string.download_pause_msg);
                    eMedicozDownloadManager.getFetchInstance().resume(offlinedata.getRequestInfo().getId());
                    // Registers this row's binding for progress callbacks, so updateprogressUI
                    // starts updating the same row.
                    eMedicozDownloadManager.getInstance().downloadProgressUpdate(offlinedata.getDownloadid(), savedofflineListener, binding, videoData1);
                } else if (offlinedata.getRequestInfo().getStatus() == Fetch.STATUS_ERROR) {
                    binding.llDownloadView.setVisibility(View.VISIBLE);
                    binding.downloadprogessPB.setVisibility(View.VISIBLE);
                    binding.downloadIV.setVisibility(View.GONE);
                    binding.deleteIV.setVisibility(View.VISIBLE);
                    binding.messageTV.setText(R.string.download_pause_msg);
                    eMedicozDownloadManager.getFetchInstance().retry(offlinedata.getDownloadid());
                    eMedicozDownloadManager.getInstance().downloadProgressUpdate(offlinedata.getDownloadid(), savedofflineListener, binding, videoData1);
                }
            } else {
                Toast.makeText(context, R.string.download_remove_msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            // No saved record: a new download is created only for a non-blank URL, and the row
            // switches to its in-progress look before the request is made.
            if (offlinedata == null) {
                if (!url.trim().isEmpty()) {
                    binding.llDownloadView.setVisibility(View.VISIBLE);
                    binding.downloadprogessPB.setVisibility(View.VISIBLE);
                    binding.downloadIV.setVisibility(View.GONE);
                    binding.deleteIV.setVisibility(View.VISIBLE);
                    binding.messageTV.setText(R.string.download_pause_msg);
                    // The file name is title followed by id, e.g. title "Intro" and id "12" give
                    // "Intro12"; the returned id is treated as failed when it is zero.
                    downloadId = eMedicozDownloadManager.getInstance().createNewDownloadRequest(context, videoData.getToken(), url, videoData.getTitle() + videoData.getId(), "Feeds", videoData.getId(),
                            AppPreferenceManager.getUserId(context), videoData.getToken(), videoData.getType(),
                            "",
                            "", "");

                    try {
                        // Logs the decoded last path segment, e.g. ".../videos/abc.mp4" gives
                        // "abc.mp4".
                        Log.e("TAG", "onClick: " + URLDecoder.decode(url, "UTF-8").split("/")[url.split("/").length - 1]);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "onClick: " + downloadId);
                    // A non-zero id starts progress callbacks; zero puts the row back to its idle
                    // look.
                    if (downloadId != 0) {
                        eMedicozDownloadManager.getInstance().downloadProgressUpdate(downloadId, savedofflineListener, binding, videoData1);
                    } else {
                        binding.llDownloadView.setVisibility(View.INVISIBLE);
                        binding.downloadprogessPB.setVisibility(View.GONE);
                        // The download icon is shown and enabled again so the row can be retried.
                        binding.downloadIV.setEnabled(true);
                        binding.downloadIV.setVisibility(View.VISIBLE);
                        binding.deleteIV.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(context, "Download Url not available", Toast.LENGTH_SHORT).show();
                }

            } else {
                // A record whose request info is still missing gets one more lookup; if that
                // succeeds, clicking the download icon restarts the whole flow from the link
                // request.
                if (offlinedata.getRequestInfo() == null) {
                    offlinedata.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlinedata.getDownloadid()));
                    if (offlinedata.getRequestInfo() == null) {
                        Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.downloadIV.performClick();
                    }
                }


            }
        }
    }


    /**
     * Looks up the offline record by token and id, as startDownload stores it, then restores the
     * row from its request status and progress so a rebound row shows the right state.
     */
    public void checkDownloadedData( Video videoData, ListItemVideoDailyBinding binding) {

        OfflineData offlinedata = eMedicozDownloadManager.getOfflineDataIds(videoData.getToken(), "Feeds", context, videoData.getId());
        if (offlinedata!=null&&offlinedata.getRequestInfo()==null){
            offlinedata.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlinedata.getDownloadid()));
        }


        if (offlinedata != null && offlinedata.getRequestInfo() != null) {
            // The bar shows while progress is below 100, e.g. 40 shows it and 100 hides it, before
            // the status branches adjust it further.
            binding.downloadprogessPB.setVisibility(offlinedata.getRequestInfo().getProgress() < 100 ? View.VISIBLE : View.GONE);
            // Status 901, or 900 below 100 percent, is treated as ongoing and reattaches progress
            // callbacks to this row's binding.
            if (offlinedata.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING || (offlinedata.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED && offlinedata.getRequestInfo().getProgress() < 100)) {
                binding.downloadIV.setVisibility(View.GONE);
                binding.deleteIV.setVisibility(View.VISIBLE);
                eMedicozDownloadManager.getInstance().downloadProgressUpdate(offlinedata.getDownloadid(), savedofflineListener, binding, videoData);
            } else if (offlinedata.getRequestInfo().getStatus() == Fetch.STATUS_DONE && offlinedata.getRequestInfo().getProgress() == 100) {
                binding.messageTV.setText(R.string.download_complete_msg);
                binding.downloadIV.setVisibility(View.VISIBLE);
                binding.downloadIV.setImageResource(R.drawable.downloaded_fr);
                binding.deleteIV.setVisibility(View.VISIBLE);
                binding.ivShow.setVisibility(View.GONE);
            } else if (offlinedata.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED && offlinedata.getRequestInfo().getProgress() < 100)
            {
                binding.downloadprogessPB.setVisibility(View.VISIBLE);
                // Status 902 shows the stored percentage and offers both download and delete.
                binding.downloadprogessPB.setProgress(offlinedata.getRequestInfo().getProgress());
                binding.deleteIV.setVisibility(View.VISIBLE);
                binding.downloadIV.setVisibility(View.VISIBLE);
                binding.messageTV.setText(R.string.download_pasued);
            } else if (offlinedata.getRequestInfo().getStatus() == Fetch.STATUS_ERROR && offlinedata.getRequestInfo().getProgress() < 100) {
                binding.messageTV.setText(R.string.download_msg);
                binding.deleteIV.setVisibility(View.VISIBLE);
                // After a 904 status the download icon returns only while no link list has been
                // loaded in this adapter.
                if(downloadUrls.size() == 0)
                {
                    binding.downloadIV.setVisibility(View.VISIBLE);
                }
            }
          // Inside this branch request info is non-null, so the message is always made visible.
          binding.messageTV.setVisibility(offlinedata.getRequestInfo()==null?View.INVISIBLE:View.VISIBLE);
        }
    }

    /**
     * The Yes button removes the offline record by token and id, then resets the row to its
     * never-downloaded look with progress 0.
     */
    public void getdownloadcancelDialog(Context mContext, String dialogTitle, String dialogMessage,Video videoData,ListItemVideoDailyBinding binding) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(dialogTitle).setMessage(dialogMessage).setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        eMedicozDownloadManager.removeOfflineData(videoData.getToken(), "Feeds", context, videoData.getId());
                        binding.downloadIV.setVisibility(View.VISIBLE);
                        binding.downloadIV.setImageResource(R.drawable.download_iv);
                        binding.ivShow.setVisibility(View.GONE);
                        binding.downloadprogessPB.setVisibility(View.GONE);
                        binding.downloadprogessPB.setProgress(0);
                        binding.llDownloadView.setVisibility(View.INVISIBLE);
                        binding.deleteIV.setVisibility(View.GONE);
                    }

                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // AlertDialog creates its buttons only when shown, so their colours are set in the
                // show listener.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.blue));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(context.getResources().getColor(R.color.blue));
            }
        });
        alertDialog.show();
        // The platform title view exists only after show, so it is found by its resource name at
        // that point and centred.
        int resId = mContext.getResources().getIdentifier("alertTitle", "id", "android");
        TextView textView = alertDialog.findViewById(resId);
        textView.setGravity(Gravity.CENTER);
        textView.setGravity(Gravity.CENTER);
    }


    @Override
    public void updateUIforDownloadedVideo(RequestInfo requestInfo, long downloadId, ListItemVideoDailyBinding binding, Video videoData) {
        binding.downloadIV.setVisibility(View.VISIBLE);
        binding.downloadIV.setImageResource(R.drawable.downloaded_fr);
        binding.llDownloadView.setVisibility(View.GONE);
        binding.messageTV.setText(R.string.download_complete_msg);
        binding.downloadprogessPB.setVisibility(View.GONE);
        // The offline record names the file startDownload saved the video to: title followed by id.
        eMedicozDownloadManager.addOfflineDataIds(videoData.getId(), videoData.getTitle() + videoData.getId(), context, false, true, "video",
                requestInfo.getId(),
                videoData.getId(),
                AppPreferenceManager.getUserId(context), videoData.getToken(), videoData.getType(), "", "", "");
    }

    @Override
    public void updateprogressUI(Integer progress, int status, long downloadId, ListItemVideoDailyBinding binding) {
        binding.llDownloadView.setVisibility(View.VISIBLE);
        binding.downloadprogessPB.setVisibility(View.VISIBLE);
        if (status == Fetch.STATUS_QUEUED) {
            binding.downloadIV.setVisibility(View.VISIBLE);
            binding.messageTV.setText(R.string.download_pause_msg);
        } else if (status == Fetch.STATUS_REMOVED) {
            // Status 905 resets the row to idle and hides delete, though the last line still sets
            // the bar to the passed progress.
            binding.downloadprogessPB.setProgress(0);
            binding.downloadprogessPB.setVisibility(View.GONE);
            binding.downloadIV.setVisibility(View.VISIBLE);
            binding.deleteIV.setVisibility(View.GONE);
            binding.llDownloadView.setVisibility(View.INVISIBLE);

        } else if(status == Fetch.STATUS_ERROR)
        {
            binding.downloadIV.setVisibility(View.VISIBLE);
            binding.messageTV.setText(R.string.download_msg);
        }
        else if (status == Fetch.STATUS_DOWNLOADING) {
            binding.downloadIV.setVisibility(View.GONE);
            if (progress > 0) {
                binding.messageTV.setText("Downloading..."+ progress +"%");
            } else {
                binding.messageTV.setText(R.string.download_pause_msg);
            }
        }
        // Runs for every status, so the bar always ends on the latest reported value.
        binding.downloadprogessPB.setProgress(progress);
    }

}
