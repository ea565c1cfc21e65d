/*
 * Keeps a public final reference to each id-bearing view of the solution pane, so screens can set
 * its text, images and web content directly. Unlike the question pane, it has no bindable variable
 * and exposes no root field, because the subclass keeps the root to itself. The protected
 * constructor only stores the views it is given, in parameter order.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Solution pane: the question web view with its marks, answer mark, time taken and the previous and next buttons.
 */
public abstract class LayoutSolutionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView currentPos;
    @NonNull
    public final android.webkit.WebView direction;
    @NonNull
    public final android.widget.LinearLayout info;
    @NonNull
    public final android.widget.ImageView ivCheckmark;
    @NonNull
    public final android.widget.TextView markscomma;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.TextView negMarks;
    @NonNull
    public final android.widget.LinearLayout nextBtn;
    @NonNull
    public final android.widget.TextView nextTxt;
    @NonNull
    public final android.widget.TextView posMarks;
    @NonNull
    public final android.widget.LinearLayout previousBtn;
    @NonNull
    public final android.widget.TextView previousTxt;
    @NonNull
    public final android.widget.TextView total;
    @NonNull
    public final android.widget.TextView tvCheckmark;
    @NonNull
    public final android.widget.TextView txtQueDirection;
    @NonNull
    public final android.widget.TextView txtTakenTime;
    /**
     * The subclass passes the views by slot, from currentPos in slot 1 to txtTakenTime in slot 16,
     * following the alphabetical order of these parameters. Reordering the parameters requires the
     * same change to the subclass's casts, or same-typed views land in the wrong fields.
     */
    protected LayoutSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView currentPos, android.webkit.WebView direction, android.widget.LinearLayout info, android.widget.ImageView ivCheckmark, android.widget.TextView markscomma, android.widget.ImageView more, android.widget.TextView negMarks, android.widget.LinearLayout nextBtn, android.widget.TextView nextTxt, android.widget.TextView posMarks, android.widget.LinearLayout previousBtn, android.widget.TextView previousTxt, android.widget.TextView total, android.widget.TextView tvCheckmark, android.widget.TextView txtQueDirection, android.widget.TextView txtTakenTime) {
        // The subclass passes 0 here, because the binding watches no observable object.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPos = currentPos;
        this.direction = direction;
        this.info = info;
        this.ivCheckmark = ivCheckmark;
        this.markscomma = markscomma;
        this.more = more;
        this.negMarks = negMarks;
        this.nextBtn = nextBtn;
        this.nextTxt = nextTxt;
        this.posMarks = posMarks;
        this.previousBtn = previousBtn;
        this.previousTxt = previousTxt;
        this.total = total;
        this.tvCheckmark = tvCheckmark;
        this.txtQueDirection = txtQueDirection;
        this.txtTakenTime = txtTakenTime;
    }
}
