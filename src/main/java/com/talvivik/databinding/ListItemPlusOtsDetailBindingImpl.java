/*
 * Shows a PlusOtsItem's test name and question count in a row and forwards taps on playTest to a
 * PlusOtsDetailAdapter listener. Setters record a dirty bit and request a rebind. executeBindings
 * redraws the two texts only when the obj bit or the full-rebind bit is set, and attaches the tap
 * callback only on a full rebind. The callback reads mObj, mIndex and the listener at tap time, so
 * changing them needs no redraw.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 obj, 0x2 click listener, 0x4 index, 0x8 current date, 0x10 full rebind.
 */
public class ListItemPlusOtsDetailBindingImpl extends ListItemPlusOtsDetailBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 of the 11-slot bindings array hold views found by id. Slots 0 to 3 are the
     * root layout, the two text views and playTest, found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.categoryNameLayout, 4);
        sViewsWithIds.put(com.talvivik.R.id.date, 5);
        sViewsWithIds.put(com.talvivik.R.id.dividerLine, 6);
        sViewsWithIds.put(com.talvivik.R.id.iconOuter, 7);
        sViewsWithIds.put(com.talvivik.R.id.icons, 8);
        sViewsWithIds.put(com.talvivik.R.id.lock, 9);
        sViewsWithIds.put(com.talvivik.R.id.testIcon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback202;

    public ListItemPlusOtsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemPlusOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvivik.extra.customCardView.AppCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            );
        // The root layout and the two text views are held only in these private fields, because
        // the base class declares no field for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.playTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x10 set, so the first pass fills both texts and attaches mCallback202.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each variable has a single id and no class check. A value of the wrong class throws
        // ClassCastException, and a null index fails when unboxed to int.
        boolean variableSet = true;
        if (75 == variableId) {
            setObj((com.talvivik.ui.model.PlusOtsItem) variable);
        }
        else if (76 == variableId) {
            setOnItemClickListener((com.talvivik.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.talvivik.ui.model.PlusOtsItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Of the setter bits, only 0x1 feeds executeBindings. Bits 0x2, 0x4 and 0x8 just mark
            // the binding as pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setOnItemClickListener(@Nullable com.talvivik.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter called mid-pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.PlusOtsItem obj = mObj;
        java.lang.String objDlbTeName = null;
        java.lang.String questionsText = null;

        // 0x11 covers obj and full rebind. With obj null both strings stay null and both text
        // views are cleared. Example: a count of 25 gives "25 " followed by the questions string.
        if ((dirtyFlags & 0x11L) != 0) {
                if (obj != null) {
                    // read obj.dlbTeName
                    objDlbTeName = obj.getDlbTeName();
                    // read obj.dlbTeNumberofquestion + " " + @string/questions
                    questionsText = obj.getDlbTeNumberofquestion() + " " + mboundView2.getResources().getString(com.talvivik.R.string.questions);
                }
        }
        // Set once per full rebind. playTest keeps the same callback across later passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.playTest.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objDlbTeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, questionsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at tap time. sourceId is ignored because 1 is the only callback id here.
        com.talvivik.ui.model.PlusOtsItem obj = mObj;
        int index = mIndex;
        com.talvivik.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // a click with no listener set is dropped
        if ((onItemClickListener) != (null)) {
            onItemClickListener.onItemClick(callbackArg_0, index, obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): index
        flag 3 (0x8L): currentDate
        flag 4 (0x10L): null
    flag mapping end*/
}
