/*
 * Binds a list of video rows, each showing a numbered badge and one of these: a lock icon, a
 * download button, a completed icon, or a stop button with progress. Binding picks the row state
 * by checking, in order, the files on internal and external storage, the download manager's
 * progress, a database record and a preference flag. Tapping download deletes any earlier copy,
 * settles the storage choice and hands the Hindi URL to DownloadService. Tapping stop asks for
 * confirmation, then deletes the file, cancels the service download and rebinds the row.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.multithreaddownload.DownloadManager;
import com.talvivik.BR;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.ListItemVideoBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.service.DownloadService;
import com.talvivik.ui.activities.PreparationTopicDetailActivity;
import com.talvivik.ui.fragments.VideoFragment;
import com.talvivik.ui.model.VideoItem;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.permission.PermissionCaller;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
    /**
     * Backing list read by position. The adapter keeps the caller's reference, and showCancelAlert
     * changes its items in place before rebinding.
     */
    List<VideoItem> mObjects;
    /**
     * When 1, every row is unlocked. Otherwise a row is unlocked only if its getDlb_v_type()
     * equals "1", ignoring case; locked rows show only the tinted lock icon.
     */
    private int activeStatus;
    private OnItemClickListener<VideoItem> onItemClickListener;
    private Context context;
    /**
     * topicIndex and xmId are only forwarded to DownloadService when a download starts; topicIndex
     * is also passed when one is cancelled.
     */
    private int topicIndex;
    private String xmId;
    private DatabaseHandler db;
    /**
     * Stored with the database record written when the preference flag marks a row as downloaded.
     */
    private String expiryDate;
    /**
     * Loaded once from an asset. Its first element is an array of hex colour strings without the
     * leading '#', picked by position mod 10 and used only to tint the lock icon.
     */
    private JSONArray mColors;

    public VideoAdapter(Context context, List<VideoItem> mObjects, OnItemClickListener onItemClickListener,
                        int activeStatus, String expiryDate, RecyclerView recyclerView, String xmId, int topicIndex) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.activeStatus = activeStatus;
        this.expiryDate = expiryDate;
        mColors = SystemUtility.loadJSONFromAsset(context);
        // One database handle per adapter, used for the downloaded-video lookup and for the insert
        // made during binding.
        db = new DatabaseHandler(context);
        this.xmId = xmId;
        this.topicIndex = topicIndex;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row layout reads the item, listener and index variables that onBindViewHolder sets
        // on this binding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_video, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int i) {
        // The layout wires clicks through these variables, so the listener receives the position
        // set here.
        myViewHolder.getBinding().setVariable(BR.item, getItem(i));
        myViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        myViewHolder.getBinding().setVariable(BR.index, i);

        final ListItemVideoBinding binding = ((ListItemVideoBinding) myViewHolder.getBinding());

        try {
            // Example: position 13 reads colour index 3, so colours repeat every ten rows. The
            // array needs at least ten entries, or the JSON exception ends the bind here.
            JSONArray m_jArry = mColors.getJSONArray(0);
            String mColor = "#" + m_jArry.getString(i % 10);

            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.white_trans));
            // Badge shows the 1-based position, and positions 0 to 8 get a leading zero below:
            // position 0 shows "01" and position 9 shows "10".
            binding.logo.setText((i + 1) + "");
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.white));

            if (i < 9)
                binding.logo.setText("0" + (i + 1));


            // A row is unlocked when the adapter's activeStatus is 1, or when this item's type
            // string is non-empty and equals "1".
            if (activeStatus == 1 || (!TextUtils.isEmpty(getItem(i).getDlb_v_type()) && getItem(i).getDlb_v_type().equalsIgnoreCase("1"))) {
                // A row whose Hindi title matches VideoFragment's static video_name, ignoring
                // case, shows the play label. Every other row hides it, which resets recycled
                // holders.
                if (VideoFragment.video_name.equalsIgnoreCase(getItem(i).getDlbVTitleH())) {
                    binding.playText.setVisibility(View.VISIBLE);
                } else
                    binding.playText.setVisibility(View.GONE);

                // Both candidate files are named "<Hindi title> hindi.mp4": one sits in the app's
                // internal files directory, the other in the app data folder under
                // SystemUtility.getPath. The two File variables below hold these Hindi paths.
                String path = context.getFilesDir() + "/" + getItem(i).getDlbVTitleH() + " hindi" + ".mp4";
                String sdcardpath = SystemUtility.getPath(context) + "/Android/data/com.talvivik/files/" + getItem(i).getDlbVTitleH() + " hindi" + ".mp4";
                File mPathEnglish = new File(path);
                File mSdEnglish = new File(sdcardpath);
                // A non-blank result from this lookup counts as downloaded in the database branch
                // below.
                String checkvideo = db.CheckVideo(getItem(i).getDlbVTitleH() + " hindi");
                // The first matching branch wins. With no file on either storage the row offers a
                // download, even if the database or preferences still record the video.
                if (!mPathEnglish.exists() && !mSdEnglish.exists()) {
                    binding.lock.setVisibility(View.GONE);
                    binding.stop.setVisibility(View.GONE);
                    binding.progressOuter.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    Drawable downloadDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_download, ContextCompat.getColor(context, R.color.bold_blue));
                    binding.download.setImageDrawable(downloadDrawable);
                    binding.download.setEnabled(true);
                } else if (DownloadManager.getInstance() != null && DownloadManager.getInstance().getDownloadInfo(getItem(i).getDlbAwsVUrl().getHindi()) != null
                        && DownloadManager.getInstance().getDownloadInfo(getItem(i).getDlbAwsVUrl().getHindi()).getProgress() < DownloadManager.getInstance().getDownloadInfo(getItem(i).getDlbAwsVUrl().getHindi()).getFinished()) {
                    // Reached only when a file exists, the download manager knows this Hindi URL
                    // and its progress is below its finished value, so the row shows stop and
                    // progress instead of download.
                    binding.lock.setVisibility(View.GONE);
                    binding.stop.setVisibility(View.VISIBLE);
                    binding.progressOuter.setVisibility(View.VISIBLE);
                    binding.download.setVisibility(View.GONE);
                } else if (checkvideo.trim().length() > 0) {
                    // A file exists and the database holds a non-blank record, so the completed
                    // icon is shown and the button is disabled.
                    binding.lock.setVisibility(View.GONE);
                    binding.progressOuter.setVisibility(View.GONE);
                    binding.stop.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.download_completed);
                    binding.download.setEnabled(false);
                } else if (AppPreferenceManager.getTopicVideoInfo(context, AppPreferenceManager.getClickedTopic(context) + "video_hindi" + i).equalsIgnoreCase("##")) {
                    // The preference keyed by clicked topic + "video_hindi" + position equals
                    // "##", so the row counts as completed. The record is also added to the
                    // database, so later binds stop at the database branch; a null duration is
                    // stored as "".
                    binding.lock.setVisibility(View.GONE);
                    binding.progressOuter.setVisibility(View.GONE);
                    binding.stop.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.download_completed);
                    binding.download.setEnabled(false);
                    db.addvideodownloads(getItem(i).getDlbVTitleH() + " hindi", getItem(i).getDuration() == null ? "" : getItem(i).getDuration(), expiryDate);
                } else {
                    // A file exists, but nothing marks it as complete or in progress, so the
                    // download is offered again; the click handler deletes that file first.
                    binding.lock.setVisibility(View.GONE);
                    binding.stop.setVisibility(View.GONE);
                    binding.progressOuter.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    Drawable downloadDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_download, ContextCompat.getColor(context, R.color.bold_blue));
                    binding.download.setImageDrawable(downloadDrawable);
                    binding.download.setEnabled(true);
                }


            } else {
                // Locked rows hide every download control and tint the lock with the row's asset
                // colour.
                binding.playText.setVisibility(View.GONE);
                binding.lock.setVisibility(View.VISIBLE);
                binding.progressOuter.setVisibility(View.GONE);
                binding.download.setVisibility(View.GONE);
                binding.stop.setVisibility(View.GONE);
                Drawable downloadDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_locked, Color.parseColor(mColor));
                binding.lock.setImageDrawable(downloadDrawable);
            }
            // Listeners are reattached on every bind and capture this position i. A tap while
            // offline only shows a toast.
            binding.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkAlertUtility.isConnectingToInternet(context)) {
                        // Removes an existing copy of this title (the external one if present,
                        // otherwise the internal one) before any new download starts.
                        checkDeleteVideoFile(getItem(i).getDlbVTitleH());
                        if (AppPreferenceManager.getStoragePath(context).equalsIgnoreCase("SDCARD")) {
                            // With SDCARD storage, the download starts only when the context is
                            // PreparationTopicDetailActivity and PermissionCaller reports
                            // read/write access for request code 101. In any other context the tap
                            // does nothing.
                            if (context instanceof PreparationTopicDetailActivity && PermissionCaller.getInstance((PreparationTopicDetailActivity) context).isAccessReadWrite(101))
                                downloadData(binding, i);
                        } else {
                            downloadData(binding, i);
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            binding.stop.setOnClickListener(view -> {
                // Cancelling needs confirmation; the dialog gets the Hindi URL that identifies the
                // download to the service.
                showCancelAlert(context, getItem(i).getDlbVTitleH(), getItem(i).getDlbAwsVUrl().getHindi(), i);
            });
        } catch (Exception e) {
            // Any exception while binding, from the colour JSON to a null item field, is printed.
            // The row keeps the views set before the failure and may lack the new click listeners.
            e.printStackTrace();
        }
    }

    /**
     * Settles the storage preference first: SDCARD stays only while external storage is writable,
     * and then the app data folder is created. Otherwise, and for any non-SDCARD value, the
     * preference is rewritten to LOCAL. The row then shows the in-progress controls right away,
     * before the service reports anything.
     */
    private void downloadData(final ListItemVideoBinding binding, int i) {
        if (AppPreferenceManager.getStoragePath(context).equalsIgnoreCase("SDCARD")) {
            String sdcard = SystemUtility.getPath(context);
            if (SystemUtility.isExternalStorageWritable()) {
                File folder = new File(sdcard + "/Android/data/com.talvivik/files/");
                folder.mkdirs();
            } else {
                AppPreferenceManager.setStoragePath(context, "LOCAL");
            }
        } else {
            AppPreferenceManager.setStoragePath(context, "LOCAL");
        }

        binding.stop.setVisibility(View.VISIBLE);
        binding.progressOuter.setVisibility(View.VISIBLE);
        binding.download.setVisibility(View.GONE);


        // The service receives the row position, the Hindi URL, the item, and the xmId and
        // topicIndex fields.
        download(i, getItem(i).getDlbAwsVUrl().getHindi(), getItem(i));
    }

    public VideoItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }

    private void download(int pos, String url, VideoItem item) {
        DownloadService.intentDownload(context, pos, url, item, xmId, topicIndex);
    }

    private void cancel(String url) {
        // Cancels this URL's download first, then calls DownloadService.destory.
        DownloadService.cancelDownload(context, url, topicIndex);
        DownloadService.destory(context);
    }

    private void checkDeleteVideoFile(String name) {
        // Deletes at most one copy: the external file when it exists, otherwise the internal one.
        // The external path is built from the application instance rather than the adapter's
        // context.
        String sdcardpath = SystemUtility.getPath(Class24App.getInstance()) + "/Android/data/com.talvivik/files/" + name + " hindi" + ".mp4";
        String path = context.getFilesDir() + "/" + name + " hindi" + ".mp4";
        File f = new File(sdcardpath);
        if(f.exists())
            f.delete();
        else if(new File(path).exists())
            new File(path).delete();

    }

    private void showCancelAlert(final Context context, final String name, final String url, final int pos) {
        // Builds a confirmation dialog that back presses cannot close; only the close icon or the
        // confirm action dismisses it.
        final Dialog finalPauseDialog = new Dialog(context);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.custom_final_pause);
        //get screen size
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        //Setup the windows layout params
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        // Copying the window's current attributes keeps its other settings while width and gravity
        // are overridden.
        wlp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        //Dialog is 70px narrower than the screen
        wlp.width = width - 70;
        wlp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(wlp);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        LinearLayout dialog_main = finalPauseDialog.findViewById(R.id.dialog_main);
        // The dialog body plays the modal_in animation when the dialog opens.
        AnimationSet mLoadAnimation = (AnimationSet) OptAnimationLoader.loadAnimation(context, R.anim.modal_in);
        dialog_main.startAnimation(mLoadAnimation);
        AppCardView cardview = finalPauseDialog.findViewById(R.id.cardview);
        cardview.BackMethod(context.getResources().getColor(R.color.red), context.getResources().getColor(R.color.shade_stop));
        cardview.setCornerRadius(100);

        TextView mTitle = finalPauseDialog.findViewById(R.id.textTitle);
        mTitle.setText(context.getResources().getString(R.string.delete_title));

        TextView mDesc = finalPauseDialog.findViewById(R.id.textDesc);
        mDesc.setText(context.getResources().getString(R.string.cancel_desc));

        TextView textAction = finalPauseDialog.findViewById(R.id.textAction);
        textAction.setText(context.getString(R.string.yes_confirm));

        ImageView cancelImage = finalPauseDialog.findViewById(R.id.diss_dialog_icon);

        // Confirm path: sets the item's status to 5, clears its progress text, deletes the file
        // and cancels the service download. Then the row is rebound: with no file on disk it falls
        // to the first branch and shows the download button again.
        textAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();
                getItem(pos).setStatus(5);
                getItem(pos).setDownloadPerSize("");
                checkDeleteVideoFile(name);
                cancel(url);
                notifyItemChanged(pos);
            }
        });

        // The close icon only dismisses the dialog; the download keeps running.
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();
            }
        });

        // Any exception while showing is caught and printed, leaving the dialog unshown.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type parameter is named VideoItem, so inside this interface that name means the
     * parameter, not the model class.
     */
    public interface OnItemClickListener<VideoItem> {
        void onItemClick(View view, int position, VideoItem item);
    }

    /**
     * Keeps the row's binding; onBindViewHolder casts it to ListItemVideoBinding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
