/*
 * Binds one downloaded-video row: the model's name goes into the TextView, and a tap on the row
 * root goes to the item click listener. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then clears the bits and updates only the views that
 * those bits reach. The click path reads the model, position and listener fields at tap time
 * rather than through a rebind.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the file name and hands row taps to the listener with the position and model.
 */
public class LocalVideoDownloadedBindingImpl extends LocalVideoDownloadedBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and returns two slots: slot 0 is the row LinearLayout and slot 1
     * is the name TextView, which the private constructor casts and keeps.
     */
    public LocalVideoDownloadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LocalVideoDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8, which no variable owns, is set. executeBindings tests masks 0x8
                // and 0x9, so this one bit redoes both the click listener and the text.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a value by id to its typed setter and returns false for any other id. A value of the
     * wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setModel((com.talvivik.ui.model.LocalVideodownload) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.VideoDownloadAdapter.OnItemClickListener) variable);
        }
        else if (77 == variableId) {
            // The Integer is unboxed for setPosition, so a null value here throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.talvivik.ui.model.LocalVideodownload Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside both masks that executeBindings tests, so no view changes. A new
     * listener still takes effect, because the click callback reads mItemClickListener on each
     * tap.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.VideoDownloadAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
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
        com.talvivik.ui.model.LocalVideodownload model = mModel;
        java.lang.String modelName = null;
        // Mask 0x9 means a new model (0x1) or a full invalidate (0x8). Example: after
        // setPosition(3) only 0x4 is set, 0x4 & 0x9 is 0, and the name stays as it was. After
        // setModel the result is 0x1, so the name is read again, and a null model yields null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                // read model.name
                modelName = model.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate, as the constructor triggers, so
            // the setters never rebind it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only mCallback1 calls here. Fields are read at tap time, so
        // the latest position and model go out even if no pass has run since they were set. With
        // no listener the tap is dropped.
        com.talvivik.ui.model.LocalVideodownload model = mModel;
        int position = mPosition;
        com.talvivik.ui.adapter.VideoDownloadAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, position, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
