/*
 * A bottom sheet for one video that lists its timestamped bookmarks and lets the user add, delete,
 * open and play them, with an optional recorded voice note on each. onCreate reads one stored JSON
 * list of every video's bookmarks and splits it into this video's entries (videoBookmarkDataList)
 * and all the rest (otherVideosBookmarks). Adding goes from onClick to showAddBookMarkPopup and
 * then to addNotesInDB. Adding and deleting both change videoBookmarkDataList and then write back
 * the other videos' entries plus this list. The filePath field links recording to saving:
 * startRecording sets it, and addNotesInDB attaches it to the next bookmark and clears it. One
 * MediaPlayer, tracked by isPlaying and playingButton, plays notes and is released when the sheet
 * closes.
 */
package com.talvivik.ui.fragments.dialogs;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.databinding.DialogBookmarkVideoBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.VideoBookMarkAdapter;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.model.VideoBookmarkData;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoBookmarkDialog extends BaseDialogFragment implements VideoBookMarkAdapter.OnItemClickListener {
    /**
     * Set in onCreateDialog. setBookmarkList and addNotesInDB read its views, so neither may run
     * before the dialog is built.
     */
    DialogBookmarkVideoBinding binding;
    /**
     * The time handed in by the caller. It becomes the default time of a new bookmark and is kept
     * across recreation.
     */
    long currentTime = 0L;
    String videId;
    /**
     * Decides whether the add popup's time field accepts edits and whether that text, not
     * currentTime, becomes the stored timing.
     */
    boolean timeEditable = false;
    VideoBookMarkAdapter adapter;
    /**
     * Holds only this video's bookmarks and is passed to the adapter. Delete positions index into
     * it, so it must stay in the adapter's order.
     */
    List<VideoBookmarkData> videoBookmarkDataList;
    // Bookmarks of the other videos, kept in the stored list when this video's are saved.
    private final List<VideoBookmarkData> otherVideosBookmarks = new ArrayList<>();
    /**
     * Created by startRecording and released and set to null by stopRecording.
     */
    private MediaRecorder mediaRecorder;
    private MediaPlayer mediaPlayer;
    /**
     * The one permission hasPermissions checks before recording. When it is missing, it is
     * requested with request code 200.
     */
    private String[] permissions = {Manifest.permission.RECORD_AUDIO};

    private String[] permissionsForStorage = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Becomes true only after the recorder has started. onRecordClick toggles on it, and the
     * popup's dismiss listener uses it to stop an active recording.
     */
    private boolean isRecording = false;
    private boolean isPlaying = false;
    /**
     * The button of the item now playing. A later play tap on any row stops playback and resets
     * this button's label, not the tapped one's.
     */
    private Button playingButton;
    /**
     * Path of the latest recording, or empty when there is none. addNotesInDB attaches it to the
     * bookmark it saves and then resets it.
     */
    String filePath = "";
    /**
     * Optional listener. Until one is set, tapping a bookmark does nothing and the sheet stays
     * open.
     */
    ClickBookmark dismissDialog;


    /**
     * The three values are also written in onSaveInstanceState. A sheet the system rebuilds
     * through the no-argument constructor gets them back in onCreate.
     */
    public VideoBookmarkDialog(long currentTime, String videId, boolean timeEditable) {
        this.currentTime = currentTime;
        this.videId = videId;
        this.timeEditable = timeEditable;
        videoBookmarkDataList = new ArrayList<>();

    }

    /**
     * The list must exist here because onCreate appends stored bookmarks to it.
     */
    public VideoBookmarkDialog() {
        videoBookmarkDataList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These values are restored before the stored list is read, because the filter below
        // compares each entry against videId.
        if (savedInstanceState != null) {
            currentTime = savedInstanceState.getLong("currentTime");
            videId = savedInstanceState.getString("videId");
            timeEditable = savedInstanceState.getBoolean("timeEditable");
        }

        String bookmarkList = AppPreferenceManager.getVideoBookmarkList(getContext());

        // Keep only the stored bookmarks that belong to this video
        if (!bookmarkList.equalsIgnoreCase("")) {
            // Gson needs the full generic List<VideoBookmarkData> type, captured by TypeToken, to
            // build VideoBookmarkData elements instead of generic maps.
            Type type = new TypeToken<List<VideoBookmarkData>>() {
            }.getType();
            List<VideoBookmarkData> bookmark = new Gson().fromJson(bookmarkList, type);

            if (bookmark != null && bookmark.size() > 0) {
                for (VideoBookmarkData b : bookmark) {
                    // The match ignores case, so a stored id "ab12" counts for videId "AB12".
                    // Non-matching entries are kept aside so each save writes them back unchanged.
                    if (b.getVideoId().equalsIgnoreCase(videId)) {
                        videoBookmarkDataList.add(b);
                    } else {
                        otherVideosBookmarks.add(b);
                    }
                }
            }
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putLong("currentTime", currentTime);
        outState.putString("videId", videId);
        outState.putBoolean("timeEditable", timeEditable);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // This and dismiss both release the player. The null check lets whichever runs second skip
        // the release.
        super.onDismiss(dialog);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
        }
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_bookmark_video, null, false);
        // The binding is created before setBookmarkList below, which needs its views.
        binding.setFragment(this);
        final BottomSheetDialog builder = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogTheme);

        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(binding.getRoot());
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        // onCreate has already filled the list, so the sheet opens showing either this video's
        // stored bookmarks or the empty text.
        setBookmarkList(videoBookmarkDataList);
        return builder;
    }

    /**
     * A non-empty list gets a new adapter. A null or empty list hides the RecyclerView and shows
     * tvNodata. Add and delete rely on that visibility to choose between notifying the adapter and
     * rebuilding it.
     */
    private void setBookmarkList(List<VideoBookmarkData> list) {
        if (list != null && list.size() > 0) {
            binding.tvNodata.setVisibility(View.GONE);
            binding.recyclerBookmark.setVisibility(View.VISIBLE);
            adapter = new VideoBookMarkAdapter(getContext(), list, this);
            binding.recyclerBookmark.setHasFixedSize(true);
            binding.recyclerBookmark.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerBookmark.setAdapter(adapter);
        } else {
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyclerBookmark.setVisibility(View.GONE);
        }
    }

    /**
     * Handles only the close and add ids; any other view id is ignored. Adding uses currentTime as
     * the popup's starting time.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.btnAddBookmark) {
            showAddBookMarkPopup(getContext(), currentTime);
        }
    }

    @Override
    public void onBookmarkItemClick(View v, int pos, VideoBookmarkData data) {
        // The sheet is closed before the callback gets the tapped bookmark.
        if (dismissDialog != null) {
            VideoBookmarkDialog.this.dismiss();
            dismissDialog.onClickBookmark(data);
        }
    }

    @Override
    public void onBookmarkDeleteClick(View v, int pos, VideoBookmarkData data) {
        // pos comes from the adapter and is used directly as an index here. With three bookmarks,
        // deleting pos 1 leaves two and notifies the adapter. With one, the list is left empty and
        // setBookmarkList switches to the empty text.
        if (videoBookmarkDataList != null) {
            videoBookmarkDataList.remove(pos);
            if (videoBookmarkDataList.size() == 0) {
                setBookmarkList(videoBookmarkDataList);
            } else {
                if (adapter != null) {
                    adapter.notifyList(videoBookmarkDataList);
                } else {
                    setBookmarkList(videoBookmarkDataList);
                }
            }

            //Delete video audio path data
            File file = new File(data.getAudioPath());
            if (file.exists()) {
                file.delete();
            }
            // This saves the list after the removal, with the other videos' bookmarks, so the
            // deletion persists across openings.
            List<VideoBookmarkData> all = new ArrayList<>(otherVideosBookmarks);
            // The write puts the other videos first. Stored [A1, B1, A2] for video A becomes [B1,
            // A2] after deleting A1.
            all.addAll(videoBookmarkDataList);
            AppPreferenceManager.setVideoBookmarkList(getContext(), new Gson().toJson(all));

        }


    }

    @Override
    public void onBookmarkPlayClick(View v, int pos, VideoBookmarkData data) {
        // While something is playing, any play tap only stops it. The tapped note starts on the
        // next tap. The tapped view must be a Button because of the cast.
        if (isPlaying) {
            stopPlaying(playingButton);
        } else {
            startPlaying(data.getAudioPath(), (Button) v);
        }

    }

    /**
     * The callback is not saved with the instance state, so after recreation it stays null until
     * set again.
     */
    public void setDismissCallback(ClickBookmark dismissCallback) {
        this.dismissDialog = dismissCallback;
    }

    /**
     * Receives the tapped bookmark after the sheet has been dismissed.
     */
    public interface ClickBookmark {
        void onClickBookmark(VideoBookmarkData data);

    }

    /* add notes in offline*/
    private void showAddBookMarkPopup(final Context context, final long pauseTime) {


        // A new plain Dialog is built on each call and is never reused.
        final Dialog finalPauseDialog = new Dialog(context);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(true);
        finalPauseDialog.setContentView(R.layout.popup_dialog_offline_add_note);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int screenWidth = display.getWidth(); // deprecated

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = finalPauseDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // The width is in pixels: a 1080-pixel-wide display gives a 1010-pixel popup, centred.
        lp.width = screenWidth - 70;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        // The pop-in animation runs only on API 24 and above. Older versions show the popup
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LinearLayout popupContainer = finalPauseDialog.findViewById(R.id.linear_container);

            AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(context,
                    R.anim.pop_anim);

            popupContainer.startAnimation(set);
        }
        Button btn_cancel = finalPauseDialog.findViewById(R.id.btnCancel);
        Button btn_audio = finalPauseDialog.findViewById(R.id.btn_audio);
        Button btn_submit = finalPauseDialog.findViewById(R.id.btnAddBookmark);
        TextInputEditText edt_time = finalPauseDialog.findViewById(R.id.edt_time);
        TextInputEditText edt_desc = finalPauseDialog.findViewById(R.id.edt_desc);
        TextView tvStatus = finalPauseDialog.findViewById(R.id.tvStatus);
        // Closing the popup by any route stops an active recording, which releases the recorder
        // and finishes the file. The path stays in filePath and attaches to the next bookmark
        // saved.
        finalPauseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isRecording) {
                    stopRecording(tvStatus);
                }
            }
        });
        btn_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With RECORD_AUDIO granted, each tap starts or stops recording. Without it, the
                // tap only requests the permission and starts nothing.
                if (hasPermissions()) {
                    onRecordClick(tvStatus);

                } else {
                    ActivityCompat.requestPermissions(getActivity(), permissions, 200);
                }

            }
        });


        //check if time editable or not.
        if (timeEditable) {
            // The field always shows pauseTime formatted. Only whether it accepts edits depends on
            // timeEditable.
            edt_time.setText(Helper.formatTiming(pauseTime));
            edt_time.setEnabled(true);

        } else {
            edt_time.setText(Helper.formatTiming(pauseTime));
            edt_time.setEnabled(false);
        }


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is checked before the description. Either failure shows a toast and
                // keeps the popup open. When the time is not editable, the text is just pauseTime
                // formatted, so pauseTime is stored as the timing and the text as the formatted
                // time.
                String desc = edt_desc.getText().toString();
                String time = edt_time.getText().toString();

                if (!Helper.isValidTimeFormat(time)) {
                    Toast.makeText(context, "Please Enter Valid time format like HH:mm:ss", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(desc)) {
                    Toast.makeText(context, "Please Enter Video Description", Toast.LENGTH_SHORT).show();
                } else {
                    // An editable time field gives the stored timing; otherwise it is pauseTime.
                    addNotesInDB(timeEditable ? Helper.parseTiming(time) : pauseTime, time, desc);
                    // The popup closes only after addNotesInDB has saved the bookmark.
                    if (finalPauseDialog.isShowing())
                        finalPauseDialog.dismiss();
                }
            }
        });


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling saves nothing. Its dismiss still runs the listener that stops any
                // active recording.
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });


        // A failure in show is caught and printed, leaving no popup on screen.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The audio path is the file of the recording made since the last bookmark was added, or
     * empty when none was made.
     */
    private void addNotesInDB(long pauseTime, String formatedTime, String desc) {
        VideoBookmarkData data = new VideoBookmarkData();
        data.setVideoId(videId);
        data.setVideoDesc(desc);
        data.setVideoTiming(pauseTime);
        data.setFormatTime(formatedTime);
        data.setAudioPath(filePath);
        // Clearing the path here ties the recording to this one bookmark.
        filePath = "";

        if (videoBookmarkDataList != null) {
            videoBookmarkDataList.add(data);

            // After the list has been empty, the RecyclerView is GONE, so a fresh adapter is built
            // even if an old one exists. The first add to an empty sheet takes this branch, and so
            // does an add after deleting every bookmark.
            if (adapter != null && binding.recyclerBookmark.getVisibility() == View.VISIBLE) {
                adapter.notifyList(videoBookmarkDataList);
            } else {
                setBookmarkList(videoBookmarkDataList);
            }
            // This rewrites the stored JSON, with the other videos' bookmarks, after every add so the
            // new bookmark survives the sheet closing.
            List<VideoBookmarkData> all = new ArrayList<>(otherVideosBookmarks);
            all.addAll(videoBookmarkDataList);
            AppPreferenceManager.setVideoBookmarkList(getContext(), new Gson().toJson(all));

        }
    }

    /**
     * Returns true only when every entry in permissions is granted. Here that means RECORD_AUDIO
     * alone.
     */
    private boolean hasPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called from the popup's audio button. It starts or stops recording depending on isRecording.
     */
    public void onRecordClick(TextView tvStatus) {
        if (!isRecording) {
            startRecording(tvStatus);
        } else {
            stopRecording(tvStatus);
        }
    }

    private void startRecording(TextView tvStatus) {
        // Recordings go under the app's internal files directory. Each gets a name from the
        // current milliseconds, like recordedAudio/<millis>.3gp.
        File folder = new File(getContext().getFilesDir(), "recordedAudio");
        if (!folder.exists()) {
            folder.mkdirs(); // Created the folder if not exists.
        }
        filePath = folder + "/" + System.currentTimeMillis() + ".3gp";

        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs the source before the output format, and the format before the
        // output file and encoder.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setOutputFile(filePath);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            // If prepare or start throws an IOException, isRecording stays false and the status
            // text is left unchanged.
            updateStatus("Recording...", tvStatus);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a started recorder. Both callers check isRecording before calling.
     */
    private void stopRecording(TextView tvStatus) {
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaRecorder = null;
        isRecording = false;
        updateStatus("Recording Stop", tvStatus);
    }

    private void updateStatus(String status, TextView tvStatus) {
        // Every status shown gets the "Status: " prefix.
        tvStatus.setText("Status: " + status);
    }

    /**
     * The filePath parameter is the bookmark's stored audio path and hides the field of the same
     * name. Preparing is synchronous. When playback ends, the completion listener resets the state
     * and the label.
     */
    private void startPlaying(String filePath, Button button) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            isPlaying = true;
            playingButton = button;
            button.setText("Playing...");
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying(button);
                }
            });
        } catch (IOException e) {
            // On failure the new player is released, and isPlaying and playingButton keep their
            // earlier values.
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void stopPlaying(Button button) {
        // Does nothing once the player is gone, for example after the sheet released it, so the
        // label is left as it was.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
            button.setText("Play");
        }
    }


}
