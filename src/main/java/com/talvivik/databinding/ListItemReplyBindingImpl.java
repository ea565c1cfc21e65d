/*
 * Binds one reply row. Each setter stores its value, marks a dirty bit under the object's lock and
 * requests a rebind. executeBindings then copies and clears the bits, reads the commenter's image,
 * name, comment, attached file and formatted date from the item, and writes them to the row's
 * views. The image view's click listener is attached only on a full rebind; each click reads the
 * item and listener fields as they are at that moment. The constructor ends in invalidateAll, so
 * the first pass both attaches the listener and fills every view.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 item, 0x2 click listener, 0x4 full rebind. A tap on the image goes to the listener.
 */
public class ListItemReplyBindingImpl extends ListItemReplyBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback203;

    public ListItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has six bound views. Index 4 is the attached-image view handed to the base
        // class; the rest are kept in private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.imgFile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Comes last so the callback field is already set before any pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An id other than these two returns false; a value of the wrong type throws
        // ClassCastException.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.ReplyItem) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.ReplyAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.ReplyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.ReplyAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.ReplyItem item = mItem;
        java.lang.String itemCommenterImage = null;
        java.lang.String itemCommenterName = null;
        java.lang.String itemComment = null;
        java.lang.String itemCommentFile = null;
        java.lang.String itemFormattedDate = null;
        int imgFileVisibility = 0;

        // 0x5 is the item bit plus the full-rebind bit. A listener change alone gives 0x2, and 0x2
        // & 0x5 is 0, so no view is rewritten; the click path reads the listener when the click
        // happens instead.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemCommenterImage = item.getCommenterImage();
                    itemCommenterName = item.getCommenterName();
                    itemComment = item.getComment();
                    itemCommentFile = item.getCommentFile();
                    // The date string is built with the root view's context.
                    itemFormattedDate = item.getFormattedDate(getRoot().getContext());
                }
                // read TextUtils.isEmpty(item.commentFile) ? View.GONE : View.VISIBLE
                imgFileVisibility = android.text.TextUtils.isEmpty(itemCommentFile) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The same callback object stays attached after this, so later changes to
        // mItemClickListener need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgFile.setOnClickListener(mCallback203);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgFile.setVisibility(imgFileVisibility);
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, itemCommenterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCommenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFormattedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields at click time means the last item and listener set are the ones used,
        // even if no pass has run since. The item may be null and is passed on as is.
        com.talvivik.ui.model.ReplyItem item = mItem;
        com.talvivik.ui.adapter.ReplyAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // a click with no listener set is dropped
        if ((itemClickListener) != (null)) {
            itemClickListener.onItemClick(callbackArg_0, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
