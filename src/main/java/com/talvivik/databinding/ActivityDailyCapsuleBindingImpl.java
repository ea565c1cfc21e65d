/*
 * Binds the DailyCapsuleActivity layout: it resolves sixteen slots, nests the toolbar and network
 * layout bindings, and on a full rebind applies a font from a string resource to four text views.
 * The two nested bindings are local fields 0 and 1. Their changes set bits 0x1 and 0x2 in
 * mDirtyFlags, while invalidateAll sets 0x8. executeBindings applies the fonts only when 0x8 is
 * set, then always runs both nested passes, so a child change alone never reapplies the fonts.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.activities.DailyCapsuleActivity;

public class ActivityDailyCapsuleBindingImpl extends ActivityDailyCapsuleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The root (slot 0) includes tool_bar_back into slot 6, and the view in
        // slot 1 includes layout_network into slot 7, so the two includes live in different
        // parents.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {6},
            new int[] {R.layout.tool_bar_back});
        sIncludes.setIncludes(1, 
            new String[] {"layout_network"},
            new int[] {7},
            new int[] {R.layout.layout_network});
        // Slots 8–15 are found by id. Slots 0–5 are found by binding tag, as the tags cleared in
        // the constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.downloadLayout, 9);
        sViewsWithIds.put(R.id.lang_pdf, 10);
        sViewsWithIds.put(R.id.dataLayout, 11);
        sViewsWithIds.put(R.id.lyrTop, 12);
        sViewsWithIds.put(R.id.img_language, 13);
        sViewsWithIds.put(R.id.download, 14);
        sViewsWithIds.put(R.id.webPdf, 15);
    }
    /**
     * The container that holds the network include; the base class exposes no field for it.
     */
    private final LinearLayout mboundView1;

    public ActivityDailyCapsuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDailyCapsuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the toolbar binding and field 1 the network binding.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (RelativeLayout) bindings[12]
            , (ToolBarBackBinding) bindings[6]
            , (LinearLayout) bindings[0]
            , (LayoutNetworkBinding) bindings[7]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (WebView) bindings[15]
            );
        this.downloadPdf.setTag(null);
        // Both nested bindings become children of this one, so their passes run inside this
        // binding's executeBindings.
        setContainedBinding(this.mToolbar);
        this.mainLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.tvPdfName.setTag(null);
        this.viewPdf.setTag(null);
        this.viewPdfviewer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that triggers the font pass. The assignment also replaces the
                // all-ones start value.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding has its own flags and must be invalidated separately.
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
        // Pending work in either child counts, because this binding's pass executes it.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setActivity((DailyCapsuleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(DailyCapsuleActivity Activity) {
        // Stored with no dirty bit and no rebind request, and nothing here reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the constructor's count: 0 is the toolbar and 1 the network. Anything
        // else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((ToolBarBackBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarBackBinding MToolbar, int fieldId) {
        // Only property id 0 dirties this binding, by setting 0x1; returning true lets a rebind
        // follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(LayoutNetworkBinding Network, int fieldId) {
        // Only property id 0 dirties this binding, by setting 0x2; returning true lets a rebind
        // follow.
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
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after a network change the flags are 0x2, 0x2 & 0x8 is 0, so the four setFont
        // calls are skipped and only the child passes run. After invalidateAll the flags are 0x8
        // and the fonts are reapplied.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(this.downloadPdf, this.downloadPdf.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.tvPdfName, this.tvPdfName.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.viewPdf, this.viewPdf.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.viewPdfviewer, this.viewPdfviewer.getResources().getString(R.string.font_sans_semibold));
        }
        // Runs unconditionally and after the fonts, so each nested binding flushes whatever it has
        // pending.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // all bits set: everything is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
