/*
 * Abstract data-binding holder for a toolbar layout. It exposes five final view references: the
 * back and support icons, the title, the outer RelativeLayout and the Toolbar. The subclass
 * constructor supplies all five exactly once, after the base ViewDataBinding is built from the
 * root view.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolBarTeacherProfileBinding extends ViewDataBinding {

    public final AppCompatImageView back;

    public final RelativeLayout rlOuter;

    public final AppCompatImageView support;

    public final TextView title;

    public final Toolbar toolbar;

    protected ToolBarTeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, RelativeLayout rlOuter, AppCompatImageView support, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rlOuter = rlOuter;
        this.support = support;
        this.title = title;
        this.toolbar = toolbar;
    }
}
