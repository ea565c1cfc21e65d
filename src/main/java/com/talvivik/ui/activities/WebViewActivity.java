/*
 * Reads the URL and TITLE extras and sets the toolbar to show only back and the title. It then
 * loads the page in an in-app WebView with JavaScript, DOM storage and pinch zoom. A WebViewClient
 * keeps link navigation inside the view and drives the progress bar. Back steps through the page
 * history before leaving the screen.
 */
package com.talvivik.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.ActivityWebViewBinding;

/**
 * Shows the page of the "URL" extra (a web address or a bundled file:///android_asset page) under
 * the "TITLE" extra, which callers give as text or as a string resource id.
 */
public class WebViewActivity extends BaseActivity {

    ActivityWebViewBinding binding;
    String url = "", title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.setActivity(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without a URL extra the empty url is what gets loaded.
            if (extras.getString("URL") != null)
                url = extras.getString("URL");
            Object titleExtra = extras.get("TITLE");
            // An Integer title is treated as a string resource id; any other non-null value is
            // used as its text.
            if (titleExtra instanceof Integer)
                title = getString((Integer) titleExtra);
            else if (titleExtra != null)
                title = titleExtra.toString();
        }
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(title);
        binding.mToolbar.back.setOnClickListener(v -> onBackPressed());

        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setDomStorageEnabled(true);
        binding.web.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        binding.web.getSettings().setDisplayZoomControls(false);
        // Together with the wide viewport, the page is laid out at its own width and zoomed out to
        // fit the screen.
        binding.web.getSettings().setLoadWithOverviewMode(true);
        binding.web.getSettings().setUseWideViewPort(true);
        // Bundled pages are read from file:///android_asset.
        binding.web.getSettings().setAllowFileAccess(url.startsWith("file:"));
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown on every page start, including links followed inside the view, and hidden
                // again when the page finishes.
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.web.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when the WebView has no earlier page.
        if (binding.web.canGoBack())
            binding.web.goBack();
        else
            super.onBackPressed();
    }
}
