/*
 * Lists the downloaded lessons recorded in the local database, keeping only those whose .mp4 file
 * still exists in internal storage or under the SD card path, and plays a chosen lesson inline.
 * Both the main list and the side list shown beside the player are backed by the single downloads
 * array. A lesson plays through a LocalSingleHttpServer that is given an ARC4 decrypting Cipher
 * and turns the file path into a local URL for the video view. Selecting rows opens a contextual
 * action mode whose delete action, once confirmed in a dialog, removes the database rows, the
 * files and the list entries. The server is stopped on completion, before each new video and on
 * destroy, while pause, resume and back-press handling move between playing, picture-in-picture
 * and the list.
 */
package com.talvivik.ui.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.ActivityMyDownloadsBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.Utills;
import com.talvivik.extra.Utils;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.MyDownloadsAdapter;
import com.talvivik.ui.model.VideoItem;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.SystemUtility;
import com.talvivik.videoplayInterface.UniversalVideoView;

import fr.telvetro.http.LocalSingleHttpServer;
import fr.telvetro.libmedia.Licensing;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The activity is its own listener for playback completion, video-view events and row clicks;
 * onCreate wires all three.
 */
public class MyDownloadsActivity extends BaseActivity implements MediaPlayer.OnCompletionListener,
        UniversalVideoView.VideoViewCallback, MyDownloadsAdapter.OnItemClickListener<VideoItem> {

    /**
     * Serves the file that is currently playing; a null value means nothing is being served, and
     * every place that stops it also sets it back to null except setLocalVideo, which replaces it
     * at once.
     */
    private LocalSingleHttpServer mServer;
    DatabaseHandler db;
    /**
     * Filtered list shared by both adapters, so any change to it must be followed by
     * notifyDataSetChanged on the adapters showing it.
     */
    private ArrayList<VideoItem> downloads;
    /**
     * Playback position from getCurrentPosition, captured in onPause and carried through the saved
     * instance state.
     */
    private int mSeekPosition;
    /**
     * Set only when onPause pauses a playing video outside picture-in-picture on API 26 or later,
     * so onResume restarts it once and clears the flag.
     */
    private boolean resumeOnReturn;
    /**
     * Non-null while the selection mode is open; onDestroyActionMode resets it so the next
     * selection starts a new mode.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;
    /**
     * mainAdapter (flag true) backs myRecyclerView and secondAdapter (flag false) backs
     * recyclerViewList beside the player; both stay null when onCreate finds no downloads.
     */
    MyDownloadsAdapter mainAdapter, secondAdapter;
    ActivityMyDownloadsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception from the superclass or from dropping the saved fragment entry is logged
        // and creation carries on.
        try {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                savedInstanceState.remove("android:fragments");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Theme and status bar colour are applied before the layout is inflated below.
        setAppTheme();
        setStatusBarColor(ContextCompat.getColor(this, R.color.toolbarLight));

        actionModeCallback = new ActionModeCallback();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloads);
        configureToolBar(binding.mToolbar.toolbar);
        binding.mToolbar.toolbar.setVisibility(View.VISIBLE);
        binding.mToolbar.llSideIcons.setVisibility(View.GONE);
        binding.mToolbar.overflow.setImageResource(R.drawable.share);
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(getResources().getString(R.string.my_downloads));
        SystemUtility.checkSettingPermissions(this);

        // A storage root without "emulated" is taken as removable storage, so the storage switch
        // row is shown; for example "/storage/emulated/0/" hides it and "/storage/1A2B-3C4D/"
        // shows it.
        if (!(checkPath(getApplicationContext()).contains("emulated"))) {
            binding.storage.setVisibility(View.VISIBLE);
        } else {
            binding.storage.setVisibility(View.GONE);
        }
        // Posting defers the check until the text view has been laid out, because getLineCount
        // reports 0 before layout; text longer than two lines is then collapsed with a see-more
        // link.
        binding.tvView.post(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.tvView.getLineCount() > 2) {
                            Utils.makeTextViewResizable(binding.tvView, 2, getResources().getString(R.string.see_more), true);
                        }
                    }
                });
            }
        });

        // Each click flips the stored preference between "SDCARD" and "LOCAL" and sets the switch
        // from that result; moving to SD card needs storage permission, and when a request is
        // issued instead, onRequestPermissionsResult stores "SDCARD" on grant.
        binding.rmSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPreferenceManager.getStoragePath(MyDownloadsActivity.this).equalsIgnoreCase("SDCARD")) {
                    AppPreferenceManager.setStoragePath(MyDownloadsActivity.this, "LOCAL");
                    binding.rmSwitch.setChecked(false);
                } else {
                    if (isStoragePermissionGranted()) {
                        AppPreferenceManager.setStoragePath(MyDownloadsActivity.this, "SDCARD");
                        binding.rmSwitch.setChecked(true);
                    }
                }

            }
        });
        // The initial switch state mirrors the stored preference, compared case-insensitively.
        if (AppPreferenceManager.getStoragePath(MyDownloadsActivity.this).equalsIgnoreCase("SDCARD"))
            binding.rmSwitch.setChecked(true);
        else binding.rmSwitch.setChecked(false);

        // Scale, play, pause and buffering events go to this activity, completion goes to
        // onCompletion, and the controller from the layout drives the view.
        binding.videoView.setVideoViewCallback(this);
        binding.videoView.setZOrderMediaOverlay(true);
        binding.videoView.setMediaController(binding.mediaController);
        binding.videoView.setOnCompletionListener(this);
        binding.mediaController.setTitle("");

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        downloads = new ArrayList<>();
        downloads.clear();
        db = new DatabaseHandler(getApplicationContext());
        // A database row is kept only if "<title>.mp4" exists in the internal files dir or under
        // checkPath plus Utills.sdcard_path; for a title "Lesson1" that is filesDir/Lesson1.mp4.
        // Each kept row is copied into a new VideoItem carrying only title, duration and expiry.
        ArrayList<VideoItem> allvideodownloads = db.getvideodownloads();
        for (int i = 0; i < allvideodownloads.size(); i++) {
            String s_download_path = getApplicationContext().getFilesDir() + "/" + allvideodownloads.get(i).getDlbVTitleE() + ".mp4";
            File vidFile = new File(s_download_path);
            String sdcard_path = checkPath(getApplicationContext()) + Utills.sdcard_path + allvideodownloads.get(i).getDlbVTitleE() + ".mp4";
            File sdcardFile = new File(sdcard_path);
            if (vidFile.exists() || sdcardFile.exists()) {
                VideoItem bean = new VideoItem();
                bean.setDlbVTitleE(allvideodownloads.get(i).getDlbVTitleE());
                bean.setDuration(allvideodownloads.get(i).getDuration());
                bean.setExptime(allvideodownloads.get(i).getExptime());
                downloads.add(bean);
            }
        }
        // The count uses the filtered list, so rows whose file is gone are not counted.
        binding.totalVideo.setText(downloads.size() + " Lessons");

        // With downloads, the list is shown and the player, info and empty views are hidden; with
        // none, only the empty layout is shown and neither adapter is created.
        if (downloads.size() > 0) {
            binding.myRecyclerView.setVisibility(View.VISIBLE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mainAdapter = new MyDownloadsAdapter(this, downloads, this, true);
            secondAdapter = new MyDownloadsAdapter(this, downloads, this, false);
            binding.myRecyclerView.setAdapter(mainAdapter);
            binding.recyclerViewList.setAdapter(secondAdapter);
        } else {
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Once playback ends the server for that file is stopped and released; the next setLocalVideo
     * creates a fresh one.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d("onCompletion", "onCompletion");
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
    }

    /**
     * Returns a new ARC4 cipher in decrypt mode keyed with the bytes of k in the platform default
     * charset. ARC4 is a stream cipher, so output length matches input length. Licensing.allow and
     * setDeveloperMode are called on each call, before the Cipher is created.
     */
    protected Cipher getCipher() throws GeneralSecurityException {
        String k = "YOUR_CIPHER_KEY";

        Licensing.allow(this);
        Licensing.setDeveloperMode(true);
        Cipher c = Cipher.getInstance("ARC4");
        SecretKeySpec key = new SecretKeySpec(k.getBytes(), "ARC4");
        c.init(Cipher.DECRYPT_MODE, key);
        return c;
    }

    /**
     * Playback is stopped before the server feeding it is shut down, and both happen before the
     * superclass destroys the activity.
     */
    @Override
    protected void onDestroy() {
        Log.d("onDestroy", "onDestroy");
        binding.videoView.stopPlayback();
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        super.onDestroy();
    }

    /**
     * On API 26 or later with the picture-in-picture preference on, back always enters
     * picture-in-picture. Otherwise a visible player is closed and the list returns, and with no
     * player the activity finishes. Any exception also finishes the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(MyDownloadsActivity.this)) {
                if (binding.videoView == null) return;
                PictureInPictureParams.Builder mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                // The aspect ratio is the video view's current pixel size, for example 1080 by 608
                // gives 1080:608; a zero size or a ratio outside the range the platform allows
                // makes enterPictureInPictureMode throw, which the catch below turns into finish.
                mPictureInPictureParamsBuilder.setAspectRatio(new Rational(binding.videoView.getWidth(), binding.videoView.getHeight())).build();
                enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());

            } else {
                // Closing the player clears every playing flag, stops playback and gives
                // myRecyclerView a new main adapter over the same list so all rows rebind.
                if (binding.videoLayout.getVisibility() == View.VISIBLE) {
                    binding.videoLayout.setVisibility(View.GONE);
                    binding.infoOuter.setVisibility(View.GONE);
                    binding.myRecyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < downloads.size(); i++) {
                        downloads.get(i).setPlaying(false);
                    }
                    binding.videoView.stopPlayback();
                    mainAdapter = new MyDownloadsAdapter(this, downloads, this, true);
                    binding.myRecyclerView.setAdapter(mainAdapter);
                    mainAdapter.notifyDataSetChanged();
                } else {
                    super.onBackPressed();
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Acts only while a video is playing: it records the position, keeps playing in
     * picture-in-picture, and otherwise pauses. Below API 26 it pauses without setting
     * resumeOnReturn, so onResume does not restart playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("", "onPause ");
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            mSeekPosition = binding.videoView.getCurrentPosition();
            Log.d("", "onPause mSeekPosition=" + mSeekPosition);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isInPictureInPictureMode()) {
                    // Keep the video playing in picture-in-picture mode.
                    binding.videoView.start();
                } else {
                    binding.videoView.pause();
                    resumeOnReturn = true;
                }
            } else {
                binding.videoView.pause();
            }
        }
    }

    /**
     * Stores the position under "SEEK_POSITION_KEY", the key read back in onRestoreInstanceState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        // getInt yields 0 when the key is absent.
        mSeekPosition = outState.getInt("SEEK_POSITION_KEY");
        Log.d("", "onRestoreInstanceState Position=" + mSeekPosition);
    }

    /**
     * Only reacts while the player is visible: fullscreen makes it fill its parent and hides the
     * info panel, and leaving fullscreen restores the getVideoHeight height and shows the panel.
     */
    @Override
    public void onScaleChange(boolean isFullscreen) {
        if (binding.videoLayout.getVisibility() == View.VISIBLE) {
            if (isFullscreen) {
                ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.videoLayout.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = getVideoHeight();
                binding.videoLayout.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The UniversalVideoView callbacks only log.
     */
    @Override
    public void onPause(MediaPlayer mediaPlayer) { // Video pause
        Log.d("", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) { // Video start/resume to play
        Log.d("", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        //Video start buffering
        Log.d("", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        //Video Buffer ended
        Log.d("", "onBufferingEnd UniversalVideoView callback");
    }


    /**
     * Walks every external files dir and keeps the part before "Android/data" of the last non-null
     * entry, so a removable card listed after primary storage wins;
     * "/storage/emulated/0/Android/data/<pkg>/files" yields "/storage/emulated/0/". It returns ""
     * when every entry is null, and a path without "Android/data" makes indexOf return -1 and
     * substring throw StringIndexOutOfBoundsException.
     */
    public String checkPath(Context context) {
        String path = "";
        File[] files = context.getExternalFilesDirs(null);
        for (File file : files) {
            if (file != null) {
                path = file.getAbsolutePath();
                path = path.substring(0, path.indexOf("Android/data"));
            }
        }
        return path;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback once if onPause paused it outside picture-in-picture.
        if (resumeOnReturn) {
            resumeOnReturn = false;
            binding.videoView.start();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * On API 23 or later write permission is checked at runtime; when it is missing, read and
     * write are requested with request code 1 and false is returned at once, with the outcome
     * arriving in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled, and only the first result, the write permission, is
        // checked before "SDCARD" is stored.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppPreferenceManager.setStoragePath(this, "SDCARD");
            }
        }

    }

    /**
     * Dispatches on the clicked view id; rows report a status flag that selects the branch taken.
     */
    @Override
    public void onItemClick(View v, int position, VideoItem video, boolean status) {
        switch (v.getId()) {
            case R.id.video_bg:
                if (status) {
                    if (actionMode != null)
                        actionMode.finish();
                    // Playback requires automatic device time; otherwise
                    // SystemUtility.Automaticedate is shown.
                    if (Utills.isTimeAutomatic(getApplicationContext())) {
                        boolean isDlbVExpired;
                        // The lesson plays only when printDifference(today, exptime) parses to a
                        // positive number; "3" plays, while "0", "-2" or an empty exptime show
                        // AlertPrimeMessage. A non-numeric result makes parseInt throw
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(video.getExptime())) {
                            isDlbVExpired = Integer.parseInt(SystemUtility.printDifference(Utills.getToday(), video.getExptime())) > 0;
                        } else {
                            isDlbVExpired = false;
                        }
                        if (isDlbVExpired) {
                            binding.videoName.setText(video.getDlbVTitleE());
                            downloads.get(position).setPlaying(true);
                            binding.myRecyclerView.setVisibility(View.GONE);
                            binding.infoOuter.setVisibility(View.VISIBLE);
                            binding.videoLayout.setVisibility(View.VISIBLE);
                            binding.recyclerViewList.scrollToPosition(position);
                            // Marks the row as playing, swaps the list for the player and side
                            // list, scrolls the side list to the row and starts the file.
                            setLocalVideo(downloads.get(position).getDlbVTitleE());
                            secondAdapter.notifyDataSetChanged();
                        } else {
                            Utills.AlertPrimeMessage(this);
                        }
                    } else {
                        SystemUtility.Automaticedate(this);
                    }
                } else {
                    // Clicking the title already shown (trimmed, case-insensitive) does nothing;
                    // any other title clears every playing flag, marks this row and plays it.
                    if (!binding.videoName.getText().toString().trim().equalsIgnoreCase(video.getDlbVTitleE())) {
                        binding.videoName.setText(video.getDlbVTitleE());
                        for (int i = 0; i < downloads.size(); i++) {
                            downloads.get(i).setPlaying(false);
                        }
                        downloads.get(position).setPlaying(true);
                        binding.myRecyclerView.setVisibility(View.GONE);
                        binding.infoOuter.setVisibility(View.VISIBLE);
                        binding.videoLayout.setVisibility(View.VISIBLE);
                        binding.recyclerViewList.scrollToPosition(position);
                        setLocalVideo(downloads.get(position).getDlbVTitleE());
                        mainAdapter.notifyDataSetChanged();
                        secondAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Card or image clicks with status true open selection mode if needed and toggle the
            // row.
            case R.id.card:
            case R.id.imageView:
                if (status) {
                    if (actionMode == null)
                        actionMode = startSupportActionMode(actionModeCallback);
                    toggleSelection(position);
                }
                break;

        }

    }

    /**
     * A long press with status true does the same as a card tap: open selection mode if needed and
     * toggle the row.
     */
    @Override
    public void onItemLongClick(int position, VideoItem video, boolean status) {
        if (status) {
            if (actionMode == null)
                actionMode = startSupportActionMode(actionModeCallback);
            toggleSelection(position);
        }
    }

    /**
     * Selection is held by mainAdapter, and actionMode must already be set, which both callers
     * ensure. A count of 0 finishes the mode, whose destroy callback clears the selection; any
     * other count becomes the title, for example "3".
     */
    private void toggleSelection(int position) {
        mainAdapter.toggleSelection(position);
        int count = mainAdapter.getSelectedItemCount();
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            actionMode.invalidate();
        }
    }

    /**
     * Inflates the contextual menu, routes action_delete to the confirmation dialog, and on close
     * clears the selection, nulls actionMode and posts the animation index reset onto the view's
     * message queue.
     */
    private class ActionModeCallback implements ActionMode.Callback {


        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_contextual, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {

                case R.id.action_delete:
                    showDeleteAlert(mode);
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            mainAdapter.clearSelections();
            actionMode = null;
            binding.recyclerViewList.post(new Runnable() {
                @Override
                public void run() {
                    mainAdapter.resetAnimationIndex();
                }
            });
        }
    }

    /**
     * Converts 220 dp to pixels rounded to the nearest whole number; at density 2.625 that is
     * 577.5 + 0.5 = 578.
     */
    private int getVideoHeight() {
        Resources r = getResources();
        float px = 220 * (r.getDisplayMetrics().density);
        return (int) (px + 0.5f);
    }

    /**
     * Plays filesDir/<name>.mp4 if it exists, otherwise the same name in the app's folder under
     * SystemUtility.getPath. Any previous server is stopped first, then a new one gets the cipher,
     * starts, and maps the path to a URL; an empty URL shows file_not_encrypted. Exceptions are
     * only logged, and the listeners are attached either way.
     */
    private void setLocalVideo(String pathURL) {
        String vidpath;
        String s_download_path = getFilesDir() + "/" + pathURL + ".mp4";
        File fFile = new File(s_download_path);
        if (fFile.exists()) {
            vidpath = getFilesDir() + "/" + pathURL + ".mp4";
        } else {
            vidpath = SystemUtility.getPath(this) + "/" + "Android/data/com.talvivik/files/" + pathURL + ".mp4";
        }
        binding.mediaController.setTitle(pathURL);
        try {
            if (mServer != null) {
                mServer.stop();
            }
            mServer = new LocalSingleHttpServer();
            Cipher c = getCipher();
            if (c != null) {
                mServer.setCipher(c);
            }
            mServer.start();
            String uri = mServer.getURL(vidpath);
            if (uri.length() > 0) {
                binding.videoView.setVideoPath(uri);
            } else {
                toast(this, getResources().getString(R.string.file_not_encrypted));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Once prepared, the spinner is hidden and playback starts.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.videoView.start();
                binding.progress.setVisibility(View.GONE);
                mediaPlayer.start();
            }
        });

        // Any playback error is treated as a bad file: it deletes the file, removes the database
        // row, shows a toast, drops playing rows from downloads, refreshes the main list and
        // closes the player. Returning false also makes the platform call onCompletion, which
        // stops the server.
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                File file = new File(vidpath);
                if (file.exists()) {
                    file.delete();
                }
                if (db == null) {
                    db = new DatabaseHandler(MyDownloadsActivity.this);
                }
                db.removeofflineVideo(pathURL);
                toast(MyDownloadsActivity.this, getResources().getString(R.string.failed));
                for (int i = 0; i < downloads.size(); i++) {
                    if (downloads.get(i).isPlaying()) {
                        downloads.remove(i);
                    }
                }
                if (mainAdapter != null) {
                    mainAdapter.notifyDataSetChanged();
                }
                onBackPressed();
                return false;
            }
        });
    }


    /**
     * Builds a non-cancelable confirmation dialog, centred, with width equal to screen width minus
     * 70 px; 1080 gives 1010. Continue deletes the selection and ends the mode, while close clears
     * the selection, hides the checkboxes and side icons, and ends the mode.
     */
    private void showDeleteAlert(ActionMode mode) {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.rate_dialog);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        LinearLayout root = finalPauseDialog.findViewById(R.id.root);
        AnimationSet alphaAnimation = (AnimationSet) OptAnimationLoader.loadAnimation(this, R.anim.dialog_open_anim);
        root.startAnimation(alphaAnimation);

        AppCardView headerCV = finalPauseDialog.findViewById(R.id.card_header);
        headerCV.BackMethod(getResources().getColor(R.color.colorLight),
                getResources().getColor(R.color.colorLightGray));
        int rad = 100;
        headerCV.setCornerRadius(rad);
        TextView tvYes = finalPauseDialog.findViewById(R.id.header_yes);
        TextView tvContent = finalPauseDialog.findViewById(R.id.header_text);
        TextView tvTopic = finalPauseDialog.findViewById(R.id.good_thanks);
        tvTopic.setText(getString(R.string.are_you_sure));
        tvContent.setText(getString(R.string.all_downloads_will_be_removed));
        tvYes.setText(getString(R.string.continue_txt));
        ImageView img_close = finalPauseDialog.findViewById(R.id.img_close_rate);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button acts only while the dialog is still showing, which stops a repeated
                // tap after dismissal from acting twice.
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                    removeVideo();
                    mode.finish();
                }

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                    mainAdapter.removeAllSelected();
                    mainAdapter.updateCheckBoxView(false);
                    mainAdapter.notifyDataSetChanged();
                    binding.mToolbar.llSideIcons.setVisibility(View.GONE);
                    mode.finish();
                }
            }
        });
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs once per item counted at the start, and each pass works on the entry at index 0 of
     * getSelectedItems. Each pass removes the database row, deletes the file from both the
     * internal and SD card locations, and removes the entry from downloads; file errors are only
     * logged.
     */
    private void removeVideo() {
        int size = mainAdapter.getSelectedItems().size();
        if (db == null) {
            db = new DatabaseHandler(this);
        }
        for (int i = 0; i < size; i++) {
            if (mainAdapter.getSelectedItems() != null && mainAdapter.getSelectedItems().size() > 0) {
                db.removeofflineVideo(mainAdapter.getSelectedItems().get(0).getDlbVTitleE());

                String dPath = getFilesDir() + "/" + mainAdapter.getSelectedItems().get(0).getDlbVTitleE() + ".mp4";
                String sdcardPath = SystemUtility.getPath(this) + "/" + "Android/data/com.talvivik/files/" +
                        mainAdapter.getSelectedItems().get(0).getDlbVTitleE() + ".mp4";
                File dFile = null, sdcardFile = null;

                try {
                    dFile = new File(dPath);
                    if (dFile.exists()) {
                        dFile.delete();
                    }

                    sdcardFile = new File(sdcardPath);
                    if (sdcardFile.exists()) {
                        sdcardFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                downloads.remove(mainAdapter.getSelectedItems().get(0));
            }
        }
        // Both lists are refreshed since they share downloads.
        mainAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();

        // Same visibility rules as onCreate: list when anything remains, otherwise only the empty
        // layout.
        if (downloads.size() > 0) {
            binding.myRecyclerView.setVisibility(View.VISIBLE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
        } else {
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
        // Leaves selection presentation by hiding the checkboxes and the toolbar side icons.
        mainAdapter.updateCheckBoxView(false);
        binding.mToolbar.llSideIcons.setVisibility(View.GONE);
    }

}
