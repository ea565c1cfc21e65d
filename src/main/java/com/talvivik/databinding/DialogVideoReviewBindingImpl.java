/*
 * Binds a dialog layout rooted in a ScrollView to a VideoReviewDialog. The constructor collects 17
 * view slots from the inflated hierarchy, passes them to the superclass, clears their tags and
 * marks the whole binding dirty. Two dirty bits track what changed: setFragment sets bit 0x1 when
 * a new dialog is stored, and invalidateAll sets bit 0x2. executeBindings takes a snapshot of the
 * flags and clears them under a lock. When either bit is set, it points the submit button and the
 * cross view at a cached listener that forwards clicks to the dialog. Fonts are applied only when
 * bit 0x2 is set.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class DialogVideoReviewBindingImpl extends DialogVideoReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array:
     * toplayout to 14, rg to 15 and llDesc to 16. These are the slots the superclass call reads
     * for the LinearLayout, RadioGroup and RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toplayout, 14);
        sViewsWithIds.put(R.id.rg, 15);
        sViewsWithIds.put(R.id.llDesc, 16);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    private DialogVideoReviewBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogVideoReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 to 16: the root at 0, tagged views at 1 to 13
        // and id-only views at 14 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogVideoReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. The casts must follow the superclass parameter order: bindings[13] goes
        // first as the Button, and bindings[2] goes last as the TextView.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[2]
        );
        // Views found through their layout tag rather than an id have that tag cleared once they
        // are mapped; the id-only slots 14 to 16 are left untouched.
        btnSubmit.setTag(null);
        cross.setTag(null);
        desc.setTag(null);
        mboundView0 = (android.widget.ScrollView) bindings[0];
        mboundView0.setTag(null);
        rb1.setTag(null);
        rb2.setTag(null);
        rb3.setTag(null);
        rb4.setTag(null);
        rb5.setTag(null);
        rb6.setTag(null);
        rb7.setTag(null);
        rb8.setTag(null);
        rb9.setTag(null);
        tvNodata.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings applies the fonts. It also runs
        // the listener step, which assigns null while no fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is overwritten. Listeners are still
            // refreshed because 0x2 passes the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // 20 is the same id that setFragment passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.VideoReviewDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.dialogs.VideoReviewDialog Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Marks only bit 0x1, so the next pass rebinds the listeners but skips the font block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.dialogs.VideoReviewDialog fragment = mFragment;
        DialogVideoReviewBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // 0x3 is 0x1 | 0x2, so either a new fragment or a full invalidation refreshes the
        // listener. With a null fragment the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment::onClick, reusing the cached listener
                fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener;
                if (fragmentOnClickAndroidViewViewOnClickListener == null) {
                    // Created at most once per binding and then reused; setValue repoints the same
                    // instance at whichever fragment is current.
                    fragmentOnClickAndroidViewViewOnClickListener = new DialogVideoReviewBindingImpl.OnClickListenerImpl();
                    mFragmentOnClickAndroidViewViewOnClickListener = fragmentOnClickAndroidViewViewOnClickListener;
                }
                fragmentOnClickAndroidViewViewOnClickListener = fragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // When no fragment is set, null is passed here, which removes the click listeners from
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {
            android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener1 = (android.view.View.OnClickListener) (fragmentOnClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener1);
            this.cross.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener1);
        }
        // Fonts depend on no variable, so only a full invalidation reapplies them. For example,
        // setFragment alone leaves the flags at 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.desc, this.desc.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb1, this.rb1.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb2, this.rb2.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb3, this.rb3.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb4, this.rb4.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb5, this.rb5.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb6, this.rb6.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb7, this.rb7.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb8, this.rb8.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.rb9, this.rb9.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvNodata, this.tvNodata.getResources().getString(R.string.font_sans_bold));
        }
    }

    /**
     * One instance serves both btnSubmit and cross and forwards each click to the dialog's
     * onClick(View) with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        private com.talvivik.ui.fragments.dialogs.VideoReviewDialog value;

        public DialogVideoReviewBindingImpl.OnClickListenerImpl setValue(com.talvivik.ui.fragments.dialogs.VideoReviewDialog value) {
            this.value = value;
            // Returning null for a null dialog lets executeBindings treat a missing fragment as no
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // An instance is attached to a view only after setValue has returned it, which happens
            // only with a non-null dialog.
            this.value.onClick(arg0);
        }
    }
}
