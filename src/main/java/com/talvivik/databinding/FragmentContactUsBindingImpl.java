/*
 * Binds the contact screen. The constructor maps 26 slots from the view tree, clears their tags
 * and requests a full rebind. executeBindings then attaches one shared click listener, which
 * forwards to the fragment's onClick, to all eight contact rows and applies fonts to the heading
 * and labels. mDirtyFlags, guarded by synchronized(this), records why a rebind is needed: bit 0x1
 * after setFragment and bit 0x2 after invalidateAll. The rows respond to clicks only after
 * setFragment has received a non-null fragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the eight icons are found by resource id, in slots 18 to 25;
        // slots 0 to 17 (root, heading, rows and labels) are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.ivSupport, 18);
        sViewsWithIds.put(com.talvivik.R.id.ivWhatsapp, 19);
        sViewsWithIds.put(com.talvivik.R.id.ivMail, 20);
        sViewsWithIds.put(com.talvivik.R.id.ivFacebbok, 21);
        sViewsWithIds.put(com.talvivik.R.id.ivTeligram, 22);
        sViewsWithIds.put(com.talvivik.R.id.ivInsta, 23);
        sViewsWithIds.put(com.talvivik.R.id.ivTwitter, 24);
        sViewsWithIds.put(com.talvivik.R.id.ivYoutube, 25);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.llFacebook.setTag(null);
        this.llInsta.setTag(null);
        this.llMail.setTag(null);
        this.llSupport.setTag(null);
        this.llTeligram.setTag(null);
        this.llTwitter.setTag(null);
        this.llWhatsapp.setTag(null);
        this.llYoutube.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFacebbok.setTag(null);
        this.tvInsta.setTag(null);
        this.tvMail.setTag(null);
        this.tvSupport.setTag(null);
        this.tvTeligram.setTag(null);
        this.tvTwitter.setTag(null);
        this.tvWhatsapp.setTag(null);
        this.tvYoutube.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x2. Because the listener block also tests this bit, a fragment
     * stored earlier is wired again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragmentnew.ContactUsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property id 20 and schedules executeBindings; on that
     * pass only the listener block reruns, not the fonts.
     */
    public void setFragment(com.talvivik.ui.fragmentnew.ContactUsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Flags are swapped to zero under the lock, so bits set during the pass wait for the next one.
     * Example: setFragment(f) before the first pass leaves 0x3, so listeners and fonts both apply.
     * A later setFragment(g) leaves 0x1, so the rows are rewired to g and the fonts are skipped.
     * setFragment(null) leaves 0x1 with a null listener, which removes the click handlers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl FragmentOnClickAndroidViewViewOnClickListener = null;
        com.talvivik.ui.fragmentnew.ContactUsFragment fragment = mFragment;

        if (((dirtyFlags & 0x3L) != 0) && (fragment != null)) {
            // read Fragment::onClick
            OnClickListenerImpl listener = mFragmentOnClickAndroidViewViewOnClickListener;
            // One listener object is kept and reused; each pass only replaces its target fragment.
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mFragmentOnClickAndroidViewViewOnClickListener = listener;
            }
            FragmentOnClickAndroidViewViewOnClickListener = listener.setValue(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            llFacebook.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                llInsta.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                llMail.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                llSupport.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                llTeligram.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                llTwitter.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                llWhatsapp.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                llYoutube.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
        }
        // Bit 0x2 is set only by invalidateAll, so the fonts are applied once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvFacebbok, this.tvFacebbok.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvInsta, this.tvInsta.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvMail, this.tvMail.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvSupport, this.tvSupport.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvTeligram, this.tvTeligram.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvTwitter, this.tvTwitter.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvWhatsapp, this.tvWhatsapp.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvYoutube, this.tvYoutube.getResources().getString(R.string.font_sans_semibold));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced whenever listeners are rebound.
         */
        private com.talvivik.ui.fragmentnew.ContactUsFragment value;
        /**
         * Returning null for a null fragment lets executeBindings pass null to setOnClickListener,
         * which clears the handlers.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.fragmentnew.ContactUsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked row view on unchanged, so the fragment's onClick receives the row
         * itself.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
