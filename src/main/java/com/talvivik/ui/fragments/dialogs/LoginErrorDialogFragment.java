/*
 * Shows a centered, dimmed login-error dialog with a modal entrance animation, which either of its
 * two buttons closes. The bound layout is inflated in onCreateDialog, and onStart then sizes the
 * finished window to the display width minus a 70-pixel margin.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.AnimationSet;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentLoginErrorBinding;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.SystemUtility;

public class LoginErrorDialogFragment extends BaseDialogFragment {

    DialogFragmentLoginErrorBinding binding;

    public LoginErrorDialogFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style leaves the look of the dialog to the inflated layout.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            // Example: a display 720 pixels wide gives a dialog 650 pixels wide, centered, with a
            // 0.6 dim behind it.
            final int width = wm.getDefaultDisplay().getWidth();
            getDialog().getWindow().setBackgroundDrawable(null);
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(getDialog().getWindow().getAttributes());
            lp.width = width - 70;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.6f;
            // The transparent background replaces the default dialog frame so only the layout's
            // own shape shows.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(lp);
        }


    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_login_error, null, false);
        // Passing the fragment to the binding gives the layout's expressions a reference to this
        // fragment.
        binding.setFragment(this);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(binding.getRoot());
        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(),
                R.anim.modal_in);
        // The entrance animation is started on the content view as the dialog is built.
        binding.mainContent.startAnimation(set);
        return dialogBuilder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The keyboard is hidden before any button handling. Both the done and login buttons only
     * close the dialog.
     */
    public void onClick(android.view.View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.btn_done:
            case R.id.btn_login:
                this.dismiss();
                break;
        }
    }
}
