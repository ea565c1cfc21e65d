/*
 * Binds the mobile-exists dialog's views to a fragment, a text and a type string, recording
 * changes as bits in a mask and applying them in executeBindings. The type chooses phone or email
 * resources: text size, icon and the labels of the login and change buttons. The text fills
 * mobileEmail, and the fragment receives clicks from three views. Setters set one bit each and
 * request a rebind, while invalidateAll sets a bit that makes every block run, including the font
 * setup.
 */
package com.talvivik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.fragments.dialogs.MobileExistsDialogFragment;

public class DialogFragmentMobileExistsBindingImpl extends DialogFragmentMobileExistsBinding  {

    /**
     * Both null: no included layouts and no views outside the numbered bindings are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView4;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 fragment, 0x2 text, 0x4 type, 0x8 full rebind; the constructor's invalidateAll
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentMobileExistsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root RelativeLayout, 1 cancel, 2 typeImg, 3 mobileEmail, 4 the
        // private TextView, 5 btnChange, 6 btnLogin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMobileExistsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        this.btnChange.setTag(null);
        this.btnLogin.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        // Assigned after super because this final field belongs to this class, and the base
        // constructor takes only six views.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mobileEmail.setTag(null);
        this.typeImg.setTag(null);
        setRootTag(root);
        // Starts from 0x8 so the first pass sets fonts, listeners, type resources and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xc, 0x9, 0xa and 0x8), so
                // other pending bits need not be kept.
                mDirtyFlags = 0x8L;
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
            setFragment((MobileExistsDialogFragment) variable);
        }
        else if (62 == variableId) {
            setText((String) variable);
        }
        else if (69 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(MobileExistsDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Any value other than phone in any case, including null, later selects the email resources.
     */
    public void setType(String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock; setter calls after this set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileExistsDialogFragment fragment = mFragment;
        String text = mText;
        String type = mType;
        // These defaults are only kept when the type block is skipped, and the block that applies
        // them is then skipped too.
        float mobileEmailTextSize = 0;
        Drawable typeImgDrawable = null;
        String btnLoginText = null;
        String btnChangeText = null;

        // Type or full rebind. setType("PHONE") gives 0x4, equalsIgnoreCase("phone") is true, so
        // the 16sdp size, entry_phone icon and the login_with_email and change_email labels are
        // chosen; null or "email" gives 20sdp, outline_mail, login_with_number and
        // change_mobile_number.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean isPhone = false;
            if (type != null) {
                isPhone = type.equalsIgnoreCase("phone");
            }
            if(isPhone) {
                    // These branch bits change only the local copy and are not stored back in
                    // mDirtyFlags.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }

            // a phone type picks its own text size, icon and button labels
            mobileEmailTextSize = mobileEmail.getResources().getDimension(isPhone ? R.dimen._16sdp : R.dimen._20sdp);
            typeImgDrawable = AppCompatResources.getDrawable(typeImg.getContext(), isPhone ? R.drawable.entry_phone : R.drawable.outline_mail);
            btnLoginText = btnLogin.getResources().getString(isPhone ? R.string.login_with_email : R.string.login_with_number);
            btnChangeText = btnChange.getResources().getString(isPhone ? R.string.change_email : R.string.change_mobile_number);
        }
        // Fragment or full rebind; a text-only change gives 0x2 & 0x9 = 0 and leaves the listeners
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean fragmentNotNull = (fragment) != (null);

            if (fragmentNotNull) {
                    // One lazily created listener is shared by btnChange, btnLogin and cancel; the
                    // fragment tells them apart by the view passed to onClick.
                    if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }

            // A null fragment clears the listeners on all three views.
            this.btnChange.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
            this.btnLogin.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
            this.cancel.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
        }
        // Same mask as the type block above, so these values are always the ones computed there,
        // never the defaults.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.btnChange, btnChangeText);
            TextViewBindingAdapter.setText(this.btnLogin, btnLoginText);
            TextViewBindingAdapter.setTextSize(this.mobileEmail, mobileEmailTextSize);
            ImageViewBindingAdapter.setImageDrawable(this.typeImg, typeImgDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // font names come from string resources
            DataBindingAdapter.setFont(this.btnChange, this.btnChange.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.btnLogin, this.btnLogin.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.cancel, this.cancel.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.mobileEmail, this.mobileEmail.getResources().getString(R.string.font_sans_semibold));
        }
        // Text or full rebind; setText alone gives 0x2 & 0xa = 2, so only the text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mobileEmail, text);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MobileExistsDialogFragment value;
        /**
         * Returns null for a null fragment and itself otherwise; the binding ignores the result.
         */
        public OnClickListenerImpl setValue(MobileExistsDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the click, with its view, on to the fragment.
            this.value.onClick(view); 
        }
    }
}
