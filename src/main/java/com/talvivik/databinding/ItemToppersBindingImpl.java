/*
 * Binds a topper row. mapBindings collects three views with no ids mapped, and this class keeps
 * the root, a CircleImageView and a TextView. setTopper and setItemClickListener store their
 * value, set a dirty bit and request a rebind. executeBindings writes the topper's name to the
 * text view, passes its image value to DataBindingAdapter.setProfileUrl and attaches a root click
 * listener. Clicks reach _internalCallbackOnClick, which passes the clicked view, the constant 0
 * and the current topper to the listener.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ItemToppersBindingImpl extends ItemToppersBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every slot is a view this class keeps itself; mapBindings still returns
        // three slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemToppersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the image view and the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemToppersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x4 and 0x5 checks, so a full invalidation attaches
                // the listener again and rebinds the name and image.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id; a value of the wrong type throws ClassCastException on
        // the cast.
        if (66 == variableId) {
            setTopper((com.talvivik.ui.dashboard_new.model.Topper) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.AdapterToppers.OnTopperClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopper(@Nullable com.talvivik.ui.dashboard_new.model.Topper Topper) {
        this.mTopper = Topper;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so a new topper rebinds the name and image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.AdapterToppers.OnTopperClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the new listener is picked up on the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags in the same locked step that reads them, so a bit set concurrently
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the name and image come from the same Topper.
        com.talvivik.ui.dashboard_new.model.Topper topper = mTopper;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x5 means the topper changed (0x1) or everything was invalidated (0x4). After
        // setItemClickListener alone the flags are 0x2, and 0x2 & 0x5 is 0, so the name and image
        // are left unchanged. A null topper clears the name and passes null to setProfileUrl.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topper != null ? topper.getName() : null);
            com.talvivik.binding.DataBindingAdapter.setProfileUrl(this.mboundView1, topper != null ? topper.getImg() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the click uses the latest topper and listener.
        com.talvivik.ui.dashboard_new.model.Topper topper = mTopper;
        com.talvivik.ui.adapter.AdapterToppers.OnTopperClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            // Nothing happens when no listener is set; the second argument is the constant 0,
            // since this binding holds no index.
            itemClickListener.onTopperClick(callbackArg_0, 0, topper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topper
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
