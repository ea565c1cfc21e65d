/*
 * Binds a recommended course row to an OtsItem. Setters store a value, set their dirty bit and
 * request a rebind. executeBindings writes the package title into one text view and attaches a
 * single click listener to the root. Clicks reach _internalCallbackOnClick, which passes the index
 * and model current at click time to onCourseDetailTimelineClick.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ItemRecommendedCourseBindingImpl extends ItemRecommendedCourseBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 go to the base class as leftTime and endDate; slots 0 and 1 stay as
        // private fields.
        sViewsWithIds.put(R.id.leftTime, 2);
        sViewsWithIds.put(R.id.endDate, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRecommendedCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the title text view and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
                // 0x8 alone passes both the 0x8 and 0xc checks in executeBindings, so a full
                // invalidation attaches the listener again and rewrites the title.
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
        // Returns false for any id other than these three. Id 28 goes to setIndex(int), so a null
        // value there throws when it is unboxed.
        if (44 == variableId) {
            setOnCourseDetailClick((com.talvivik.clicklistener.IOnCourseDetailClickListener) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (42 == variableId) {
            setModel((com.talvivik.ui.model.OtsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnCourseDetailClick(@Nullable com.talvivik.clicklistener.IOnCourseDetailClickListener OnCourseDetailClick) {
        this.mOnCourseDetailClick = OnCourseDetailClick;
        synchronized(this) {
            // No check in executeBindings uses 0x1, so changing the listener refreshes no view;
            // the new listener is read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // 0x2 also refreshes nothing; the index is read only on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setModel(@Nullable com.talvivik.ui.model.OtsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is inside the 0xc mask, so a new model rewrites the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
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
            // Taking and clearing the flags in one locked step keeps bits set by concurrent
            // setters for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.OtsItem model = mModel;
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // For example, after setModel alone the flags are 0x4, and 0x4 & 0xc is 0x4, so the title
        // updates while the listener stays as it was; a null model clears the text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getDlbPkgTitle() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the listener receives the latest index and model even
        // if no rebind has run since they were set.
        com.talvivik.clicklistener.IOnCourseDetailClickListener onCourseDetailClick = mOnCourseDetailClick;
        int index = mIndex;
        com.talvivik.ui.model.OtsItem model = mModel;
        // A click with no listener set does nothing.
        if (onCourseDetailClick != null) {
            onCourseDetailClick.onCourseDetailTimelineClick(index, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCourseDetailClick
        flag 1 (0x2L): index
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
