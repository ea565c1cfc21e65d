/*
 * Abstract data-binding base for the forgot-password layout. It holds the six views the layout
 * exposes and the ForgotPasswordFragment variable, and leaves setFragment and the binding pass to
 * its implementation, which supplies the views from the inflated tree.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.ForgotPasswordFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {

    /**
     * Written by the implementation's setFragment and read during its binding pass to build the
     * click listener.
     */
    protected ForgotPasswordFragment mFragment;
    public final androidx.appcompat.widget.AppCompatTextView back;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etEmail;
    @NonNull
    public final android.widget.TextView forgetPassMsg;
    @NonNull
    public final android.widget.LinearLayout layoutContent;

    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView back
        , android.widget.TextView btnSubmit
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.appcompat.widget.AppCompatEditText etEmail
        , android.widget.TextView forgetPassMsg
        , android.widget.LinearLayout layoutContent
    ) {
        // _localFieldCount is the number of observed fields the base tracks; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnSubmit = btnSubmit;
        this.coordinator = coordinator;
        this.etEmail = etEmail;
        this.forgetPassMsg = forgetPassMsg;
        this.layoutContent = layoutContent;
    }

    /**
     * Implementations store the fragment and request a rebind so that the back and submit clicks
     * reach it.
     */
    public abstract void setFragment(@Nullable com.talvivik.ui.fragments.ForgotPasswordFragment Fragment);
}
