/*
 * Binds a daily-video card of nineteen views and fills two of them with the title and topic name
 * of the current item. Five variables can be set, and each setter marks its own dirty bit and
 * requests a rebind. executeBindings writes the two texts when the item changed or on a full
 * invalidation, and on a full invalidation it also sets the click wrapper on rlQuiz. A click reads
 * the current item, index and listener and hands them, with the clicked view, to onEducatorClick.
 * The remaining views go to the base constructor with nothing bound to them here.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the video title and topic; row taps go to the listener with index and item. The adapter runs the download views.
 */
public class ListItemVideoDailyBindingImpl extends ListItemVideoDailyBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 4 because slots 0 to 3
        // hold the tag-found views. These slots must agree with the casts in the private
        // constructor; for example, deleteIV at slot 4 is cast to AppCompatImageView as the first
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.deleteIV, 4);
        sViewsWithIds.put(com.talvivik.R.id.downloadIV, 5);
        sViewsWithIds.put(com.talvivik.R.id.downloadLayoutButton, 6);
        sViewsWithIds.put(com.talvivik.R.id.downloadprogessPB, 7);
        sViewsWithIds.put(com.talvivik.R.id.icons, 8);
        sViewsWithIds.put(com.talvivik.R.id.iv_show, 9);
        sViewsWithIds.put(com.talvivik.R.id.liveIcon, 10);
        sViewsWithIds.put(com.talvivik.R.id.ll_download_view, 11);
        sViewsWithIds.put(com.talvivik.R.id.messageTV, 12);
        sViewsWithIds.put(com.talvivik.R.id.pdfHome, 13);
        sViewsWithIds.put(com.talvivik.R.id.rlId, 14);
        sViewsWithIds.put(com.talvivik.R.id.teacherImage, 15);
        sViewsWithIds.put(com.talvivik.R.id.uploadPdf, 16);
        sViewsWithIds.put(com.talvivik.R.id.videoHome, 17);
        sViewsWithIds.put(com.talvivik.R.id.viewPdf, 18);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemVideoDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 to 3 are found by tag and 4 to 18 come from the id map, so the highest slot
        // is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListItemVideoDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 0, the
        // CardView root, comes fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the four tag-found views once they have been placed in the bindings
        // array.
        this.ibtSingleSubVdRL.setTag(null);
        this.rlQuiz.setTag(null);
        this.name.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass attaches the wrapper to rlQuiz rather
        // than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind flag; it matches both the text mask 0x28 and the
                // listener mask 0x20.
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
        // Ids 3, 15, 28, 35 and 36 map to the five setters, and any other id returns false. Ids 3
        // and 28 are unboxed into int, so a null for either throws NullPointerException.
        if (3 == variableId) {
            setActivstatus((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setDrawableType((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setItem((com.talvivik.ui.model.DailyVideo.Homedatum) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DailyVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivstatus(int Activstatus) {
        // Each setter stores its value, ORs in its own bit (here 0x1), announces the id that
        // setVariable uses for it and asks for a rebind.
        this.mActivstatus = Activstatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDrawableType(@Nullable java.lang.String DrawableType) {
        this.mDrawableType = DrawableType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
    public void setItem(@Nullable com.talvivik.ui.model.DailyVideo.Homedatum Item) {
        // Of the five setter bits, only 0x8 lies in the text mask 0x28, so only a new item
        // rewrites the title and topic name.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DailyVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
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
            // Snapshot and reset happen under the lock, so setters that race with this pass leave
            // their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DailyVideo.Homedatum item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemTopicName = null;
        // Example: after setItem alone the flags are 0x8. Since 0x8 & 0x28 = 0x8, both strings are
        // read, while 0x8 & 0x20 = 0 leaves the listener untouched. A null item writes null to
        // both texts.
        if ((dirtyFlags & 0x28L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.topic_name
                itemTopicName = item.getTopic_name();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemTopicName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full rebind; the callback reads the current listener on each
            // click, so a later setItemClickListener needs no reinstall.
            this.rlQuiz.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads item, index and listener when the click happens, and calls nothing if no listener
        // is set.
        com.talvivik.ui.model.DailyVideo.Homedatum item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.DailyVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onEducatorClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activstatus
        flag 1 (0x2L): drawableType
        flag 2 (0x4L): index
        flag 3 (0x8L): item
        flag 4 (0x10L): itemClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
