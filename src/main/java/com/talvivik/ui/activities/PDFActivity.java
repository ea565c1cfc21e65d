/*
 * Shows a PDF whose URL comes in the intent, keeping a private copy in a classpdf folder under the
 * app's files directory. On start, openDownloadFile renders a cached copy whose name matches the
 * URL's file name, or else pdfDownloadManger fetches it through an in-app download queue that
 * reports progress and renders the file when done. The save and download buttons instead hand the
 * URL to the system download service for a public copy in Downloads. Share sends the cached file
 * as a content URI. Permission results with codes 550 and 1001 resume the save and open paths.
 */
package com.talvivik.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.talvivik.R;
import com.talvivik.databinding.ActivityPdfViewerBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.ui.fragments.PlusVideoDetailFragment;
import com.talvivik.utils.StorageUtils;
import com.talvivik.utils.permission.PermissionCaller;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.util.ArrayList;

public class PDFActivity extends BaseActivity {

    ActivityPdfViewerBinding binding;
    DatabaseHandler db;
    /**
     * Absolute path of the cached PDF, set by pdfDownloadManger or by a cache hit in
     * openDownloadFile; the share button sends whatever path it holds, so it is null until one of
     * those has run.
     */
    String file;
    /**
     * Current zero-based page from page-change callbacks; once a downloaded file finishes loading
     * it holds the page count instead.
     */
    int pageNumber = 0;
    String fromScreen;
    /**
     * Holds the PDF URL from the intent; it is the download source, and its extracted,
     * character-stripped file name is the cache file name.
     */
    String selectedFileName;
    /**
     * Only the value "1", in any case, makes the viewer open the file with the password from
     * R.string.passwd; anything else opens it with no password.
     */
    String pdfEncrypted = "";
    /**
     * When true, the save-to-Downloads button is hidden.
     */
    boolean showOffline = false;
    /**
     * In-app download queue for the private cached copy, separate from the system DownloadManager
     * used by processDownload.
     */
    ThinDownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PDFActivity.this, R.layout.activity_pdf_viewer);

        // Every extra is optional; a missing one leaves the field at its default above.
        if (getIntent().hasExtra("selectedFileName"))
            selectedFileName = getIntent().getStringExtra("selectedFileName");

        if (getIntent().hasExtra("pdfEncrypted"))
            pdfEncrypted = getIntent().getStringExtra("pdfEncrypted");

        if (getIntent().hasExtra("showOffline"))
            showOffline = getIntent().getBooleanExtra("showOffline", false);

        // fromScreen is recorded, and the download card and dark bookmark icon shown, only when
        // the extra equals PlusVideoDetailFragment's simple class name, ignoring case.
        if (getIntent().hasExtra("fromScreen")) {
            if (getIntent().getStringExtra("fromScreen").equalsIgnoreCase(PlusVideoDetailFragment.class.getSimpleName())) {
                fromScreen = getIntent().getStringExtra("fromScreen");
                binding.cvDownload.setVisibility(View.VISIBLE);
                binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_black_24dp);
            }
        }

        if (showOffline) {
            binding.savePdf.setVisibility(View.GONE);
        } else {
            binding.savePdf.setVisibility(View.VISIBLE);
        }

        db = new DatabaseHandler(PDFActivity.this);
        downloadManager = new ThinDownloadManager();

        // Below API 33 the file is opened only if isAccessReadWrite returns true; otherwise
        // opening waits for onRequestPermissionsResult to come back with code 1001. From API 33 on
        // it opens straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionCaller.getInstance(PDFActivity.this).isAccessReadWrite(1001)) {
                openDownloadFile();
            }
        } else {
            openDownloadFile();
        }
    }

    /**
     * Formats downloaded and total sizes from a percent and a total in bytes, in decimal units:
     * 50% of 2,000,000 gives "1.0/2.0MB", 25% of 4,000 gives "1.0/4.0Kb" and 50% of 800 gives
     * "400/800".
     */
    private String getBytesDownloaded(int progress, long totalBytes) {
        // The int progress is widened to long before multiplying, and the division comes last so
        // small totals are not truncated to zero first.
        long bytesCompleted = (progress * totalBytes) / 100;
        if (totalBytes >= 1000000) {
            return ("" + (String.format("%.1f", (float) bytesCompleted / 1000000)) + "/" + String.format("%.1f", (float) totalBytes / 1000000) + "MB");
        }
        if (totalBytes >= 1000) {
            return ("" + (String.format("%.1f", (float) bytesCompleted / 1000)) + "/" + String.format("%.1f", (float) totalBytes / 1000) + "Kb");

        } else {
            return ("" + bytesCompleted + "/" + totalBytes);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels queued in-app downloads so their listeners do not load into or update this
        // screen after it is gone, then releases the download threads.
        if (downloadManager != null) {
            downloadManager.cancelAll();
            downloadManager.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both orientations add the same fullscreen flag, so the window stays fullscreen whatever
        // the rotation.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Saves a copy to public Downloads through processDownload, asking for storage permissions
     * with request code 550 first. If they have to be asked for rather than already held, the
     * result handler runs processDownload once they are granted.
     */
    private void downloadFile(String url) {
        selectedFileName = url;
        if (PermissionCaller.getInstance(PDFActivity.this).isListOfPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550)) {
            processDownload(selectedFileName);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requires every result to be granted: the loop stops at the first denial. An empty result
        // array leaves the flag true.
        boolean isPermission = true;
        for (int grantResult : grantResults) {
            isPermission = grantResult == PackageManager.PERMISSION_GRANTED;
            if (!isPermission) break;
        }
        if (isPermission) {
            // Code 550 resumes the public save started by downloadFile; code 1001 resumes opening
            // the file after the check in onCreate.
            if (requestCode == 550)
                processDownload(selectedFileName);
            else if (requestCode == 1001)
                openDownloadFile();
        }

    }

    public void onClick(View view) {
        // savePdf goes through the permission check in downloadFile, btDownload calls
        // processDownload directly, and ivShare shares the cached copy at file.
        switch (view.getId()) {
            case R.id.savePdf:
                downloadFile(selectedFileName);
                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.btDownload:
                processDownload(selectedFileName);
                break;
            case R.id.ivShare:
                sharePdf(file);
                break;
            default:
                break;
        }

    }

    /**
     * Shares the PDF at the given path through a content URI. A null path makes new File throw,
     * which the catch below only logs.
     */
    private void sharePdf(String fileName) {
        try {
            File pdfFile = new File(fileName);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");

            // The authority string must match the app's declared FileProvider, and the file must
            // sit under a path it exposes; otherwise getUriForFile throws
            // IllegalArgumentException, which is caught below.
            Uri photoUri = FileProvider.getUriForFile(PDFActivity.this, "com.talvivik.provider", pdfFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
            // Grants the receiving app read access to the content URI, which it could not open
            // without it.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share PDF using"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Queues a download of the URL into the private classpdf cache and, when it completes, renders
     * the file in pdfView with progress shown until then.
     */
    public void pdfDownloadManger(String url) {
        Uri downloadUri = Uri.parse(url);
        String destinationPath = getFilesDir().getPath();

        // The regex strips backslash, angle brackets, double quote, pipe, star, question mark,
        // percent, colon, hash and slash from the extracted name, so a:b%20c.pdf becomes
        // ab20c.pdf. openDownloadFile strips the same way, so the two must stay identical or
        // cached files stop being found.
        file = destinationPath + "/" + "classpdf//" + FileUtil.extractFileNameFromURL(url).replaceAll("[\\\\><\"|*?%:#/]", "");

        File destination = new File(file);

        // Stores the absolute path so the share button and later loads use the same file.
        file = destination.getAbsolutePath();


        // The string replace turns any doubled slash still in the path into a single one before it
        // becomes the destination URI.
        Uri destinationUri = Uri.parse(destination.toString().replace("//", "/"));
        Log.e(PDFActivity.class.getSimpleName(), " DestinationUri - " + destinationUri.toString());

        // With delete-on-failure set, a failed download leaves no partial file under the cache
        // name, so openDownloadFile will not later mistake it for a finished copy.
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(PDFActivity.this)
                .setDeleteDestinationFileOnFailure(true)
                .setDownloadListener(new DownloadStatusListener() {
                    @Override
                    public void onDownloadComplete(int id) {
                        if (!TextUtils.isEmpty(pdfEncrypted) && pdfEncrypted.equalsIgnoreCase("1")) {
                            // The destination URI was built from a plain file path, so its string
                            // form serves directly as the file to load.
                            binding.pdfView.fromFile(new File(destinationUri.toString()))
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableDoubletap(true)
                                    .enableAnnotationRendering(true)
                                    .password(getString(R.string.passwd))
                                    .enableSwipe(true)
                                    .scrollHandle(new DefaultScrollHandle(PDFActivity.this))
                                    .enableAntialiasing(false)
                                    .defaultPage(0)
                                    .spacing(0)
                                    .onError(new OnErrorListener() {
                                        @Override
                                        public void onError(Throwable t) {
                                            toast(PDFActivity.this, t.getMessage());
                                        }
                                    })
                                    .onPageChange(new OnPageChangeListener() {
                                        @Override
                                        public void onPageChanged(int page, int pageCount) {
                                            // Shows a one-based page number: the first of twelve
                                            // pages reads "PDF  1 / 12".
                                            setTitle(String.format("%s %s / %s", "PDF ", page + 1, pageCount));
                                            pageNumber = page;
                                        }
                                    })
                                    .onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int pages) {
                                            // Progress views are hidden on the UI thread, since
                                            // this callback is not assumed to run on it.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.progressTxt.setVisibility(View.GONE);
                                                    binding.seek.setVisibility(View.GONE);
                                                }
                                            });
                                            pageNumber = pages;

                                            // Tells the user the PDF is now kept offline; this
                                            // happens only after a fresh download, not when a
                                            // cached copy is opened.
                                            dialog();
                                        }
                                    }).load();
                        } else {
                            // Same viewer setup as the encrypted branch except that no password is
                            // supplied.
                            binding.pdfView.fromFile(new File(destinationUri.toString()))
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableDoubletap(true)
                                    .enableAnnotationRendering(true)
                                    .password(null)
                                    .enableSwipe(true)
                                    .scrollHandle(new DefaultScrollHandle(PDFActivity.this))
                                    .enableAntialiasing(false)
                                    .defaultPage(0)
                                    .spacing(0)
                                    .onError(new OnErrorListener() {
                                        @Override
                                        public void onError(Throwable t) {
                                            toast(PDFActivity.this, t.getMessage());
                                        }
                                    })
                                    .onPageChange(new OnPageChangeListener() {
                                        @Override
                                        public void onPageChanged(int page, int pageCount) {
                                            setTitle(String.format("%s %s / %s", "PDF ", page + 1, pageCount));
                                            pageNumber = page;
                                        }
                                    })
                                    .onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int pages) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.progressTxt.setVisibility(View.GONE);
                                                    binding.seek.setVisibility(View.GONE);
                                                }
                                            });
                                            pageNumber = pages;

                                            dialog();
                                        }
                                    }).load();
                        }
                    }

                    @Override
                    public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                        // Failure is logged, the progress text and bar are hidden and the user
                        // is told.
                        Log.e("progress - ", " " + errorMessage);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressTxt.setVisibility(View.GONE);
                                binding.seek.setVisibility(View.GONE);
                                toast(PDFActivity.this, "PDF download failed");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int downloadId, long totalBytes, long downloadedBytes, final int progress) {

                        // The percent and formatted sizes are logged, then the text and progress
                        // bar are updated on the UI thread.
                        Log.e("progress - ", " Download1 id: " + downloadId + ", " + progress + "%  " + getBytesDownloaded(progress, totalBytes));
                        runOnUiThread(new Runnable() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                binding.progressTxt.setText(progress + "%  " + getBytesDownloaded(progress, totalBytes));
                                binding.seek.setProgress(progress);
                            }
                        });
                    }
                });
        // Starts the queued download; onDestroy cancels it if the screen closes first.
        downloadManager.add(downloadRequest);
    }

    /**
     * Single-button notice telling the user the PDF is saved offline; the button only dismisses
     * it.
     */
    public void dialog() {
        new AlertDialog.Builder(PDFActivity.this).setTitle("Alert")
                .setMessage("Your pdf are saved offline , Now you can watch any time from here.")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.ic_launcher).show();
    }


    /**
     * Saves a public copy through the system download service. A null or empty URL does nothing,
     * and any exception is logged and nothing is enqueued.
     */
    private void processDownload(String pdfUrl) {
        if (!TextUtils.isEmpty(pdfUrl)) {

            DownloadManager downloadManager;
            try {
                // Takes everything after the last slash, so ".../notes/unit1.pdf" gives
                // "unit1.pdf"; with no slash, lastIndexOf returns -1 and the whole string is used.
                String filename = pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1);
                // Only spaces are percent-encoded before parsing; other characters are passed
                // through as they are.
                Uri url = Uri.parse(pdfUrl.replace(" ", "%20"));
                DownloadManager.Request request = new DownloadManager.Request(url);
                request.setDescription(pdfUrl);
                request.setTitle(filename);
                request.allowScanningByMediaScanner();
                // The system notification stays visible after the download completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE);

                String folder_main = Environment.DIRECTORY_DOWNLOADS;
                File fld = new File(folder_main);

                // Both branches set the same destination, a classpdf folder inside the public
                // Downloads directory.
                if (fld.exists() && fld.isDirectory()) {

                    request.setDestinationInExternalPublicDir(
                            folder_main, "/classpdf/" + filename);

                } else {
                    try {
                        fld.mkdirs();
                        request.setDestinationInExternalPublicDir(
                                folder_main, "/classpdf/" + filename);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String path = StorageUtils.getPath(this);

                        File direct = new File(path + Environment.DIRECTORY_DOWNLOADS + "/" + "classpdf" + "/");
                        direct.mkdirs();

                        request.setDestinationInExternalPublicDir(
                                folder_main, filename);
                    }
                }

                // getSystemService may return null, in which case the request is silently not
                // enqueued.
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                if (downloadManager != null)
                    downloadManager.enqueue(request);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Opens the cached PDF whose file name equals the name extracted from selectedFileName, with
     * the same characters stripped as in pdfDownloadManger.
     * Otherwise it starts a download into the cache.
     */
    private void openDownloadFile() {
        // The local list named file shadows the field, so the matched path is written through
        // this.file.
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> file = new ArrayList<>();

        String p = getFilesDir().getPath() + "/" + "classpdf" + "/";

        File dirDocs = new File(p);
        // listFiles returns null when the folder does not exist yet or cannot be read, which
        // counts as an empty cache.
        File[] files = dirDocs.listFiles();

        if (!(files == null || files.length <= 0)) {
            for (File cachedFile : files) {
                list.add(cachedFile.getPath());
                file.add(cachedFile.getName());

                // Compares each cached name with the URL's file name, stripped by the same regex
                // as in pdfDownloadManger, and remembers the matching path.
                if (cachedFile.getName().equals(FileUtil.extractFileNameFromURL(selectedFileName).replaceAll("[\\\\><\"|*?%:#/]", ""))) {
                    this.file = cachedFile.getPath();
                }
            }
        }
        // A cache hit hides the progress views and renders the file at once, with antialiasing and
        // 10 pixels between pages.
        if (file.contains(FileUtil.extractFileNameFromURL(selectedFileName).replaceAll("[\\\\><\"|*?%:#/]", ""))) {
            binding.progressTxt.setVisibility(View.GONE);
            binding.seek.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(pdfEncrypted) && pdfEncrypted.equalsIgnoreCase("1")) {
                binding.pdfView.fromFile(new File(this.file))
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .scrollHandle(new DefaultScrollHandle(PDFActivity.this))
                        .enableAntialiasing(true)
                        .defaultPage(0)
                        .password(getString(R.string.passwd))
                        .spacing(10)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                // After an encrypted file loads, the view is scrolled back to the
                                // top and its pages are loaded again.
                                binding.pdfView.enableAnnotationRendering(true);
                                binding.pdfView.setPositionOffset(0);
                                binding.pdfView.loadPages();
                            }
                        })
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                toast(PDFActivity.this, t.getMessage());
                            }
                        })
                        .load();
            } else {
                binding.pdfView.fromFile(new File(this.file))
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .password(null)
                        .scrollHandle(new DefaultScrollHandle(PDFActivity.this))
                        .enableAntialiasing(true)
                        .defaultPage(0)
                        .spacing(10)
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                toast(PDFActivity.this, t.getMessage());
                            }
                        })
                        .load();
            }
        } else {
            // With no cached copy the file is downloaded: at once from API 33 on, and below that
            // only when write storage permission is held; otherwise nothing happens here.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!TextUtils.isEmpty(selectedFileName)) {
                    pdfDownloadManger(selectedFileName);
                } else {
                    // An empty URL cannot be downloaded, so only a toast is shown.
                    toast(PDFActivity.this, "PDF url is invaild");
                }
            } else if (ContextCompat.checkSelfPermission(PDFActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                if (!TextUtils.isEmpty(selectedFileName)) {
                    pdfDownloadManger(selectedFileName);
                } else {
                    toast(PDFActivity.this, "PDF url is invaild");
                }
            }
        }


    }

}
