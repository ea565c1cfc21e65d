/*
 * Maps the shimmer card's inflated tree into eight slots, keeps one extra text view of its own and
 * applies fonts to two text views during a binding pass. There are no variables, so only
 * invalidateAll sets the single dirty bit 0x1. Fonts are therefore reapplied only after a full
 * invalidation, never on a data change.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;

public class CardItemShimmerBindingImpl extends CardItemShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 3 to 7. Slots 0 to 2 hold the card root, mboundView1 and
        // tvMockTest, which are not located through this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgOuter, 3);
        sViewsWithIds.put(R.id.titleOuter, 4);
        sViewsWithIds.put(R.id.rlProgress, 5);
        sViewsWithIds.put(R.id.progressView, 6);
        sViewsWithIds.put(R.id.info, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public CardItemShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        // This text view in slot 1 has no public field and is kept only so the binding pass can
        // give it the semibold font.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMockTest.setTag(null);
        // setRootTag runs after the tags are cleared, so the root is linked to this binding once
        // mapping is done.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets them again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 triggers the font pass; it is set by invalidateAll and is also present in
        // the all-ones initial value.
        if ((dirtyFlags & 0x1L) != 0) {

                // Each font name is read from the string resources of the view's own context and
                // then handed to setFont: mboundView1 gets semibold and tvMockTest gets regular.
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.tvMockTest, this.tvMockTest.getResources().getString(R.string.font_sans_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
