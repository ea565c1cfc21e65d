/*
 * Describes one live class from a JSON response and can be passed between Android components as a
 * Parcelable. Besides its getters and setters, getDateMessage builds a localized status line. It
 * compares the class's activation, start and end dates, converted by
 * SystemUtility.getTimeInMillis, with a current date supplied by the caller. writeToParcel and the
 * Parcel constructor move all fourteen fields in one shared order, and CREATOR lets the framework
 * call that constructor.
 */
package com.talvivik.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.R;
import com.talvivik.utils.SystemUtility;

public class PlusItem implements Parcelable {
    @Expose
    @SerializedName("dlb_livc_id")
    private String dlbLivcId;
    @Expose
    @SerializedName("dlb_livc_title")
    private String dlbLivcTitle;
    @Expose

    @SerializedName("dlb_livc_price")
    private String dlbLivcPrice;
    @Expose
    @SerializedName("dlb_livc_start_date")
    private String dlbLivcStartDate;
    @Expose
    @SerializedName("dlb_livc_end_date")
    private String dlbLivcEndDate;
    @Expose
    @SerializedName("dlb_livc_activedate")
    private String dlbLivcActivedate;
    @Expose
    @SerializedName("dlb_vqc_lastupdate")
    private String dlbVqcLastupdate;
    @Expose
    @SerializedName("dlb_livc_url")
    private String dlbLivcUrl;
    @Expose
    @SerializedName("dlb_livc_image")
    private String dlbLivcImage;
    @Expose
    @SerializedName("dlb_livc_type")
    private String dlbLivcType;
    @Expose
    @SerializedName("dlb_grp_url")
    private String dlb_grp_url;
    @Expose
    @SerializedName("dlb_grp_name")
    private String dlb_grp_name;


    @Expose
    @SerializedName("dlb_demo_url")
    private String dlb_demo_url;

    public String getDlb_video_time() {
        return dlb_video_time;
    }

    public void setDlb_video_time(String dlb_video_time) {
        this.dlb_video_time = dlb_video_time;
    }

    @Expose

    @SerializedName("dlb_video_time")
    private String dlb_video_time;

    /**
     * Public no-argument constructor, so Gson and callers can create instances even though a
     * Parcel constructor exists.
     */
    public PlusItem() {
    }

    public String getDlbLivcId() {
        return dlbLivcId;
    }

    public void setDlbLivcId(String dlbLivcId) {
        this.dlbLivcId = dlbLivcId;
    }

    public String getDlbLivcTitle() {
        return dlbLivcTitle;
    }

    public void setDlbLivcTitle(String dlbLivcTitle) {
        this.dlbLivcTitle = dlbLivcTitle;
    }

    public String getDlbLivcPrice() {
        return dlbLivcPrice;
    }

    public void setDlbLivcPrice(String dlbLivcPrice) {
        this.dlbLivcPrice = dlbLivcPrice;
    }

    public String getDlbLivcStartDate() {
        return dlbLivcStartDate;
    }

    public void setDlbLivcStartDate(String dlbLivcStartDate) {
        this.dlbLivcStartDate = dlbLivcStartDate;
    }

    public String getDlbLivcEndDate() {
        return dlbLivcEndDate;
    }

    public void setDlbLivcEndDate(String dlbLivcEndDate) {
        this.dlbLivcEndDate = dlbLivcEndDate;
    }

    public String getDlbLivcActivedate() {
        return dlbLivcActivedate;
    }

    public void setDlbLivcActivedate(String dlbLivcActivedate) {
        this.dlbLivcActivedate = dlbLivcActivedate;
    }

    public String getDlbVqcLastupdate() {
        return dlbVqcLastupdate;
    }

    public String getDlbLivcUrl() {
        return dlbLivcUrl;
    }

    public void setDlbLivcUrl(String dlbLivcUrl) {
        this.dlbLivcUrl = dlbLivcUrl;
    }

    public String getDlbLivcImage() {
        return dlbLivcImage;
    }

    public void setDlbLivcImage(String dlbLivcImage) {
        this.dlbLivcImage = dlbLivcImage;
    }

    public String getDlbLivcType() {
        return dlbLivcType;
    }

    public void setDlbLivcType(String dlbLivcType) {
        this.dlbLivcType = dlbLivcType;
    }

