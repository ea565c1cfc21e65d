/*
 * Holds one feed item filled through its setters and computes countdowns from the topic and quiz
 * go-live dates against a supplied current date. The bookmark and attempted flags are observable
 * properties, so data-bound views refresh when they are set. The item passes between components as
 * a single JSON string inside a Parcel. Parcel writing and reading are symmetric: one string goes
 * in and the same string comes back out.
 */
package com.talvivik.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.talvivik.BR;
import com.talvivik.utils.SystemUtility;

/**
 * One daily-feed item as the feed list and the local database keep it: the topic with its video,
 * capsule, quiz and teacher parts. Dates are "yyyy-MM-dd HH:mm:ss" server times.
 */
public class Feed extends BaseObservable implements Parcelable {
    /**
     * topicActiveDate and testActiveDate drive the two countdowns below; an empty or null value
     * means no countdown at all.
     */
    private String topicId, topicName, topicDesc, topicActiveDate, topicUpdateDate, postDate;
    private Integer topicBookmark;
    private String categoryId, categoryName;
    private String videoId, videoTitleEnglish, videoTitleHindi, videoURLEnglish, videoURLHindi;
    private String capsuleId, capsuleTitleEnglish, capsuleTitleHindi, capsuleURLEnglish, capsuleURLHindi, capsuleDescEnglish, capsuleDescHindi;
    private String testId, testName, testMarks, testScore, testDuration, testTotalQuestions, testActiveDate;
    private Integer testIsAttempted;
    private String teacherId, teacherName, teacherImage;

    public Feed() {
    }

    /** Milliseconds from the server's current date until the topic goes live (device time if unknown). */
    public long getCountTime(String currentDate) {
        // A positive result means the topic is still ahead. For example, an active time of
        // 10:00:00 against a current time of 09:59:00 gives 60000, and a past active date gives a
        // negative value.
        return countTo(topicActiveDate, currentDate);
    }

    /**
     * True only while the go-live time is still ahead; because countTo returns 0 for an empty
     * topicActiveDate, this is then false.
     */
    public boolean isCountNeed(String currentDate) {
        return getCountTime(currentDate) > 0;
    }

    /**
     * Hands the raw active date, null included, to SystemUtility for display formatting.
     */
    public String getPostedTime() {
        return SystemUtility.getFormattedDateForSpeedTest(topicActiveDate);
    }

    /** Milliseconds until the quiz opens. */
    public long getQuizCountTime(String currentDate) {
        // The same countdown as getCountTime, but measured to testActiveDate.
        return countTo(testActiveDate, currentDate);
    }

    public boolean isQuizCountNeed(String currentDate) {
        return getQuizCountTime(currentDate) > 0;
    }

    public String getQuizPostedTime() {
        return SystemUtility.getFormattedDateForSpeedTest(testActiveDate);
    }

    /**
     * Both strings go through SystemUtility.getTimeInMillis, so they must be in the form it
     * parses. An empty currentDate falls back to the device clock, which can differ from the
     * server's clock.
     */
    private static long countTo(String date, String currentDate) {
        if (TextUtils.isEmpty(date)) return 0;
        long now = TextUtils.isEmpty(currentDate) ? System.currentTimeMillis() : SystemUtility.getTimeInMillis(currentDate);
        return SystemUtility.getTimeInMillis(date) - now;
    }

    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public String getTopicDesc() { return topicDesc; }
    public void setTopicDesc(String topicDesc) { this.topicDesc = topicDesc; }
    public String getTopicActiveDate() { return topicActiveDate; }
    public void setTopicActiveDate(String topicActiveDate) { this.topicActiveDate = topicActiveDate; }
    public void setTopicUpdateDate(String topicUpdateDate) { this.topicUpdateDate = topicUpdateDate; }
    public String getPostDate() { return postDate; }
    public void setPostDate(String postDate) { this.postDate = postDate; }

    /**
     * Data binding reads this getter; a flag that was never set (null) reads as 0.
     */
    @Bindable
    public int getTopicBookmark() { return topicBookmark == null ? 0 : topicBookmark; }

