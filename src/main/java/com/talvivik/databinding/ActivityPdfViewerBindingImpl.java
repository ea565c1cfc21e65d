/*
 * Builds the PDF viewer binding from an eleven-slot map and applies one static setting: a semibold
 * font on the save and share text views. mDirtyFlags uses bit 0x1 for toolbar changes and bit 0x2
 * set by invalidateAll. executeBindings takes a snapshot of the flags and clears them, applies the
 * fonts only when 0x2 was set, and always rebinds the toolbar. The constructor ends with
 * invalidateAll so that the first pass applies the fonts.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, which also hosts the toolbar include in slot 3. Slots 1 and
        // 2 are tagged text views, and 4 to 10 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {3},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.cvBack, 5);
        sViewsWithIds.put(R.id.cvDownload, 6);
        sViewsWithIds.put(R.id.ivBookmark, 7);
        sViewsWithIds.put(R.id.seek, 8);
        sViewsWithIds.put(R.id.progressTxt, 9);
        sViewsWithIds.put(R.id.pdfView, 10);
    }

    public ActivityPdfViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPdfViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.github.stefanodp91.android.circularseekbar.CircularSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.talvivik.databinding.ToolBarBinding) bindings[3]
            );
        this.outer.setTag(null);
        // savePdf and sharePdf are found by tag, so their tags are cleared. These are the two
        // views the font is applied to.
        this.savePdf.setTag(null);
        this.sharePdf.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings checks before applying the fonts.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talvivik.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talvivik.databinding.ToolBarBinding ToolbarObj, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1. This never sets 0x2, so toolbar
        // changes do not reapply the fonts.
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
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a notice that arrives during
            // the pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction mDirtyFlags is 0x2, so the fonts are applied. A later toolbar
        // change gives 0x1, and 0x1 & 0x2 = 0, so only the toolbar rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            // The font name is read from a string resource at bind time, through each view's own
            // Resources.
            DataBindingAdapter.setFont(this.savePdf, this.savePdf.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.sharePdf, this.sharePdf.getResources().getString(R.string.font_sans_semibold));
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with all bits set, which already includes the 0x2 font bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
