/*
 * Binds a group row. It shows a GroupList's name, child name and image URL, and picks a marker
 * drawable by comparing the item's group id with the user group id read from AppPreferenceManager.
 * A full refresh sets the click listener on the card and the two fonts. Setters OR bits into
 * mDirtyFlags, and executeBindings snapshots and clears them and then reapplies the item-driven
 * views under mask 0x9. A tap forwards the view, index and item to a GroupListAdapter listener.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ListItemSelectGroupBindingImpl extends ListItemSelectGroupBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linearLayout2 is found by id, at slot 5. Slots 0 to 4 come from layout tags.
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }
    // views
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public ListItemSelectGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talvivik.extra.customCardView.AppCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.groupCard.setTag(null);
        // The circle image, child-name text and marker image have no base-class fields, so they
        // are kept here.
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.testName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x8 also passes the 0x9 checks, so a full refresh rebinds both the
                // static and the item-driven views.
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
        // Each known id goes to its setter and unknown ids return false. For id 28 the Integer is
        // unboxed.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.GroupList) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.GroupListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.GroupList Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no executeBindings mask, so a new index only affects what a later click
     * reports.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.GroupListAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.talvivik.ui.model.GroupList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.GroupList Item, int fieldId) {
        // Only fieldId 0 re-marks the item bit. Other property ids return false.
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
            // The snapshot and the clear share the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbGrpName = null;
        java.lang.String itemChildName = null;
        java.lang.String itemDlbGrpId = null;
        android.graphics.drawable.Drawable bindingDrvb = null;
        java.lang.String itemDlbGrpImage = null;

        com.talvivik.ui.model.GroupList item = mItem;


        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves all four strings null, including the group id used in the
            // comparison below.
            if (item != null) {
                // read item.dlbGrpName
                itemDlbGrpName = item.getDlbGrpName();
                // read item.childName
                itemChildName = item.getChildName();
                // read item.dlbGrpId
                itemDlbGrpId = item.getDlbGrpId();
                // read item.dlbGrpImage
                itemDlbGrpImage = item.getDlbGrpImage();
            }
        // read AppPreferenceManager.getUserGroupId(getRoot().getContext()).equals(item.dlbGrpId)
        android.content.Context rootContext = getRoot().getContext();
        // If the stored id is "12" and the item's id is "12", the result is true and the row gets
        // mark_selected. A different or null item id gives false and the down_arrow drawable. The
        // preference is read only when this block runs, and this binding does not observe it.
        boolean utilsGetUserGroupIdRootContextEqualsItemDlbGrpId = com.talvivik.preferences.AppPreferenceManager.getUserGroupId(rootContext).equals(itemDlbGrpId);
        // The extra bits are set only on the local copy and do not reach mDirtyFlags.
        if((dirtyFlags & 0x9L) != 0) {
            if(utilsGetUserGroupIdRootContextEqualsItemDlbGrpId) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // selected group gets the selected dot, others the unselected dot
        bindingDrvb = (utilsGetUserGroupIdRootContextEqualsItemDlbGrpId) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.mark_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.down_arrow));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and both fonts depend on no variable, so they are applied only on a
            // full refresh.
            this.groupCard.setOnClickListener(mCallback14);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.testName, this.testName.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, itemDlbGrpImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemChildName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, bindingDrvb);
            // The marker is made visible on every item rebind, whichever drawable was chosen.
            this.mboundView4.setVisibility(android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testName, itemDlbGrpName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.GroupList item = mItem;
        // itemClickListener
        com.talvivik.ui.adapter.GroupListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // index
        int index = mIndex;


        // The listener and index were copied into locals above, so the check and the call use the
        // same snapshot.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): group is not the user's group
        flag 5 (0x20L): group is the user's group
        flag 6 (0x40L): unselected dot drawable
        flag 7 (0x80L): selected dot drawable
    flag mapping end*/
}
