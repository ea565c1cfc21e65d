/*
 * Connects the local-downloads list layout to its views and to two included layouts, and applies a
 * divider and a font once per full refresh. mapBindings fills a 9-slot array. The root in slot 0
 * hosts the network and empty-data includes in slots 3 and 4, slots 1 and 2 hold the tagged text
 * view and list, and slots 5 to 8 hold views found by id. The constructor unpacks the slots, links
 * the includes and calls invalidateAll. executeBindings then reads and clears mDirtyFlags, styles
 * the views only when the full-refresh bit is set, and hands on to the includes.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityLocalDownloadListBindingImpl extends ActivityLocalDownloadListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly in the root, slot 0: layout_network in slot 3 and
        // layout_empty_data in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // Views with ids but no expressions, mapped to slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.courseList, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityLocalDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLocalDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: emptyData as id 0 and networkLayout as id 1, as routed in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.coordinator.setTag(null);
        setContainedBinding(this.emptyData);
        this.localDownloads.setTag(null);
        // Slot 1 is a text view with no id, kept privately so executeBindings can set its font.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkLayout);
        setRootTag(root);
        // The all-ones start value is replaced here by 0x8, so the first executeBindings applies
        // the divider and font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh; 0x1 and 0x2 are set by changes in emptyData and
                // networkLayout.
                mDirtyFlags = 0x8L;
        }
        networkLayout.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The network layout is checked before the empty-data layout; the first one with pending
        // work ends the check.
        if (networkLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the activity; any other id returns false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.LocalDownlaodsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.activities.LocalDownlaodsListActivity Activity) {
        // Only stores the activity; nothing is marked dirty, so the views do not rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetworkLayout((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only field id 0 counts; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkLayout(com.talvivik.databinding.LayoutNetworkBinding networkLayout, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a change arriving during the bind
        // sets a new bit for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x8, so this block runs; a later
        // empty-data change sets only 0x1, the block is skipped, and only the includes rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // The divider drawable is looked up from the list's own context each time the block
            // runs.
            com.talvivik.binding.DataBindingAdapter.setDivider(this.localDownloads, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(localDownloads.getContext(), R.drawable.divider_doubts));
            android.widget.TextView view = mboundView1;
            // The font name comes from a string resource, resolved through the text view's
            // resources.
            com.talvivik.binding.DataBindingAdapter.setFont(view, view.getResources().getString(R.string.font_sans_bold));
        }
        // The includes rebind after this layout's own views, network layout first.
        executeBindingsOn(networkLayout);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
