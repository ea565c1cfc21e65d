/*
 * Binds one group card. Each setter stores its value, marks a dirty bit under the object's lock
 * and requests a rebind. executeBindings copies and clears the bits and loads the group's image
 * and name into the card. On a full rebind only, it also attaches one click listener to the card's
 * root layout. Each click reads the current model, position and listener and hands all three to
 * the listener. The constructor ends in invalidateAll, so the first pass does both jobs.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 model, 0x2 click listener, 0x4 position, 0x8 full rebind.
 */
public class ListItemSelectSubjectBindingImpl extends ListItemSelectSubjectBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback204;

    public ListItemSelectSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root layout given to the base class, 1 the image
        // and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback204 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unlisted ids return false. Position must come as a non-null Integer because it is
        // unboxed, and any wrong type throws ClassCastException.
        if (42 == variableId) {
            setModel((com.talvivik.ui.model.GroupList) variable);
        }
        else if (73 == variableId) {
            setItemclickListner((com.talvivik.ui.adapter.SubjectListAdapter.OnItemClickListener) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.talvivik.ui.model.GroupList Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setItemclickListner(@Nullable com.talvivik.ui.adapter.SubjectListAdapter.OnItemClickListener ItemclickListner) {
        this.mItemclickListner = ItemclickListner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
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
        com.talvivik.ui.model.GroupList model = mModel;
        java.lang.String modelDlbGrpName = null;
        java.lang.String modelDlbGrpImage = null;

        // 0x9 is the model bit plus the full-rebind bit. setModel alone gives 0x1, and 0x1 & 0x9
        // is nonzero. setPosition alone gives 0x4, and 0x4 & 0x9 is 0, so the views stay as they
        // are.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    modelDlbGrpName = model.getDlbGrpName();
                    modelDlbGrpImage = model.getDlbGrpImage();
                }
        }
        // Attached once; since the callback reads the fields when clicked, a new listener or
        // position takes effect without re-attaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.parentLl.setOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, modelDlbGrpImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDlbGrpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talvivik.ui.model.GroupList model = mModel;
        // A position set after the last pass is still the one reported, as it is read here rather
        // than kept in a view.
        int position = mPosition;
        com.talvivik.ui.adapter.SubjectListAdapter.OnItemClickListener itemclickListner = mItemclickListner;
        // a click with no listener set is dropped
        if ((itemclickListner) != (null)) {
            itemclickListner.onItemClick(callbackArg_0, position, model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemclickListner
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
