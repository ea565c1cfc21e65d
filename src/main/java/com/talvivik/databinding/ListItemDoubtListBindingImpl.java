/*
 * Binds a DoubtItem row: each setter records a value and a dirty bit, and executeBindings later
 * updates only the views whose inputs changed. The item supplies the user name, the post date and
 * the getDlbXmName value shown in quesColor. isMyQues decides whether statusOuter is visible.
 * Three click callbacks, for the whole row, the question text and the status area, are attached
 * once on a full rebind, and all of them report to one listener method along with the current
 * index and item. Every read and write of the flags happens under the object's lock.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 item, 0x2 click listener, 0x4 index, 0x8 isMyQues, 0x10 isMyExercise, 0x20 full rebind. DoubtListAdapter sets the question text, image and avatar; taps on the row, the question and the status go to the listener.
 */
public class ListItemDoubtListBindingImpl extends ListItemDoubtListBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by plain id fill slots 6 to 14 of the bindings array; slots 0 to 5 hold the
        // views that carry bound expressions, with the root at 0.
        sViewsWithIds.put(com.talvivik.R.id.answerCount, 6);
        sViewsWithIds.put(com.talvivik.R.id.edtComment, 7);
        sViewsWithIds.put(com.talvivik.R.id.imgCameraImage, 8);
        sViewsWithIds.put(com.talvivik.R.id.imgQues, 9);
        sViewsWithIds.put(com.talvivik.R.id.lyrCommentLayout, 10);
        sViewsWithIds.put(com.talvivik.R.id.quesStatus, 11);
        sViewsWithIds.put(com.talvivik.R.id.sortname, 12);
        sViewsWithIds.put(com.talvivik.R.id.sortnameLayout, 13);
        sViewsWithIds.put(com.talvivik.R.id.teacherImage, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback205;
    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback207;

    public ListItemDoubtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the bindings array to hold every slot from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slot numbers appear
        // out of sequence; the leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags of the six views with bound expressions removes the markers
        // mapBindings used to find them.
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.quesColor.setTag(null);
        this.statusOuter.setTag(null);
        this.txtQues.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        mCallback206 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        mCallback207 = new com.talvivik.generated.callback.OnClickListener(this, 3);
        // The field initializer set every bit; this narrows the flags to 0x20, which every check
        // in executeBindings includes, so the first pass still draws everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; the two Boolean ids
        // unbox into boolean setters, and an unknown id returns false.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtItem) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DoubtListAdapter.OnItemClickListener) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setIsMyQues((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setIsMyExercise((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.DoubtItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DoubtListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        // The lock guards the flags because executeBindings may snapshot and clear them while a
        // setter runs.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        // requestRebind schedules a later pass, so several setters called in a row are applied
        // together.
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

    public void setIsMyQues(boolean IsMyQues) {
        this.mIsMyQues = IsMyQues;
        synchronized(this) {
            // Marks 0x8, which together with 0x20 forms the 0x28 mask that recomputes the status
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setIsMyExercise(boolean IsMyExercise) {
        this.mIsMyExercise = IsMyExercise;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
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
            // fresh bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DoubtItem item = mItem;
        boolean isMyQues = mIsMyQues;
        java.lang.String itemDlbUName = null;
        java.lang.String itemFormattedPostDate = null;
        java.lang.String itemDlbXmName = null;
        int statusOuterVisibility = 0;

        // 0x21 is the item bit plus the full-rebind bit. Example: flags of 0x4 from setIndex alone
        // give 0x4 & 0x21 = 0, so these reads are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    itemDlbUName = item.getDlbUName();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemDlbXmName = item.getDlbXmName();
                }
        }
        // 0x28 is the isMyQues bit plus the full-rebind bit. Example: after setIsMyQues(false) the
        // flags hold 0x8, so the status is recomputed to GONE while the texts stay unchanged.
        if ((dirtyFlags & 0x28L) != 0) {
                // the status of a question shows on the asker's own list only
                statusOuterVisibility = isMyQues ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The callback objects are fixed for the binding's life and read the listener at click
        // time, so they are attached only on a full rebind, and a later setItemClickListener needs
        // no rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback205);
            this.statusOuter.setOnClickListener(mCallback207);
            this.txtQues.setOnClickListener(mCallback206);
        }
        // A null item leaves the three strings null, which clears those texts.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbUName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormattedPostDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quesColor, itemDlbXmName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.statusOuter.setVisibility(statusOuterVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item and index are read when the click happens, so the listener receives the latest
        // stored values even before a pending rebind runs.
        com.talvivik.ui.model.DoubtItem item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.DoubtListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // a click with no listener set is dropped
        if ((itemClickListener) != (null)) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): index
        flag 3 (0x8L): isMyQues
        flag 4 (0x10L): isMyExercise
        flag 5 (0x20L): null
    flag mapping end*/
}
