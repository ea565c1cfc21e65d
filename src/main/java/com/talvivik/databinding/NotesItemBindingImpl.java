/*
 * Binds an OtsItem to a row made of a LinearLayout root, an ImageView and a TextView, and sends
 * row clicks to a listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the lock, then applies only the
 * view updates whose bits were set. The image and title follow the item, while the click listener
 * and the title font are installed on the pass started by invalidateAll. A click reads the current
 * item, index and listener, so a listener set after binding is still used.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;
import com.talvivik.generated.callback.OnClickListener;

public class NotesItemBindingImpl extends NotesItemBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the three tagged views and looks up no view by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView2;
    /**
     * Built once with source id 1, it routes clicks on the root to _internalCallbackOnClick on
     * this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public NotesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots: 0 is the root LinearLayout, 1 the image and 2 the
        // title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags drops the binding markers now that each view is held in a field.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // This runs after mCallback67 is created, so the first binding pass has a callback to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them, leaving only 0x8 set. Because the
                // item block in executeBindings tests 0x9, this bit alone also refreshes the image
                // and title.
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
        // The ids 35, 28 and 36 select item, index and itemClickListener. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.OtsItem) variable);
        }
        else if (28 == variableId) {
            // The (int) cast unboxes an Integer, so a null variable throws NullPointerException
            // and a non-Integer throws ClassCastException.
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.NotesItemAdapter.OnNotesItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.OtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, so the next pass reloads the image and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 schedules a rebind, but no view reads the index. It is only used when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.NotesItemAdapter.OnNotesItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No binding step tests bit 0x4, because the listener is read fresh on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running meanwhile marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.OtsItem item = mItem;
        java.lang.String itemDlbXmImage = null;
        java.lang.String itemDlbPkgTitle = null;

        // 0x9 is item bit 0x1 plus setup bit 0x8. After setItem alone the flags are 0x1 and this
        // block runs; after setIndex alone they are 0x2 and it is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves both strings null, so the image and text adapters receive
                // null.
                if (item != null) {
                    // read item.dlbXmImage
                    itemDlbXmImage = item.getDlbXmImage();
                    // read item.dlbPkgTitle
                    itemDlbPkgTitle = item.getDlbPkgTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.image, itemDlbXmImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDlbPkgTitle);
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener and bold font are applied on
        // the first pass or after a full invalidation, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback67);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_bold));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.OtsItem item = mItem;
        // Index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.NotesItemAdapter.OnNotesItemClickListener itemClickListener = mItemClickListener;



        // With a null listener a click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // The listener receives the clicked view, the index stored at click time and the
            // current item, which may be null.
            itemClickListener.onNotesItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): Index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
