/*
 * Binds a drawer-rooted test screen with five included layouts, several tagged views and nine
 * views found by id. A static table names the include hosts at slots 3, 4 and 5 and maps ids to
 * slots 11 to 19. mapBindings fills a twenty-slot array from the root, and the private constructor
 * hands it to the base class while keeping the two hosts the base class has no field for. Dirty
 * bits guarded by the object lock carry work from setActivity and invalidateAll to
 * executeBindings, which forwards each pass to the five child bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPsychoTestBindingImpl extends ActivityPsychoTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the drawer root, 1 to 10 are tagged views and include bindings, and
        // 11 to 19 are the views in the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 3 hosts the network and empty-data includes, whose bindings land in slots 6 and 7.
        // Slot 4 hosts question and psycho at 8 and 9, and slot 5 hosts the side bar at 10.
        sIncludes.setIncludes(3,
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {6, 7},
            new int[] {com.talvivik.R.layout.layout_network, com.talvivik.R.layout.layout_empty_data});
        sIncludes.setIncludes(4,
            new String[] {"layout_question", "layout_psycho"},
            new int[] {8, 9},
            new int[] {com.talvivik.R.layout.layout_question, com.talvivik.R.layout.layout_psycho});
        sIncludes.setIncludes(5,
            new String[] {"layout_test_side_bar"},
            new int[] {10},
            new int[] {com.talvivik.R.layout.layout_test_side_bar});
        // Views without a binding tag are placed by id. For example, the progress bar lands in
        // slot 13, which the constructor then casts to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.timer_outer, 11);
        sViewsWithIds.put(com.talvivik.R.id.pause_outer, 12);
        sViewsWithIds.put(com.talvivik.R.id.progressBar, 13);
        sViewsWithIds.put(com.talvivik.R.id.pause, 14);
        sViewsWithIds.put(com.talvivik.R.id.img_language, 15);
        sViewsWithIds.put(com.talvivik.R.id.imgTheme, 16);
        sViewsWithIds.put(com.talvivik.R.id.img_list, 17);
        sViewsWithIds.put(com.talvivik.R.id.viewTab, 18);
        sViewsWithIds.put(com.talvivik.R.id.subjectRecycler, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Host of the side-bar include at slot 5. Like the slot-3 host above it, it is kept privately
     * because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityPsychoTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base-class parameter expects; a slot holding another type
     * throws ClassCastException here.
     */
    private ActivityPsychoTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        // Clears the binding tags on the tagged views now held in fields.
        this.dataOuter.setTag(null);
        this.drawer.setTag(null);
        setContainedBinding(this.emptyData);
        // Takes the slot-3 host from the array and clears the tag it was placed by.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Each included binding is registered as a child, so its bindings run from this binding's
        // passes.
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
            // A full rebind resets the bits to 0x2 and then invalidates all five children, so each
            // of them also rebinds on the next pass.
            mDirtyFlags = 0x2L;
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own bits first, then each child in the order they are rebound; the
        // first pending one ends the check with true.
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
        // Only id 2, the id setActivity reports, is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.PsychoTestActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.PsychoTestActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2 bit: after invalidateAll and then setActivity the flags read
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout reads nothing from the activity itself, so a pass only runs the children's
        // pending bindings, in include order.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
        executeBindingsOn(psychoLayout);
        executeBindingsOn(sideBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
