/*
 * Binds a solution side-bar row: it sets a click listener on the card and a font on the number
 * text, and forwards taps to a SolutionSideBarAdapter listener. Setters for the item, index and
 * listener record dirty bits and request a rebind, but only the full-rebind bit drives any view
 * update. The click path reads the stored values at click time.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemSolutionSideBindingImpl extends ListItemSolutionSideBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgReview and direction are located by id into slots 2 and 3, while slots 0 and 1 come
        // from binding tags, so only dataOuter and tvNum have tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgReview, 2);
        sViewsWithIds.put(R.id.direction, 3);
    }

    public ListItemSolutionSideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSolutionSideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes dataOuter, direction, imgReview and tvNum in that order, so
        // slots 3, 2 and 1 are passed out of numeric order. The 1 is the single observed object,
        // the item.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; the value for id 28 is unboxed, so it must be a non-null
        // Integer.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.QuestionItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.SolutionSideBarAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.talvivik.ui.model.QuestionItem Item) {
        // Re-points the property listener to the new item. The bit set here changes no view, but
        // it keeps hasPendingBindings true until the next pass.
        updateRegistration(0, Item);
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
    public void setItemClickListener(com.talvivik.ui.adapter.SolutionSideBarAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.QuestionItem Item, int fieldId) {
        // Only field id 0, meaning all properties changed, counts as a change; any single-property
        // change returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits together, so changes made during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item, index and listener bits are not tested here because no view shows those
        // values. The listener and font are set only on the first bind and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dataOuter.setOnClickListener(mCallback18);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvNum, this.tvNum.getResources().getString(R.string.font_sans_semibold));
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback18;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talvivik.ui.model.QuestionItem Item = mItem;
        int Index = mIndex;
        com.talvivik.ui.adapter.SolutionSideBarAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set a tap is ignored. Otherwise the listener gets the tapped view, plus
        // the index and item as they are at click time.
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, Index, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
