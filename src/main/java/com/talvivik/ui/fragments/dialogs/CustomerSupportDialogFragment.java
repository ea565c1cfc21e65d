/*
 * Builds the dialog by inflating its layout without a parent and adding a WebView made in code to
 * the layout's root. It loads one of two asset pages picked from the saved theme and wraps the
 * root in an AlertDialog.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.DialogCustomerSupportBinding;
import com.talvivik.preferences.AppPreferenceManager;

/**
 * Shows the bundled contact page with the support channels (night variant under the night theme).
 */
public class CustomerSupportDialogFragment extends BaseDialogFragment {
    DialogCustomerSupportBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_customer_support, null, false);
        WebView web = new WebView(getActivity());
        ((ViewGroup) binding.getRoot()).addView(web);
        // The theme match ignores case, so "Night" also picks the night page; any other value gets
        // the plain page.
        web.loadUrl(AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")
                ? "file:///android_asset/contact-us-night.html" : "file:///android_asset/contact-us.html");
        return new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
    }
}
