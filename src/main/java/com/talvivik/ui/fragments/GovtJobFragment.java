/*
 * Loads a URL, passed in the arguments by newInstance, in a JavaScript-enabled WebView and takes
 * over its link handling. Every navigation is intercepted and never loaded in place. Only taps on
 * a plain anchor lead anywhere: the WebView is asked for the link details, which it hands to a
 * Handler. Links on the partner host that have a last path segment open in WebViewActivity through
 * a page-data address built from that segment. Every other link goes to an external ACTION_VIEW
 * intent.
 */
package com.talvivik.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentGovtJobBinding;
import com.talvivik.ui.activities.WebViewActivity;

public class GovtJobFragment extends BaseFragment {
    FragmentGovtJobBinding binding;
    String url;
    String title;

    public static GovtJobFragment newInstance(String title, String url) {
        GovtJobFragment fragment = new GovtJobFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("url"))
                url = getArguments().getString("url");
            if (getArguments().containsKey("title"))
                title=getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_govt_job, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager makes this page visible while it is resumed, onResume runs again, which
        // reloads the page.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        // Pages not shown to the user skip setup, so the WebView is configured and loaded only
        // once the page is visible.
        if (!this.getUserVisibleHint()) {
            return;
        }
        binding.web.getSettings().setJavaScriptEnabled(true);
        // With no url argument, the WebView gets no client and loads nothing.
        if (url != null) {
            binding.web.setWebViewClient(new WebViewClient() {
                @SuppressLint("HandlerLeak")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    Handler handler = null;
                    try {
                        handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {


                                // Here url is the navigation's own parameter, which shadows the
                                // field, so the tapped link is what gets checked.
                                if (url != null && url.contains("www.partner-site.example")) {

                                    int slashIndex = url.lastIndexOf('/');
                                    // Requires text after the last slash. A link ending in
                                    // "/jobs/abc" gives part "abc", while one ending in "/jobs/"
                                    // has nothing after the slash and opens externally instead.
                                    if (slashIndex >= 0 && url.length() > (slashIndex + 1)) {
                                        String dataTitle = "";
                                        String part = url.substring(slashIndex + 1);
                                        // The title comes from the anchor details the WebView put
                                        // into the message; when it is missing, the app's site
                                        // title string is used.
                                        if (msg != null && msg.getData() != null && msg.getData().get("title") != null) {
                                            dataTitle = String.valueOf(msg.getData().get("title"));
                                        }
                                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                        intent.putExtra("URL", "https://www.learning-app.example/page-data?page=" + part);
                                        intent.putExtra("TITLE", (dataTitle.length() > 0) ? dataTitle : getResources().getString(R.string.site_title));
                                        startActivity(intent);
                                    } else {

                                        Intent viewIntent =
                                                new Intent("android.intent.action.VIEW",
                                                        Uri.parse(url));
                                        startActivity(viewIntent);
                                    }
                                } else {
                                    Intent viewIntent =
                                            new Intent("android.intent.action.VIEW",
                                                    Uri.parse((url != null) ? url : ""));
                                    startActivity(viewIntent);
                                }
                            }
                        };
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only a plain anchor hit calls requestFocusNodeHref, which fills the
                    // handler's message with the link's details and delivers it; other navigations
                    // are consumed with no action.
                    if (view != null && handler != null && view.getHitTestResult() != null && view.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        view.requestFocusNodeHref(handler.obtainMessage());
                    }
                    // Returning true tells the WebView not to load the URL itself, on every path.
                    return true;
                }

            });
            binding.web.loadUrl(url);
        }
    }
}
