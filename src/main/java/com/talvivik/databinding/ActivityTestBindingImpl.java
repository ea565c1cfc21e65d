/*
 * Binds the test screen: a static table maps included layouts and id-located views to 20 slots,
 * the constructor unpacks those slots into fields, and one dirty-bit word decides what
 * executeBindings redoes. The five child bindings are registered as contained, so invalidation,
 * pending checks and execution all fan out to them in one fixed order. A child reporting a change
 * through onFieldChange sets its own bit. The only expression here, fonts on two text views, runs
 * when bit 0x40 is set, as it is after construction.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 3 holds two includes whose bindings go to slots 6 and 7; the three
        // arrays match by position, so reordering one alone pairs layouts with the wrong slots.
        sIncludes.setIncludes(3, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {6, 7},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sIncludes.setIncludes(4, 
            new String[] {"layout_question", "layout_psycho"},
            new int[] {8, 9},
            new int[] {R.layout.layout_question, R.layout.layout_psycho});
        sIncludes.setIncludes(5, 
            new String[] {"layout_test_side_bar"},
            new int[] {10},
            new int[] {R.layout.layout_test_side_bar});
        // Views found by id instead of by binding tag fill slots 11 to 19; keys are view ids,
        // values the slot indexes read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_outer, 11);
        sViewsWithIds.put(R.id.pause_outer, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.pause, 14);
        sViewsWithIds.put(R.id.img_language, 15);
        sViewsWithIds.put(R.id.icThemeChange, 16);
        sViewsWithIds.put(R.id.img_list, 17);
        sViewsWithIds.put(R.id.viewTab, 18);
        sViewsWithIds.put(R.id.subjectRecycler, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, one per child binding, matching cases 0 to 4 of
        // onFieldChange; each cast must agree with what the static tables put in that slot.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.talvivik.databinding.LayoutPsychoBinding) bindings[9]
            , (com.talvivik.databinding.LayoutQuestionBinding) bindings[8]
            , (com.talvivik.databinding.LayoutTestSideBarBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Views found by binding tag (slots 0 to 5) get that tag reset to null once mapped;
        // id-located views in slots 11 to 19 are left as they are.
        this.dataOuter.setTag(null);
        this.drawer.setTag(null);
        // Registering a child makes this binding its container, so the child's rebind requests are
        // routed here and its bindings run through executeBindingsOn.
        setContainedBinding(this.emptyData);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.psychoLayout);
        setContainedBinding(this.queestionLayout);
        setContainedBinding(this.sideBar);
        this.subjectTimeStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, which replaces the all-ones start value when called from
                // the constructor; child bits are not needed because each child is invalidated
                // directly below, and writing under the lock pairs with the snapshot in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        queestionLayout.invalidateAll();
        psychoLayout.invalidateAll();
        sideBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as the own word is non-zero or any child still has work; false only when
        // all six are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (queestionLayout.hasPendingBindings()) {
            return true;
        }
        if (psychoLayout.hasPendingBindings()) {
            return true;
        }
        if (sideBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and cast to TestActivity, so a value of another type throws; other
        // ids return false and change nothing.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.TestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.activities.TestActivity Activity) {
        // Only stores the reference: no bit is set and executeBindings never reads mActivity, so
        // no rebind follows.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the reporting child: 0 side bar, 1 empty data, 2 network, 3 question,
        // 4 psycho; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSideBar((com.talvivik.databinding.LayoutTestSideBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 3 :
                return onChangeQueestionLayout((com.talvivik.databinding.LayoutQuestionBinding) object, fieldId);
            case 4 :
                return onChangePsychoLayout((com.talvivik.databinding.LayoutPsychoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideBar(com.talvivik.databinding.LayoutTestSideBarBinding SideBar, int fieldId) {
        // Only fieldId 0, a change of the child as a whole, sets its bit and returns true so a
        // rebind is scheduled; the handlers below do the same with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueestionLayout(com.talvivik.databinding.LayoutQuestionBinding QueestionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsychoLayout(com.talvivik.databinding.LayoutPsychoBinding PsychoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a bit set while views update lands in the
        // fresh word and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the word is 0x40, so both fonts are set; if network
        // later reports a change the word is 0x4, this branch is skipped and only the children
        // run.
        if ((dirtyFlags & 0x40L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setFont(this.subjectTimeStatus, this.subjectTimeStatus.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(R.string.font_sans_semibold));
        }
        // Children run on every pass; bits 0x1 to 0x10 only cause the pass and are never tested.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
        executeBindingsOn(psychoLayout);
        executeBindingsOn(sideBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideBar
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): network
        flag 3 (0x8L): queestionLayout
        flag 4 (0x10L): psychoLayout
    flag mapping end*/
}
