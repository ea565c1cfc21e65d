/*
 * Declares the view fields and bound variables for a daily PDF detail list row and leaves the
 * binding work to a subclass. It holds the same six views as the category row, but with a
 * DailyPdfDetailModel.ListItem item and a DailyPdfListAdapter listener. The subclass passes in the
 * located views, which this constructor stores in final fields, and fills the protected variables
 * through its setters.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.DailyPdfListAdapter;
import com.talvivik.ui.model.DailyPdfDetailModel;

public abstract class ListItemPdfDetailBinding extends ViewDataBinding {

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
    protected DailyPdfDetailModel.ListItem mItem;
    /**
     * A primitive, so it reads 0 until a subclass sets it.
     */
    protected int mIndex;
    protected DailyPdfListAdapter.OnItemClickListener mItemClickListener;

    protected ListItemPdfDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talvivik.extra.customCardView.AppCardView iconLayout
        , android.widget.TextView name
        , com.talvivik.extra.customCardView.AppCardView pdfLayout
        , android.widget.LinearLayout rlQuiz
        , android.widget.TextView subject
        , androidx.appcompat.widget.AppCompatImageView teacherImage
    ) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLayout = iconLayout;
        this.name = name;
        this.pdfLayout = pdfLayout;
        this.rlQuiz = rlQuiz;
        this.subject = subject;
        this.teacherImage = teacherImage;
    }
}
