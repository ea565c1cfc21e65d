/*
 * Binds an exam filter row. It shows a GroupExam's name and image URL, and derives one visibility
 * from the item's testSerice string that applies to both the outer card and the inner layout. A
 * full refresh also sets the fixed font, a "tests" label and the click listener on the outer card,
 * and a tap forwards the view, index and item to an ExamSelectAdapter listener. Setters OR bits
 * into mDirtyFlags, and executeBindings snapshots and clears them, then reapplies only the views
 * whose mask matches.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ListItemSelectExamFilterBindingImpl extends ListItemSelectExamFilterBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleOuter and forwordArrow are found by id at slots 5 and 6. Slots 0 to 4 come from
        // layout tags.
        sViewsWithIds.put(R.id.titleOuter, 5);
        sViewsWithIds.put(R.id.forwordArrow, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public ListItemSelectExamFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSelectExamFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slot 0 as dataOuter, 6 as the arrow, 1 as rlQuiz, 5 as titleOuter,
        // 3 as the name and 4 as the count text.
        super(bindingComponent, root, 1
            , (com.talvivik.extra.customCardView.AppCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dataOuter.setTag(null);
        // The slot 2 image view has no field in the base class, so it is kept here for the image
        // URL.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        this.tvTestCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because it also satisfies every 0x9 check and so
                // rebinds item-driven views too.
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
        // Each known id goes to its setter and any other id returns false. For id 28 the Integer
        // is unboxed.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.GroupExam) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.ExamSelectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.GroupExam Item) {
        // Moves observation to the new item so that its fieldId 0 notifications come back through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bit 0x2 is in no executeBindings mask, so the index only matters when the row is
        // clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.ExamSelectAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.talvivik.ui.model.GroupExam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.GroupExam Item, int fieldId) {
        // Only a fieldId of 0 re-marks the item bit. Other property ids return false without a
        // rebind.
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
            // Taking the snapshot and clearing it inside the lock keeps bits that setters add
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbXmImage = null;
        java.lang.String itemTestSericeJavaLangStringEquals1 = null;
        boolean itemTestSericeJavaLangStringEquals1JavaLangObjectNullItemTestSericeJavaLangStringEqualsFalseViewGONEViewVISIBLE = false;
        int berTestSerice = 0;
        java.lang.String itemDlbXmName = null;
        com.talvivik.ui.model.GroupExam item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the image, name and testSerice all stay null and the visibility
                // flag stays false.
                if (item != null) {
                    // read item.dlbXmImage
                    itemDlbXmImage = item.getDlbXmImage();
                    // read item.testSerice
                    itemTestSericeJavaLangStringEquals1 = item.getTestSerice();
                    // read item.dlbXmName
                    itemDlbXmName = item.getDlbXmName();
                }


                // Only a testSerice equal to "1" makes the flag true and gives VISIBLE. A null
                // value, "0" or "2" gives GONE.
                if (itemTestSericeJavaLangStringEquals1 != null) {
                    // read item.testSerice.equalsIgnoreCase("1")
                    itemTestSericeJavaLangStringEquals1JavaLangObjectNullItemTestSericeJavaLangStringEqualsFalseViewGONEViewVISIBLE = itemTestSericeJavaLangStringEquals1.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTestSericeJavaLangStringEquals1JavaLangObjectNullItemTestSericeJavaLangStringEqualsFalseViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.testSerice.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE
                berTestSerice = ((itemTestSericeJavaLangStringEquals1JavaLangObjectNullItemTestSericeJavaLangStringEqualsFalseViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener, semibold font and the count label's fixed string resource depend on no
        // variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback9);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(R.string.font_sans_semibold));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestCount, this.tvTestCount.getResources().getString(R.string.tests));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both containers get the same value, so a row whose testSerice is not "1" hides its
            // card as well as its layout.
            this.dataOuter.setVisibility(berTestSerice);
            // The image URL, which may be null when the item is null, is passed to the app's
            // setSrcUrl adapter.
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView2, itemDlbXmImage);
            this.rlQuiz.setVisibility(berTestSerice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemDlbXmName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.GroupExam item = mItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.ExamSelectAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // The listener and index are read into locals so that the null check and the call see the
        // same values.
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
        flag 4 (0x10L): item.testSerice.equalsIgnoreCase("1") is false
        flag 5 (0x20L): item.testSerice.equalsIgnoreCase("1") is true
    flag mapping end*/
}
