package com.talvivik.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.ActivityUrlBinding;

public class URLActivity extends BaseActivity {

    ActivityUrlBinding binding;
    /**
     * Empty defaults stay in place when an extra is missing, which loads an empty URL with a blank
     * title.
     */
    String url = "", title = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_url);
        binding.setActivity(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("URL")) {
                url = getIntent().getStringExtra("URL");
            }
            if (getIntent().hasExtra("TITLE")) {
                title = getIntent().getStringExtra("TITLE");
            }
        }
        // The toolbar shows only back and the title; the overflow button is hidden.
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(title);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar back does the same as the system back key.
                onBackPressed();
            }
        });
        // Clearing cache and history, together with LOAD_NO_CACHE below, means every visit fetches
        // the page fresh.
        binding.web.clearCache(true);
        binding.web.clearHistory();
        binding.web.getSettings().setBuiltInZoomControls(true);
        binding.web.getSettings().setDisplayZoomControls(true);
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setSupportMultipleWindows(true);
        binding.web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.web.getSettings().setLoadsImagesAutomatically(true);
        binding.web.getSettings().setLightTouchEnabled(true);
        binding.web.getSettings().setDomStorageEnabled(true);
        binding.web.getSettings().setLoadWithOverviewMode(true);
        binding.web.getSettings().setAllowFileAccess(false);
        binding.web.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.web.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // The client is set before loadUrl, so the first page start already shows the loading bar.
        binding.web.setWebViewClient(mWebViewClient);
        binding.web.getSettings().setPluginState(WebSettings.PluginState.ON);

        binding.web.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.web.loadUrl(url);
    }

    /**
     * A field initializer runs before onCreate, so this client is already non-null when
     * setWebViewClient is called.
     */
    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs on every page start, redirects included; onPageFinished hides the bar again.
            enableLoadingBar(URLActivity.this, true, getString(R.string.loading));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Keeps the default WebView handling for every link.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            enableLoadingBar(URLActivity.this, false, getString(R.string.loading));
        }
    };
}
