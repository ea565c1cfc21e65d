/*
 * A bottom sheet for a user cancelling a payment, built from its own layout. The caller sets the
 * title first with setPkgTitle, because onCreateDialog binds it once. Choices go back through this
 * class's own DismissDialog interface. Closing or confirming reports onDismiss(true). Asking for
 * support needs a typed mobile number and reports whether a stored phone exists.
 */
package com.talvivik.ui.fragments.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvivik.R;
import com.talvivik.databinding.DialogPaymentCancelByUserBinding;
import com.talvivik.preferences.AppPreferenceManager;

public class CancelPaymentDialogByUser extends BaseDialogFragment {

    DialogPaymentCancelByUserBinding binding;
    /**
     * Empty by default, so the layout gets a non-null title if setPkgTitle is skipped.
     */
    String pkgTitle="";
    DismissDialog dismissDialog;

    public void setPkgTitle(String pkg) {
        pkgTitle=pkg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog;
        // No parent view is given; the sheet takes the root through setContentView.
        this.binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_payment_cancel_by_user, null, false);
        this.binding.setFragment(this);
        binding.setPkgTitle(pkgTitle);
        dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        // Touching outside or pressing back closes the sheet without going through onClick, so no
        // callback fires then.
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * cross and yesCancel dismiss first and then notify. callSupport needs non-empty text in
     * mobileNumber, or else it toasts and the sheet stays open. Other ids are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.callSupport) {
            if (id == R.id.cross || id == R.id.yesCancel) {
                dismiss();
                if (dismissDialog!=null)
                    dismissDialog.onDismiss(true);
            }
        }else if (!TextUtils.isEmpty(binding.mobileNumber.getText().toString())){
            // Sends emptyPhone=false when preferences hold a user phone, and true when that value
            // is empty.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserPhone(getContext()))){
                if (dismissDialog!=null)
                    dismissDialog.onRequestCall(false);
            }else {
                if (dismissDialog!=null)
                    dismissDialog.onRequestCall(true);
            }
            // Runs after the callback, only on the path where a number was typed.
            dismiss();
        }
        else
        toast("Please enter mobile Number");


    }
    public void setDismissCallback(DismissDialog dismissCallback) {
        this.dismissDialog = dismissCallback;
    }


    /**
     * Separate from CancelPaymentDialog.DismissDialog, so a listener for one dialog can't be
     * passed to the other.
     */
    public interface DismissDialog {
        void onDismiss(boolean cancelFlow);
        void onRequestCall(boolean emptyPhone);
    }

}
