/*
 * Connects the downloads screen's layout to fields and sets fonts on five text views. The
 * constructor has mapBindings fill a 22-slot array. It passes the toolbar and empty-data bindings,
 * along with the public views, to the superclass, and keeps the root and two unnamed text views
 * privately. mDirtyFlags, guarded by synchronized(this), holds one bit per included binding (0x1
 * for the toolbar, 0x2 for empty-data) plus 0x8 for a full rebind set by invalidateAll.
 * executeBindings clears the flags, sets fonts only when 0x8 was set, and then forwards to both
 * included bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ActivityMyDownloadsBindingImpl extends ActivityMyDownloadsBinding {

    /**
     * Slot 1 of the 22-slot array is the container holding both includes: tool_bar_back goes to
     * slot 7 and layout_empty_data to slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 9 to 21. Slots 0 to 8 hold tagged views and the two includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back", "layout_empty_data"},
            new int[] {7, 8},
            new int[] {R.layout.tool_bar_back, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toplayout, 9);
        sViewsWithIds.put(R.id.storage, 10);
        sViewsWithIds.put(R.id.rlStoragee, 11);
        sViewsWithIds.put(R.id.rmSwitch, 12);
        sViewsWithIds.put(R.id.sdcard, 13);
        sViewsWithIds.put(R.id.myRecyclerView, 14);
        sViewsWithIds.put(R.id.infoOuter, 15);
        sViewsWithIds.put(R.id.videoIcon, 16);
        sViewsWithIds.put(R.id.recyclerViewList, 17);
        sViewsWithIds.put(R.id.videoLayout, 18);
        sViewsWithIds.put(R.id.videoView, 19);
        sViewsWithIds.put(R.id.mediaController, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    /**
     * Slot 0, the root CoordinatorLayout, is kept here so its tag can be cleared. Slots 2 and 3
     * are text views with no public field, used only for fonts.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityMyDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the toolbar binding at index 0 and the empty-data binding at
        // index 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[7]
            , (com.talvivik.videoplayInterface.UniversalMediaController) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.talvivik.customviews.rmswitches.RMSwitch) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.talvivik.videoplayInterface.UniversalVideoView) bindings[19]
            );
        this.activityMyDownloads.setTag(null);
        // Links each included binding to this one, so that their rebind requests run through this
        // binding's scheduling.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.noData);
        this.totalVideo.setTag(null);
        this.tvView.setTag(null);
        this.videoName.setTag(null);
        // Stores this binding on the root view and then schedules the first full pass. The call to
        // invalidateAll replaces the all-ones start flags with 0x8.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, which drops pending 0x1 or 0x2 bits. Both included
     * bindings are invalidated too, so the next pass refreshes them fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first, then the toolbar, then the empty-data binding, and returns true
     * at the first one with pending work.
     */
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
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2, passing it to setActivity. Any other id returns false. Under id
     * 2, a value that is not a MyDownloadsActivity fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.MyDownloadsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and does not request a rebind.
     */
    public void setActivity(@Nullable com.talvivik.ui.activities.MyDownloadsActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Index 0 routes to the toolbar handler and index 1 to the empty-data handler. Any other index
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so a rebind follows; any other field id is ignored.
     */
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2. For example, flags at 0x1 become 0x3, and 0x3 & 0x8 = 0 still skips
     * the fonts.
     */
    private boolean onChangeNoData(com.talvivik.databinding.LayoutEmptyDataBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a notice that arrives during this pass
     * sets bits for the next one instead of being cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are applied once, on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.totalVideo, this.totalVideo.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.tvView, this.tvView.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.videoName, this.videoName.getResources().getString(R.string.font_sans_semibold));
        }
        // Both included bindings run on every pass, whatever bits were set, after this binding's
        // own fonts.
        executeBindingsOn(mToolbar);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
