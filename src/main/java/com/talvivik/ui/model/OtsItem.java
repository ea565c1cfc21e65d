/*
 * A package (course, test series or notes) of a group: prices, contents, the user's status in it
 * (activstatus 1 bought), upgrade options and the teacher shown in video lists.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtsItem implements Parcelable {
    /**
     * Ids, prices, counts and dates in this class are kept as raw strings exactly as the response
     * sends them, so any arithmetic or comparison needs the caller to parse them first; a missing
     * key leaves the field null.
     */
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;
    /**
     * List price and offer price are separate strings, and nothing here checks that one is lower
     * than the other.
     */
    @SerializedName("dlb_pkg_price")
    @Expose
    private String dlbPkgPrice;
    @SerializedName("dlb_pkg_offerprice")
    @Expose
    private String dlbPkgOfferprice;
    @SerializedName("dlb_pkg_mocktest")
    @Expose
    private String dlbPkgMocktest;
    @SerializedName("dlb_pkg_sectionaltest")
    @Expose
    private String dlbPkgSectionaltest;
    /**
     * Stored untouched; only getFormattedDlbPkgPyp trims and splits it.
     */
    @SerializedName("dlb_pkg_pyp")
    @Expose
    private String dlbPkgPyp;
    @SerializedName("dlb_pkg_share")
    @Expose
    private String dlbPkgShare;
    @SerializedName("dlb_pkg_hide")
    @Expose
    private String dlbPkgHide;
    @SerializedName("dlb_pkg_type")
    @Expose
    private String dlb_pkg_type;
    @SerializedName("pkg_discount")
    @Expose
    private String pkgDiscount;
    @SerializedName("dlb_cnt_id")
    @Expose
    private String dlbCntId;
    @SerializedName("dlb_grp_id")
    @Expose
    private String dlbGrpId;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_name")
    @Expose
    private String dlbXmName;
    @SerializedName("dlb_xm_slug")
    @Expose
    private String dlbXmSlug;
    @SerializedName("dlb_xm_image")
    @Expose
    private String dlbXmImage;
    @SerializedName("dlb_xm_url")
    @Expose
    private String dlbXmUrl;
    /**
     * Dates stay as server strings, and nothing in this class parses or compares them, so their
     * format is whatever the response uses.
     */
    @SerializedName("active_date")
    @Expose
    private String activeDate;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("last_date")
    @Expose
    private String lastDate;
    @SerializedName("left_seats")
    @Expose
    private String leftSeats;
    @SerializedName("course_type")
    @Expose
    private String courseType;
    @SerializedName("class_schedule")
    @Expose
    private String classSchedule;
    /**
     * Null when the key is absent, and still null after a parcel round trip, because
     * writeStringArray and createStringArray both carry null.
     */
    @SerializedName("features")
    @Expose
    private String[] features;
    @SerializedName("neet")
    @Expose
    private String neet;
    /**
     * Boxed Integer, null if the key is absent; comparing it with == against an int, or unboxing
     * it, throws NullPointerException when it is null, so check it first.
     */
    @SerializedName("activstatus")
    @Expose
    private Integer activstatus;
    @SerializedName("percentage")
    @Expose
    private Integer percentage;
    /**
     * Display switches are boxed, so a missing key gives null rather than 0; writeValue and
     * readValue keep that null across a parcel.
     */
    @SerializedName("show_tab")
    @Expose
    private Integer showTab;
    @SerializedName("show_exta")
    @Expose
    private Integer showExta;
    @SerializedName("call_back_type")
    @Expose
    private Integer callBackType;
    /**
     * Primitive int, unlike its neighbours: an absent key leaves it 0 rather than null, and it is
     * parceled with writeInt instead of writeValue.
     */
    @SerializedName("new_batch")
    @Expose
    private int new_batch;
    /**
     * Upgrade flags are boxed, so a flag the server left out stays null and can be told apart from
     * an explicit 0.
     */
    @SerializedName("upgrade")
    @Expose
    private Integer upgrade;
    @SerializedName("upgrade_video")
    @Expose
    private Integer upgradeVideo;
    @SerializedName("upgrade_test")
    @Expose
    private Integer upgradeTest;
    @SerializedName("upgrade_notes")
    @Expose
    private Integer upgradeNotes;
    @SerializedName("upgrade_penddrive")
    @Expose
    private Integer upgradePenddrive;
    @SerializedName("video_text")
    @Expose
    private String videoText;
    @SerializedName("test_text")
    @Expose
    private String testText;
    @SerializedName("enotes_text")
    @Expose
    private String enotesText;
    @SerializedName("pnotes_text")
    @Expose
    private String pnotesText;
    @SerializedName("pyp")
    @Expose
    private String pyp;
    @SerializedName("free_session")
    @Expose
    private String freeSession;
    /**
     * Separate prices for tests, notes, book and pen drive, each a raw string with no link to
     * dlbPkgPrice or dlbPkgOfferprice.
     */
    @SerializedName("dlb_test_price")
    @Expose
    private String dlbTestPrice;
    @SerializedName("dlb_notes_price")
    @Expose
    private String dlbNotesPrice;
    @SerializedName("dlb_book_price")
    @Expose
    private String dlbBookPrice;
    @SerializedName("dlb_pen_price")
    @Expose
    private String dlb_pen_price;
    @SerializedName("dlb_pen_type")
    @Expose
    private String dlb_pen_type;
    @SerializedName("pendrive_title")
    @Expose
    private String pendriveTitle;
    /**
     * Teacher and subject fields have setters as well as getters, so code can fill them in after
     * parsing.
     */
    @SerializedName("teacher_name")
    @Expose
    private String teacher_name;
    @SerializedName("teacher_img")
    @Expose
    private String teacherImg;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    /**
     * Gson can build the object through this no-arg constructor, and so can code that fills the
     * item through the setters; every field starts null and new_batch starts 0.
     */
    public OtsItem() {
    }

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public void setDlbPkgId(String dlbPkgId) {
        this.dlbPkgId = dlbPkgId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }

    public void setDlbPkgTitle(String dlbPkgTitle) {
        this.dlbPkgTitle = dlbPkgTitle;
    }

    public String getDlbPkgMembership() {
        return dlbPkgMembership;
    }

    public void setDlbPkgMembership(String dlbPkgMembership) {
        this.dlbPkgMembership = dlbPkgMembership;
    }

    public String getDlbPkgPrice() {
        return dlbPkgPrice;
    }

    public void setDlbPkgPrice(String dlbPkgPrice) {
        this.dlbPkgPrice = dlbPkgPrice;
    }

    public String getDlbPkgOfferprice() {
        return dlbPkgOfferprice;
    }

    public void setDlbPkgOfferprice(String dlbPkgOfferprice) {
        this.dlbPkgOfferprice = dlbPkgOfferprice;
    }

    public String getDlbPkgMocktest() {
        return dlbPkgMocktest;
    }

    public void setDlbPkgMocktest(String dlbPkgMocktest) {
        this.dlbPkgMocktest = dlbPkgMocktest;
    }

    public String getDlbPkgSectionaltest() {
        return dlbPkgSectionaltest;
    }

    public void setDlbPkgSectionaltest(String dlbPkgSectionaltest) {
        this.dlbPkgSectionaltest = dlbPkgSectionaltest;
    }

    public String getDlbPkgPyp() {
        return dlbPkgPyp;
    }

    public String getDlbPkgShare() {
        return dlbPkgShare;
    }

    public String getDlbPkgHide() {
        return dlbPkgHide;
    }

    public String getDlb_pkg_type() {
        return dlb_pkg_type;
    }

    public String getPkgDiscount() {
        return pkgDiscount;
    }

    public String getDlbCntId() {
        return dlbCntId;
    }

    public void setDlbCntId(String dlbCntId) {
        this.dlbCntId = dlbCntId;
    }

    public String getDlbGrpId() {
        return dlbGrpId;
    }

    public void setDlbGrpId(String dlbGrpId) {
        this.dlbGrpId = dlbGrpId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public void setDlbXmId(String dlbXmId) {
        this.dlbXmId = dlbXmId;
    }

    public String getDlbXmName() {
        return dlbXmName;
    }

    public void setDlbXmName(String dlbXmName) {
        this.dlbXmName = dlbXmName;
    }

    public String getDlbXmSlug() {
        return dlbXmSlug;
    }

    public void setDlbXmSlug(String dlbXmSlug) {
        this.dlbXmSlug = dlbXmSlug;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public void setDlbXmImage(String dlbXmImage) {
        this.dlbXmImage = dlbXmImage;
    }

    public String getDlbXmUrl() {
        return dlbXmUrl;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLeftSeats() {
        return leftSeats;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getClassSchedule() {
        return classSchedule;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this item as
     * well.
     */
    public String[] getFeatures() {
        return features;
    }

    public String getNeet() {
        return neet;
    }

    /**
     * Null when the response left out activstatus; unboxing it directly throws.
     */
    public Integer getActivstatus() {
        return activstatus;
    }

    public void setActivstatus(Integer activstatus) {
        this.activstatus = activstatus;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public Integer getShowTab() {
        return showTab;
    }

    public void setShowTab(Integer showTab) {
        this.showTab = showTab;
    }

    public Integer getShowExta() {
        return showExta;
    }

    public Integer getCallBackType() {
        return callBackType;
    }

    /**
     * Gives 0 both when the key is missing and when the server sent 0; the two cases cannot be
     * told apart.
     */
    public int getNew_batch() {
        return new_batch;
    }

    public Integer getUpgrade() {
        return upgrade;
    }

    public Integer getUpgradeVideo() {
        return upgradeVideo;
    }

    public Integer getUpgradeTest() {
        return upgradeTest;
    }

    public Integer getUpgradeNotes() {
        return upgradeNotes;
    }

    public Integer getUpgradePenddrive() {
        return upgradePenddrive;
    }

    public String getVideoText() {
        return videoText;
    }

    public String getTestText() {
        return testText;
    }

    public String getEnotesText() {
        return enotesText;
    }

    public String getPnotesText() {
        return pnotesText;
    }

    public String getPyp() {
        return pyp;
    }

    public String getFreeSession() {
        return freeSession;
    }

    public String getDlbTestPrice() {
        return dlbTestPrice;
    }

    public String getDlbNotesPrice() {
        return dlbNotesPrice;
    }

    public String getDlbBookPrice() {
        return dlbBookPrice;
    }

    public String getDlb_pen_price() {
        return dlb_pen_price;
    }

    public String getDlb_pen_type() {
        return dlb_pen_type;
    }

    public String getPendriveTitle() {
        return pendriveTitle;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    // Number of previous-year papers, the first word of dlbPkgPyp ("12 Papers" gives "12").
    public String getFormattedDlbPkgPyp() {
        // Trimming first keeps a leading space from making the first token empty, so " 12 Papers"
        // gives "12". A value with no space comes back whole. A value of only spaces trims to ""
        // and gives "". Null or "" returns "" before trim is reached, so no NullPointerException
        // is thrown.
        return TextUtils.isEmpty(dlbPkgPyp) ? "" : dlbPkgPyp.trim().split(" ")[0];
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format: OtsItem(Parcel) reads the same fields in the same
        // sequence, and the parcel carries no names. Adding, removing or reordering a field in one
        // method but not the other shifts every later value into the wrong field.
        dest.writeString(this.dlbPkgId);
        dest.writeString(this.dlbPkgTitle);
        dest.writeString(this.dlbPkgMembership);
        dest.writeString(this.dlbPkgPrice);
        dest.writeString(this.dlbPkgOfferprice);
        dest.writeString(this.dlbPkgMocktest);
        dest.writeString(this.dlbPkgSectionaltest);
        dest.writeString(this.dlbPkgPyp);
        dest.writeString(this.dlbPkgShare);
        dest.writeString(this.dlbPkgHide);
        dest.writeString(this.dlb_pkg_type);
        dest.writeString(this.pkgDiscount);
        dest.writeString(this.dlbCntId);
        dest.writeString(this.dlbGrpId);
        dest.writeString(this.dlbXmId);
        dest.writeString(this.dlbXmName);
        dest.writeString(this.dlbXmSlug);
        dest.writeString(this.dlbXmImage);
        dest.writeString(this.dlbXmUrl);
        dest.writeString(this.activeDate);
        dest.writeString(this.currentDate);
        dest.writeString(this.endDate);
        dest.writeString(this.lastDate);
        dest.writeString(this.leftSeats);
        dest.writeString(this.courseType);
        dest.writeString(this.classSchedule);
        // writeStringArray stores a length, or a null marker, ahead of the items;
        // createStringArray reads it back at the same position.
        dest.writeStringArray(this.features);
        dest.writeString(this.neet);
        // writeValue stores a type tag ahead of each Integer, so a null status survives and is
        // read back as null instead of 0.
        dest.writeValue(this.activstatus);
        dest.writeValue(this.percentage);
        dest.writeValue(this.showTab);
        dest.writeValue(this.showExta);
        dest.writeValue(this.callBackType);
        // The only primitive int in the sequence; it must stay paired with readInt at the same
        // position, because readValue would misread the untagged bytes.
        dest.writeInt(this.new_batch);
        dest.writeValue(this.upgrade);
        dest.writeValue(this.upgradeVideo);
        dest.writeValue(this.upgradeTest);
        dest.writeValue(this.upgradeNotes);
        dest.writeValue(this.upgradePenddrive);
        dest.writeString(this.videoText);
        dest.writeString(this.testText);
        dest.writeString(this.enotesText);
        dest.writeString(this.pnotesText);
        dest.writeString(this.pyp);
        dest.writeString(this.freeSession);
        dest.writeString(this.dlbTestPrice);
        dest.writeString(this.dlbNotesPrice);
        dest.writeString(this.dlbBookPrice);
        dest.writeString(this.dlb_pen_price);
        dest.writeString(this.dlb_pen_type);
        dest.writeString(this.pendriveTitle);
        dest.writeString(this.teacher_name);
        dest.writeString(this.teacherImg);
        // Last value written; a new field belongs after it, and its read belongs after the
        // matching last read in the constructor.
        dest.writeString(this.subjectName);
    }

    /**
     * Reached through CREATOR; it reads the fields in exactly the order writeToParcel wrote them.
     */
    protected OtsItem(Parcel in) {
        this.dlbPkgId = in.readString();
        this.dlbPkgTitle = in.readString();
        this.dlbPkgMembership = in.readString();
        this.dlbPkgPrice = in.readString();
        this.dlbPkgOfferprice = in.readString();
        this.dlbPkgMocktest = in.readString();
        this.dlbPkgSectionaltest = in.readString();
        this.dlbPkgPyp = in.readString();
        this.dlbPkgShare = in.readString();
        this.dlbPkgHide = in.readString();
        this.dlb_pkg_type = in.readString();
        this.pkgDiscount = in.readString();
        this.dlbCntId = in.readString();
        this.dlbGrpId = in.readString();
        this.dlbXmId = in.readString();
        this.dlbXmName = in.readString();
        this.dlbXmSlug = in.readString();
        this.dlbXmImage = in.readString();
        this.dlbXmUrl = in.readString();
        this.activeDate = in.readString();
        this.currentDate = in.readString();
        this.endDate = in.readString();
        this.lastDate = in.readString();
        this.leftSeats = in.readString();
        this.courseType = in.readString();
        this.classSchedule = in.readString();
        // Gives null when a null array was written.
        this.features = in.createStringArray();
        this.neet = in.readString();
        // The cast to Integer matches the boxed value that writeValue tagged; if the read sequence
        // drifts out of step, a different tagged type sits here and the cast throws
        // ClassCastException.
        this.activstatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percentage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showTab = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showExta = (Integer) in.readValue(Integer.class.getClassLoader());
        this.callBackType = (Integer) in.readValue(Integer.class.getClassLoader());
        // Paired with writeInt; see the note on the write side.
        this.new_batch = in.readInt();
        this.upgrade = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upgradeVideo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upgradeTest = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upgradeNotes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upgradePenddrive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoText = in.readString();
        this.testText = in.readString();
        this.enotesText = in.readString();
        this.pnotesText = in.readString();
        this.pyp = in.readString();
        this.freeSession = in.readString();
        this.dlbTestPrice = in.readString();
        this.dlbNotesPrice = in.readString();
        this.dlbBookPrice = in.readString();
        this.dlb_pen_price = in.readString();
        this.dlb_pen_type = in.readString();
        this.pendriveTitle = in.readString();
        this.teacher_name = in.readString();
        this.teacherImg = in.readString();
        // If the write side gains a field, this read sequence must gain it at the same place.
        this.subjectName = in.readString();
    }

    /**
     * Android rebuilds parceled objects through a public static field named CREATOR, so the name
     * and modifiers must stay as they are.
     */
    public static final Creator<OtsItem> CREATOR = new Creator<OtsItem>() {
        @Override
        public OtsItem createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so the read order lives in one place.
            return new OtsItem(source);
        }

        @Override
        public OtsItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a typed array is
            // unparceled.
            return new OtsItem[size];
        }
    };
}
