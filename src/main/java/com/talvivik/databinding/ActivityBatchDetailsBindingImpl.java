/*
 * Builds the batch details binding from an inflated root. Static tables place the included network
 * layout in slot 8 and the id-looked-up views in slots 9 to 19 of a twenty-slot array, which
 * mapBindings fills; the constructor then casts each slot into its field. A dirty bitmask and the
 * contained network binding drive refreshes. invalidateAll and hasPendingBindings also reach the
 * child. executeBindings applies fonts to the tab labels, enroll button and subject name on a full
 * pass, then runs the child's bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityBatchDetailsBindingImpl extends ActivityBatchDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the array passed to mapBindings. The include entry records that the
        // view in slot 0 contains layout_network, whose binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network"},
            new int[] {8},
            new int[] { R.layout.layout_network});
        // Slots 1 to 7 (subject name, live test label, the four tab labels and the enroll button)
        // have no id entry; the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsing, 11);
        sViewsWithIds.put(R.id.imgThumbnail, 12);
        sViewsWithIds.put(R.id.imgPlay, 13);
        sViewsWithIds.put(R.id.myWebViewNew, 14);
        sViewsWithIds.put(R.id.navIcon, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.tabs, 17);
        sViewsWithIds.put(R.id.fragContainer, 18);
        sViewsWithIds.put(R.id.enrollNow, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBatchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBatchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the network child, which onFieldChange watches as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.btnAbout.setTag(null);
        this.btnEnroll.setTag(null);
        this.btnNotes.setTag(null);
        this.btnTest.setTag(null);
        this.btnVideos.setTag(null);
        this.liveTest.setTag(null);
        // The root relative layout has no public field in the parent class, so it is kept here
        // from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the network child as contained by this binding.
        setContainedBinding(this.network);
        this.subjectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh of this screen also rebinds the network
        // layout.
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
        // Own flags are checked first. Even when they are clear, the screen still reports pending
        // work if the network child has any.
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Field id 0 from the network child sets bit 0x1 and reports a change; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so bits set during the pass remain for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied only on a full pass (bit 0x2), such as the one after construction. A
        // network change that sets only 0x1 skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnAbout, this.btnAbout.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnEnroll, this.btnEnroll.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnNotes, this.btnNotes.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnTest, this.btnTest.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnVideos, this.btnVideos.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.liveTest, this.liveTest.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.subjectName, this.subjectName.getResources().getString(R.string.font_sans_semibold));
        }
        // Runs the network child's bindings after this binding's own work on every pass, whatever
        // the local flags held.
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
