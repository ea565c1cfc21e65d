/*
 * Binds a TopperData item to a card row. The constructor collects the row's views, and a bit word
 * in mDirtyFlags records which inputs changed. Setters raise bits and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, then applies only the
 * groups whose bits are set. Fonts are applied on a full invalidation, while the three item text
 * views are refreshed whenever the item is replaced. The stored index drives no view.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemTopperBindingImpl extends ListItemTopperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgOuter, 7);
        sViewsWithIds.put(R.id.layoutcolor, 8);
        sViewsWithIds.put(R.id.titleOuter, 9);
        sViewsWithIds.put(R.id.btns, 10);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ListItemTopperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array from the root in one walk and hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemTopperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, so a change made
        // inside the item is seen only when setItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Clearing the view tags and then tagging the root ties this binding to the root view.
        setRootTag(root);
        // Schedules the first bind, so fonts are applied even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the
                // full-bind bit 0x4. That bit also passes the 0x5 test, so one pass refreshes both
                // fonts and text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.TopperData) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies observers of id 35 and asks for a rebind, so the
     * text views change on the next pass, not immediately.
     */
    public void setItem(@Nullable com.talvivik.ui.model.TopperData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings never
        // reads mIndex.
        this.mIndex = Index;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setter running during the pass
        // raises fresh bits that cause another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.TopperData item = mItem;
        java.lang.String javaLangStringItemTimeInMinsandSecs = null;
        java.lang.String javaLangStringValueOfItemTimeInMinsandSecs = null;
        java.lang.String javaLangStringItemName = null;
        java.lang.String javaLangStringItemUserMarks = null;
        java.lang.String javaLangStringValueOfItemUserMarks = null;

        // 0x5 covers both an item change (0x1) and a full invalidation (0x4). With a null item the
        // getters are skipped and all three locals stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.timeInMinsandSecs
                    javaLangStringItemTimeInMinsandSecs = item.getTimeInMinsandSecs();
                    // read item.name
                    javaLangStringItemName = item.getName();
                    // read item.userMarks
                    javaLangStringItemUserMarks = item.getUserMarks();
                }


                // read ("") + (item.timeInMinsandSecs)
                javaLangStringValueOfItemTimeInMinsandSecs = ("") + (javaLangStringItemTimeInMinsandSecs);
                // read ("") + (item.userMarks)
                javaLangStringValueOfItemUserMarks = ("") + (javaLangStringItemUserMarks);
        }
        // Fonts depend on no variable, so they are applied only when 0x4 is set. Example: after
        // setItem alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                com.talvivik.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_sans_bold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name goes to slot 2, the marks to slot 3 and the time to slot 5. Slots 4 and 6
            // keep whatever text the layout gives them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfItemUserMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringValueOfItemTimeInMinsandSecs);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
