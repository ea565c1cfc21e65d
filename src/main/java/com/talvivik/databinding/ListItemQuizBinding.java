/*
 * Declares the view handles and bindable variables for a quiz list row. The constructor receives
 * each view, already located, exactly once and stores it in a public final field. The protected
 * @Bindable fields hold the row's data: a Feed item, several boolean flags, a date string, an
 * index and a click listener. No logic runs here beyond passing the count to ViewDataBinding and
 * assigning the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemQuizBinding extends ViewDataBinding {

    /**
     * Each view field is public and final, assigned once in the constructor and never replaced for
     * the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bookmark;
    @NonNull
    public final TextView category;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView categoryNameLayout;
    @NonNull
    public final android.widget.LinearLayout icons;
    @NonNull
    public final android.widget.RelativeLayout info;
    @NonNull
    public final androidx.cardview.widget.CardView insetPill;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pdfHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView postImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView quizHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quizHomeStatus;
    @NonNull
    public final TextView quizLive;
    @NonNull
    public final TextView quizTime;
    @NonNull
    public final android.widget.LinearLayout rlQuiz;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView teacherImage;
    @NonNull
    public final TextView teacherPostDate;
    @NonNull
    public final TextView teacherPostMonth;
    @NonNull
    public final android.widget.LinearLayout timerInfo;
    @NonNull
    public final TextView txtHour;
    @NonNull
    public final TextView txtMin;
    @NonNull
    public final TextView txtSec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoHome;
    // variables
    @Bindable
    protected com.talvivik.db.model.Feed mItem;
    /**
     * Like the other boolean variables here, this is false until assigned.
     */
    @Bindable
    protected boolean mFromTeacher;
    /**
     * Null until assigned, as are mItem and mItemClickListener.
     */
    @Bindable
    protected java.lang.String mCurrentDate;
    @Bindable
    protected com.talvivik.ui.adapter.QuizListAdapter.OnItemClickListener mItemClickListener;
    /**
     * Being an int, the index is 0 rather than null until assigned.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected boolean mIsCategorySelected;
    @Bindable
    protected boolean mFromBookmark;
    @Bindable
    protected boolean mIsProfileShow;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The remaining arguments are stored, in order, into the fields of the same
     * names.
     */
    protected ListItemQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bookmark
        , TextView category
        , com.talvivik.extra.customCardView.AppCardView categoryNameLayout
        , android.widget.LinearLayout icons
        , android.widget.RelativeLayout info
        , androidx.cardview.widget.CardView insetPill
        , androidx.appcompat.widget.AppCompatImageView pdfHome
        , androidx.appcompat.widget.AppCompatImageView postImage
        , androidx.appcompat.widget.AppCompatImageView quizHome
        , androidx.appcompat.widget.AppCompatTextView quizHomeStatus
        , TextView quizLive
        , TextView quizTime
        , android.widget.LinearLayout rlQuiz
        , androidx.appcompat.widget.AppCompatImageView teacherImage
        , TextView teacherPostDate
        , TextView teacherPostMonth
        , android.widget.LinearLayout timerInfo
        , TextView txtHour
        , TextView txtMin
        , TextView txtSec
        , androidx.appcompat.widget.AppCompatImageView videoHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only views are stored here and no bindable variable is set, so each keeps its Java
        // default until assigned.
        this.bookmark = bookmark;
        this.category = category;
        this.categoryNameLayout = categoryNameLayout;
        this.icons = icons;
        this.info = info;
        this.insetPill = insetPill;
        this.pdfHome = pdfHome;
        this.postImage = postImage;
        this.quizHome = quizHome;
        this.quizHomeStatus = quizHomeStatus;
        this.quizLive = quizLive;
        this.quizTime = quizTime;
        this.rlQuiz = rlQuiz;
        this.teacherImage = teacherImage;
        this.teacherPostDate = teacherPostDate;
        this.teacherPostMonth = teacherPostMonth;
        this.timerInfo = timerInfo;
        this.txtHour = txtHour;
        this.txtMin = txtMin;
        this.txtSec = txtSec;
        this.videoHome = videoHome;
    }

}
