/*
 * Binds the doubt report dialog. The fragment becomes the click handler for submit and close, and
 * the messge string chooses which of two string resources the second radio button shows. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings then works
 * from a snapshot of the flags and updates only the views whose inputs changed. invalidateAll sets
 * bit 0x4, which drives the fonts. Because the masks 0x5 and 0x6 include that bit, a full
 * invalidation also reapplies the listeners and the button text.
 */
package com.talvivik.databinding;

import android.view.View;
import com.talvivik.R;

public class DialogFragmentDoubtReportBindingImpl extends DialogFragmentDoubtReportBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have IDs but no binding tags, so they take slots 6 and 7, which the
        // constructor passes as the message text and the radio group.
        sViewsWithIds.put(R.id.popupMessage, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
    }
    // bit 0x1: fragment, 0x2: messge, 0x4: fonts still have to be applied
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One listener instance is kept across rebinds; only the fragment it forwards to is replaced.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public DialogFragmentDoubtReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDoubtReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            );
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btnSubmit.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        this.popupTitle.setTag(null);
        setRootTag(root);
        // Bit 0x4 matches every mask in executeBindings, so the first pass fills in listeners,
        // fonts and the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.DoubtReportDialogFragment) variable);
        }
        else if (41 == variableId) {
            setMessge((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.talvivik.ui.fragments.dialogs.DoubtReportDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 20 changed, then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMessge(java.lang.String Messge) {
        this.mMessge = Messge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
        // The fields are read once into locals, so every view in this pass uses the same values.
        com.talvivik.ui.fragments.dialogs.DoubtReportDialogFragment fragment = mFragment;
        java.lang.String messge = mMessge;
        boolean messgeEqualsZero = false;
        java.lang.String messgeEqualsZeroBtnSubmitAndroidStringFinishResidualDoubtMessageBtnSubmitAndroidStringFinishRepeatDoubtMessage = null;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // This runs for bit 0x1 or 0x4. A null fragment leaves the listener null, and null then
        // clears the click handlers below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (fragment != null) {
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read messge.equalsIgnoreCase("0")
                messgeEqualsZero = (messge != null) ? (messge.equalsIgnoreCase("0")) : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(messgeEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the second option's text depends on whether the message is "0"
                messgeEqualsZeroBtnSubmitAndroidStringFinishResidualDoubtMessageBtnSubmitAndroidStringFinishRepeatDoubtMessage = ((messgeEqualsZero) ? (btn2.getResources().getString(R.string.not_relevant_to_question)) : (btn2.getResources().getString(R.string.not_relevant_to_answer)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views share one listener, so the fragment's onClick has to tell them apart by
            // the view it receives.
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setFont(this.btn1, this.btn1.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btn2, this.btn2.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.popupTitle, this.popupTitle.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs only when messge changed or on a full invalidation. For example, "0"
            // selects the first resource, while "3" or null selects the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn2, messgeEqualsZeroBtnSubmitAndroidStringFinishResidualDoubtMessageBtnSubmitAndroidStringFinishRepeatDoubtMessage);
        }
    }
    /**
     * Forwards clicks to the fragment stored by setValue. setValue returns null for a null
     * fragment, and executeBindings only calls it with a non-null fragment, so an installed
     * listener always has a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.dialogs.DoubtReportDialogFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.dialogs.DoubtReportDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
