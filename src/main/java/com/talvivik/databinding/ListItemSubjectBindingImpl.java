/*
 * Binds a subject row: it shows the GroupSubject's name, sets a font on that text and sends taps
 * on the row layout to a GroupSubjectAdapter listener with the current index and item. Setters
 * record dirty bits and request a rebind. executeBindings consumes the bits: it refreshes the name
 * when the item changed, and sets the listener and font only on a full rebind.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemSubjectBindingImpl extends ListItemSubjectBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivLogo is located by id into slot 2; rlQuiz and tvQuizname come from binding tags, so
        // only their tags are cleared below.
        sViewsWithIds.put(R.id.ivLogo, 2);
    }

    public ListItemSubjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the super constructor takes ivLogo, rlQuiz and tvQuizname
        // in that order. The 1 is the single observed object, the item.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it matches both masks in executeBindings, 0x9 and
                // 0x8.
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
            setItem((com.talvivik.ui.model.GroupSubject) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.GroupSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.talvivik.ui.model.GroupSubject Item) {
        // Re-registers the property listener on the new item, so later changes to it reach
        // onFieldChange slot 0.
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
    public void setItemClickListener(com.talvivik.ui.adapter.GroupSubjectAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.talvivik.ui.model.GroupSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.GroupSubject Item, int fieldId) {
        // Field id 0, meaning all properties changed, refreshes the name; any single-property
        // change returns false and leaves the text as it is.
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
            // Reads and clears the bits together, so changes during binding trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.GroupSubject Item = mItem;
        java.lang.String ItemName = null;

        // This fires for bit 0x1 (new item) or 0x8 (full rebind), while the index and listener
        // bits 0x2 and 0x4 affect no view. A null item leaves ItemName null, and that null is
        // passed to setText.
        if ((dirtyFlags & 0x9L) != 0) {


            if (Item != null) {
                ItemName = Item.getName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlQuiz.setOnClickListener(mCallback50);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, ItemName);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback50;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talvivik.ui.model.GroupSubject Item = mItem;
        int Index = mIndex;
        com.talvivik.ui.adapter.GroupSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A tap with no listener set is ignored. Otherwise the listener gets the tapped view, plus
        // the index and item current at click time.
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, Index, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
