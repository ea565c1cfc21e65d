package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;

import com.talvivik.ui.model.OtsItem;

/**
 * Dialog button listener that keeps a fragment, a context and fourteen values from when it was
 * built, and hands them all back to PlusVideoDetailFragment on click.
 */
public final class PlusVideoDetailClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ PlusVideoDetailFragment f$0;
    public final /* synthetic */ Context f$1;
    public final /* synthetic */ String f$10;
    public final /* synthetic */ String f$11;
    public final /* synthetic */ String f$12;
    public final /* synthetic */ String f$13;
    public final /* synthetic */ String f$14;
    public final /* synthetic */ OtsItem f$15;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ String f$7;
    public final /* synthetic */ boolean f$8;
    public final /* synthetic */ String f$9;

    /**
     * Field numbers do not follow parameter names: str to str6 land in f$2 to f$7, z in f$8, and
     * str7 to str12 in f$9 to f$14.
     */
    public /* synthetic */ PlusVideoDetailClickListener(PlusVideoDetailFragment plusVideoDetailFragment, Context context, String str, String str2, String str3, String str4, String str5, String str6, boolean z, String str7, String str8, String str9, String str10, String str11, String str12, OtsItem otsItem) {
        this.f$0 = plusVideoDetailFragment;
        this.f$1 = context;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = str3;
        this.f$5 = str4;
        this.f$6 = str5;
        this.f$7 = str6;
        this.f$8 = z;
        this.f$9 = str7;
        this.f$10 = str8;
        this.f$11 = str9;
        this.f$12 = str10;
        this.f$13 = str11;
        this.f$14 = str12;
        this.f$15 = otsItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Passes the stored values in field-number order, followed by the dialog and the clicked
        // button index. That order must match the fragment method's parameters.
        PlusVideoDetailFragment.$r8$lambda$I_8h_awNBLwFLeqlgiEAInZ7jQs(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, dialogInterface, i);
    }
}
