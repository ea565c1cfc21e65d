/*
 * Binds the video-bookmark dialog: its close icon and add button each get a fixed click listener
 * that forwards to whatever dialog fragment is set at click time. Because the listeners look the
 * fragment up on each click, setFragment only records it and flags bit 0x1. executeBindings
 * attaches the listeners only on the invalidate-all bit 0x2. The list and the empty text are only
 * located by id.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class DialogBookmarkVideoBindingImpl extends DialogBookmarkVideoBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvNodata (slot 3) and recyclerBookmark (slot 4) are found by id; the root, ivClose
        // (slot 1) and btnAddBookmark (slot 2) come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNodata, 3);
        sViewsWithIds.put(R.id.recyclerBookmark, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public DialogBookmarkVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBookmarkVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnAddBookmark.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Listener 1 serves ivClose and listener 2 serves btnAddBookmark, as executeBindings
        // attaches them; both are built before invalidateAll, so the bind it schedules finds them
        // set.
        mCallback2 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 marks a new fragment.
                mDirtyFlags = 0x2L;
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
        // Id 20 routes to setFragment; other ids return false, and a value of another type fails
        // the cast.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.VideoBookmarkDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.dialogs.VideoBookmarkDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
        // A fragment change (0x1) alone skips this branch: the listeners stay attached and reach
        // the new fragment on the next click. Example: after setFragment the flags are 0x1, and
        // 0x1 & 0x2 = 0, so nothing is set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddBookmark.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so its current value decides the target; sourceId is
        // not consulted.
        com.talvivik.ui.fragments.dialogs.VideoBookmarkDialog fragment = mFragment;

        // Close and add both go to the fragment, which tells them apart by id.
        if (fragment != null) {
            fragment.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
