/*
 * Builds the dialog by inflating its layout without a parent and adding a WebView made in code to
 * the layout's root. It loads one of two asset pages chosen by the saved theme and hands the root
 * to an AlertDialog.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentsDoubtGuidelinesBinding;
import com.talvivik.preferences.AppPreferenceManager;

/**
 * Shows the bundled doubt guidelines page (night variant under the night theme).
 */
public class DoubtGuidelines extends BaseDialogFragment {
    FragmentsDoubtGuidelinesBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragments_doubt_guidelines, null, false);
        WebView web = new WebView(getActivity());
        ((ViewGroup) binding.getRoot()).addView(web);
        // The match ignores case, so "NIGHT" counts as night too; any other theme value loads the
        // plain page.
        web.loadUrl(AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")
                ? "file:///android_asset/Doubts-Guidelines-En-night.html" : "file:///android_asset/Doubts-Guidelines-En.html");
        return new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
    }
}
