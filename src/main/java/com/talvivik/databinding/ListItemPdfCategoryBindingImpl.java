/*
 * Binds a DailyPDFModel.Listdata item to a PDF category row and sends taps on rlQuiz to
 * PdfCategoryAdapter.OnItemClickListener.onEducatorClick. The setters for item, index and click
 * listener record bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, sets the name text when the item changed or on a full invalidation, and
 * applies fonts and the click listener only on a full invalidation. Only the category name comes
 * from the item; subject gets a font here but no text.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.hms.roomkit.R;

public class ListItemPdfCategoryBindingImpl extends ListItemPdfCategoryBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by view id because nothing is bound to them; slots 0 to 3 are
        // found by binding tags.
        sViewsWithIds.put(R.id.iconLayout, 4);
        sViewsWithIds.put(R.id.teacher_image, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemPdfCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots, 0 to 5, in the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPdfCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvivik.extra.customCardView.AppCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Only the four tag-located views have their tags cleared; iconLayout and teacherImage
        // were found by id.
        this.name.setTag(null);
        this.pdfLayout.setTag(null);
        this.rlQuiz.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, which masks 0x9 and 0x8 both include, so the first pass sets the
        // name, the fonts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DailyPDFModel.Listdata) variable);
        }
        else if (28 == variableId) {
            // A null Integer here throws NullPointerException when it is unboxed for setIndex.
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.PdfCategoryAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.DailyPDFModel.Listdata Item) {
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
            // Neither this bit nor the listener bit 0x4 is tested in executeBindings; index and
            // listener matter only when rlQuiz is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.PdfCategoryAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so no local field can report a change and this returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbCName = null;
        com.talvivik.ui.model.DailyPDFModel.Listdata item = mItem;

        // Mask 0x9 means the item changed or a full invalidation; a null item leaves the name text
        // null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.dlbCName
                    itemDlbCName = item.getDlbCName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbCName);
        }
        // Bit 0x8 is set only by invalidateAll, so fonts and the click listener are applied once
        // per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setFont(this.name, name.getResources().getString(R.string.font_sans_semibold));
            this.rlQuiz.setOnClickListener(mCallback1);
            com.talvivik.binding.DataBindingAdapter.setFont(this.subject, subject.getResources().getString(R.string.font_sans_regular));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // item
        com.talvivik.ui.model.DailyPDFModel.Listdata item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.PdfCategoryAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Item, index and listener are read at tap time; without a listener the tap does nothing,
        // and sourceId is not checked because the only callback has id 1.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.onEducatorClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
