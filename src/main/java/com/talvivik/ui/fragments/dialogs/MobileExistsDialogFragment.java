/*
 * Tells the user that a mobile number or email is already in use, and can send them to the tour
 * screen with that value. onCreate reads the value, its type and the calling screen from the
 * arguments. onCreateDialog uses these to fill the binding, to hide the login button when called
 * from the profile or home screen, and to set the letter spacing. onStart sizes the window, and
 * onClick either closes the dialog or opens the tour screen and finishes the host.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentMobileExistsBinding;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.SystemUtility;

public class MobileExistsDialogFragment extends BaseDialogFragment {

    DialogFragmentMobileExistsBinding binding;
    String mobileNo;
    /**
     * Defaults to an empty string, so without a "type" argument the check in onCreateDialog falls
     * through to the wider 0.15 letter spacing.
     */
    String type="";
    /**
     * Only the values "profile" and "home", compared without case, change behaviour; any other
     * value or null leaves the login button visible.
     */
    String fromScreen;

    public MobileExistsDialogFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        if (getArguments() != null) {
            if (getArguments().containsKey("mobile")) {
                mobileNo = getArguments().getString("mobile");
            }
            if (getArguments().containsKey("fromScreen")) {
                fromScreen = getArguments().getString("fromScreen");
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            // Example: on a 1080-pixel-wide display the dialog is 1010 pixels wide, centered, with
            // the content behind it dimmed to 0.6.
            final int width = wm.getDefaultDisplay().getWidth();
            getDialog().getWindow().setBackgroundDrawable(null);
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(getDialog().getWindow().getAttributes());
            lp.width = width - 70;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.6f;
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(lp);
        }


    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_mobile_exists, null, false);
        binding.setFragment(this);
        // The layout shows the value that already exists, and the type is bound alongside it.
        binding.setText(mobileNo);
        binding.setType(type);
        if (fromScreen !=null &&
                (fromScreen.equalsIgnoreCase("profile") ||
                        fromScreen.equalsIgnoreCase("home")))
            binding.btnLogin.setVisibility(View.GONE);
        else
            binding.btnLogin.setVisibility(View.VISIBLE);

        // "phone" in any case gets tighter 0.05 spacing; every other type, including the empty
        // default, gets 0.15.
        if (type.equalsIgnoreCase("phone"))
            binding.mobileEmail.setLetterSpacing(0.05f);
        else
            binding.mobileEmail.setLetterSpacing(0.15f);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(binding.getRoot());
        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(),
                R.anim.modal_in);
        binding.mainContent.startAnimation(set);
        return dialogBuilder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onClick(android.view.View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.btn_done:
                this.dismiss();
                break;
            case R.id.close_dialog:
                this.dismiss();
                break;
            case R.id.btn_login:
                // isAdded guards startActivity, which needs the fragment to be attached to a host.
                // The tour screen receives the number under the "mobile" extra, and finishing the
                // host removes the current screen from the back stack.
                if (isAdded()) {
                    startActivity(new Intent(getActivity(), TourActivity.class).putExtra("mobile",mobileNo));
                    if (getActivity() != null)
                        getActivity().finish();

                }
                break;
        }
    }
}
