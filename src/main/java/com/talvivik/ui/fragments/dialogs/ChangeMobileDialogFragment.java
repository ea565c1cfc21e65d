/*
 * A centred dialog for editing the user's mobile number. onCreate reads the current number and a
 * User from the arguments. onCreateDialog binds the number into the field, and onStart sizes the
 * window. onActivityCreated makes the presenter that onClick uses to send the update. The
 * presenter answers through updateMobileNumber, which writes the new number into the local User
 * and passes it to the optional ChangeMobileEvent listener.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentMobileChangeBinding;
import com.talvivik.ui.model.ResponseUser;
import com.talvivik.ui.model.User;
import com.talvivik.ui.presenter.MyProfilePresenter;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.ui.view.IProfileUpdateView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

public class ChangeMobileDialogFragment extends BaseDialogFragment implements IProfileUpdateView {

    DialogFragmentMobileChangeBinding binding;
    MyProfilePresenter presenter;
    /**
     * Comes from the "mobile" argument and prefills the field; it stays null when that argument is
     * absent.
     */
    String mobileNo;
    /**
     * Comes from the "userinfo" argument. It may stay null, so later uses check for null or send
     * an empty id.
     */
    User user;
    ChangeMobileEvent changeMobileEvent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style, so the window set in onStart decides the look.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);

        if (getArguments() != null) {
            if (getArguments().containsKey("mobile")){
                mobileNo = getArguments().getString("mobile");
            }
            if (getArguments().containsKey("userinfo")){
                user = (User) getArguments().getSerializable("userinfo");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // The display width in pixels gives the dialog width. For example, 1080 gives a window
            // 1010 wide, leaving 35 on each side.
            int width = display.getWidth();

            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
            // Copies the current attributes first, so only width, gravity and dim change when they
            // are applied back.
            windowParams.copyFrom(getDialog().getWindow().getAttributes());
            windowParams.width = width - 70;
            windowParams.gravity = Gravity.CENTER;
            windowParams.dimAmount = 0.6f;
            // A transparent background, so only the layout's own drawn shape shows behind the
            // content.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(windowParams);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        this.binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_mobile_change, null, false);
        this.binding.setFragment(this);
        binding.setText(mobileNo);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(binding.getRoot());
        // Fades the content in as the dialog is built.
        AnimationSet setRightOut = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.fade_in_meduim);
        binding.mainContent.startAnimation(setRightOut);

        return builder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

         // onClick relies on this presenter. Its results come back through the IProfileUpdateView
         // methods below.
         presenter = new MyProfilePresenter();
         presenter.setView(this);
    }

    public void onClick(View view) {
        // Hides the keyboard on any button, before the dialog may close.
        SystemUtility.hideVirtualKeyboard(getActivity());

        switch (view.getId()){
            case R.id.btnCancel :
                dismiss();
                break;
            case R.id.btnSave :{
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())){
                    // The number is sent trimmed, only when StringUtility.validateString accepts
                    // it. A rejected value closes the dialog and asks for a number.
                    if (StringUtility.validateString(binding.mobileNumber.getText().toString())){
                        // The user id is empty when no User argument was given.
                        presenter.updateMobileNumber(getActivity(),
                                user != null ? StringUtility.validateText(user.getDlbUId()) : "",
                                binding.mobileNumber.getText().toString().trim());
                    }
                    else {
                        dismiss();
                        toast(getString(R.string.enter_mobile));
                    }

                } else {
                    dismiss();
                    NetworkAlertUtility.showNetworkFailureAlertNew(getActivity());
                }
            }
            break;
        }
    }

    /**
     * Left empty; this dialog only reacts to updateMobileNumber.
     */
    @Override
    public void onProfileGetSuccess(ResponseUser response) {

    }

    @Override
    public void onProfilePostSuccess(String message) {

    }

    @Override
    public void updateMobileNumber(String message) {
        // The toast is guarded because the host may be gone by the time the response arrives.
        dismiss();
        if (getActivity() != null && isAdded()){
            toast(message);
        }
        // Reads the field again, trimmed, so the local User holds the same value that was sent.
        if (user != null)
            user.setDlbUPhone(binding.mobileNumber.getText().toString().trim());
        // The listener may get a null User when no "userinfo" argument was passed.
        if (changeMobileEvent!=null)
            changeMobileEvent.ChangeMobileEvent(user);
    }

    public void setMobileEvent(ChangeMobileEvent event) {
        changeMobileEvent=event;
    }
    public interface ChangeMobileEvent{
        void ChangeMobileEvent(User user);
    }
}
