/*
 * Binds the offline player layout, which has no variables or expressions. The constructor fills
 * eight slots through mapBindings, passes the seven views found by id to the superclass, tags the
 * root and marks it dirty. Each pass of executeBindings only clears the flags.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOfflinePlayerBindingImpl extends ActivityOfflinePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 to 7; slot 0 is the layout root, which the superclass does not
        // keep as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.root, 1);
        sViewsWithIds.put(com.talvivik.R.id.player_view, 2);
        sViewsWithIds.put(com.talvivik.R.id.progress_bar, 3);
        sViewsWithIds.put(com.talvivik.R.id.tvTitle, 4);
        sViewsWithIds.put(com.talvivik.R.id.downloadPdf, 5);
        sViewsWithIds.put(com.talvivik.R.id.tvDownalodPdf, 6);
        sViewsWithIds.put(com.talvivik.R.id.recyclerOfflineVideo, 7);
    }

    public ActivityOfflinePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is downloadPdf, playerView, progressBar, recyclerOfflineVideo,
        // root, tvDownalodPdf, tvTitle, so the slots are read out of sequence: 5, 2, 3, 7, 1, 6,
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.talvivik.ui.drmplayer.SimpleExoPlayerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Every mapped view here is found by id, so no tags are cleared; only the root receives
        // this binding as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a full rebind; hasPendingBindings reads it under the same lock.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
