/*
 * Builds the short video page binding by finding its eight views by id and passing them to the
 * superclass fields. The layout has no variables, so setVariable refuses every id. The dirty-flag
 * cycle runs only once per invalidateAll and changes no view. Playback, likes and comments are all
 * driven by whichever code reads the public view fields.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * No variables: the adapters fill the views and set the listeners.
 */
public class ShortVideoItemBindingImpl extends ShortVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eight views are found by id: the map gives each view its slot from 1 to 8, and slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.commentLayout, 1);
        sViewsWithIds.put(com.talvivik.R.id.doubleTapView, 2);
        sViewsWithIds.put(com.talvivik.R.id.image, 3);
        sViewsWithIds.put(com.talvivik.R.id.likeCommentLayout, 4);
        sViewsWithIds.put(com.talvivik.R.id.textVideoDescription, 5);
        sViewsWithIds.put(com.talvivik.R.id.textVideotitle, 6);
        sViewsWithIds.put(com.talvivik.R.id.videoProgressBar, 7);
        sViewsWithIds.put(com.talvivik.R.id.videoView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShortVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the FrameLayout root plus the eight views in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShortVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the order of the superclass parameters, which here matches slots 1 to 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.brouding.doubletaplikeview.DoubleTapLikeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.VideoView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and only marks that a pass is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock is all this pass does; no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
