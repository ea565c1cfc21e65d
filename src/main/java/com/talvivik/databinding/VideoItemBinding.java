/*
 * Abstract binding holder for a video list card. It exposes twenty-two final view references and
 * five variables: a click listener, an index, an item, a teacher image string and a teacher name
 * string. The constructor only stores the views. The protected variable fields hold null or 0
 * until a subclass assigns them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.dashboard_new.adapters.AdapterVideoShow;
import com.talvivik.ui.model.DailyVideo;

public abstract class VideoItemBinding extends ViewDataBinding {

    public final RelativeLayout cardContainer;

    public final RelativeLayout content;

    public final AppCompatImageView deleteIV;

    public final LinearLayout downalodContainer;

    public final AppCompatImageView downloadIV;

    public final ProgressBar downloadprogessPB;

    public final AppCompatImageView ivMenu;

    public final ImageView ivPlayeVide;

    public final TextView ivShow;

    public final AppCompatImageView liveIcon;

    public final LinearLayout llCourseName;

    public final LinearLayout llDownloadView;

    public final TextView messageTV;

    public final RelativeLayout parentLl;

    public final ImageView pdf;

    public final AppCompatImageView teacherImage;

    public final TextView tvAuthor;

    public final TextView tvCount;

    public final TextView tvCourseName;

    public final TextView tvDate;

    public final AppCompatTextView tvSubjectName;

    public final TextView tvTitle;
    /**
     * The listener type comes from AdapterVideoShow, which ties this row to that adapter's
     * callback interface.
     */
    protected AdapterVideoShow.OnVideoClickListener mClickItem;
    protected int mIndex;
    /**
     * The item type is the nested Homedatum class of DailyVideo, not DailyVideo itself.
     */
    protected DailyVideo.Homedatum mItem;
    /**
     * Teacher image and name are separate strings beside the item, so they can be set
     * independently of it.
     */
    protected String mTeacherImg;
    protected String mTeacherName;

    /**
     * The twenty-two views arrive by position in alphabetical field order. A subclass must pass
     * them in exactly this order, because several share a type and a swap would compile but bind
     * the wrong view.
     */
    protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cardContainer, RelativeLayout content, AppCompatImageView deleteIV, LinearLayout downalodContainer, AppCompatImageView downloadIV, ProgressBar downloadprogessPB, AppCompatImageView ivMenu, ImageView ivPlayeVide, TextView ivShow, AppCompatImageView liveIcon, LinearLayout llCourseName, LinearLayout llDownloadView, TextView messageTV, RelativeLayout parentLl, ImageView pdf, AppCompatImageView teacherImage, TextView tvAuthor, TextView tvCount, TextView tvCourseName, TextView tvDate, AppCompatTextView tvSubjectName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.content = content;
        this.deleteIV = deleteIV;
        this.downalodContainer = downalodContainer;
        this.downloadIV = downloadIV;
        this.downloadprogessPB = downloadprogessPB;
        this.ivMenu = ivMenu;
        this.ivPlayeVide = ivPlayeVide;
        this.ivShow = ivShow;
        this.liveIcon = liveIcon;
        this.llCourseName = llCourseName;
        this.llDownloadView = llDownloadView;
        this.messageTV = messageTV;
        this.parentLl = parentLl;
        this.pdf = pdf;
        this.teacherImage = teacherImage;
        this.tvAuthor = tvAuthor;
        this.tvCount = tvCount;
        this.tvCourseName = tvCourseName;
        this.tvDate = tvDate;
        this.tvSubjectName = tvSubjectName;
        this.tvTitle = tvTitle;
    }
}
