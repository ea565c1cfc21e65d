/*
 * Carries the values a dialog button click needs and hands them, with the dialog and the clicked
 * index, to the static PlusVideoDetailFragment.openCartAfterEnrolClick.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;

import com.talvivik.ui.model.OtsItem;

/**
 * Does nothing beyond forwarding; every field is final and set once in the constructor, so an
 * instance always forwards the values it was built with.
 */
public final class PlusVideoDetailClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ PlusVideoDetailFragment fragment;
    public final /* synthetic */ Context context;
    public final /* synthetic */ String dlbPkgPrice;
    public final /* synthetic */ String dlbPkgOfferprice;
    public final /* synthetic */ String membershipDate;
    public final /* synthetic */ String penPrice;
    public final /* synthetic */ String pendriveTitle;
    public final /* synthetic */ OtsItem ctsModel;
    public final /* synthetic */ String xmId;
    public final /* synthetic */ String groupName;
    public final /* synthetic */ String examSlug;
    public final /* synthetic */ String examName;
    public final /* synthetic */ String tagId;
    public final /* synthetic */ String fromScreen;
    public final /* synthetic */ boolean hasOfflinePen;
    public final /* synthetic */ String dlbPkgId;

    /**
     * The parameter order (exam details, then the offline-pen flag and package id, then prices,
     * membership date, pen details and the OtsItem) differs from the field order above but matches
     * the order onClick forwards them in.
     */
    public /* synthetic */ PlusVideoDetailClickListener(PlusVideoDetailFragment fragment, Context context, String xmId, String groupName, String examSlug, String examName, String tagId, String fromScreen, boolean hasOfflinePen, String dlbPkgId, String dlbPkgPrice, String dlbPkgOfferprice, String membershipDate, String penPrice, String pendriveTitle, OtsItem ctsModel) {
        this.fragment = fragment;
        this.context = context;
        this.xmId = xmId;
        this.groupName = groupName;
        this.examSlug = examSlug;
        this.examName = examName;
        this.tagId = tagId;
        this.fromScreen = fromScreen;
        this.hasOfflinePen = hasOfflinePen;
        this.dlbPkgId = dlbPkgId;
        this.dlbPkgPrice = dlbPkgPrice;
        this.dlbPkgOfferprice = dlbPkgOfferprice;
        this.membershipDate = membershipDate;
        this.penPrice = penPrice;
        this.pendriveTitle = pendriveTitle;
        this.ctsModel = ctsModel;
    }

    /**
     * Every button this listener is set on reaches the same call; only the which argument tells
     * them apart.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Passes the stored values, then the dialog and the clicked button index.
        PlusVideoDetailFragment.openCartAfterEnrolClick(this.fragment, this.context, this.xmId, this.groupName, this.examSlug, this.examName, this.tagId, this.fromScreen, this.hasOfflinePen, this.dlbPkgId, this.dlbPkgPrice, this.dlbPkgOfferprice, this.membershipDate, this.penPrice, this.pendriveTitle, this.ctsModel, dialogInterface, which);
    }
}
