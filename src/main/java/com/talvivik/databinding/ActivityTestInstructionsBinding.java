/*
 * Declares the public view and child-binding fields of the test instructions screen plus a
 * bindable TestInstructionActivity reference; a concrete subclass passes the already mapped views
 * into the constructor, which only stores them, and supplies setActivity.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.TestInstructionActivity;

public abstract class ActivityTestInstructionsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.widget.LinearLayout bottomLayer;
    @NonNull
    public final android.widget.Button btnStart;
    @NonNull
    public final android.widget.CheckBox cbTerms;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final android.widget.RelativeLayout cordinatorLayout;
    @NonNull
    public final com.talvivik.databinding.ItemInstructionHeaderBinding instructionHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView multiicon;
    @NonNull
    public final android.webkit.WebView webInstructions;
    /**
     * Written only by the subclass's setActivity; nothing in this class reads it.
     */
    @Bindable
    protected TestInstructionActivity mActivity;

    protected ActivityTestInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , android.widget.LinearLayout bottomLayer
        , android.widget.Button btnStart
        , android.widget.CheckBox cbTerms
        , androidx.core.widget.NestedScrollView container
        , android.widget.RelativeLayout cordinatorLayout
        , com.talvivik.databinding.ItemInstructionHeaderBinding instructionHeader
        , androidx.appcompat.widget.AppCompatImageView multiicon
        , android.webkit.WebView webInstructions
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the fields are final, so every reference stored here is fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bottomLayer = bottomLayer;
        this.btnStart = btnStart;
        this.cbTerms = cbTerms;
        this.container = container;
        this.cordinatorLayout = cordinatorLayout;
        this.instructionHeader = instructionHeader;
        this.multiicon = multiicon;
        this.webInstructions = webInstructions;
    }

    /**
     * The subclass's setVariable forwards variable id 2 here.
     */
    public abstract void setActivity(@Nullable TestInstructionActivity Activity);
}
