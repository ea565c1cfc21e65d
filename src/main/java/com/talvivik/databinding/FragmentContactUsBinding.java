/*
 * Holds the views of a contact screen as public final fields: for each of eight channels an
 * ImageView icon, a RelativeLayout row and a TextView label, plus a protected mFragment that
 * subclasses fill. The constructor only hands the binding component, root and observed-field count
 * to ViewDataBinding and then stores each view. A subclass locates the views, passes them in this
 * parameter order and implements setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactUsBinding extends ViewDataBinding {

    // views
    public final ImageView ivFacebbok;
    public final ImageView ivInsta;
    public final ImageView ivMail;
    public final ImageView ivSupport;
    public final ImageView ivTeligram;
    public final ImageView ivTwitter;
    public final ImageView ivWhatsapp;
    public final ImageView ivYoutube;
    public final RelativeLayout llFacebook;
    public final RelativeLayout llInsta;
    public final RelativeLayout llMail;
    public final RelativeLayout llSupport;
    public final RelativeLayout llTeligram;
    public final RelativeLayout llTwitter;
    public final RelativeLayout llWhatsapp;
    public final RelativeLayout llYoutube;
    public final TextView tvFacebbok;
    public final TextView tvInsta;
    public final TextView tvMail;
    public final TextView tvSupport;
    public final TextView tvTeligram;
    public final TextView tvTwitter;
    public final TextView tvWhatsapp;
    public final TextView tvYoutube;
    // variables
    protected com.talvivik.ui.fragmentnew.ContactUsFragment mFragment;

    /**
     * Each argument is assigned to the field of the same name, so a subclass must pass views in
     * exactly this order; swapping two views of the same type would still compile but would bind
     * the wrong view.
     */
    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFacebbok
        , ImageView ivInsta
        , ImageView ivMail
        , ImageView ivSupport
        , ImageView ivTeligram
        , ImageView ivTwitter
        , ImageView ivWhatsapp
        , ImageView ivYoutube
        , RelativeLayout llFacebook
        , RelativeLayout llInsta
        , RelativeLayout llMail
        , RelativeLayout llSupport
        , RelativeLayout llTeligram
        , RelativeLayout llTwitter
        , RelativeLayout llWhatsapp
        , RelativeLayout llYoutube
        , TextView tvFacebbok
        , TextView tvInsta
        , TextView tvMail
        , TextView tvSupport
        , TextView tvTeligram
        , TextView tvTwitter
        , TextView tvWhatsapp
        , TextView tvYoutube
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation
        // passes 0 because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFacebbok = ivFacebbok;
        this.ivInsta = ivInsta;
        this.ivMail = ivMail;
        this.ivSupport = ivSupport;
        this.ivTeligram = ivTeligram;
        this.ivTwitter = ivTwitter;
        this.ivWhatsapp = ivWhatsapp;
        this.ivYoutube = ivYoutube;
        this.llFacebook = llFacebook;
        this.llInsta = llInsta;
        this.llMail = llMail;
        this.llSupport = llSupport;
        this.llTeligram = llTeligram;
        this.llTwitter = llTwitter;
        this.llWhatsapp = llWhatsapp;
        this.llYoutube = llYoutube;
        this.tvFacebbok = tvFacebbok;
        this.tvInsta = tvInsta;
        this.tvMail = tvMail;
        this.tvSupport = tvSupport;
        this.tvTeligram = tvTeligram;
        this.tvTwitter = tvTwitter;
        this.tvWhatsapp = tvWhatsapp;
        this.tvYoutube = tvYoutube;
    }
    /**
     * Subclasses decide how a new fragment affects the bindings; their setVariable routes variable
     * id 20 here.
     */
    public abstract void setFragment(com.talvivik.ui.fragmentnew.ContactUsFragment Fragment);
}
