/*
 * Binds the daily PDF layout by locating its views in a ten-slot array and repainting them
 * according to bits in mDirtyFlags. The static tables tell mapBindings where each view and
 * included layout sits, and the private constructor casts those slots into the parent's fields.
 * Changes reported by the two included bindings set their own bits through onFieldChange.
 * invalidateAll sets bit 0x8, the only bit that reapplies fonts to the three text views. Every
 * pass also runs the toolbar and network child bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.ui.activities.DailyPdfDetailActivity;

public class ActivityDailyPdfBindingImpl extends ActivityDailyPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings; the toolbar include found under slot 1
        // lands in slot 6, and the network include under slot 2 lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {6},
            new int[] {R.layout.tool_bar_back});
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {7},
            new int[] {R.layout.layout_network});
        // Views found by id rather than by tag fill slots 8 and 9, which the constructor reads as
        // the progress bar and the download layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.downloadLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDailyPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDailyPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the toolbar and network bindings, which
        // onFieldChange numbers 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.cordinatorLayout.setTag(null);
        this.downloadPdf.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mainLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        this.tvPdfName.setTag(null);
        this.viewPdf.setTag(null);
        // invalidateAll comes last because it calls into mToolbar and network, which must already
        // be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits already pending are replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only variable id 2 is accepted, and a value of another type throws
            // ClassCastException here; any other id returns false without touching the value.
            setActivity((DailyPdfDetailActivity) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    public void setActivity(@Nullable DailyPdfDetailActivity Activity) {
        // Stores the reference only; executeBindings never reads mActivity, so no dirty bit is set
        // and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1; any other id returns false and leaves the
        // flags unchanged.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change reported during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags hold 0x8, so all three fonts are set; a
        // later network change leaves only 0x2, which skips this block and just rebinds the
        // children.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.downloadPdf, this.downloadPdf.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvPdfName, this.tvPdfName.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.viewPdf, this.viewPdf.getResources().getString(R.string.font_sans_semibold));
        }
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
