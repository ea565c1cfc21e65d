/*
 * Abstract binding holder for a section layout; it binds no views and carries only a protected
 * index variable for a subclass to set.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoSectionBinding extends ViewDataBinding {
    protected int mIndex;

    protected VideoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
