/*
 * Declares the bookmark screen's binding: public final references to every bound view, filled once
 * by the constructor, plus index and activity variables that a subclass sets. Code holding an
 * instance reaches the views directly through these fields. The concrete subclass decides which
 * view lands in which field and how the variables are applied.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.MyBookmarkActivity;

/**
 * Abstract, with no binding logic of its own; only setActivity is left for subclasses to
 * implement.
 */
public abstract class ActivityMyBookmarkBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    public final androidx.appcompat.widget.AppCompatImageView back;
    public final com.talvivik.extra.customCardView.AppCardView bookmarkCard;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final android.widget.TextView doubtBookmarkCount;
    public final android.widget.LinearLayout doubtCountOuter;
    public final androidx.appcompat.widget.AppCompatImageView imgInfo;
    public final android.widget.LinearLayout llSync;
    public final android.widget.TextView nobookmark;
    public final android.widget.TextView queBookmarkCount;
    public final android.widget.LinearLayout queBookmarkCountOuter;
    public final androidx.recyclerview.widget.RecyclerView recyclerBookList;
    public final android.widget.TextView sync;
    public final android.widget.LinearLayout toollayout;
    // variables
    protected int mIndex;
    /**
     * Holds the last value passed to setActivity in the subclass; null until that runs.
     */
    protected MyBookmarkActivity mActivity;

    /**
     * Each view arrives already cast and is assigned positionally to the same-named field, so
     * callers must keep this exact parameter order.
     */
    protected ActivityMyBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arrow
        , androidx.appcompat.widget.AppCompatImageView back
        , com.talvivik.extra.customCardView.AppCardView bookmarkCard
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.TextView doubtBookmarkCount
        , android.widget.LinearLayout doubtCountOuter
        , androidx.appcompat.widget.AppCompatImageView imgInfo
        , android.widget.LinearLayout llSync
        , android.widget.TextView nobookmark
        , android.widget.TextView queBookmarkCount
        , android.widget.LinearLayout queBookmarkCountOuter
        , androidx.recyclerview.widget.RecyclerView recyclerBookList
        , android.widget.TextView sync
        , android.widget.LinearLayout toollayout
    ) {
        // Passes the count of observable local fields to ViewDataBinding; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.back = back;
        this.bookmarkCard = bookmarkCard;
        this.coordinator = coordinator;
        this.doubtBookmarkCount = doubtBookmarkCount;
        this.doubtCountOuter = doubtCountOuter;
        this.imgInfo = imgInfo;
        this.llSync = llSync;
        this.nobookmark = nobookmark;
        this.queBookmarkCount = queBookmarkCount;
        this.queBookmarkCountOuter = queBookmarkCountOuter;
        this.recyclerBookList = recyclerBookList;
        this.sync = sync;
        this.toollayout = toollayout;
    }
    /**
     * The shown subclass implements this as a plain store.
     */
    public abstract void setActivity(@Nullable MyBookmarkActivity Activity);
}
