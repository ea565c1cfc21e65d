/*
 * Shows the detail screen of a combo test package. It reads the package, colour, status and expiry
 * extras from the launching intent, paints the collapsing header with that colour, and asks
 * OtsDetailPresenter for the package details when the device is online. The result comes back
 * through onSuccess, which chooses between a buy button and an expiry line and then builds one
 * pager tab per package detail entry. activeStatus is shared by the request, onSuccess and the tab
 * fragments, and onSuccess may overwrite it before the tabs are created. When offline, a network
 * layout with a retry button is shown instead of the request.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ActivityOtsDetailBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.ExtraPagerAdapter;
import com.talvivik.ui.fragments.OtsDataFragment;
import com.talvivik.ui.model.ComboList;
import com.talvivik.ui.model.OtsDetailData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.OtsDetailPresenter;
import com.talvivik.ui.view.IOtsDetailView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import live.hms.roomkit.R;

public class ComboOtsActivity extends BaseActivity
        implements IOtsDetailView {
    /**
     * Package parsed from the "model" extra; when it is absent the header is not filled and no
     * detail request is sent.
     */
    ComboList comboItem;
    /**
     * Theme colour for the header, the scrims and the logo tint; 0 means unset and is replaced
     * with colorPrimary in onCreate.
     */
    int color = 0;
    ActivityOtsDetailBinding binding;
    OtsDetailPresenter presenter;
    /**
     * Purchase status sent with the request and to each tab fragment; onSuccess treats 1 as
     * purchased.
     */
    int activeStatus = 0;
    OtsItem otsItem;
    /**
     * fromScreen names the launching screen, and any value other than OTSFragment makes onSuccess
     * treat the package as bought; endDate is the raw expiry string, formatted by SystemUtility.
     */
    String fromScreen , endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ots_detail);
        // Hidden first so that it appears only when the connectivity check below fails.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        presenter = new OtsDetailPresenter();
        presenter.setView(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("model")) {
                comboItem = getIntent().getParcelableExtra("model");
            }
            if (getIntent().hasExtra("color")) {
                color = getIntent().getIntExtra("color", ContextCompat.getColor(this, R.color.colorPrimary));
            }
            if (getIntent().hasExtra("KeyActiveStatus")) {
                activeStatus = getIntent().getIntExtra("KeyActiveStatus", 0);
            }
            if (getIntent().hasExtra("ots")) {
                otsItem = getIntent().getParcelableExtra("ots");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("endDate")) {
                endDate = getIntent().getStringExtra("endDate");
            }
        }
        // Catches both a missing colour extra and an explicit 0, so the header is never painted
        // with a fully transparent colour.
        if (color == 0)
            color = ContextCompat.getColor(this, R.color.colorPrimary);
        // The status bar uses a fixed dark red whatever the package colour is.
        setStatusBarColor(ContextCompat.getColor(ComboOtsActivity.this, R.color.dark_red));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The header is filled from the extras before the network call, so it shows even when
        // offline.
        setData();
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Without a package there are no ids to request, so the screen keeps only its header.
            if (comboItem != null)
                presenter.getOtsDetails(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), comboItem.getDlbXmId(), comboItem.getDlbPkgId(), comboItem.getDlbCntId(), activeStatus, "");
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);

        }
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry with no package leaves the network layout visible; when still offline, a
                // snackbar without an action is shown instead.
                if (NetworkAlertUtility.isConnectingToInternet(ComboOtsActivity.this)) {
                    if (comboItem != null) {
                        binding.network.layoutNetwork.setVisibility(View.GONE);
                        presenter.getOtsDetails(ComboOtsActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(ComboOtsActivity.this), comboItem.getDlbXmId(), comboItem.getDlbPkgId(), comboItem.getDlbCntId(), activeStatus, "");
                    }
                } else {
                    showSnackBar(getResources().getString(R.string.nets), null, null);
                }
            }
        });
    }

    /**
     * The action button is added only when a listener is given; btnText is ignored otherwise.
     */
    public void showSnackBar(String msg, String btnText, View.OnClickListener clickListener) {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackbar.setAction(btnText, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Does nothing without a package. The half-view background is recoloured only if it is a
     * shape, gradient or plain colour drawable; any other drawable keeps its own colour.
     */
    private void setData() {
        if (comboItem != null) {
            binding.collapsingToolbar.setContentScrimColor(color);
            binding.collapsingToolbar.setStatusBarScrimColor(color);
            binding.mToolbar.title.setText("" + comboItem.getDlbPkgTitle());
            binding.layoutHeader.headerOuter.setBackgroundColor(color);
            binding.layoutHeader.ivLogo.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            // The logo comes from the OTS item's image URL when one was passed, else from a
            // bundled demo image; either one is tinted by the MULTIPLY filter set above.
            if (otsItem != null)
                DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, otsItem.getDlbXmImage());
            else
                binding.layoutHeader.ivLogo.setImageResource(R.drawable.demo_image);
            Drawable drawable = binding.layoutHeader.halfView.getBackground();
            if (drawable instanceof ShapeDrawable) {
                ((ShapeDrawable) drawable).getPaint().setColor(color);
            } else if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(color);
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(color);
            }
            // The count shown is the first space-separated token of the trimmed text, e.g. "25
            // Mock Tests" gives "25" above the Mock Test label; INVISIBLE keeps the badge's space
            // in the layout.
            if (!TextUtils.isEmpty(comboItem.getDlbPkgMocktest())) {
                binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                String test = comboItem.getDlbPkgMocktest().trim().split(" ")[0];
                binding.layoutHeader.videoTxt.setText(test + "\n" + getResources().getString(R.string.Mock_Test));
            } else
                binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
            // Same first-token rule as the mock test badge, applied to sectional tests.
            if (!TextUtils.isEmpty(comboItem.getDlbPkgSectionaltest())) {
                binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                String test = comboItem.getDlbPkgSectionaltest().trim().split(" ")[0];
                binding.layoutHeader.testText.setText(test + "\n" + getResources().getString(R.string.sectional_test));
            } else
                binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds one OtsDataFragment per package detail, titled by its tab name, and gives each one the
     * full detail data, the current activeStatus and the package id.
     */
    private void setupViewPager(ViewPager viewPager, OtsDetailData otsDetailData) {
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < otsDetailData.getPackageDetails().size(); i++) {
            adapter.addFragment(OtsDataFragment.newInstance(otsDetailData, otsDetailData.getPackageDetails().get(i).getTab(), activeStatus, comboItem.getDlbPkgId()), otsDetailData.getPackageDetails().get(i).getTab());
        }
        viewPager.setAdapter(adapter);
        // Keeps every page alive: with 4 tabs the limit is 3, so all other pages stay loaded
        // beside the visible one; with 0 or 1 tab the limit falls back to 1.
        binding.pager.setOffscreenPageLimit(otsDetailData.getPackageDetails().size() > 1 ? otsDetailData.getPackageDetails().size() - 1 : 1);
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onSuccess(OtsDetailData otsDetailData) {
        // Any named launching screen other than OTSFragment counts as a purchase: activeStatus is
        // forced to 1 before the tabs are built, and the expiry uses only the endDate extra.
        if(fromScreen != null && !fromScreen.equalsIgnoreCase("OTSFragment")) {
            activeStatus = 1;
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setText(getResources().getString(R.string.expires) +" "+(TextUtils.isEmpty(endDate) ? "" : SystemUtility.getFormattedDate(endDate)));
        }else if (activeStatus == 1) {
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            // Expiry prefers the OtsItem end date, then the endDate extra, and otherwise shows
            // only the label. This branch reads otsItem only when it was passed.
            binding.layoutHeader.expires.setText(getResources().getString(R.string.expires) +" "+((otsItem == null || TextUtils.isEmpty(otsItem.getEndDate())) ? (TextUtils.isEmpty(endDate) ? "" : SystemUtility.getFormattedDate(endDate)) : SystemUtility.getFormattedDate(otsItem.getEndDate())));
        } else {
            // Not purchased: offer the purchase and hide the expiry line.
            binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setVisibility(View.GONE);
        }
        // Tabs are built only when the response carries a package list; otherwise the pager stays
        // empty.
        if (otsDetailData != null && otsDetailData.getPackageDetails() != null) {
            setupViewPager(binding.pager, otsDetailData);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Reuses the main menu, relabelling the FAQ item as the refund policy and hiding the
        // rating and live entries.
        menu.findItem(R.id.action_faq).setTitle(R.string.refund_policy);
        menu.findItem(R.id.action_features).setTitle("Features");
        menu.findItem(R.id.action_rate).setVisible(false);
        menu.findItem(R.id.action_live).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_faq) {
            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
            String url;
            // Picks the night variant of the bundled refund policy page when the app theme is
            // night, compared ignoring case.
            if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night")) {
                url = "file:///android_asset/" + "Refund-Policy-night.html";
            } else {
                url = "file:///android_asset/" + "Refund-Policy.html";
            }
            intent.putExtra("URL", url);
            intent.putExtra("TITLE", getResources().getString(R.string.refund_policy));
            startActivity(intent);
        }
        // Every item, the refund policy included, still goes through the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on each resume, so coming back from another screen counts as a new view.
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }
}
