/*
 * Binds one notification row: a RelativeLayout root holding an image and a text view, plus a click
 * handler that passes on the row's item, index and listener. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and
 * clears those bits but acts only on the full-invalidation bit 0x8, which sets the root's click
 * listener and the text font. The item, index and listener are read only when the row is clicked,
 * so a new value takes effect on the next click without any view update.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

/**
 * Implements the click Listener so the single OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with source id 1.
 */
public class ListItemDoubtNotificationBindingImpl extends ListItemDoubtNotificationBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // notImg has an id, so mapBindings finds it by that id and puts it in slot 2; slots 0 and
        // 1 hold the tagged root and text view.
        sViewsWithIds.put(R.id.notImg, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback112;

    public ListItemDoubtNotificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count of the bindings array, one slot per view passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the tagged views are cleared once mapBindings has found them; setRootTag then
        // attaches this binding to root.
        this.dataOuter.setTag(null);
        this.notText.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback112 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x8, so the first executeBindings applies the
        // listener and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending item, index or listener bits;
                // executeBindings only checks 0x8 here.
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
        // Ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
        // false, a value of the wrong type throws ClassCastException, and a null index fails when
        // it is unboxed to int.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.NotificationItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DoubtNotificationAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.NotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DoubtNotificationAdapter.OnItemClickListener ItemClickListener) {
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
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback112);
            final String notTextFont = notText.getResources().getString(R.string.font_sans_regular);
            DataBindingAdapter.setFont(this.notText, notTextFont);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.NotificationItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.DoubtNotificationAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // A null listener means the click is dropped; the values passed are the fields as they
        // stand at click time, not at the last bind.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
