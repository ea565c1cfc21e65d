/*
 * Binds the tour page, a LinearLayout root with five tagged child views and no id table or
 * includes. setVariable routes five variable ids to setters; each except setCurrentDate stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings tests each group of views
 * against a mask of one variable's bit and the full-refresh bit 0x20, so only views whose input
 * changed are rewritten: the fragment drives the click listeners, the item the title, the
 * thumbnail string the inner image and the subtitle string the subtitle text.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class FragmentTourBindingImpl extends FragmentTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickListener;

    public FragmentTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots located by tag: root 0, inner image 1, play icon 2, title 3, subtitle 4 and
        // button 5, as the constructor casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find the views during mapping, leaving each view's tag free.
        this.bg.setTag(null);
        this.btnLiveClass.setTag(null);
        this.ivPlayIcon.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so all four branches run on the
                // next pass.
                mDirtyFlags = 0x20L;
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
        // Ids are tried in turn; an unlisted id changes nothing and returns false, and a value of
        // the wrong type fails at its cast.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.TourPageFragment) variable);
        }
        else if (35 == variableId) {
            setItem((com.talvivik.ui.model.PlusItem) variable);
        }
        else if (10 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setVideoThumbnial((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.TourPageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x21, so the next pass reattaches both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.talvivik.ui.model.PlusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        // Stores the value only: no dirty bit is set, no observers are notified and no rebind is
        // requested.
        this.mCurrentDate = CurrentDate;
    }
    @Override
    public void setVideoThumbnial(@Nullable java.lang.String VideoThumbnial) {
        this.mVideoThumbnial = VideoThumbnial;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x28, so only the inner image is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x30, so only the subtitle text is rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.TourPageFragment fragment = mFragment;
        com.talvivik.ui.model.PlusItem item = mItem;
        java.lang.String videoThumbnial = mVideoThumbnial;
        java.lang.String subTitle = mSubTitle;
        android.view.View.OnClickListener fragmentOnClick = null;
        // Mask 0x21 is the fragment bit or full refresh; after setItem alone the bits are 0x2, and
        // 0x2 & 0x21 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x21L) != 0) {
            // With a null fragment both views get a null listener, removing any earlier one.
            if (fragment != null) {
                // read fragment::onClick(android.view.View)
                fragmentOnClick = ((mFragmentOnClickListener == null) ? (mFragmentOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickListener).setValue(fragment);
            }
            this.ivPlayIcon.setOnClickListener(fragmentOnClick);
            this.btnLiveClass.setOnClickListener(fragmentOnClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null item passes null text to the adapter rather than skipping the call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item != null ? item.getDlbLivcTitle() : null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The thumbnail string goes to the app's setSrcUrl adapter unchanged, null included.
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, videoThumbnial);
        }
        // For example, bits 0x10 give 0x10 & 0x30 = 0x10, so the text is updated; bits 0x2 give 0
        // and it is left alone.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.talvivik.ui.fragments.TourPageFragment value;
        /**
         * Returning null for a null fragment lets callers clear a view's listener with the same
         * expression that sets it.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.TourPageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the stored fragment's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): item
        flag 2 (0x4L): currentDate
        flag 3 (0x8L): videoThumbnial
        flag 4 (0x10L): subTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
