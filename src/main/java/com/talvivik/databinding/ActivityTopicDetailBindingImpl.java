/*
 * Builds the topic detail binding from an inflated root. The static tables give the slot each view
 * lands in, and the constructor resolves the views and registers the included toolbar binding. The
 * dirty-flag methods forward invalidation, pending checks and execution to that toolbar. No view
 * in this layout gets a value of its own, so each binding pass only rebinds the toolbar.
 * mDirtyFlags is read and written under the instance lock.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are used: slot 0 is the root layout, slot 1 the included tool_bar_back layout,
        // and slots 2 to 5 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {R.layout.tool_bar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTab, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array in slot order, and the private constructor then
        // casts each entry to the type of its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[1]
            , (com.talvivik.customviews.WiFiViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Registers the toolbar as a child binding, so its rebinding is driven from this binding.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 and also invalidates the toolbar, so both this binding and its
                // child rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, even when this binding's own flags are clear.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and a value of another type fails the cast. Any other id
        // returns false and leaves the state unchanged.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.PreparationTopicDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.activities.PreparationTopicDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // Only a change reported for BR._all sets bit 0x1 and returns true. A change to a single
        // field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being tested, so the toolbar's bindings run on every pass.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
