/*
 * Wires a notification row layout to its abstract binding and styles its two text views. The
 * constructor maps five views and passes the card root, the two views found by id and two tagged
 * text views to the superclass. It then calls invalidateAll, which marks the single 0x1 bit and
 * requests a rebind. On that pass executeBindings copies and clears the flags under the lock.
 * Because only bit 0x1 exists, it applies the regular font to the description and the bold font to
 * the title. No variables are accepted, so later passes change nothing unless invalidateAll runs
 * again.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListAppNotificationBindingImpl extends ListAppNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_image, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    public ListAppNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 3 and 4 come from the id map; slots 0 to 2 are the card root and the two text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListAppNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardParent.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a rebind requested while the
            // views below are updated keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll and by the initial all-ones value, so the fonts are
        // applied once per full refresh.
        if ((dirtyFlags & 0x1L) != 0) {
            // apply the fonts named by string resources
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvDesc, this.tvDesc.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_sans_bold));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
