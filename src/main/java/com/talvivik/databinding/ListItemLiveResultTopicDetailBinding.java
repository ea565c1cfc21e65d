/*
 * Declares the state shared by the topic-detail row binding. It keeps three bindable variables
 * (listener, TopicDetailReport item and row index) in protected fields, and six public final view
 * references that its subclass resolves and passes to the constructor. The subclass setters write
 * the variable fields, while the view fields never change after construction.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.LiveTopicDetailAdapter;
import com.talvivik.ui.model.TopicDetailReport;

public abstract class ListItemLiveResultTopicDetailBinding extends ViewDataBinding {

    @Bindable
    protected LiveTopicDetailAdapter.OnItemClickListener mItemClickListener;
    @Bindable
    protected TopicDetailReport mItem;
    @Bindable
    protected int mIndex;
    public final AppCompatImageView img;
    public final AppCompatImageView imgArrow;
    public final RelativeLayout rlTopicOuter;
    public final LinearLayout scoreOuter;
    public final TextView tvTopicName;
    public final TextView tvTopicScore;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable objects the subclass
     * may register; each view is stored as received.
     */
    protected ListItemLiveResultTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView img,
        AppCompatImageView imgArrow,
        RelativeLayout rlTopicOuter,
        LinearLayout scoreOuter,
        TextView tvTopicName,
        TextView tvTopicScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgArrow = imgArrow;
        this.rlTopicOuter = rlTopicOuter;
        this.scoreOuter = scoreOuter;
        this.tvTopicName = tvTopicName;
        this.tvTopicScore = tvTopicScore;
    }
}
