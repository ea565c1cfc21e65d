/*
 * Binds the home layout to ActivityHomeBinding. A static id table tells mapBindings which slot of
 * a ten-element array each view lands in, and the private constructor casts those slots into the
 * parent's view fields. The only state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll marks it nonzero and requests a rebind, executeBindings later zeroes it, and
 * hasPendingBindings reports true in between. The only layout variable is the activity, which
 * setVariable forwards to setActivity.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talvivik.R;
import com.talvivik.customviews.bottomnavigation.AHBottomNavigation;
import com.talvivik.customviews.bottomnavigation.AHBottomNavigationViewPager;
import com.talvivik.ui.activities.HomeActivity;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 9 come from this table,
        // while slot 0 holds the drawer layout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cordinator_layout, 1);
        sViewsWithIds.put(R.id.message_coordinator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.img2, 6);
        sViewsWithIds.put(R.id.img3, 7);
        sViewsWithIds.put(R.id.img4, 8);
        sViewsWithIds.put(R.id.img5, 9);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9, the ones the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AHBottomNavigation) bindings[4]
            , (CoordinatorLayout) bindings[1]
            , (DrawerLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (CoordinatorLayout) bindings[2]
            , (AHBottomNavigationViewPager) bindings[3]
            );
        // Removes the drawer layout's tag once the views are mapped; setRootTag then links the
        // root view to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass and replaces the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x2L;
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
        // 2 is the generated id of the "activity" variable
        if (2 == variableId) {
            // A non-null object of another type throws ClassCastException here instead of
            // returning false; null passes the cast.
            setActivity((HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable HomeActivity Activity) {
        // Stores the activity without setting a dirty flag or requesting a rebind; executeBindings
        // does not read it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written; a pass only zeroes the flags, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