    /**
     * notifyPropertyChanged runs after the assignment so bound views re-read the new value;
     * without it they would keep showing the old one.
     */
    public void setTopicBookmark(Integer topicBookmark) {
        this.topicBookmark = topicBookmark;
        notifyPropertyChanged(BR.topicBookmark);
    }

    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }

    public String getVideoId() { return videoId; }
    public void setVideoId(String videoId) { this.videoId = videoId; }
    public String getVideoTitleEnglish() { return videoTitleEnglish; }
    public void setVideoTitleEnglish(String videoTitleEnglish) { this.videoTitleEnglish = videoTitleEnglish; }
    public void setVideoTitleHindi(String videoTitleHindi) { this.videoTitleHindi = videoTitleHindi; }
    public String getVideoURLEnglish() { return videoURLEnglish; }
    public void setVideoURLEnglish(String videoURLEnglish) { this.videoURLEnglish = videoURLEnglish; }
    public String getVideoURLHindi() { return videoURLHindi; }
    public void setVideoURLHindi(String videoURLHindi) { this.videoURLHindi = videoURLHindi; }

    public String getCapsuleId() { return capsuleId; }
    public void setCapsuleId(String capsuleId) { this.capsuleId = capsuleId; }
    public void setCapsuleTitleEnglish(String capsuleTitleEnglish) { this.capsuleTitleEnglish = capsuleTitleEnglish; }
    public void setCapsuleTitleHindi(String capsuleTitleHindi) { this.capsuleTitleHindi = capsuleTitleHindi; }
    public String getCapsuleURLEnglish() { return capsuleURLEnglish; }
    public void setCapsuleURLEnglish(String capsuleURLEnglish) { this.capsuleURLEnglish = capsuleURLEnglish; }
    public void setCapsuleURLHindi(String capsuleURLHindi) { this.capsuleURLHindi = capsuleURLHindi; }
    public void setCapsuleDescEnglish(String capsuleDescEnglish) { this.capsuleDescEnglish = capsuleDescEnglish; }
    public void setCapsuleDescHindi(String capsuleDescHindi) { this.capsuleDescHindi = capsuleDescHindi; }

    public String getTestId() { return testId; }
    public void setTestId(String testId) { this.testId = testId; }
    public String getTestName() { return testName; }
    public void setTestName(String testName) { this.testName = testName; }
    public String getTestMarks() { return testMarks; }
    public void setTestMarks(String testMarks) { this.testMarks = testMarks; }
    public void setTestScore(String testScore) { this.testScore = testScore; }
    public String getTestDuration() { return testDuration; }
    public void setTestDuration(String testDuration) { this.testDuration = testDuration; }
    public String getTestTotalQuestions() { return testTotalQuestions; }
    public void setTestTotalQuestions(String testTotalQuestions) { this.testTotalQuestions = testTotalQuestions; }
    public void setTestActiveDate(String testActiveDate) { this.testActiveDate = testActiveDate; }

    /**
     * Like getTopicBookmark, a null attempted flag reads as 0.
     */
    @Bindable
    public int getTestIsAttempted() { return testIsAttempted == null ? 0 : testIsAttempted; }

    /**
     * Notifies binding after storing the value, so views bound to testIsAttempted update.
     */
    public void setTestIsAttempted(Integer testIsAttempted) {
        this.testIsAttempted = testIsAttempted;
        notifyPropertyChanged(BR.testIsAttempted);
    }

    public String getTeacherId() { return teacherId; }
    public void setTeacherId(String teacherId) { this.teacherId = teacherId; }
    public String getTeacherName() { return teacherName; }
    public void setTeacherName(String teacherName) { this.teacherName = teacherName; }
    public String getTeacherImage() { return teacherImage; }
    public void setTeacherImage(String teacherImage) { this.teacherImage = teacherImage; }

    /**
     * Nothing written holds file descriptors, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson serialises the fields, so setter-only fields such as topicUpdateDate and
     * videoTitleHindi travel too. The reader must consume exactly this one string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Gson fills the fields reflectively rather than through the setters, so rebuilding an item
     * fires no property-change notifications.
     */
    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Feed.class);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };
}
