/*
 * Shows one concept's daily capsule. The concept id, name and PDF name arrive as intent extras.
 * The capsule is read as JSON from the local database, or, when it is missing and the device is
 * online, fetched through the presenter and cached by onCapsuleOfflineSuccess. setData then shows
 * either an HTML description in a WebView or a panel for downloading the PDF. The languageChange
 * flag and the selectedFileName field are shared across loadWebData, the click handler,
 * downloadFile and the permission callback, so they decide which language and file each action
 * uses.
 */
package com.talvivik.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.talvivik.databinding.ActivityDailyCapsuleBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.CapsuleData;
import com.talvivik.ui.presenter.CapsuleDetailPresenter;
import com.talvivik.ui.view.ICapsuleView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StorageUtils;
import com.talvivik.utils.permission.PermissionCaller;

import java.io.File;

import live.hms.roomkit.R;

public class DailyCapsuleActivity extends BaseActivity implements ICapsuleView, View.OnClickListener {
    ActivityDailyCapsuleBinding binding;
    CapsuleDetailPresenter presenter;
    /**
     * selectedFileName starts as the pdf extra. showDownloadOption, the edit_pdf toggle and every
     * downloadFile call overwrite it, and onRequestPermissionsResult downloads whatever it holds
     * when access is granted.
     */
    String conceptId, conceptName, selectedFileName;
    DatabaseHandler mDatabaseHandler;
    /**
     * True means the next loadWebData call shows English, or that Hindi is on screen. False means
     * English is on screen and the next call shows Hindi.
     */
    boolean languageChange;
    CapsuleData capsuleData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_capsule);
        binding.setActivity(this);
        presenter = new CapsuleDetailPresenter();
        presenter.setView(this);
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        // Starting at true makes the first loadWebData call take the English branch when English text exists.
        languageChange = true;

        if (getIntent() != null) {
            if (getIntent().hasExtra("ConceptID")) {
                conceptId = getIntent().getStringExtra("ConceptID");
            }
            if (getIntent().hasExtra("ConceptName")) {
                // Commas are removed before the name is used as the toolbar title, the download
                // description and the PDF panel label.
                conceptName = getIntent().getStringExtra("ConceptName").replace(",", "");

            }
            if (getIntent().hasExtra("pdf")) {
                selectedFileName = getIntent().getStringExtra("pdf").replace(",", "");
            }

        }

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setText(conceptName);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Start in the loading state: only the progress bar is visible until setData or the
        // offline branch below replaces it.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.dataLayout.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        // The database is checked first. A non-empty JSON string means an earlier
        // onCapsuleOfflineSuccess cached this concept, so no network request is made.
        String data = mDatabaseHandler.getCapsuleData(conceptId);

        if (!TextUtils.isEmpty(data)) {
            capsuleData = new Gson().fromJson(data, CapsuleData.class);
            Log.e(DailyCapsuleActivity.class.getSimpleName(), "Capsule Data - " + capsuleData.getDlbCpPdfE());
            if (capsuleData != null) {
                setData();
            }
        } else {
            // With no cached copy, fetch only when online, and the result comes back through
            // onCapsuleOfflineSuccess. When offline, the progress bar is swapped for the network
            // layout and its retry button.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getCapsuleOffline(getContext(), conceptId);
            } else {
                binding.progress.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }

        // Retry repeats the fetch when the network is back. Otherwise it shows a plain snack bar,
        // because the listener passed is null.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                    presenter.getCapsuleOffline(getContext(), conceptId);
                } else {
                    showSnackBar(getResources().getString(R.string.network_error), null, null);
                }
            }
        });

        // The language icon acts only while the WebView is visible. Each tap flips the description
        // between English and Hindi through loadWebData.
        binding.imgLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webPdf.getVisibility() == View.VISIBLE) {
                    loadWebData();
                }
            }
        });

        binding.downloadPdf.setOnClickListener(this);
        binding.viewPdf.setOnClickListener(this);
        binding.langPdf.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        // The download button starts in the default style. A download_pdf tap switches it to the
        // download style.
        binding.download.setBackgroundResource(R.drawable.button_default_bg);
        binding.download.setTextColor(ContextCompat.getColor(this,R.color.white));
    }

    /**
     * Hides the loading and network views, then picks a layout. A description with text in at
     * least one language shows the WebView. A missing description object, or two empty texts,
     * falls back to the PDF download panel.
     */
    private void setData() {
        binding.progress.setVisibility(View.GONE);
        binding.network.layoutNetwork.setVisibility(View.GONE);

        if (capsuleData != null && capsuleData.getDlbCpDescription() != null) {
            if (TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish()) &&
                    TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi())) {
                showDownloadOption();
            } else {
                binding.dataLayout.setVisibility(View.VISIBLE);
                binding.downloadLayout.setVisibility(View.GONE);
                // setWebView runs before loadWebData so the settings and clients are in place when
                // the HTML is loaded.
                setWebView();
                loadWebData();
            }
        } else {
            showDownloadOption();
        }

    }

    /**
     * Fills the download panel and preselects a file. If both PDFs are present, the Hindi one is
     * selected and langPdf is shown. If only one is present, that one is selected. If neither is,
     * selectedFileName keeps its earlier value, such as the pdf extra.
     */
    private void showDownloadOption() {
        binding.dataLayout.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.VISIBLE);
        binding.tvPdfName.setText(conceptName);
        binding.mToolbar.title.setText(getResources().getString(R.string.daily_capsule));
        if (!TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) && !TextUtils.isEmpty(capsuleData.getDlbCpPdfH())) {
            binding.langPdf.setVisibility(View.VISIBLE);
            binding.langPdf.setImageResource(R.drawable.facebook_circle);
            selectedFileName = capsuleData.getDlbCpPdfH();
        } else {
            if (TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) && TextUtils.isEmpty(capsuleData.getDlbCpPdfH())) {
                binding.langPdf.setVisibility(View.GONE);
            } else {
                binding.langPdf.setVisibility(View.GONE);
                selectedFileName = !TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) ? capsuleData.getDlbCpPdfE() : capsuleData.getDlbCpPdfH();
            }
        }

    }

    /**
     * Queues url with the system DownloadManager and notifies the user on completion. The title is
     * the text after the last slash, taken before spaces are encoded, so ".../files/day 1.pdf" is
     * titled "day 1.pdf" while the request goes to ".../files/day%201.pdf". Any exception is
     * printed and nothing is queued.
     */
    private void processDownload(String url) {
        try {

            // A null or empty url returns before any request is built.
            if (TextUtils.isEmpty(url)) return;
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            url = url.replace(" ", "%20");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDescription(conceptName);
            request.setTitle(fileName);

            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String downloadsLoc = Environment.DIRECTORY_DOWNLOADS;
            File directory = new File(downloadsLoc);
            // Both branches target classpdf inside the public Downloads folder. Only the inner
            // catch below saves the file directly in Downloads.
            if (directory.exists() && directory.isDirectory()) {
                request.setDestinationInExternalPublicDir(downloadsLoc, "/classpdf/" + fileName);
            } else {
                try {
                    directory.mkdirs();
                    request.setDestinationInExternalPublicDir(downloadsLoc, "/classpdf/" + fileName);
                } catch (Exception e) {
                    // If setting the destination throws, a classpdf folder is created under the
                    // StorageUtils path and the file is placed at the top level of the public
                    // Downloads folder.
                    e.printStackTrace();
                    String path = StorageUtils.getPath(DailyCapsuleActivity.this);
                    File pdfFolder = new File(path + Environment.DIRECTORY_DOWNLOADS + "/classpdf/");
                    pdfFolder.mkdirs();
                    request.setDestinationInExternalPublicDir(downloadsLoc, fileName);
                }
            }
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // getSystemService can return null, and then the request is silently not queued.
            if (manager != null) {
                manager.enqueue(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alternates the WebView between the two description languages using languageChange. When the
     * flag is true and English exists, English is shown and the flag is cleared. When it is false
     * and Hindi exists, Hindi is shown and the flag is set. Starting from true, taps therefore go
     * English, Hindi, English. When English text is empty, Hindi is shown instead. If Hindi is due
     * next and has empty text, nothing reloads and the flag stays as it is.
     */
    private void loadWebData() {
        String data = "";
        if ((!languageChange || TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish()))
                && !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi())) {
            binding.imgLanguage.setImageResource(R.drawable.facebook_circle);
            languageChange = true;
            data = capsuleData.getDlbCpDescription().getHindi();
            // The text is wrapped in a 20px span. Its colour and the page background follow the
            // theme: black on white for "day", white on black otherwise.
            if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("day")) {
                binding.webPdf.setBackgroundColor(Color.WHITE);
                data = "<span style='font-size:20px;line-height:1em;color:#000000 !important;'>" + data + "</span> ";
            } else {
                binding.webPdf.setBackgroundColor(Color.BLACK);
                data = "<span style='font-size:20px;line-height:1em;color:#ffffff !important;'>" + data + "</span> ";
            }
            binding.webPdf.loadDataWithBaseURL("file:///android_asset", data, "text/html", "utf-8", "");
        } else if (languageChange && !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish())) {
            binding.imgLanguage.setImageResource(R.drawable.facebook);
            languageChange = false;
            data = capsuleData.getDlbCpDescription().getEnglish();
            if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("day")) {
                binding.webPdf.setBackgroundColor(Color.WHITE);
                data = "<span style='font-size:20px;line-height:1em;color:#000000 !important;'>" + data + "</span> ";
            } else {
                binding.webPdf.setBackgroundColor(Color.BLACK);
                data = "<span style='font-size:20px;line-height:1em;color:#ffffff !important;'>" + data + "</span> ";
            }
            binding.webPdf.loadDataWithBaseURL("file:///android_asset", data, "text/html", "utf-8", "");
        }

        // The toggle icon is shown only when both languages have text. This visibility is also
        // what the download_pdf click reads to choose a PDF by language.
        if (!TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi()) &&
                !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish())) {
            binding.imgLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.imgLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Replaces the description with a blank page and drops its history before the activity is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        binding.webPdf.loadUrl("about:blank");
        binding.webPdf.clearHistory();
        super.onDestroy();
    }

    /**
     * Presenter callback for a fetched capsule. It stores the capsule as JSON under conceptId, so
     * the next onCreate reads it from the database, then renders it. A null response changes
     * nothing on screen.
     */
    @Override
    public void onCapsuleOfflineSuccess(CapsuleData response, String conceptId) {

        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(getContext());

        if (response != null) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            // This local String shadows the field. The field is assigned the response object
            // itself below.
            String capsuleData = new Gson().toJson(response);
            mDatabaseHandler.addCapsuleData(conceptId, capsuleData);
            this.capsuleData = response;
            setData();
        }
    }

    /**
     * Configures the description WebView: zoom, JavaScript, DOM storage, file access and plugins
     * are on, and the cache is cleared and disabled so every load is fresh. The plain
     * WebViewClient keeps link navigation inside the view.
     */
    private void setWebView() {
        binding.webPdf.clearCache(true);
        binding.webPdf.getSettings().setBuiltInZoomControls(true);
        binding.webPdf.getSettings().setJavaScriptEnabled(true);
        binding.webPdf.getSettings().setSupportMultipleWindows(true);
        binding.webPdf.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webPdf.getSettings().setLoadsImagesAutomatically(true);
        binding.webPdf.getSettings().setLightTouchEnabled(true);
        binding.webPdf.getSettings().setDomStorageEnabled(true);
        binding.webPdf.getSettings().setLoadWithOverviewMode(true);
        binding.webPdf.getSettings().setAllowFileAccess(true);
        binding.webPdf.setWebChromeClient(new WebChromeClient());
        binding.webPdf.setWebViewClient(new WebViewClient());
        binding.webPdf.getSettings().setPluginState(WebSettings.PluginState.ON);

        binding.webPdf.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webPdf.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webPdf.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webPdf.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    /**
     * Handles clicks by view id for the buttons registered in onCreate.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            // Downloads the PDF matching the description on screen. When the toggle is visible,
            // languageChange false means English is shown, so the English PDF is used; otherwise
            // the Hindi one is. Without the toggle, English is preferred and Hindi is the
            // fallback.
            case R.id.download_pdf:
                toast(this, "downloading start in background");
                if (capsuleData != null) {
                    if (binding.imgLanguage.getVisibility() == View.VISIBLE) {
                        if (!languageChange) {
                            downloadFile(capsuleData.getDlbCpPdfE());
                        } else {
                            downloadFile(capsuleData.getDlbCpPdfH());
                        }
                    } else {
                        if (capsuleData.getDlbCpPdfE() != null) {
                            downloadFile(capsuleData.getDlbCpPdfE());
                        } else {
                            if (capsuleData.getDlbCpPdfH() != null) {
                                downloadFile(capsuleData.getDlbCpPdfH());
                            }
                        }
                    }

                    // The download button is restyled whenever capsule data exists, whether or not
                    // a file was actually queued.
                    binding.download.setBackgroundResource(R.drawable.button_download_bg);
                    binding.download.setTextColor(ContextCompat.getColor(this,R.color.black));

                } else {
                    toast(this, getResources().getString(R.string.noDataFound));
                }
                break;
            case R.id.edit_pdf:
                // Switch the selected PDF between the Hindi and English versions
                if (capsuleData != null && capsuleData.getDlbCpPdfH() != null && capsuleData.getDlbCpPdfE() != null) {
                    if (selectedFileName == capsuleData.getDlbCpPdfH()) {
                        binding.langPdf.setImageResource(R.drawable.facebook);
                        selectedFileName = capsuleData.getDlbCpPdfE();
                    } else {
                        binding.langPdf.setImageResource(R.drawable.facebook_circle);
                        selectedFileName = capsuleData.getDlbCpPdfH();
                    }
                } else {
                    toast(this, getResources().getString(R.string.noDataFound));
                }
                break;
            // Hands selectedFileName as a URI to whichever app handles ACTION_VIEW, such as a
            // browser for an http link. A failure to start one is only printed.
            case R.id.lang_pdf:
                if (!TextUtils.isEmpty(selectedFileName)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(selectedFileName));
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Queues selectedFileName when it is set, otherwise the English PDF, then the Hindi
            // one.
            case R.id.download:
                toast(this, "downloading start in background");
                if (capsuleData != null) {
                    if (selectedFileName != null) {
                        downloadFile(selectedFileName);

                    } else {
                        if (capsuleData.getDlbCpPdfE() != null) {
                            downloadFile(capsuleData.getDlbCpPdfE());
                        } else {
                            if (capsuleData.getDlbCpPdfH() != null)
                                downloadFile(capsuleData.getDlbCpPdfH());
                        }
                    }

                } else {
                    toast(this, getResources().getString(R.string.noDataFound));
                }
                break;
            case R.id.view_pdf:
                // PDFActivity receives selectedFileName under the extra key "selectedFileName",
                // and it may be null.
                Intent intent = new Intent(this, PDFActivity.class);
                intent.putExtra("selectedFileName", selectedFileName);
                startActivity(intent);
                break;
        }
    }

    /**
     * Records the URL first. If storage permission has to be requested, onRequestPermissionsResult
     * can then download the same file under request code 550. When the permission check returns
     * true, the download starts at once.
     */
    private void downloadFile(String selectedFileName) {
        this.selectedFileName = selectedFileName;
        if (PermissionCaller.getInstance(this).isListOfPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                550)) {
            processDownload(this.selectedFileName);
        }
    }

    /**
     * Starts the pending download only for request code 550 when every result is granted. Any
     * denial shows a toast instead. An empty grantResults array leaves allgranted true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allgranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                allgranted = true;
            } else {
                allgranted = false;
                break;
            }
        }
        if (allgranted) {
            if (requestCode == 550) {
                processDownload(selectedFileName);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this, getResources().getString(R.string.isPermissionDenied));
        }
    }

    /**
     * Shows a long snack bar on mainLayout with white text. The yellow action button is added only
     * when a listener is given.
     */
    public void showSnackBar(String message, String buttonTitle, View.OnClickListener clickListener) {
        Snackbar snackBar = Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG);
        View view = snackBar.getView();
        TextView mainTextView = view.findViewById(R.id.snackbar_text);
        mainTextView.setTextColor(Color.WHITE);

        if (clickListener != null) {
            snackBar.setAction(buttonTitle, clickListener);
            snackBar.setActionTextColor(Color.YELLOW);
        }
        snackBar.show();
    }

    /**
     * Returns the activity itself, which serves as the Context for presenter calls and the
     * connectivity checks.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
