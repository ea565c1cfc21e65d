/*
 * Shows a concept's description as HTML in a WebView, in Hindi or English, plus an optional PDF
 * through a remote PDF view pager. onCreate reads the concept and exam identifiers from the
 * intent, sets up the WebView, and when online asks ConceptVideoPresenter for the concept details.
 * The presenter's onSuccess stores them in conceptData, which every later language switch and PDF
 * load reads. With both descriptions present, Hindi shows first and a PDF button may appear;
 * otherwise the description is hidden and the PDF downloads at once. A second onSuccess overload
 * and the other DownloadFile.Listener callbacks handle that download.
 */
package com.talvivik.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.ActivityConceptVideoBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.ConceptDetailData;
import com.talvivik.ui.presenter.ConceptVideoPresenter;
import com.talvivik.ui.view.IConceptVideoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ConceptVideoActivity extends BaseActivity implements IConceptVideoView, DownloadFile.Listener {

    ActivityConceptVideoBinding binding;
    ConceptVideoPresenter presenter;
    String ToID;
    /**
     * Each identifier comes from the intent with commas removed and goes unchanged to the
     * presenter; a missing extra stays null.
     */
    String conceptId, conceptName, xm_slug, xm_id, xm_pkgID, CId;
    RemotePDFViewPager remotePDFViewPager;
    PDFPagerAdapter adapter;
    ConceptDetailData conceptData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concept_video);
        binding.setActivity(this);
        presenter = new ConceptVideoPresenter();
        presenter.setView(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("ConceptID")) {
                conceptId = getIntent().getStringExtra("ConceptID");
            }
            if (getIntent().hasExtra("ConceptName")) {
                conceptName = getIntent().getStringExtra("ConceptName");
                conceptName = conceptName.replace(",", "");
            }
            if (getIntent().hasExtra("xm_slug")) {
                xm_slug = getIntent().getStringExtra("xm_slug");
                xm_slug = xm_slug.replace(",", "");
            }
            if (getIntent().hasExtra("xm_id")) {
                xm_id = getIntent().getStringExtra("xm_id");
                xm_id = xm_id.replace(",", "");

            }
            if (getIntent().hasExtra("xm_pkgID")) {
                xm_pkgID = getIntent().getStringExtra("xm_pkgID");
                xm_pkgID = xm_pkgID.replace(",", "");
            }

            if (getIntent().hasExtra("CId")) {
                CId = getIntent().getStringExtra("CId");
                CId = CId.replace(",", "");

            }
            if (getIntent().hasExtra("ToID")) {
                ToID = getIntent().getStringExtra("ToID");
                ToID = ToID.replace(",", "");
            }
        }

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);

        binding.mToolbar.title.setText(conceptName);


        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The description HTML gets JavaScript, DOM storage and multiple windows, while file
        // access from the page and from file URLs is turned off.
        binding.webPdf.getSettings().setUseWideViewPort(true);
        binding.webPdf.getSettings().setBuiltInZoomControls(false);

        binding.webPdf.getSettings().setJavaScriptEnabled(true);
        binding.webPdf.getSettings().setSupportMultipleWindows(true);
        binding.webPdf.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webPdf.getSettings().setLoadsImagesAutomatically(true);
        binding.webPdf.getSettings().setLightTouchEnabled(true);
        binding.webPdf.getSettings().setDomStorageEnabled(true);
        binding.webPdf.getSettings().setLoadWithOverviewMode(true);
        binding.webPdf.getSettings().setAllowFileAccess(false);
        binding.webPdf.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webPdf.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webPdf.setWebChromeClient(new WebChromeClient());
        binding.webPdf.setWebViewClient(new WebViewClient());
        binding.webPdf.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Block long-press text selection
        binding.webPdf.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no selection or context menu starts
                // from it.
                return true;
            }
        });
        binding.webPdf.setLongClickable(false);


        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            // The user id comes from preferences; the answer arrives in
            // onSuccess(ConceptDetailData), which fills conceptData.
            presenter.getConceptVideo(ConceptVideoActivity.this,
                    Constants.ACCESS_TOKEN,
                    conceptId,
                    xm_slug,
                    xm_id,
                    xm_pkgID,
                    CId,
                    ToID,
                    AppPreferenceManager.getUserId(getApplicationContext()));

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }



    /**
     * Dispatches by view id. Both language buttons show the WebView, hide the PDF area and reload
     * the description; the PDF button swaps itself for the progress bar and starts a download. All
     * three read conceptData, so they need the presenter's onSuccess to have run first.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rd_hindi:
                binding.webPdf.setVisibility(View.VISIBLE);
                binding.pdfOuter.setVisibility(View.GONE);
                loadHindiView();
                break;

            case R.id.rd_english:
                binding.webPdf.setVisibility(View.VISIBLE);
                binding.pdfOuter.setVisibility(View.GONE);
                loadEnglishView();
                break;

            case R.id.btn_pdf:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.btnPdf.setVisibility(View.GONE);
                loadPDF();
                break;
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {

        // Any adapter from an earlier download is closed before it is replaced, since the PDF
        // button can start the download again.
        if (adapter != null) {
            adapter.close();
        }
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    public void updateLayout() {

        binding.remotePdfRoot.removeAllViewsInLayout();

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, 0);
        binding.remotePdfRoot.addView(remotePDFViewPager, lp);

        binding.progressBar.setProgress(100);
        binding.progressBar.setVisibility(View.GONE);
        // The PDF button comes back after a successful load so the user can open the PDF again.
        binding.btnPdf.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        binding.btnPdf.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.progressBar.setVisibility(View.GONE);
        toast(this, "Error occurred while downloading the file");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // The bar's maximum follows the reported total; progress 300 of total 1200 fills one
        // quarter.
        if (binding.progressBar.getMax() != total)
            binding.progressBar.setMax(total);
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onSuccess(ConceptDetailData conceptData) {
        this.conceptData = conceptData;
        // The chooser needs both a Hindi and an English text; either one empty falls through to
        // PDF-only mode.
        if (this.conceptData.getDlbCcDescription() != null && !TextUtils.isEmpty(this.conceptData.getDlbCcDescription().getEnglish()) && !TextUtils.isEmpty(this.conceptData.getDlbCcDescription().getHindi())) {
            binding.lyrTop.setVisibility(View.VISIBLE);
            binding.webPdf.setVisibility(View.VISIBLE);
            // The PDF area is made visible in both branches; only the button depends on
            // conceptData holding a PDF URL.
            if (!TextUtils.isEmpty(this.conceptData.getDlbCcPdf())) {
                binding.btnPdf.setVisibility(View.VISIBLE);
                binding.pdfOuter.setVisibility(View.VISIBLE);
            } else {
                binding.btnPdf.setVisibility(View.GONE);
                binding.pdfOuter.setVisibility(View.VISIBLE);
            }
            loadHindiView();

        } else {
            binding.lyrTop.setVisibility(View.GONE);
            binding.webPdf.setVisibility(View.GONE);
            binding.pdfOuter.setVisibility(View.VISIBLE);
            // With no usable description the download starts right away, without waiting for the
            // PDF button.
            loadPDF();
        }


    }

    private void loadPDF() {
        // The URL comes from conceptData, so this may run only after the details arrive; creating
        // the pager starts the download with this activity as listener.
        remotePDFViewPager = new RemotePDFViewPager(this, conceptData.getDlbCcPdf(), this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    private void loadHindiView() {
        // With the asset folder as base URL, relative references inside the HTML resolve against
        // the app's assets.
        binding.webPdf.loadDataWithBaseURL("file:///android_asset", conceptData.getDlbCcDescription().getHindi(), "text/html", "utf-8", "");
        binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.option_on));
        binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.option_off));
    }

    private void loadEnglishView() {
        binding.webPdf.loadDataWithBaseURL("file:///android_asset", conceptData.getDlbCcDescription().getEnglish(), "text/html", "utf-8", "");
        binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.option_off));
        binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.option_on));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume records a screen view under this fixed name.
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.close();
            // Clearing the field after close prevents a second close on the same adapter.
            adapter = null;
        }
        super.onDestroy();
    }
}
