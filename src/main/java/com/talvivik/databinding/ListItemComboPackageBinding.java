/*
 * Declares the binding for a combo-package row. It holds seven view references fixed at
 * construction and four bindable variables that a concrete subclass turns into view updates. The
 * constructor only stores views already found in the inflated layout, so each field is final and
 * non-null for the life of the binding. Callers push data through the four abstract setters. The
 * item drives the row's text, while the listener, index and colour are held until the row is
 * clicked.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a combo package: its title and test counts; a click on the row reports the item and its colour.
 */
public abstract class ListItemComboPackageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView colottxt;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final com.talvivik.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final android.widget.ImageView lockStstus;
    @NonNull
    public final android.widget.TextView tvMockTest;
    @NonNull
    public final android.widget.TextView tvPrevPaper;
    @NonNull
    public final android.widget.TextView tvSectionTest;
    /**
     * Row model that supplies the title and counts; a null item leaves the bound texts empty.
     */
    @Bindable
    protected com.talvivik.ui.model.ComboList mItem;
    @Bindable
    protected com.talvivik.ui.adapter.ComboPackageAdapter.OnItemClickListener mItemClickListener;
    /**
     * Adapter position, kept only to hand back to the listener with a click.
     */
    @Bindable
    protected int mIndex;
    /**
     * Colour value, likewise kept only for the click report and not drawn by any bound expression.
     */
    @Bindable
    protected int mColor;
    protected ListItemComboPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView colottxt, android.widget.RelativeLayout layoutRoot, com.talvivik.customviews.RoundedCornerLayout layoutcolor, android.widget.ImageView lockStstus, android.widget.TextView tvMockTest, android.widget.TextView tvPrevPaper, android.widget.TextView tvSectionTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colottxt = colottxt;
        this.layoutRoot = layoutRoot;
        this.layoutcolor = layoutcolor;
        this.lockStstus = lockStstus;
        this.tvMockTest = tvMockTest;
        this.tvPrevPaper = tvPrevPaper;
        this.tvSectionTest = tvSectionTest;
    }
    public abstract void setItem(@Nullable com.talvivik.ui.model.ComboList item);
    public abstract void setItemClickListener(@Nullable com.talvivik.ui.adapter.ComboPackageAdapter.OnItemClickListener itemClickListener);
    public abstract void setIndex(int index);
    public abstract void setColor(int color);
}
