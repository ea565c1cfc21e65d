/*
 * Binds a ComboList row to its views: each setter records a value and a dirty bit, and
 * executeBindings later reads the bits and updates only what changed. The item fills the title and
 * three count labels, each count followed by a word taken from string resources. The row root gets
 * one click callback on the first full bind. At click time that callback reads the current item,
 * index, colour and listener, so those can change without re-rendering anything. Every read and
 * write of the flags happens under the object's lock.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 item, 0x2 click listener, 0x4 index, 0x8 colour, 0x10 full rebind.
 */
public class ListItemComboPackageBindingImpl extends ListItemComboPackageBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by plain id fill slots 5 to 7 of the bindings array; slots 0 to 4 hold the
        // root and the views that carry bound expressions.
        sViewsWithIds.put(com.talvivik.R.id.colottxt, 5);
        sViewsWithIds.put(com.talvivik.R.id.layoutcolor, 6);
        sViewsWithIds.put(com.talvivik.R.id.lockStstus, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback201;

    public ListItemComboPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array to hold every slot from 0 to 7 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemComboPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slot numbers appear
        // out of sequence; the 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tag of each view with a bound expression removes the marker mapBindings
        // used to find it; views found by id need no such step.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMockTest.setTag(null);
        this.tvPrevPaper.setTag(null);
        this.tvSectionTest.setTag(null);
        // setRootTag links the root view back to this binding so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // listeners
        mCallback201 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // The field initializer had set every flag bit; this narrows the flags to 0x10, which
        // every check in executeBindings includes, so the first pass still draws everything.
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
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, telling the caller this layout has no such variable.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.ComboList) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.ComboPackageAdapter.OnItemClickListener) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.ComboList Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards the flags because executeBindings may snapshot and clear them while
            // a setter runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // requestRebind schedules a later pass instead of drawing now, so several setters called
        // in a row are applied together in one executeBindings.
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.ComboPackageAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        // Only the click callback reads the index; no check in executeBindings tests 0x4, so this
        // changes no view.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter running during this pass sets a
            // fresh bit that the next pass draws rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.ComboList item = mItem;
        java.lang.String itemDlbPkgTitle = null;
        java.lang.String mockText = null;
        java.lang.String sectionText = null;
        java.lang.String pypText = null;

        // 0x11 is the item bit plus the full-rebind bit. Example: after only setColor the flags
        // are 0x8, 0x8 & 0x11 is 0, and the texts stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.dlbPkgTitle
                    itemDlbPkgTitle = item.getDlbPkgTitle();
                    // read item.dlbPkgMocktest + " " + @string/mock
                    mockText = item.getDlbPkgMocktest() + " " + tvMockTest.getResources().getString(com.talvivik.R.string.mock);
                    // read item.dlbPkgSectionaltest + " " + @string/sectional
                    sectionText = item.getDlbPkgSectionaltest() + " " + tvSectionTest.getResources().getString(com.talvivik.R.string.sectional);
                    // read item.dlbPkgPyp + " " + @string/pyp
                    pypText = item.getDlbPkgPyp() + " " + tvPrevPaper.getResources().getString(com.talvivik.R.string.pyp);
                }
        }
        // The callback object is fixed for the binding's life, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutRoot.setOnClickListener(mCallback201);
        }
        // With a null item all four strings are still null here, which clears the title and the
        // three labels.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbPkgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, mockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPaper, pypText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTest, sectionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The values are read when the click happens, so the listener gets whatever the latest
        // setters stored, even if no rebind has run since.
        com.talvivik.ui.model.ComboList item = mItem;
        int index = mIndex;
        int color = mColor;
        com.talvivik.ui.adapter.ComboPackageAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // a click with no listener set is dropped
        if ((itemClickListener) != (null)) {
            itemClickListener.onItemClick(callbackArg_0, index, item, color);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): index
        flag 3 (0x8L): color
        flag 4 (0x10L): null
    flag mapping end*/
}
