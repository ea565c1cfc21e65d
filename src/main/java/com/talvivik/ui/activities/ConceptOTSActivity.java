/*
 * Shows a PDF chosen from an English and a Hindi URL given in the intent, using a remote PDF view
 * pager that reports back through DownloadFile.Listener. With both URLs present a language chooser
 * stays visible and each choice starts a download; with only one present the chooser is hidden and
 * that URL loads at once. On success a pager adapter is built for the downloaded file and the
 * pager is placed into the layout. On failure a toast appears, a fixed web page loads in a WebView
 * and the chooser is shown again; the adapter is closed in onDestroy.
 */
package com.talvivik.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.ActivityConceptOtsBinding;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ConceptOTSActivity  extends BaseActivity implements DownloadFile.Listener {

    ActivityConceptOtsBinding binding;
    RemotePDFViewPager remotePDFViewPager;
    PDFPagerAdapter adapter;
    String pdfTitle;
    /**
     * Empty defaults let the language checks in onCreate call trim() when an extra is absent.
     */
    String pdfUrlE = "";
    String pdfUrlH = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concept_ots);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        if (getIntent() != null) {

            if (getIntent().hasExtra("pdfTitle")) {
                pdfTitle = getIntent().getStringExtra("pdfTitle");
            }
            if (getIntent().hasExtra("pdfUrlE")) {
                String pdf = getIntent().getStringExtra("pdfUrlE");
                // Commas are removed from the URL before use, so "a,b.pdf" becomes "ab.pdf"; a
                // null extra keeps the empty default.
                if (pdf != null)
                    pdfUrlE = pdf.replace(",", "");
            }
            if (getIntent().hasExtra("pdfUrlH")) {
                String pdf = getIntent().getStringExtra("pdfUrlH");
                if (pdf != null)
                    pdfUrlH = pdf.replace(",", "");
            }
        }

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);

        binding.mToolbar.title.setText(pdfTitle);


        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.rdHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser hides as soon as a language is picked; only onFailure shows it
                // again.
                loadHindiView();
                loadPDF(pdfUrlH);
                binding.rdHindi.setChecked(true);
                binding.rdEnglish.setChecked(false);
                binding.radio.setVisibility(View.GONE);
            }
        });

        binding.rdEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rdEnglish.setChecked(true);
                binding.rdHindi.setChecked(false);
                loadEnglishView();
                loadPDF(pdfUrlE);
                binding.radio.setVisibility(View.GONE);
            }
        });

        // Only one language available: hide the chooser and load it directly
        if (TextUtils.isEmpty(pdfUrlE.trim()) || TextUtils.isEmpty(pdfUrlH.trim())) {
            binding.radio.setVisibility(View.GONE);
            // English is preferred; with pdfUrlE empty and pdfUrlH "x.pdf" the Hindi file loads.
            // When both are empty nothing loads and the chooser stays hidden.
            if (!TextUtils.isEmpty(pdfUrlE.trim()) && pdfUrlE.trim().length()>0) {
                loadPDF(pdfUrlE);
            } else if (!TextUtils.isEmpty(pdfUrlH.trim()) && pdfUrlH.trim().length()>0) {
                loadPDF(pdfUrlH);
            }
        }
    }

    private void loadHindiView() {
        binding.rdHindi.setChecked(true);
        binding.rdEnglish.setChecked(false);
        binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.option_on));
        binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.option_off));
    }

    private void loadEnglishView() {
        binding.rdEnglish.setChecked(true);
        binding.rdHindi.setChecked(false);
        binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.option_off));
        binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.option_on));
    }

    @Override
    public void onSuccess(String url, String destinationPath) {

        try {
            // The adapter opens the file by the name taken from the URL, not from destinationPath.
            // Any exception is only printed, leaving the pager out of the layout, while the
            // chooser is still hidden below.
            adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
            remotePDFViewPager.setAdapter(adapter);
            updateLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.radio.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Closing the adapter releases what it opened for the PDF before the activity goes away.
        if (adapter != null) {
            adapter.close();
        }
        super.onDestroy();
    }

    public void updateLayout() {

        // Old children are cleared first so a repeated download replaces the pager instead of
        // stacking another.
        binding.remotePdfRoot.removeAllViewsInLayout();

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, 0);
        binding.remotePdfRoot.addView(remotePDFViewPager, lp);

        binding.progressBar.setProgress(100);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        binding.progressBar.setProgress(0);
        toast(this, "Error occurred while downloading the file");
        // The WebView fallback is set up only after a failed download, and the chooser returns so
        // the user can try the other language.
        setWeb();
        binding.radio.setVisibility(View.VISIBLE);
    }



    @Override
    public void onProgressUpdate(int progress, int total) {
        // The bar's maximum follows the reported total, so progress shows as a fraction of it: 512
        // of 2048 fills one quarter.
        if (binding.progressBar.getMax() != total)
            binding.progressBar.setMax(total);
        binding.progressBar.setProgress(progress);
    }

    private void loadPDF(String pdfUrl) {
        binding.webOuter.setVisibility(View.GONE);
        binding.libOuter.setVisibility(View.VISIBLE);
        // Building the pager starts the download with this activity as listener; the pager joins
        // the layout only in updateLayout, after onSuccess. The fixed id is what the view carries
        // once added.
        remotePDFViewPager = new RemotePDFViewPager(this, pdfUrl, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    private void setWeb() {
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setDisplayZoomControls(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setNeedInitialFocus(true);

        // JavaScript is enabled and caching is off, so the fallback page is fetched fresh on every
        // failure.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webview.setWebViewClient(new MyWebClient());
        binding.webview.setWebChromeClient(new MyWebChromeClient());
        binding.webview.loadUrl("https://www.exam.com");
    }

    public class MyWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loading bar shows at each page start and is cleared when that page finishes.
            enableLoadingBar(ConceptOTSActivity.this, true, getResources().getString(R.string.loading));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            enableLoadingBar(ConceptOTSActivity.this, false, "");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every navigation inside this WebView rather than handing it to
            // another app.
            return false;
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // confirm() closes every JavaScript alert at once, and returning true tells the
            // WebView no dialog is needed.
            result.confirm();
            return true;
        }
    }
}
