/*
 * Wires the listing layout into thirteen slots, with no includes and no observed fields. Its only
 * work is setting fonts once: bold on the five tab labels and the enroll button, semibold on the
 * subject name. One dirty bit, 0x1, is enough for this. invalidateAll sets it, executeBindings
 * consumes it, and nothing else ever sets it again.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;

public class ActivityCommonListingBindingImpl extends ActivityCommonListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Views with ids but no expressions take slots 7 to 12; slots 0 to 6 are the tagged views
        // that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.navIcon, 8);
        sViewsWithIds.put(R.id.tabContainer, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.enrollNow, 12);
    }

    public ActivityCommonListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must cover the highest slot index, 12, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCommonListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the mapping tags only on the seven views that carry expressions; views found by
        // id were never tagged.
        this.btnAbout.setTag(null);
        this.btnEnroll.setTag(null);
        this.btnNotes.setTag(null);
        this.btnTest.setTag(null);
        this.btnVideos.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.subjectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static bit, replacing the initial all-ones value.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags are 0, so setFont is not repeated on later rebinds until
        // invalidateAll sets bit 0x1 again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnAbout, this.btnAbout.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnEnroll, this.btnEnroll.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnNotes, this.btnNotes.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnTest, this.btnTest.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnVideos, this.btnVideos.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.subjectName, this.subjectName.getResources().getString(R.string.font_sans_semibold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): static bindings
    flag mapping end*/
}
