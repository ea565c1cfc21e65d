/*
 * Binds one row of a test credit list. It shows the item's image through setQuizSrcUrl and its
 * name and subject in two text views, and forwards taps on the root LinearLayout to the item click
 * listener with the current index and item. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, and it refreshes
 * the item views when the bit is 0x1 or the full-rebind bit 0x8. Fonts and the click listener are
 * set only on a full rebind, which the constructor requests.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemTestCreditBindingImpl extends ListItemTestCreditBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra view ids are looked up, so the bindings array of 4 holds only the root in slot
        // 0 and the three bound views in slots 1 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flags: 0x1 item, 0x2 index, 0x4 itemClickListener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ListItemTestCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTestCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which passes both masks tested later.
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
        // Ids 35, 28 and 36 select item, index and listener, and other ids return false; a null
        // index throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.TestCreditItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.TestCreditAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.TestCreditItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Neither the index bit 0x2 nor the listener bit 0x4 lies in any mask used by
        // executeBindings; both values are read only when the row is clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.TestCreditAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copies and clears the flags in one locked step, so bits set by a concurrent setter carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.TestCreditItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemSubject = null;
        java.lang.String itemImg = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, name, subject and image stay null and are still passed to the
                // setters below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.img
                    itemImg = item.getImg();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback2);
            // Both text views get the semibold font.
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Image loading is handed to setQuizSrcUrl with the item's img value.
            com.talvivik.binding.DataBindingAdapter.setQuizSrcUrl(this.mboundView1, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // item
        com.talvivik.ui.model.TestCreditItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.TestCreditAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // The listener and row state are read into locals; without a listener the click does
        // nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // Passes the clicked view, the current index and the item, which may be null.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
