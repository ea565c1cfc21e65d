/*
 * A bookmark in a video: its time (ms), the time as text, a note and an optional voice note.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field has a setter, so a bookmark can be built in the app as well as read by Gson.
 */
public class VideoBookmarkData {
    @SerializedName("video_id")
    @Expose
    private String videoId;
    /**
     * This is a primitive long, so a missing "video_timing" key leaves 0 rather than null.
     * formatTime is stored separately and is not derived from it here, so the two must be set
     * together to stay in step.
     */
    @SerializedName("video_timing")
    @Expose
    private long videoTiming;
    @SerializedName("format_time")
    @Expose
    private String formatTime;
    @SerializedName("video_desc")
    @Expose
    private String videoDesc;
    @SerializedName("audio_path")
    @Expose
    private String audioPath;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getVideoTiming() {
        return videoTiming;
    }

    public void setVideoTiming(long videoTiming) {
        this.videoTiming = videoTiming;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
}
