/*
 * Binds the ConceptOTSActivity layout, which contains one included toolbar and no expressions of
 * its own. mapBindings fills eleven slots: the root in 0, the toolbar's nested binding in 1, and
 * id-matched views in 2–10. The toolbar is observed as local field 0, so its changes reach
 * onFieldChange and set bit 0x1. invalidateAll sets bit 0x4 and also invalidates the toolbar.
 * executeBindings only clears the bits and forwards the pass to the toolbar.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;
import com.talvivik.ui.activities.ConceptOTSActivity;

public class ActivityConceptOtsBindingImpl extends ActivityConceptOtsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The layout at slot 0 includes tool_bar_back, whose binding goes into slot
        // 1 and is inflated from the given layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {R.layout.tool_bar_back});
        sViewsWithIds = new SparseIntArray();
        // Worked example: R.id.radio maps to slot 2, which the constructor casts to RadioGroup and
        // stores as radio.
        sViewsWithIds.put(R.id.radio, 2);
        sViewsWithIds.put(R.id.lyrLang, 3);
        sViewsWithIds.put(R.id.rd_hindi, 4);
        sViewsWithIds.put(R.id.rd_english, 5);
        sViewsWithIds.put(R.id.libOuter, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.remotePdfRoot, 8);
        sViewsWithIds.put(R.id.webOuter, 9);
        sViewsWithIds.put(R.id.webview, 10);
    }
    private final LinearLayout mboundView0;

    public ActivityConceptOtsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConceptOtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (ToolBarBackBinding) bindings[1]
            , (ProgressBar) bindings[7]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (WebView) bindings[10]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinding runs
        // as part of this binding's pass.
        setContainedBinding(this.mToolbar);
        // The base class has no field for the root LinearLayout, so it is kept here in order to
        // clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would not refresh.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's pass is what
        // executes it.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setActivity((ConceptOTSActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(ConceptOTSActivity Activity) {
        // The reference is only stored: no bit is set and nothing here reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered in the constructor. Any other
                // field id falls through to false.
                return onChangeMToolbar((ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarBackBinding MToolbar, int fieldId) {
        // Only property id 0 dirties this binding, by setting bit 0x1. Returning true lets the
        // base class schedule a rebind; other ids are ignored.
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
        // The bits are cleared without being read, because no view here depends on them. The only
        // work lies in the included toolbar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // all bits set: everything is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
