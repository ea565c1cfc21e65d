/*
 * Binds the ConceptVideoActivity layout, which has one included toolbar and no expressions of its
 * own. mapBindings fills thirteen slots: the root in 0, the toolbar's binding in 1, and id-matched
 * views in 2–12. The toolbar is observed as local field 0, and a change there sets bit 0x1.
 * invalidateAll sets 0x4 on this binding and invalidates the toolbar as well. executeBindings
 * clears the bits and runs the toolbar's pass.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;
import com.talvivik.ui.activities.ConceptVideoActivity;

public class ActivityConceptVideoBindingImpl extends ActivityConceptVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The root (slot 0) includes tool_bar_back, which is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {R.layout.tool_bar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyrPdf, 2);
        sViewsWithIds.put(R.id.lyrTop, 3);
        // Worked example: the view with R.id.radio goes to slot 4, which is cast to RadioGroup and
        // stored as radio. rdHindi and rdEnglish come from slots 6 and 7.
        sViewsWithIds.put(R.id.radio, 4);
        sViewsWithIds.put(R.id.lyrLang, 5);
        sViewsWithIds.put(R.id.rd_hindi, 6);
        sViewsWithIds.put(R.id.rd_english, 7);
        sViewsWithIds.put(R.id.btn_pdf, 8);
        sViewsWithIds.put(R.id.webPdf, 9);
        sViewsWithIds.put(R.id.pdfOuter, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.remotePdfRoot, 12);
    }
    private final LinearLayout mboundView0;

    public ActivityConceptVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 must cover every slot index used in the constructor, from 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConceptVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: for example, btnPdf comes from slot 8 and lyrPdf
        // from slot 2. Any change to the id table needs matching index changes here.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ToolBarBackBinding) bindings[1]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[11]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (LinearLayout) bindings[12]
            , (WebView) bindings[9]
            );
        // Registering the toolbar as a contained binding lets this binding drive its rebinds.
        setContainedBinding(this.mToolbar);
        // Root layout, kept only so its binding tag can be cleared.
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
        // Invalidates the child too, because it tracks dirtiness separately.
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
        // Returns true even when only the toolbar has work, because that work runs in this
        // binding's pass.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised; any other id returns false.
        if (2 == variableId) {
            setActivity((ConceptVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(ConceptVideoActivity Activity) {
        // No bit is set and no rebind is requested, and executeBindings never reads this field.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarBackBinding MToolbar, int fieldId) {
        // Only property id 0 counts: it sets bit 0x1 and returns true, so a rebind follows.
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
        // Flags are cleared unread. Nothing in this layout depends on them except the child pass
        // below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // all bits set: everything is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
