/*
 * A dialog that shows a local HTML page from the app's assets in a WebView, with a title and a
 * close button. The "from" argument picks the page: "plus" loads the plus-points page, and
 * anything else loads the mind-the-points page, using its night variant when the stored theme is
 * "night". A loading bar is shown before the page loads and hidden when it finishes, and the title
 * is then set from the finished URL. Closing calls loadPaidTestData on the host activity when it
 * is one of three test screens, then dismisses.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentWebBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.JeeTestActivity;
import com.talvivik.ui.activities.PsychoTestActivity;
import com.talvivik.ui.activities.TestActivity;

public class WebDialogFragment extends BaseDialogFragment {

    DialogFragmentWebBinding binding;
    /**
     * Null when there are no arguments or no "from" key. The page choice then falls back to the
     * mind-the-points page.
     */
    String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("from")) {
            from = getArguments().getString("from");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_web, null, false);
        binding.setFragment(this);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        binding.popupTitle.setText("Mind the points");
        // The bar is turned on before loading starts, and only onPageFinished turns it off.
        enableLoadingBar(getActivity(), true, getResources().getString(R.string.loading));
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page can finish after the fragment has detached. In that case the bar and
                // title are left alone.
                if (isAdded() && getActivity() != null) {
                    enableLoadingBar(getActivity(), false, "");
                    // Only the exact day English URL keeps the English title. The night page and
                    // the plus page both get the other title.
                    if (url.equalsIgnoreCase("file:///android_asset/mind-the-points-english.html")) {
                        binding.popupTitle.setText("Mind the points");
                    } else {
                        binding.popupTitle.setText("कृपया ध्यान दें");
                    }

                }

            }
        });
        // The isEmpty check comes first so equalsIgnoreCase is never called on a null from.
        if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("plus")) {
            binding.web.loadUrl("file:///android_asset/plus-points.html");
        } else {
            String url;
            if (AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")) {
                url = "file:///android_asset/mind-the-points-english-night.html";

            } else {
                url = "file:///android_asset/mind-the-points-english.html";
            }
            binding.web.loadUrl(url);
        }

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // The test screens that show this dialog load their paid test data. Any
                    // other host just closes the dialog.
                    if (getActivity() instanceof TestActivity) {
                        ((TestActivity) getActivity()).loadPaidTestData();
                    } else if (getActivity() instanceof PsychoTestActivity) {
                        ((PsychoTestActivity) getActivity()).loadPaidTestData();
                    } else if (getActivity() instanceof JeeTestActivity) {
                        ((JeeTestActivity) getActivity()).loadPaidTestData();
                    }
                }
                dismiss();
            }
        });
        // The returned AlertDialog uses the inflated binding root as its view.
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touching outside no longer closes the dialog. getDialog already exists here because
        // onCreateDialog runs before onCreateView.
        getDialog().setCanceledOnTouchOutside(false);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
