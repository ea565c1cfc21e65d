/*
 * Shows one PDF entry handed over by the list screen and lets the user open its URL in an outside
 * viewer or download it through the system DownloadManager. onCreate reads the item and base URL
 * from the launching intent, then setData and showDownloadOption build selectedFileName by joining
 * the base URL with the item's first PDF path (getDlbCpPdfE), or else its second (getDlbCpPdfH). A
 * download click goes through downloadFile, which checks storage permissions under request code
 * 550. If they are already granted it downloads at once; otherwise onRequestPermissionsResult
 * resumes the download with the stored selectedFileName once every permission comes back granted.
 */
package com.talvivik.ui.activities;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.databinding.ActivityDailyPdfBinding;
import com.talvivik.ui.model.DailyPdfDetailModel;
import com.talvivik.utils.permission.PermissionCaller;

import live.hms.roomkit.R;

public class DailyPdfDetailActivity extends BaseActivity {
    /**
     * Item from the "item" extra; onCreate reads its title right away, so the launching intent has
     * to supply it.
     */
    DailyPdfDetailModel.ListItem capsuleData;
    /**
     * Prefix joined to the item's PDF path; taken from the "baseUrl" extra and null when that
     * extra is absent.
     */
    String baseUrl;
    /**
     * Full PDF address used for viewing and downloading; set by showDownloadOption, overwritten by
     * downloadFile, and read again in onRequestPermissionsResult after the permission dialog
     * returns.
     */
    String selectedFileName;
    ActivityDailyPdfBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_pdf);
        binding.setActivity(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("item")) {
                capsuleData = (DailyPdfDetailModel.ListItem) getIntent().getSerializableExtra("item");
            }
            if (getIntent().hasExtra("baseUrl")) {
                baseUrl = getIntent().getStringExtra("baseUrl");
            }
        }
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        // This title is replaced by the R.string.pdf text as soon as setData runs below; the item
        // title ends up in tvPdfName instead.
        binding.mToolbar.title.setText(capsuleData.getDlbCpTitleE());
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.GONE);
        // setData runs synchronously in this same onCreate call, so the progress indicator is
        // hidden again straight away.
        binding.progress.setVisibility(View.VISIBLE);
        setData();
    }

    private void setData() {
        binding.progress.setVisibility(View.GONE);
        binding.network.layoutNetwork.setVisibility(View.GONE);
        showDownloadOption();
    }

    private void showDownloadOption() {
        binding.downloadLayout.setVisibility(View.VISIBLE);
        binding.tvPdfName.setText(capsuleData.getDlbCpTitleE());
        binding.mToolbar.title.setText(getResources().getString(R.string.pdf));
        // Both branches need a non-empty baseUrl, and the first path wins when both are set:
        // baseUrl "files/" with path "a.pdf" gives "files/a.pdf". With an empty baseUrl, or both
        // paths empty, selectedFileName stays null.
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(capsuleData.getDlbCpPdfE())) {
            selectedFileName = baseUrl + capsuleData.getDlbCpPdfE();
        } else if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(capsuleData.getDlbCpPdfH()))
            selectedFileName = baseUrl + capsuleData.getDlbCpPdfH();
    }


    /**
     * Queues a background download of url into public storage; a null or empty url does nothing.
     */
    private void processDownload(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // File name is the text after the last '/', so "files/a.pdf" gives "a.pdf"; with
                // no slash lastIndexOf returns -1 and the whole url is used.
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setVisibleInDownloadsUi(true);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saves into a classpdf subfolder of the public Downloads directory, under the
                // name taken from the URL.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "//classpdf//" + fileName);
                request.setVisibleInDownloadsUi(true);
                request.setAllowedOverRoaming(false);
                DownloadManager dm = (DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                showSnackBarDetail(fileName + " pdf" + " downloading start in background...", null, null);
            } catch (Exception e) {
                e.printStackTrace();
                showSnackBarDetail("Unable to download pdf", null, null);
            }
        }
    }

    /**
     * Shows a long Snackbar on cordinatorLayout with white text; the action and its yellow colour
     * are added only when a listener is passed.
     */
    public void showSnackBarDetail(String message, String title, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(title, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Picks the action by view id: the download icon and the view text.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgDownload:
                // The fallbacks rebuild the address from the item's paths only when
                // showDownloadOption left selectedFileName null.
                if (capsuleData != null) {
                    if (selectedFileName != null) {
                        downloadFile(selectedFileName);
                    } else if (capsuleData.getDlbCpPdfE() != null) {
                        downloadFile(baseUrl + capsuleData.getDlbCpPdfE());
                    } else if (capsuleData.getDlbCpPdfH() != null) {
                        downloadFile((baseUrl + capsuleData.getDlbCpPdfH()));
                    }
                } else {
                    toast(this, getResources().getString(R.string.no_download_pdf));
                }
                break;
            case R.id.tv_view:
                // Opens the URL with ACTION_VIEW so any app that handles the scheme can show it; a
                // failure such as no matching activity is only logged.
                if (!TextUtils.isEmpty(selectedFileName)) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(selectedFileName));
                        startActivity(browserIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void downloadFile(String selectedFileName) {
        // The URL is stored first so that onRequestPermissionsResult can still find it after the
        // permission dialog.
        this.selectedFileName = selectedFileName;
        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When the check passes, the download starts here; otherwise nothing more happens in this
        // method, and the same code 550 is matched in onRequestPermissionsResult.
        if (!PermissionCaller.getInstance(this).isListOfPermission(PERMISSIONS, 550)) {
            // not granted
        } else {
            //granted
            processDownload(this.selectedFileName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts as granted only with at least one result and every result granted; an empty
        // array, as Android delivers for a cancelled dialog, counts as denied.
        boolean enabled = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                enabled = false;
                break;
            }
        }
        if (enabled) {
            // A full grant starts the download only for request code 550.
            if (requestCode == 550) {
                processDownload(selectedFileName);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Any denial shows the permission-needed toast, whatever the request code.
            toast(this, getResources().getString(R.string.permission_needed));
        }
    }

}
