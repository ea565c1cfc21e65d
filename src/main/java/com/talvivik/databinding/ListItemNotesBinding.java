/*
 * Declares the abstract binding for a notes row. It holds five public view references and four
 * protected variables that its implementation fills in, redraws from and reads on clicks.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemNotesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downloadPdf;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout rlQuiz;
    @NonNull
    public final TextView subject;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView teacherImage;

    /**
     * Written only by the subclass setters. These fields are read by executeBindings and by the
     * click callbacks.
     */
    protected com.talvivik.ui.model.DailyVideo.Homedatum mItem;
    protected java.lang.String mDrawableType;
    protected int mIndex;
    protected com.talvivik.ui.adapter.DailyVideoAdapter.OnItemClickListener mItemClickListener;

    /**
     * Stores each view reference as given, after ViewDataBinding is set up with the binding
     * component, root and local field count. The implementation passes 0 for the local field
     * count.
     */
    protected ListItemNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView downloadPdf
        , TextView name
        , LinearLayout rlQuiz
        , TextView subject
        , androidx.appcompat.widget.AppCompatImageView teacherImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadPdf = downloadPdf;
        this.name = name;
        this.rlQuiz = rlQuiz;
        this.subject = subject;
        this.teacherImage = teacherImage;
    }
}
