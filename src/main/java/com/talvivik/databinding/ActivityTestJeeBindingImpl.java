/*
 * Binds the JEE test screen: a static table maps included layouts and id-located views to 20
 * slots, the constructor casts each slot into the fields of ActivityTestJeeBinding, and one dirty
 * word records what executeBindings must redo. Five child bindings are contained, so
 * invalidateAll, hasPendingBindings and executeBindings visit network, empty data, question,
 * psycho and side bar in that order. A child's whole-object change arrives through onFieldChange
 * and sets its bit; the one own expression, fonts on subjectTimeStatus and tvTime, runs only when
 * bit 0x40 is set.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityTestJeeBindingImpl extends ActivityTestJeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 5 hold views found by binding tag, 6 to 10 the child bindings of
        // includes, 11 to 19 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Position i of each array describes one include inside the slot 3 view, so network goes
        // to slot 6 and empty data to slot 7; the arrays must be kept in step.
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
        // Keys are view ids, values the slot each view fills; these views need no binding tag.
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

    public ActivityTestJeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTestJeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order;
        // several share a type, so a swapped index still compiles. 5 is the observed-field count,
        // one per child, matching cases 0 to 4 below.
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
        // Tags on the slot 0 to 5 views are reset to null once mapped; id-located views keep
        // theirs.
        this.dataOuter.setTag(null);
        this.drawer.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Containing each child routes its rebind requests to this binding, whose executeBindings
        // then runs it.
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
                // Only bit 0x40 is set, the font trigger; in the constructor this overwrites the
                // all-ones start value, and child bits are unneeded because each child is
                // invalidated below.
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
        // Own word first, then children in execution order; the first non-zero answer returns
        // true.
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
        // Id 2 is the only variable; the cast to JeeTestActivity throws on another type, and any
        // other id yields false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.JeeTestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.JeeTestActivity Activity) {
        // No bit is set and mActivity is never read in executeBindings, so this causes no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow observation slots: 0 side bar, 1 empty data, 2 network, 3
        // question, 4 psycho; unknown ids return false.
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
        // fieldId 0 means the child changed as a whole; only then is bit 0x1 set and true returned
        // so a rebind is scheduled. The other handlers use 0x2, 0x4, 0x8 and 0x10.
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
        // Taking and zeroing the word together under the lock means a bit set mid-pass starts a
        // fresh pass later instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: word 0x40 after construction sets both fonts; word 0x10 from a psycho change
        // skips this and only the children run.
        if ((dirtyFlags & 0x40L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setFont(this.subjectTimeStatus, this.subjectTimeStatus.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(R.string.font_sans_semibold));
        }
        // Children execute on every pass regardless of bits 0x1 to 0x10, which are consumed but
        // never tested.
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
