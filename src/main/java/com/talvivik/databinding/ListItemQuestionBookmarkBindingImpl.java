/*
 * Binds one bookmarked-question row from a model item, its list position and a click listener.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, shows the position as one-based text and, on a
 * full invalidate only, wires click listeners and fonts. Clicks on either registered view forward
 * the current model, index and the clicked view to the listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ListItemQuestionBookmarkBindingImpl extends ListItemQuestionBookmarkBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id info goes to slot 4 of the array built by mapBindings, which the
        // private constructor casts to RoundedCornerLayout.
        sViewsWithIds.put(R.id.info, 4);
    }
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public ListItemQuestionBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, matching the five casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemQuestionBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ImageView) bindings[3]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        this.ivBookmark.setTag(null);
        this.logo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick, and both paths end in the
        // same listener call.
        mCallback6 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x8 bit, so the first executeBindings runs both the one-time setup block
        // and the index text block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every update block in
                // executeBindings.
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
        // Any id other than 42, 28 or 36 returns false, telling the caller the variable does not
        // belong to this layout.
        if (42 == variableId) {
            setModel((com.talvivik.db.model.FeedCustomItem) variable);
        }
        else if (28 == variableId) {
            setIndex((Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.talvivik.db.model.FeedCustomItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings swaps
            // mDirtyFlags to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            // No mask in executeBindings tests this bit; the listener is read at click time
            // instead.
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
            // Copy-and-clear under the lock means a setter running after this point sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indexIndex = 0;
        java.lang.String indexIndexInt = null;

        int index = mIndex;
        // The mask 0xa covers 0x2 (index changed) and 0x8 (full invalidate).
        if ((dirtyFlags & 0xaL) != 0) {

            indexIndex = index;


            // shown position is one-based
            indexIndexInt = "" + (indexIndex+1);
        }
        // Runs only on a full invalidate, so listeners and fonts are applied once rather than on
        // every model or index change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback5);
            this.ivBookmark.setOnClickListener(mCallback6);
            com.talvivik.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Index 4, for example, shows as "5" on the logo view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logo, indexIndexInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two registered click callbacks are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // Model
        com.talvivik.db.model.FeedCustomItem model = mModel;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;




        // With a null listener the click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // Both source ids reach this one call, and the clicked view is passed through so the
            // listener can tell dataOuter from ivBookmark.
            itemClickListener.onBookmarkItemClick(callbackArg_0, index, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
