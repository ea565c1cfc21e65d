/*
 * Declares the view fields and bound variables for a PDF category list row and leaves the binding
 * work to a subclass. The constructor receives views that the subclass has already located and
 * stores each in a final field. mItem, mIndex and mItemClickListener are protected so the
 * subclass's setters can fill them and its click handler can read them.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.PdfCategoryAdapter;
import com.talvivik.ui.model.DailyPDFModel;

public abstract class ListItemPdfCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView iconLayout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView pdfLayout;
    @NonNull
    public final android.widget.LinearLayout rlQuiz;
    @NonNull
    public final android.widget.TextView subject;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView teacherImage;
    // variables
    protected DailyPDFModel.Listdata mItem;
    /**
     * A primitive, so it reads 0 until a subclass sets it.
     */
    protected int mIndex;
    protected PdfCategoryAdapter.OnItemClickListener mItemClickListener;

    protected ListItemPdfCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talvivik.extra.customCardView.AppCardView iconLayout
        , android.widget.TextView name
        , com.talvivik.extra.customCardView.AppCardView pdfLayout
        , android.widget.LinearLayout rlQuiz
        , android.widget.TextView subject
        , androidx.appcompat.widget.AppCompatImageView teacherImage
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLayout = iconLayout;
        this.name = name;
        this.pdfLayout = pdfLayout;
        this.rlQuiz = rlQuiz;
        this.subject = subject;
        this.teacherImage = teacherImage;
    }
}
