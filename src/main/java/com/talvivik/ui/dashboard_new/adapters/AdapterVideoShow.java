/*
 * Shows a list of class videos as cards, marks the row now playing and rows that count as live,
 * numbers the other rows, and runs each row's offline download. A row's download icon leads either
 * to a quality sheet built from the item's own links or to a server request that returns a list of
 * URLs, and both paths end in startDownload. startDownload and checkDownloadedData read the saved
 * offline record and its Fetch request state, then show it in the row's views. Progress and
 * completion come back through the two callback methods this adapter implements, because it
 * registers itself as the listener. Several rows share adapter fields: selectedVideoItem,
 * downloadUrls, isDownloading and progress.
 */
package com.talvivik.ui.dashboard_new.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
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
import com.talvivik.databinding.QualityListBinding;
import com.talvivik.databinding.VideoItemBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.PDFActivity;
import com.talvivik.ui.app.CustomViews.Progress;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.Utils.Network.retrofit.WebInterface;
import com.talvivik.ui.app.model.DownloadUrl;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.app.model.Video;
import com.talvivik.ui.fragments.PlusVideoDetailFragment;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.DownloadVideoItem;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Base64Utils;
import com.talvivik.utils.Constants;
import com.talvivik.utils.SystemUtility;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.RequestInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Download status codes used below: 900 queued, 901 downloading, 902 paused, 903 done, 904 failed, 905 removed.
public class AdapterVideoShow extends RecyclerView.Adapter<AdapterVideoShow.VideoListViewHolder> implements eMedicozDownloadManager.SavedOfflineVideoCallBackNew {

    /**
     * The context used for dialogs, toasts, preferences and resources. The dialogs in this class
     * are built on it, so it needs to be a context that can show windows.
     */
    Context context;
    /**
     * Receives row taps along with the adapter-wide isDownloading flag. The binding also gets it
     * as the clickItem variable.
     */
    private OnVideoClickListener listener;
    /**
     * Created only in API_GET_DOWNLOAD_URL. downloadServiceLibMedia and
     * openwatchlist_dailog_resource call isShowing on it, so those two need that request to have
     * run first.
     */
    private Progress progress;
    /**
     * The item whose download icon was last tapped. New requests read its PDF fields, and
     * completion falls back to it when the finished video is not in the list.
     */
    DailyVideo.Homedatum selectedVideoItem;
    /**
     * Filled by the last server download-link response and shared by every row. Its size also
     * decides whether a failed or cancelled row shows its download icon again.
     */
    ArrayList<DownloadUrl> downloadUrls = new ArrayList();
    /**
     * Starts out empty, and the first constructor never replaces it, so that adapter shows nothing
     * until notifyItem is called.
     */
    private List<DailyVideo.Homedatum> videoList = new ArrayList<>();
    /**
     * Always this adapter, because both constructors set it to this. It is the listener passed to
     * downloadProgressUpdateNew.
     */
    private eMedicozDownloadManager.SavedOfflineVideoCallBackNew savedofflineListener;
    String file_url = "";
    /**
     * Read from preferences in both constructors; the row backgrounds below are chosen by position
     * instead.
     */
    int selectBg = 0;
    /**
     * onBindViewHolder and the click handlers call methods on it without a null check, so a list
     * should not be bound before it is set.
     */
    OtsItem otsItem;
    /**
     * The position that shows the playing animation. Any negative value marks no row.
     */
    int currentPlayPosition = 0;
    /**
     * Passed to getVideoPlayCountTime when the live-row timing is worked out.
     */
    String currentDate = "";
    /**
     * Scratch value that each bind recomputes from the list.
     */
    int liveClassCount = 0;

    private DatabaseHandler db;

    /**
     * Set true by a DOWNLOADING progress callback and false when a download completes. It is one
     * flag for the whole adapter, and row taps pass it on.
     */
    boolean isDownloading = false;
    /**
     * Picks the numbering direction in onBindViewHolder. notifyItem does not change it.
     */
    boolean isAsending = false;

    public AdapterVideoShow(Context context, OnVideoClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.savedofflineListener = this;
        selectBg = AppPreferenceManager.getBackground(context);
        db = new DatabaseHandler(context);
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show up
     * on the next bind.
     */
    public AdapterVideoShow(Context context, OnVideoClickListener listener, List<DailyVideo.Homedatum> videoList, OtsItem otsItem, int currentPlayPosition, String currentDate, boolean isAsending) {
        this.context = context;
        this.listener = listener;
        this.savedofflineListener = this;
        selectBg = AppPreferenceManager.getBackground(context);
        db = new DatabaseHandler(context);
        this.videoList = videoList;
        this.otsItem = otsItem;
        this.currentPlayPosition = currentPlayPosition;
        this.currentDate = currentDate;
        this.isAsending = isAsending;
    }

    @NonNull
    @Override
    public VideoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.video_item, parent, false);

