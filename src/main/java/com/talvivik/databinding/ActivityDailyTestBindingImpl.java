/*
 * Binds the daily test layout by mapping its views into a sixteen-slot array and redrawing
 * according to bits in mDirtyFlags. Static tables place each include and id-located view into a
 * slot, and the private constructor casts those slots into the parent's fields. onFieldChange sets
 * one bit per included binding, and invalidateAll sets bit 0x10, the only bit that restyles the
 * timer text. Each executeBindings pass then rebinds the network, empty data and question children
 * in that order.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.ui.activities.DailyTestActivity;

public class ActivityDailyTestBindingImpl extends ActivityDailyTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the network include in slot 4 and the empty data include in slot 5; slot 3
        // holds the question include in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sIncludes.setIncludes(3, 
            new String[] {"layout_question"},
            new int[] {6},
            new int[] {R.layout.layout_question});
        // Nine views located by id fill slots 7 to 15; the constructor's casts decide which field
        // each slot becomes, so both lists must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_outer, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.pause, 9);
        sViewsWithIds.put(R.id.img_language, 10);
        sViewsWithIds.put(R.id.icThemeChange, 11);
        sViewsWithIds.put(R.id.viewTab, 12);
        sViewsWithIds.put(R.id.indexRecyclerOuter, 13);
        sViewsWithIds.put(R.id.indexRecycler, 14);
        sViewsWithIds.put(R.id.expandArrow, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityDailyTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDailyTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts observed child bindings; the root, slot 0, becomes textOuter and slot 1
        // becomes tvTime.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.talvivik.databinding.LayoutQuestionBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        this.dataOuter.setTag(null);
        setContainedBinding(this.emptyData);
        // mboundView2 has no public field and is kept only so its lookup tag can be cleared.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.queestionLayout);
        this.textOuter.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Last step, because invalidateAll calls into all three child bindings, which must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so only the full-refresh bit is pending afterwards.
                mDirtyFlags = 0x10L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        queestionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first source of pending work: own flags, then network, empty data
        // and question in turn.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (queestionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; a value of the wrong type throws ClassCastException, and
        // any other id returns false untouched.
        if (2 == variableId) {
            setActivity((DailyTestActivity) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    public void setActivity(@Nullable DailyTestActivity Activity) {
        // Only stores the reference; no dirty bit is set because executeBindings never reads
        // mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the observation order, not the include order: empty data is 0,
        // network 1, question layout 2.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeQueestionLayout((com.talvivik.databinding.LayoutQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueestionLayout(com.talvivik.databinding.LayoutQuestionBinding QueestionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes reported mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags hold 0x10, so tvTime's font is set once; a later
        // question-layout change leaves only 0x4, which skips this call and just rebinds the
        // children.
        if ((dirtyFlags & 0x10L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(R.string.font_sans_semibold));
        }
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