    /**
     * Checks its cases in order using millisecond comparisons. A current time before activedate
     * gives active_on; one within activedate to end goes to a nested choice; one after end gives
     * expired; anything else, including an empty currentDate, gives the empty string. Each branch
     * checks TextUtils.isEmpty first, so getTimeInMillis only ever gets non-empty strings.
     */
    public String getDateMessage(Context context, String currentDate) {
        String str = "";
        // Current is strictly before activation, e.g. current 50 against activedate 100, so the
        // text names the activation date. dlbLivcEndDate is not needed for this case.
        if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcActivedate) && SystemUtility.getTimeInMillis(currentDate) < SystemUtility.getTimeInMillis(dlbLivcActivedate)) {
            return context.getResources().getString(R.string.active_on) + " " + SystemUtility.getFormattedDateForSpeedTest(dlbLivcActivedate);
        } else if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcActivedate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(dlbLivcActivedate)  && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcEndDate)
        ) {
            // Inside the window, the start date decides. A current time between start and end
            // inclusive gives active_to with the end date; with activedate 100, start 200 and end
            // 900, a current of 500 lands here.
            if(!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcStartDate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(dlbLivcStartDate) && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcEndDate)){

                return  context.getResources().getString(R.string.active_to)+" " + SystemUtility.getFormattedDateForPackage(dlbLivcEndDate);

            } else  if(!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcStartDate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcStartDate) && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcEndDate)) {

                // Reached when current is before start, e.g. 150 against a start of 200, and shows
                // upcoming with the start date. A current equal to start has already matched the
                // branch above.
                return context.getResources().getString(R.string.upcoming) + " "+SystemUtility.getFormattedDateForPackage(dlbLivcStartDate);

            } else {

                // The two checks above cover every current value once start is non-empty, so this
                // branch runs only when dlbLivcStartDate is empty.
                return context.getResources().getString(R.string.active_upto) + " " + SystemUtility.getFormattedDateForPackage(dlbLivcEndDate);

            }


        } else if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) > SystemUtility.getTimeInMillis(dlbLivcEndDate)) {
            // Reached when current is past a non-empty end, e.g. 1000 against 900, including when
            // activedate is empty.
            return context.getResources().getString(R.string.expired);
        } else {
            // Also covers an empty currentDate, and an empty activedate while current is not past
            // end.
            return str;
        }
    }
    /**
     * Uses the same window test as the middle branch of getDateMessage. But it returns str, which
     * is never reassigned, so the result is the empty string on every path.
     */
    public String getHoursRemaining(Context context, String currentDate ) {
        String str = "";
        if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcActivedate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(dlbLivcActivedate)  && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcEndDate)
        ) {
            long endtimeInMills=SystemUtility.getTimeInMillis(dlbLivcEndDate);
            long currentTimeInMills=SystemUtility.getTimeInMillis(currentDate);

        }
        return str;
    }

    public String getDlb_grp_url() {
        return dlb_grp_url;
    }

    public void setDlb_grp_url(String dlb_grp_url) {
        this.dlb_grp_url = dlb_grp_url;
    }

    public String getDlb_demo_url() {
        return dlb_demo_url;
    }

    public void setDlb_demo_url(String dlb_demo_url) {
        this.dlb_demo_url = dlb_demo_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the group fields first, not in declaration order. The Parcel constructor reads in
        // this same order, so a change here must be matched there.
        dest.writeString(this.dlb_grp_url);
        dest.writeString(this.dlb_grp_name);
        dest.writeString(this.dlbLivcId);
        dest.writeString(this.dlbLivcTitle);
        dest.writeString(this.dlbLivcPrice);
        dest.writeString(this.dlbLivcStartDate);
        dest.writeString(this.dlbLivcEndDate);
        dest.writeString(this.dlbLivcActivedate);
        dest.writeString(this.dlbVqcLastupdate);
        dest.writeString(this.dlbLivcUrl);
        dest.writeString(this.dlbLivcImage);
        dest.writeString(this.dlbLivcType);
        dest.writeString(this.dlb_demo_url);
        dest.writeString(this.dlb_video_time);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; readString returns
     * null wherever null was written.
     */
    protected PlusItem(Parcel in) {
        this.dlb_grp_url = in.readString();
        this.dlb_grp_name = in.readString();
        this.dlbLivcId = in.readString();
        this.dlbLivcTitle = in.readString();
        this.dlbLivcPrice = in.readString();
        this.dlbLivcStartDate = in.readString();
        this.dlbLivcEndDate = in.readString();
        this.dlbLivcActivedate = in.readString();
        this.dlbVqcLastupdate = in.readString();
        this.dlbLivcUrl = in.readString();
        this.dlbLivcImage = in.readString();
        this.dlbLivcType = in.readString();
        this.dlb_demo_url = in.readString();
        this.dlb_video_time = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<PlusItem> CREATOR = new Creator<PlusItem>() {
        @Override
        public PlusItem createFromParcel(Parcel source) {
            return new PlusItem(source);
        }

        @Override
        public PlusItem[] newArray(int size) {
            return new PlusItem[size];
        }
    };
}
