/*
 * Holds one package entry that Gson parses from JSON, with each key mapped to a field through its
 * SerializedName, and lets that entry pass between Android components as a Parcelable. The fields
 * form three groups: te fields led by a test type, pyp fields led by a paper type, and sp fields
 * led by an sp type. A Parcel stores no field names, so writeToParcel and the Parcel constructor
 * must move the same 26 fields in the same order. CREATOR ties that constructor to the framework.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtsPackageItem implements Parcelable {
    @Expose
    @SerializedName("dlb_test_text")
    private String dlbTestText;
    /**
     * Boxed Integer, so a missing key stays null rather than 0. For that reason the parcel code
     * uses writeValue and readValue for it instead of writeInt.
     */
    @Expose
    @SerializedName("dlb_test_type")
    private Integer dlbTestType;
    @Expose
    @SerializedName("dlb_te_id")
    private String dlbTeId;
    @Expose
    @SerializedName("dlb_te_name")
    private String dlbTeName;
    @Expose
    @SerializedName("dlb_te_type")
    private String dlbTeType;
    /**
     * The counts, duration and marks are held as Strings, so a caller that needs numbers must
     * parse them.
     */
    @Expose
    @SerializedName("dlb_te_numberofquestion")
    private String dlbTeNumberofquestion;
    @Expose
    @SerializedName("dlb_te_duration")
    private String dlbTeDuration;
    @Expose
    @SerializedName("dlb_te_marks")
    private String dlbTeMarks;
    @Expose
    @SerializedName("dlb_te_active_date")
    private String dlbTeActiveDate;
    @Expose
    @SerializedName("dlb_start_date")
    private String dlbStartDate;
    @Expose
    @SerializedName("dlb_end_date")
    private String dlbEndDate;
    @Expose
    @SerializedName("dlb_result_date")
    private String dlbResultDate;
    @Expose
    @SerializedName("dlb_pyp_text")
    private String dlbPypText;
    @Expose
    @SerializedName("dlb_paper_type")
    private Integer dlbPaperType;
    @Expose
    @SerializedName("dlb_pyp_id")
    private String dlbPypId;
    @Expose
    @SerializedName("dlb_pyp_title")
    private String dlbPypTitle;
    @Expose
    @SerializedName("dlb_pyp_titlh")
    private String dlbPypTitlh;
    @Expose
    @SerializedName("dlb_pyp_pdf_e")
    private String dlbPypPdfE;
    @Expose
    @SerializedName("dlb_pyp_pdf_h")
    private String dlbPypPdfH;
    @Expose
    @SerializedName("dlb_sp_text")
    private String dlbSpText;
    @Expose
    @SerializedName("dlb_sp_type")
    private Integer dlbSpType;
    @Expose
    @SerializedName("dlb_sp_id")
    private String dlbSpId;
    @Expose
    @SerializedName("dlb_sp_title_e")
    private String dlbSpTitleE;
    @Expose
    @SerializedName("dlb_sp_title_h")
    private String dlbSpTitleH;
    @Expose
    @SerializedName("dlb_sp_pdf_e")
    private String dlbSpPdfE;
    @Expose
    @SerializedName("dlb_sp_pdf_h")
    private String dlbSpPdfH;

    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }

    public Integer getDlbPaperType() {
        return dlbPaperType;
    }

    public String getDlbPypTitle() {
        return dlbPypTitle;
    }

    public String getDlbPypPdfE() {
        return dlbPypPdfE;
    }

    public String getDlbPypPdfH() {
        return dlbPypPdfH;
    }

    public Integer getDlbSpType() {
        return dlbSpType;
    }

    public String getDlbSpTitleE() {
        return dlbSpTitleE;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including those without getters, in a fixed order that the Parcel
     * constructor reads back. A new field must go at the same position in both methods, or every
     * later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbTestText);
        // writeValue stores a type tag before the value, so a null Integer survives the round
        // trip. writeInt would throw on null when it unboxes.
        dest.writeValue(this.dlbTestType);
        dest.writeString(this.dlbTeId);
        dest.writeString(this.dlbTeName);
        dest.writeString(this.dlbTeType);
        dest.writeString(this.dlbTeNumberofquestion);
        dest.writeString(this.dlbTeDuration);
        dest.writeString(this.dlbTeMarks);
        dest.writeString(this.dlbTeActiveDate);
        dest.writeString(this.dlbStartDate);
        dest.writeString(this.dlbEndDate);
        dest.writeString(this.dlbResultDate);
        dest.writeString(this.dlbPypText);
        dest.writeValue(this.dlbPaperType);
        dest.writeString(this.dlbPypId);
        dest.writeString(this.dlbPypTitle);
        dest.writeString(this.dlbPypTitlh);
        dest.writeString(this.dlbPypPdfE);
        dest.writeString(this.dlbPypPdfH);
        dest.writeString(this.dlbSpText);
        dest.writeValue(this.dlbSpType);
        dest.writeString(this.dlbSpId);
        dest.writeString(this.dlbSpTitleE);
        dest.writeString(this.dlbSpTitleH);
        dest.writeString(this.dlbSpPdfE);
        dest.writeString(this.dlbSpPdfH);
    }

    /**
     * Stays public and empty so Gson and callers can still build an instance. Declaring the Parcel
     * constructor removed the implicit no-argument one.
     */
    public OtsPackageItem() {
    }

    /**
     * Mirrors writeToParcel read for read; for example, the second read is the tagged dlbTestType.
     * Reordering only one of the two methods shifts every field that follows.
     */
    protected OtsPackageItem(Parcel in) {
        this.dlbTestText = in.readString();
        // readValue returns Object, hence the cast; a stored null comes back as null.
        this.dlbTestType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dlbTeId = in.readString();
        this.dlbTeName = in.readString();
        this.dlbTeType = in.readString();
        this.dlbTeNumberofquestion = in.readString();
        this.dlbTeDuration = in.readString();
        this.dlbTeMarks = in.readString();
        this.dlbTeActiveDate = in.readString();
        this.dlbStartDate = in.readString();
        this.dlbEndDate = in.readString();
        this.dlbResultDate = in.readString();
        this.dlbPypText = in.readString();
        this.dlbPaperType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dlbPypId = in.readString();
        this.dlbPypTitle = in.readString();
        this.dlbPypTitlh = in.readString();
        this.dlbPypPdfE = in.readString();
        this.dlbPypPdfH = in.readString();
        this.dlbSpText = in.readString();
        this.dlbSpType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dlbSpId = in.readString();
        this.dlbSpTitleE = in.readString();
        this.dlbSpTitleH = in.readString();
        this.dlbSpPdfE = in.readString();
        this.dlbSpPdfH = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<OtsPackageItem> CREATOR = new Creator<OtsPackageItem>() {
        @Override
        public OtsPackageItem createFromParcel(Parcel source) {
            return new OtsPackageItem(source);
        }

        @Override
        public OtsPackageItem[] newArray(int size) {
            // Allocates an array of nulls of the requested size.
            return new OtsPackageItem[size];
        }
    };
}
