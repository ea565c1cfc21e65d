/*
 * Declares the cart screen's binding: public final references to every bound view, filled once by
 * the constructor, plus an OtsItem variable for subclasses. Callers read views straight from these
 * fields. A subclass decides which view lands in each field and how mItem is applied, since no
 * setter for it is declared here.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.model.OtsItem;

/**
 * Abstract, with no binding logic of its own; it only stores what the constructor receives.
 */
public abstract class ActivityMyCartNewBinding extends ViewDataBinding {
    /**
     * A nested binding object, not a view, so the address section's own views are reached through
     * its fields.
     */
    public final LayoutNewAddressBinding address;
    public final TextView btnSubmit;
    public final RelativeLayout cardDiscount;
    public final CheckBox cbCounceling;
    public final CheckBox cbENotes;
    public final CheckBox cbNotes;
    public final CheckBox cbPrePaper;
    public final CheckBox cbTest;
    public final CheckBox cbVideo;
    public final RelativeLayout counselingPriceLl;
    public final TextView counsellingPrice;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View devider;
    public final TextView enotesPrice;
    public final RelativeLayout enotesPriceLl;
    /**
     * Callers read its text directly; this class attaches no listener to it.
     */
    public final EditText etPromoCode;
    public final RelativeLayout llDiscount;
    public final RelativeLayout mainContent;
    public final ImageView navIcon;
    public final TextView notesPrice;
    public final RelativeLayout notesPriceLl;
    public final RelativeLayout offerHeader;
    public final TextView prePaperPrice;
    public final RelativeLayout prePaperPriceLl;
    public final RelativeLayout promoApplyLl;
    public final RelativeLayout rlCouponList;
    /**
     * No adapter or layout manager is set on it in this class.
     */
    public final RecyclerView rvCouponList;
    public final TextView subjectName;
    public final TextView testPrice;
    public final RelativeLayout testPriceLl;
    /**
     * Fully qualified because it is the AppCompat Toolbar, not android.widget.Toolbar; neither is
     * imported.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView tvApply;
    public final TextView tvCourseName;
    public final TextView tvDiscount;
    public final TextView tvGst;
    public final TextView tvHrs;
    public final TextView tvItemTotal;
    public final TextView tvMin;
    public final TextView tvNetAmount;
    public final TextView tvPerDiscount;
    public final TextView tvSec;
    public final TextView videoPrice;
    public final RelativeLayout videoPriceLl;
    // variables
    protected OtsItem mItem;

    /**
     * The 42 view arguments are assigned positionally to same-named fields with no null checks, so
     * two swapped arguments of the same type, such as two TextViews, would compile and bind the
     * wrong views.
     */
    protected ActivityMyCartNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutNewAddressBinding address
        , TextView btnSubmit
        , RelativeLayout cardDiscount
        , CheckBox cbCounceling
        , CheckBox cbENotes
        , CheckBox cbNotes
        , CheckBox cbPrePaper
        , CheckBox cbTest
        , CheckBox cbVideo
        , RelativeLayout counselingPriceLl
        , TextView counsellingPrice
        , View devider
        , TextView enotesPrice
        , RelativeLayout enotesPriceLl
        , EditText etPromoCode
        , RelativeLayout llDiscount
        , RelativeLayout mainContent
        , ImageView navIcon
        , TextView notesPrice
        , RelativeLayout notesPriceLl
        , RelativeLayout offerHeader
        , TextView prePaperPrice
        , RelativeLayout prePaperPriceLl
        , RelativeLayout promoApplyLl
        , RelativeLayout rlCouponList
        , RecyclerView rvCouponList
        , TextView subjectName
        , TextView testPrice
        , RelativeLayout testPriceLl
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvApply
        , TextView tvCourseName
        , TextView tvDiscount
        , TextView tvGst
        , TextView tvHrs
        , TextView tvItemTotal
        , TextView tvMin
        , TextView tvNetAmount
        , TextView tvPerDiscount
        , TextView tvSec
        , TextView videoPrice
        , RelativeLayout videoPriceLl
    ) {
        // Runs first, as Java requires, handing the observable field count to ViewDataBinding
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given; the constructor does not touch the nested binding's own views.
        this.address = address;
        this.btnSubmit = btnSubmit;
        this.cardDiscount = cardDiscount;
        this.cbCounceling = cbCounceling;
        this.cbENotes = cbENotes;
        this.cbNotes = cbNotes;
        this.cbPrePaper = cbPrePaper;
        this.cbTest = cbTest;
        this.cbVideo = cbVideo;
        this.counselingPriceLl = counselingPriceLl;
        this.counsellingPrice = counsellingPrice;
        this.devider = devider;
        this.enotesPrice = enotesPrice;
        this.enotesPriceLl = enotesPriceLl;
        this.etPromoCode = etPromoCode;
        this.llDiscount = llDiscount;
        this.mainContent = mainContent;
        this.navIcon = navIcon;
        this.notesPrice = notesPrice;
        this.notesPriceLl = notesPriceLl;
        this.offerHeader = offerHeader;
        this.prePaperPrice = prePaperPrice;
        this.prePaperPriceLl = prePaperPriceLl;
        this.promoApplyLl = promoApplyLl;
        this.rlCouponList = rlCouponList;
        this.rvCouponList = rvCouponList;
        this.subjectName = subjectName;
        this.testPrice = testPrice;
        this.testPriceLl = testPriceLl;
        this.toolbar = toolbar;
        this.tvApply = tvApply;
        this.tvCourseName = tvCourseName;
        this.tvDiscount = tvDiscount;
        this.tvGst = tvGst;
        this.tvHrs = tvHrs;
        this.tvItemTotal = tvItemTotal;
        this.tvMin = tvMin;
        this.tvNetAmount = tvNetAmount;
        this.tvPerDiscount = tvPerDiscount;
        this.tvSec = tvSec;
        this.videoPrice = videoPrice;
        // Every field is final, so these references stay fixed for the binding's lifetime.
        this.videoPriceLl = videoPriceLl;
    }
}