        return new VideoListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListViewHolder holder, int position) {

        // The row's Video object, built below, and the click listeners capture this item, so a tap
        // works on the item that was bound rather than the item at the position when tapped.
        DailyVideo.Homedatum videoItem = getItem(position);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, videoItem);
        holder.getBinding().setVariable(BR.clickItem, listener);
        holder.getBinding().setVariable(BR.teacherName, otsItem.getTeacher_name());
        holder.getBinding().setVariable(BR.teacherImg, videoItem.getTechImg());

        VideoItemBinding binding = (VideoItemBinding) holder.getBinding();

        binding.tvSubjectName.setText(otsItem.getSubjectName());
        binding.tvCourseName.setText(otsItem.getSubjectName());

        // The icon shows when the item has a streaming token or at least one encrypted link. The
        // live branch below can hide it again.
        if (!TextUtils.isEmpty(videoItem.getAwsUrlToken()) || (videoItem.getEncDownloadLinks() != null && videoItem.getEncDownloadLinks().size() > 0)) {
            binding.downloadIV.setVisibility(View.VISIBLE);
        } else {
            binding.downloadIV.setVisibility(View.GONE);
        }

        // Example: with currentPlayPosition 2, only row 2 gets the animated playing icon, and -1
        // gives no row the icon.
        if (currentPlayPosition > -1 && currentPlayPosition == position) {
            binding.ivPlayeVide.setVisibility(View.VISIBLE);
            DataBindingAdapter.setGifUrl(binding.ivPlayeVide, R.raw.playing);

        } else {
            binding.ivPlayeVide.setVisibility(View.GONE);
        }

        // A row counts as live when it has a viewer code, is less than 5 hours away either way,
        // and has no encrypted download links. countLiveBefore uses the same test and must stay in
        // step with this one, or the numbers will skip or repeat.
        if (!TextUtils.isEmpty(videoItem.getViewer100msCode()) && getPendingHours(videoItem) < 5 && (videoItem.getEncDownloadLinks() == null || videoItem.getEncDownloadLinks().size() == 0)) {

            binding.liveIcon.setVisibility(View.VISIBLE);
            binding.downloadIV.setVisibility(View.GONE);
            DataBindingAdapter.setGifUrl(binding.liveIcon, R.drawable.live_animation);
            binding.tvDate.setVisibility(View.VISIBLE);
            binding.tvDate.setText(videoItem.getPostedDate());
            // liveClassCount is worked out from the list on every bind, so the numbering does not
            // depend on the order in which rows are bound.
            liveClassCount = countLiveBefore(position) + 1;
            // getPendingMinutes keeps the sign, so a positive minute count shows "S" and zero or a
            // negative count shows "L". If parsing fails it returns 6, which gives "S".
            if (getPendingMinutes(videoItem) > 0) {
                binding.tvCount.setText("S");
            } else {
                binding.tvCount.setText("L");
            }

        } else {

            binding.liveIcon.setVisibility(View.GONE);
            binding.tvDate.setVisibility(View.GONE);
            // Non-live rows are numbered without the live rows before them. Ascending example: at
            // position 3 with 2 live rows before it, the label is 3 + 1 - 2 = 2. Descending
            // example: with 10 items, position 3 and 2 live rows before it, the label is 10 - 3 -
            // 2 = 5.
            liveClassCount = countLiveBefore(position);
            if (isAsending) {
                binding.tvCount.setText(holder.getBindingAdapterPosition() + 1 - liveClassCount + "");
            } else {
                binding.tvCount.setText(videoList.size() - holder.getAbsoluteAdapterPosition() - liveClassCount + "");
            }
            // The date only shows on non-live rows for an active enrolment. If getPostedDate
            // returns null, the split throws and the catch leaves tvDate's text as it was.
            if (otsItem != null && otsItem.getActivstatus() != null && otsItem.getActivstatus() == 1) {
                binding.tvDate.setVisibility(View.VISIBLE);
                try {
                    String date = videoItem.getPostedDate().split(" ")[0];
                    binding.tvDate.setText(videoItem.getPostedDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // A fresh Video is built on every bind and shared by this row's menu, download and delete
        // handlers. QualityAdapter changes its token and type, and those changes last until the
        // row is bound again.
        Video video = new Video();
        video.setId(videoItem.getId());
        video.setToken(videoItem.getAwsUrlToken());
        video.setIs_download("1");
        video.setTitle(videoItem.getTitle());
        video.setAccount_id("YOUR_VIDEOCRYPT_ACCOUNT_ID");
        video.setIs_vod("1");
        video.setType("videocrypt");

        // (position + 1) % 5 cycles through the five card images. Example: position 0 gives 1 and
        // course_bg_img1, and position 4 gives 0, which falls to course_bg_img0.
        setBackgroundImage((position + 1) % 5, binding);

        // Brings back the row's download state from the saved offline record, so a recycled or
        // redrawn row shows the right progress.
        checkDownloadedData(video, binding);
        binding.parentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read when the tap happens, not taken from the bind.
                    listener.onVideoClick(view, holder.getAbsoluteAdapterPosition(), videoItem, isDownloading);
                }
            }
        });

        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v, videoItem, video, binding, holder.getLayoutPosition());
            }
        });

        // Only an active enrolment can download; anyone else is sent to the package purchase flow.
        // selectedVideoItem is set before any download path runs, because startDownload and the
        // completion callback read its PDF fields.
        binding.downloadIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otsItem.getActivstatus() != null && otsItem.getActivstatus() == 1) {
                    selectedVideoItem = videoItem;
                    if ((videoItem.getEncDownloadLinks() != null && videoItem.getEncDownloadLinks().size() > 0)) {
                        // Items with their own encrypted links skip the server call and go
                        // straight to the quality sheet.
                        openDownlaodDialog(context, videoItem.getEncDownloadLinks(), binding, video);
                    } else {
                        try {
                            // Uses the position captured at bind time. This path leads through the
                            // server links, the confirm dialog and the quality sheet, and ends in
                            // startDownload.
                            API_GET_DOWNLOAD_URL(video, position, binding);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Helper.buyPackages(true, otsItem, context);
                }
            }
        });

        binding.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting also needs an active enrolment. Otherwise only a toast shows.
                if (otsItem.getActivstatus() != null && otsItem.getActivstatus() == 1) {
                    getdownloadcancelDialog(context, "Delete Download", "Are you sure you want to delete the download?", video, binding);
                } else {
                    Toast.makeText(context, "" + context.getResources().getString(R.string.textMustEnroll), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Each row of the quality sheet is one DownloadVideoItem. Choosing one starts the download and
     * closes the sheet. Any exception while the sheet is built is printed, and no sheet appears.
     */
    private void openDownlaodDialog(Context context, List<DownloadVideoItem> downloadList, VideoItemBinding binding, Video video) {
        try {
            final BottomSheetDialog view = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
            view.setContentView(R.layout.download_dialog);
            view.setCanceledOnTouchOutside(true);

            RecyclerView recyclerView = view.findViewById(R.id.qualityRV);

            recyclerView.setAdapter(new QualityAdapter(downloadList, binding, video, view));

            if (!view.isShowing()) {
                view.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public void updateUIforDownloadedVideoNew(RequestInfo info, long downloadif, VideoItemBinding binding, Video video) {
        // Runs when a download finishes. It records the offline entry using the list item with
        // the finished video's id. isDownloading is cleared for the whole adapter, not per row.
        isDownloading = false;

        binding.downloadIV.setVisibility(View.GONE);
        binding.llDownloadView.setVisibility(View.GONE);
        binding.messageTV.setText(R.string.textDownloadcomputed);
        binding.downloadprogessPB.setVisibility(View.GONE);

        String plan = otsItem.getDlbPkgId() + "_" + otsItem.getDlbPkgTitle();
        DailyVideo.Homedatum doneItem = findItemForVideo(video);
        String pdf = Base64Utils.encodeToString(doneItem.getPostPdfUrl());
        eMedicozDownloadManager.addOfflineDataIds(video.getId(), video.getTitle(), context, false, true, "video", info.getId(), video.getId(), AppPreferenceManager.getUserId(context), video.getToken(), video.getType(), plan, pdf,doneItem.getPdfEncrypted());

    }

    @Override
    public void updateprogressUINew(Integer progress, int status, long downloadId, VideoItemBinding binding) {
        binding.llDownloadView.setVisibility(View.VISIBLE);
        binding.downloadprogessPB.setVisibility(View.VISIBLE);
        if (status == Fetch.STATUS_QUEUED) {
            binding.downloadIV.setVisibility(View.VISIBLE);

            binding.messageTV.setText(R.string.textDownloadQueued);
        } else if (status == Fetch.STATUS_REMOVED) {
            binding.downloadprogessPB.setProgress(0);
            binding.downloadprogessPB.setVisibility(View.GONE);
            binding.downloadIV.setVisibility(View.VISIBLE);
            binding.deleteIV.setVisibility(View.GONE);
            binding.llDownloadView.setVisibility(View.GONE);

        } else if (status == Fetch.STATUS_ERROR) {
            // A failed download turns the download icon into a refresh icon. Tapping it goes
            // through the usual click flow, and startDownload then retries the stored request.
            binding.downloadIV.setImageResource(R.drawable.refresh);
            binding.downloadIV.setVisibility(View.VISIBLE);
            binding.messageTV.setText(R.string.textDownloadretry);
        } else if (status == Fetch.STATUS_DOWNLOADING) {
            isDownloading = true;
            binding.downloadIV.setVisibility(View.GONE);
            // A zero progress while downloading still reads as queued, so the label never shows
            // 0%.
            if (progress > 0) {
                binding.messageTV.setText("Downloading..." + progress + "%");
            } else {
                binding.messageTV.setText(R.string.textDownloadQueued);
            }
        }

        binding.downloadprogessPB.setProgress(progress);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VideoListViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Replaces the list and the play and date state, then redraws every row.
     */
    public void notifyItem(List<DailyVideo.Homedatum> videoList, OtsItem otsItem, int currentPlayPosition, String currentDate) {
        // Only the list, teacher item, play position and date are replaced; isAsending keeps its
        // constructor value. notifyDataSetChanged redraws every row, which also redoes the live
        // numbering.
        this.videoList = videoList;
        this.otsItem = otsItem;
        this.currentPlayPosition = currentPlayPosition;
        this.currentDate = currentDate;
        notifyDataSetChanged();
    }

    /**
     * The default of 6 is not below 5, so when the time can't be worked out the item is not
     * treated as live.
     */
    private int getPendingHours(DailyVideo.Homedatum videoItem) {
        int hour = 6;
        try {
            // Sign is dropped so past and upcoming times both count as a distance in hours
            hour = Integer.parseInt((TimeUnit.MILLISECONDS.toHours(videoItem.getVideoPlayCountTime(currentDate)) + "").replace("-",
                    ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hour;
    }

    private int getPendingMinutes(DailyVideo.Homedatum videoItem) {
        int minutes = 6;
        try {
            // Unlike getPendingHours, this keeps the sign, which is how onBindViewHolder tells "S"
            // from "L".
            minutes = Integer.parseInt(TimeUnit.MILLISECONDS.toMinutes(videoItem.getVideoPlayCountTime(currentDate)) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minutes;
    }

    /**
     * Counts the live rows at indexes 0 to position - 1. The loop also stops at the list size. It
     * calls getPendingHours on each earlier item, so binding one row costs time that grows with
     * its position.
     */
    private int countLiveBefore(int position) {
        int count = 0;
        for (int i = 0; i < position && i < videoList.size(); i++) {
            DailyVideo.Homedatum item = videoList.get(i);
            if (!TextUtils.isEmpty(item.getViewer100msCode()) && getPendingHours(item) < 5 && (item.getEncDownloadLinks() == null || item.getEncDownloadLinks().size() == 0)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Ids are compared as strings, so they match whatever their numeric or text types. If nothing
     * in the current list matches, selectedVideoItem is returned, and it may be null if no
     * download icon has been tapped.
     */
    private DailyVideo.Homedatum findItemForVideo(Video video) {
        for (DailyVideo.Homedatum item : videoList) {
            if (String.valueOf(item.getId()).equals(String.valueOf(video.getId()))) {
                return item;
            }
        }
        return selectedVideoItem;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position has its own view type, so RecyclerView only hands a holder back to the
        // same position and never reuses it across rows.
        return position;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public DailyVideo.Homedatum getItem(int postion) {
        return videoList.get(postion);
    }

    /**
     * isDownloading is the adapter-wide flag, not the tapped row's own state.
     */
    public interface OnVideoClickListener {
        void onVideoClick(View view, int position, DailyVideo.Homedatum item, boolean isDownloading);
    }


    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public VideoListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This runs before onBindViewHolder sets any variables. Each bind then sets the
            // variables on the binding it holds.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Menu entries are only added for admin users: "Upload PDF" always, and "View PDF" only when
     * the item has a PDF URL. Taps are matched by title without regard to case.
     */
    private void showPopupMenu(View view, DailyVideo.Homedatum item, Video video, VideoItemBinding binding, int position) {
        PopupMenu popupMenu = new PopupMenu(context, view, Gravity.RIGHT);

        if (AppPreferenceManager.getIsUserAdmin(context).equals("1")) {
            if (!TextUtils.isEmpty(item.getPostPdfUrl())) {
                popupMenu.getMenu().add("View PDF");
            }
        }


        if (AppPreferenceManager.getIsUserAdmin(context).equals("1")) {
            popupMenu.getMenu().add("Upload PDF");
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getTitle().toString().equalsIgnoreCase("Download Video")) {
                    if (otsItem.getActivstatus() != null && otsItem.getActivstatus() == 1) {
                        try {
                            API_GET_DOWNLOAD_URL(video, position, binding);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(context, "" + context.getResources().getString(R.string.textMustEnroll), Toast.LENGTH_SHORT).show();
                    }
                } else if (menuItem.getTitle().toString().equalsIgnoreCase("View PDF")) {
                    Intent intent = new Intent(context, PDFActivity.class);
                    // Empty strings stand in for a missing PDF URL or encryption value, so
                    // PDFActivity never gets a null extra.
                    intent.putExtra("selectedFileName", !TextUtils.isEmpty(item.getPostPdfUrl()) ? item.getPostPdfUrl() : "");
                    intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                    intent.putExtra("pdfEncrypted",!TextUtils.isEmpty(item.getPdfEncrypted()) ? item.getPdfEncrypted() : "");
                    context.startActivity(intent);
                } else if (menuItem.getTitle().toString().equalsIgnoreCase("Upload PDF")) {
                    // Opens the upload page for this item by adding its id to the base URL.
                    SystemUtility.openWeb(context, Constants.PDF_UPLOAD_BASE_URL + item.getId());
                }
                // Returning false reports the tap as not consumed.
                return false;
            }
        });

        popupMenu.show();
    }

    /**
     * Sends {"id": token} to the download-links endpoint while a progress dialog shows. With no
     * network it only shows a toast.
     */
    private void API_GET_DOWNLOAD_URL(Video videoData, int position, VideoItemBinding binding) throws JSONException {
        if (Helper.isNetworkConnected(context)) {
            progress = new Progress(context);
            progress.show();

            Call<ResponseBody> call = Class24App.getRetrofitInstance(WebInterface.class).API_GET_DOWNLOAD_LINKS_new(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject().put("id", videoData.getToken()).toString()));

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The progress dialog is hidden here, but downloadServiceLibMedia and
                    // openwatchlist_dailog_resource later check it again and dismiss it.
                    progress.hide();
                    if (response.body() != null) {
                        JSONObject resultObj = null;
                        try {
                            String responseText = response.body().string();
                            resultObj = new JSONObject(responseText);
                            Log.e("TAG", "API_GET_VIDEO_LIST_DATA onResponse Download Video: " + resultObj);

                            // The shared list is cleared before parsing, so it only ever holds
                            // this response's URLs, even though other rows read it too.
                            downloadUrls.clear();
                            Gson gson = new Gson();
                            JSONObject dataObj = resultObj.getJSONObject("data");

                            // optString gives the array's JSON text when download_url exists and
                            // "" when it is missing, so a missing field quietly ends the flow with
                            // no dialog. An IO or JSON error is only printed.
                            if (!dataObj.optString("download_url").equals("")) {
                                JSONArray downloadUrlJsonArray = dataObj.optJSONArray("download_url");
                                for (int i = 0; i < downloadUrlJsonArray.length(); i++) {
                                    // Each array element is turned into a DownloadUrl with Gson,
                                    // in server order. That order decides which URL each quality
                                    // option below uses.
                                    DownloadUrl urlModel = gson.fromJson(
                                            downloadUrlJsonArray.get(i)
                                                    .toString(),
                                            DownloadUrl.class);
                                    downloadUrls.add(urlModel);
                                }
                                downloadLibMediaVIdeo(downloadUrls, position, binding, videoData);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progress.hide();
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A confirm dialog that can't be cancelled with back. DOWNLOAD goes on to the quality sheet
     * and CANCEL only closes the dialog.
     */
    private void downloadLibMediaVIdeo(List<DownloadUrl> downloadUrls, int position, VideoItemBinding binding, Video video) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = dialog.getWindow();
        // Colour 0 is fully transparent, so the custom layout shows without the default window
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getAttributes().windowAnimations = R.style.Dialog_Animation;
        dialog.setContentView(R.layout.custom_dailog);
        TextView title_txt = dialog.findViewById(R.id.title);
        title_txt.setText("Download Video?");
        TextView message_txt = dialog.findViewById(R.id.message);
        message_txt.setText("Are you sure ?," + "\n" + "you want to download this video for offline access");
        Button no = dialog.findViewById(R.id.no);
        Button yes = dialog.findViewById(R.id.yes);
        no.setText("CANCEL");
        yes.setText("DOWNLOAD");
        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                downloadServiceLibMedia(downloadUrls, position, binding, video);
                dialog.dismiss();
                dialog.cancel();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Needs progress to have been created by API_GET_DOWNLOAD_URL. With an empty list, nothing
     * further happens.
     */
    private void downloadServiceLibMedia(List<DownloadUrl> downloadUrls, int position, VideoItemBinding binding, Video video) {
        if (progress.isShowing()) {
            progress.dismiss();
        }

        if (downloadUrls.size() > 0) {
            openwatchlist_dailog_resource(context, downloadUrls, position, binding, video);
        }
    }

    /**
     * Offers up to three quality options mapped to list indexes 0, 1 and 2. Only as many are made
     * visible as there are URLs: for example, 2 URLs show option1 and option2. Any exception is
     * printed, and no sheet appears.
     */
    public void openwatchlist_dailog_resource(Context context, List<DownloadUrl> downloadUrls, int position, VideoItemBinding binding, Video video) {
        try {
            if (progress.isShowing()) {
                progress.dismiss();
            }


            final BottomSheetDialog watchlist = new BottomSheetDialog(
                    context, R.style.BottomSheetDialogTheme);
            watchlist.setContentView(R.layout.watchlist_dailog_resource);
            watchlist.setCancelable(false);
            watchlist.setCanceledOnTouchOutside(true);
            LinearLayout bottomView = (LinearLayout) watchlist
                    .findViewById(R.id.lin_bottom_resource_dialog);

            TextView tv480p = watchlist.findViewById(R.id.option1);
            TextView title_txt = watchlist.findViewById(R.id.tv_title);
            TextView tv720p = watchlist.findViewById(R.id.option2);
            TextView tv1080p = watchlist.findViewById(R.id.option3);
            title_txt.setText("");
            // The icon is enabled again while the sheet is open, and any option disables it before
            // the download starts, so it can't be tapped twice.
            binding.downloadIV.setEnabled(true);
            if (downloadUrls.size() >= 3) {
                tv480p.setVisibility(View.VISIBLE);
                tv720p.setVisibility(View.VISIBLE);
                tv1080p.setVisibility(View.VISIBLE);
            } else if (downloadUrls.size() == 2) {

                tv480p.setVisibility(View.VISIBLE);
                tv720p.setVisibility(View.VISIBLE);
            } else if (downloadUrls.size() == 1) {
                tv480p.setVisibility(View.VISIBLE);

            }
            bottomView.setVisibility(View.GONE);
            tv480p.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each option disables the icon, closes the sheet and starts the download with
                    // the URL at its index. The same Video is passed both as the video and as the
                    // progress video.
                    binding.downloadIV.setEnabled(false);
                    dismissCalculatorDialog(watchlist);
                    Log.e("TAG", "Url - " + downloadUrls.get(0).getUrl());
                    startDownload(downloadUrls.get(0).getUrl(), video, binding, video);
                }
            });
            tv720p.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.downloadIV.setEnabled(false);
                    dismissCalculatorDialog(watchlist);
                    startDownload(downloadUrls.get(1).getUrl(), video, binding, video);
                }
            });
            tv1080p.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.downloadIV.setEnabled(false);
                    dismissCalculatorDialog(watchlist);
                    startDownload(downloadUrls.get(2).getUrl(), video, binding, video);
                }
            });

            if (!watchlist.isShowing()) {
                watchlist.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only acts on a sheet that is showing, so calling it twice does nothing the second time.
     */
    private void dismissCalculatorDialog(BottomSheetDialog watchlist) {
        if (watchlist != null && watchlist.isShowing()) {
            watchlist.dismiss();
            watchlist.cancel();
        }
    }

    /**
     * The steps depend on the saved offline record. A running or queued download only shows a
     * toast. A paused one resumes, and a failed one retries, and both register this adapter for
     * progress. With no record, a new request is created.
     */
    private void startDownload(String url, Video video, VideoItemBinding binding, Video progressVideo) {
        // The download-status preference is set before any checks, so it is set even when no new
        // request starts.
        AppPreferenceManager.setDownloadStatus(context, true);
        long downloadid = 0;
        OfflineData mOfflineData = eMedicozDownloadManager.getOfflineDataIds(video.getId(), "video", context, video.getId());

        // A saved record may not yet hold its Fetch request, so it is looked up by download id
        // before the status checks below.
        if (mOfflineData != null && mOfflineData.getRequestInfo() == null) {
            mOfflineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(mOfflineData.getDownloadid()));

        }


        if (mOfflineData != null && mOfflineData.getRequestInfo() != null) {
            if (mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING || mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED) {
                Toast.makeText(context, R.string.video_download_in_progress, Toast.LENGTH_SHORT).show();
            } else if (mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED) {

                binding.llDownloadView.setVisibility(View.VISIBLE);
                binding.downloadprogessPB.setVisibility(View.VISIBLE);
                binding.downloadIV.setVisibility(View.GONE);
                binding.deleteIV.setVisibility(View.VISIBLE);
                binding.messageTV.setText(R.string.textDownloadQueued);
                eMedicozDownloadManager.getFetchInstance().resume(mOfflineData.getRequestInfo().getId());
                eMedicozDownloadManager.getInstance().downloadProgressUpdateNew(mOfflineData.getDownloadid(), savedofflineListener, binding, progressVideo);


            } else if (mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_ERROR) {
                binding.llDownloadView.setVisibility(View.VISIBLE);
                binding.downloadprogessPB.setVisibility(View.VISIBLE);
                binding.downloadIV.setVisibility(View.GONE);
                binding.deleteIV.setVisibility(View.VISIBLE);
                binding.messageTV.setText(R.string.textDownloadQueued);
                eMedicozDownloadManager.getFetchInstance().retry(mOfflineData.getDownloadid());
                eMedicozDownloadManager.getInstance().downloadProgressUpdateNew(mOfflineData.getDownloadid(), savedofflineListener, binding, progressVideo);


            }
        } else if (mOfflineData == null) {
            // A blank URL starts nothing. selectedVideoItem must be set here, since its PDF fields
            // go into the new request.
            if (!url.trim().isEmpty()) {
                binding.llDownloadView.setVisibility(View.VISIBLE);
                binding.downloadprogessPB.setVisibility(View.VISIBLE);
                binding.downloadIV.setVisibility(View.GONE);
                binding.deleteIV.setVisibility(View.VISIBLE);
                binding.messageTV.setText(R.string.textDownloadQueued);
                String downloadTitle = SystemUtility.replaceSpecialCharacter(video.getTitle(), " ");

                String plan = otsItem.getDlbPkgId() + "_" + otsItem.getDlbPkgTitle();
                String pdf = Base64Utils.encodeToString(selectedVideoItem.getPostPdfUrl());

                // Videocrypt files are named title_id with no extension, and other types,
                // including securevideo from QualityAdapter, get .mp4 added. Special characters in
                // the title are replaced with spaces first.
                if (video.getType().equalsIgnoreCase("videocrypt")) {
                    downloadid = eMedicozDownloadManager.getInstance().createNewDownloadRequest(context, video.getId(), url, downloadTitle + "_" + video.getId(),
                            "video", video.getId(), AppPreferenceManager.getUserId(context), video.getToken(), video.getType(), plan, pdf,selectedVideoItem.getPdfEncrypted());
                } else {
                    downloadid = eMedicozDownloadManager.getInstance().createNewDownloadRequest(context, video.getId(), url, downloadTitle + "_" + video.getId() + ".mp4",
                            "video", video.getId(), AppPreferenceManager.getUserId(context), video.getToken(), video.getType(), plan, pdf,selectedVideoItem.getPdfEncrypted());
                }
                String actualUrl = "";
                try {
                    // Only used for the log. Example: "a/b/clip%20one.mp4" splits into 3 parts
                    // before decoding, and index 2 of the decoded split is "clip one.mp4".
                    actualUrl = URLDecoder.decode(url, "UTF-8").split("/")[url.split("/").length - 1];
                    Log.e("TAG", "onClick: " + actualUrl);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Log.e("TAG", "onClick: " + downloadid);
                // A download id of 0 means no request was made. The progress area is then reset,
                // and the download icon only comes back when the shared URL list is empty.
                if (downloadid != 0) {
                    eMedicozDownloadManager.getInstance().downloadProgressUpdateNew(downloadid, savedofflineListener, binding, progressVideo);

                } else {
                    binding.llDownloadView.setVisibility(View.GONE);
                    binding.downloadprogessPB.setVisibility(View.GONE);
                    if (downloadUrls.size() == 0) {
                        binding.downloadIV.setVisibility(View.VISIBLE);
                    }
                    binding.deleteIV.setVisibility(View.GONE);
                }


            } else {
                Toast.makeText(context, "Download Url not available", Toast.LENGTH_SHORT).show();
            }


        } else if (mOfflineData.getRequestInfo() == null) {
            // A record exists but the earlier lookup found no Fetch request, so it is looked up
            // again. If found, performClick runs the icon's click handler again, which starts the
            // whole flow over with the request now attached.
            mOfflineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(mOfflineData.getDownloadid()));
            if (mOfflineData.getRequestInfo() == null) {
                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            } else {
                binding.downloadIV.performClick();
            }

        }

    }

    /**
     * The Yes button removes the saved offline record and resets the row to its not-downloaded
     * state. No only closes the dialog, and tapping outside also closes it because the dialog is
     * cancelable.
     */
    public void getdownloadcancelDialog(Context context, String title, String msg, Video videoData, VideoItemBinding binding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.dismiss();

                        binding.downloadIV.setEnabled(true);
                        eMedicozDownloadManager.removeOfflineData(videoData.getId(), "video", AdapterVideoShow.this.context, videoData.getId());
                        binding.downloadIV.setVisibility(View.VISIBLE);
                        binding.downloadIV.setImageResource(R.drawable.download_vector);
                        binding.ivShow.setVisibility(View.GONE);
                        binding.downloadprogessPB.setVisibility(View.GONE);
                        binding.downloadprogessPB.setProgress(0);
                        binding.llDownloadView.setVisibility(View.GONE);

                        binding.deleteIV.setVisibility(View.GONE);

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        final AlertDialog dialog = builder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The buttons exist only once the dialog is shown, so their text colour is set in
                // the show listener.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(AdapterVideoShow.this.context.getResources().getColor(R.color.textBlack));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(AdapterVideoShow.this.context.getResources().getColor(R.color.textBlack));
            }
        });

        dialog.show();

        // This looks up the platform's own title view by its resource name, after show() has
        // created it. tv and tv1 are the same view, so both lines centre one title.
        int textViewId = context.getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = dialog.findViewById(textViewId);
        tv.setGravity(Gravity.CENTER);

        TextView tv1 = dialog.findViewById(textViewId);
        tv1.setGravity(Gravity.CENTER);


    }


    /**
     * Lists a row's encrypted download links. Choosing one saves its password as the Video token,
     * sets the type to securevideo, and calls the enclosing adapter's startDownload with that
     * link's path.
     */
    private class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {
        List<DownloadVideoItem> downloadVideoItemList;
        /**
         * The video row that started this sheet, so the download's progress shows on that row.
         */
        VideoItemBinding binding;
        Video videoData;
        BottomSheetDialog watchlist;

        public QualityAdapter(List<DownloadVideoItem> downloadVideoItemList, VideoItemBinding binding, Video videoData, BottomSheetDialog watchlist) {
            this.downloadVideoItemList = downloadVideoItemList;
            this.binding = binding;
            this.videoData = videoData;
            this.watchlist = watchlist;
        }

        @NonNull
        @Override
        public QualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quality_list, parent, false);

            return new QualityViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull QualityViewHolder holder, int position) {

            DownloadVideoItem videoItem = getItem(position);
            holder.getBinding().setVariable(BR.item, videoItem);

            QualityListBinding binding1 = (QualityListBinding) holder.getBinding();
            binding1.quality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This changes the Video that the row's other handlers share, so later
                    // download or delete actions on the row use the new token and type.
                    videoData.setToken(videoItem.getPassword());
                    videoData.setType("securevideo");
                    outerAdapter().startDownload(getItem(position).getPath(), videoData, binding, videoData);
                    if (watchlist.isShowing()) {
                        watchlist.dismiss();
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return downloadVideoItemList.size();
        }

        private DownloadVideoItem getItem(int postion) {
            return downloadVideoItemList.get(postion);
        }

        public class QualityViewHolder extends RecyclerView.ViewHolder {
            ViewDataBinding binding;

            public QualityViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Runs once when the holder is built, before onBindViewHolder sets the item.
                this.binding.executePendingBindings();
            }

            public ViewDataBinding getBinding() {
                return binding;
            }
        }

        /**
         * Returns the enclosing adapter, so the click handler can call its private startDownload.
         */
        final AdapterVideoShow outerAdapter() {
            return AdapterVideoShow.this;
        }
    }

    /**
     * Called on every bind to show the saved download's state. With no saved record, the row keeps
     * whatever visibility onBindViewHolder gave it.
     */
    public void checkDownloadedData(Video video, VideoItemBinding binding) {
        OfflineData mOfflineData = eMedicozDownloadManager.getOfflineDataIds(video.getId(), "video", context, video.getId());
        if (mOfflineData != null) {
            if (mOfflineData.getRequestInfo() == null) {

                mOfflineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(mOfflineData.getDownloadid()));

            }

        }

        if (mOfflineData != null && mOfflineData.getRequestInfo() != null) {
            // The bar shows while progress is below 100. Each branch below also checks progress,
            // so a record whose status and progress disagree, such as DONE at 90, changes nothing
            // else.
            binding.downloadprogessPB.setVisibility(mOfflineData.getRequestInfo().getProgress() < 100 ? View.VISIBLE : View.GONE);
            if (mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING || (mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED && mOfflineData.getRequestInfo().getProgress() < 100)) {
                binding.downloadIV.setVisibility(View.GONE);
                binding.deleteIV.setVisibility(View.VISIBLE);
                // Registers this adapter for live progress on rows that are still downloading or
                // queued, so updates keep coming after a redraw.
                eMedicozDownloadManager.getInstance().downloadProgressUpdateNew(mOfflineData.getDownloadid(), savedofflineListener, binding, video);
            } else if (mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_DONE && mOfflineData.getRequestInfo().getProgress() == 100) {
                binding.messageTV.setText(R.string.textDownloadcomputed);

                binding.downloadIV.setVisibility(View.GONE);
                binding.deleteIV.setVisibility(View.VISIBLE);

                binding.ivShow.setVisibility(View.GONE);

            } else if (mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED && mOfflineData.getRequestInfo().getProgress() < 100) {
                binding.downloadprogessPB.setVisibility(View.VISIBLE);
                binding.downloadprogessPB.setProgress(mOfflineData.getRequestInfo().getProgress());
                binding.deleteIV.setVisibility(View.VISIBLE);

                // Paused rows keep the download icon, which sends a tap through the usual flow to
                // startDownload, where the request is resumed.
                binding.downloadIV.setVisibility(View.VISIBLE);
                binding.llDownloadView.setVisibility(View.VISIBLE);
                binding.messageTV.setText(R.string.textDownloadandcomputedpause);
            } else if (mOfflineData.getRequestInfo().getStatus() == Fetch.STATUS_ERROR && mOfflineData.getRequestInfo().getProgress() < 100) {
                binding.messageTV.setText(R.string.textDownloadretry);

                binding.deleteIV.setVisibility(View.VISIBLE);

                // The download icon comes back for a failed row only while the shared URL list is
                // empty.
                if (downloadUrls.size() == 0) {
                    binding.downloadIV.setVisibility(View.VISIBLE);
                }
            }
            // This block only runs when the request was found, so the message is shown.
            binding.messageTV.setVisibility(mOfflineData.getRequestInfo() == null ? View.INVISIBLE : View.VISIBLE);

        }
    }

    /**
     * bgPos is expected in 0 to 4. Any value other than 1 to 4 falls to the default image, and
     * nothing changes when the binding or context is null.
     */
    private void setBackgroundImage(int bgPos, VideoItemBinding binding) {
        if (binding != null && context != null) {
            switch (bgPos) {
                case 1:
                    binding.cardContainer.setBackground(context.getDrawable(R.drawable.course_bg_img1));
                    break;
                case 2:
                    binding.cardContainer.setBackground(context.getDrawable(R.drawable.course_bg_img2));
                    break;
                case 3:
                    binding.cardContainer.setBackground(context.getDrawable(R.drawable.course_bg_img3));
                    break;
                case 4:
                    binding.cardContainer.setBackground(context.getDrawable(R.drawable.course_bg_img4));
                    break;
                default:
                    binding.cardContainer.setBackground(context.getDrawable(R.drawable.course_bg_img0));
                    break;
            }
        }
    }
}
