/*
 * Declares the view fields of a notification list row: a card container, a delete icon, a circular
 * image, and title and description text views. The constructor only stores the views it is given,
 * so the subclass decides which inflated view fills each field.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListAppNotificationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardParent;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView notificationImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding; the Impl subclass passes 0.
     */
    protected ListAppNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardParent, android.widget.ImageView ivDelete, de.hdodenhof.circleimageview.CircleImageView notificationImage, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardParent = cardParent;
        this.ivDelete = ivDelete;
        this.notificationImage = notificationImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
