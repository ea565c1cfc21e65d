/*
 * Concrete binding for the header profile layout. The constructor gathers 11 view slots, passes
 * them to the superclass and marks the binding dirty. It declares no variables and observes no
 * fields, so its one dirty bit, 0x1, comes only from the initial -1 value or from invalidateAll.
 * executeBindings then sets fonts on three text views, taking the font names from string
 * resources.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class DiscussDetailHeaderProfileBindingImpl extends DiscussDetailHeaderProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven id-only views occupy slots 4 to 10. Slots 1 to 3 hold the tagged text views, and slot
     * 0 holds the RelativeLayout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLeftView, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.roundColorLayout, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.dropDownIcon, 8);
        sViewsWithIds.put(R.id.txtStatus, 9);
        sViewsWithIds.put(R.id.tvDoubtId, 10);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DiscussDetailHeaderProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 counts the root, the three tagged text views and the seven id-mapped views, so the
        // array indices run from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DiscussDetailHeaderProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (com.talvivik.customviews.RoundedCornerLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root and the three tagged views need their tags cleared, because the other
        // seven were found by id.
        mboundView0.setTag(null);
        profileImageName.setTag(null);
        tvTotalView.setTag(null);
        tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; setting it makes the next executeBindings
            // reapply every font.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock means a concurrent invalidateAll sets
            // new bits after the snapshot, and those bits are picked up on the next pass.
            mDirtyFlags = 0;
        }
        // Set only on the first pass and after each invalidateAll. profileImageName and tvUserName
        // get the semibold font, and tvTotalView gets the regular one.
        if ((dirtyFlags & 0x1L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.profileImageName, this.profileImageName.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvTotalView, this.tvTotalView.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvUserName, this.tvUserName.getResources().getString(R.string.font_sans_semibold));
        }
    }
}
