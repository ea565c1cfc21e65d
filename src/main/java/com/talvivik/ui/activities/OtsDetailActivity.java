/*
 * Shows the detail screen for one test package. onCreate reads the package item, header colour,
 * origin screen and end date from the launching Intent, paints the collapsing header from them,
 * and, when the device is online, asks OtsDetailPresenter for the details. The presenter answers
 * through onSuccess, which settles the end date and compares it with the server's current date to
 * switch between the buy button and the expiry label. It then builds one OtsDataFragment tab per
 * package-detail entry. activeStatus is shared state: it starts from the Intent, goes into the
 * request, may be rewritten in onSuccess and is then handed to every tab, so the tabs must be
 * built after the date check.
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
import com.talvivik.ui.model.OtsDetailData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.presenter.OtsDetailPresenter;
import com.talvivik.ui.view.IOtsDetailView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import live.hms.roomkit.R;

public class OtsDetailActivity extends BaseActivity implements IOtsDetailView {

    ActivityOtsDetailBinding binding;
    OtsDetailPresenter presenter;
    /**
     * Default header colour, replaced only by a non-empty "color" extra; setData passes it to
     * Color.parseColor several times, so it must be a colour string that method accepts.
     */
    String color="#7059C5";

    private OtsItem otsItem;
    private PreparationItem preparationItem;
    private String fromScreen = "";
    private String fromParent = "";
    /**
     * Starts from the KeyActiveStatus extra (default 0); onSuccess sets it to 1 or 0 from the
     * validity check, and whatever value it holds then is what the tab fragments receive.
     */
    private int activeStatus=0;
    /**
     * End of access; first taken from the Intent, then possibly replaced in onSuccess by the
     * server's or the item's end date.
     */
    private String KeyendDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ots_detail);
        // Gives the layout access to this activity so its bindings can call the activity's public
        // methods.
        binding.setActivity(this);
        presenter = new OtsDetailPresenter();
        // Results come back through IOtsDetailView, so the view must be attached before any
        // request is sent.
        presenter.setView(this);
        // Extras are read before setData and the request because both depend on otsItem, color and
        // fromScreen.
        if (getIntent()!=null)
        {
            if (getIntent().hasExtra("model"))
                otsItem = getIntent().getParcelableExtra("model");

            if (getIntent().hasExtra("KeyendDate"))
            {
                KeyendDate=getIntent().getStringExtra("KeyendDate");
            }
            if (getIntent().hasExtra("KeyActiveStatus"))
                activeStatus=getIntent().getIntExtra("KeyActiveStatus",0);
            if (getIntent().hasExtra("fromScreen"))
                fromScreen=getIntent().getStringExtra("fromScreen");
            // An extra that is present but empty is ignored and the default colour stays.
            if (getIntent().hasExtra("color"))
            if (!TextUtils.isEmpty(getIntent().getStringExtra("color")))
            {
                color=getIntent().getStringExtra("color");
            }
            if (getIntent().hasExtra("fromParent"))
                fromParent=getIntent().getStringExtra("fromParent");
            if (getIntent().hasExtra("prepItem"))
                preparationItem = getIntent().getParcelableExtra("prepItem");
        }
        setStatusBarColor(ContextCompat.getColor(this, R.color.dlbTextGray));
        setSupportActionBar(binding.mToolbar.toolbar);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
        // The offline panel starts hidden and is shown only when the connectivity check below
        // fails.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        // The header is filled from Intent data right away, before any network result arrives.
        setData();


        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // The origins "OTSFragment" and "MyPackage" (ignoring case) use getOtsDetails, which
            // also sends the package share flag; every other origin uses getPreOtsDetails.
            if (((fromScreen != null && fromScreen.equalsIgnoreCase("OTSFragment"))||(fromScreen.equalsIgnoreCase("MyPackage"))))
                presenter.getOtsDetails(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(),activeStatus,otsItem.getDlbPkgShare());
            else
                presenter.getPreOtsDetails(this, Constants.ACCESS_TOKEN,AppPreferenceManager.getUserId(this), otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(),activeStatus);
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            // Retry repeats the same choice of request. The offline panel is hidden only after a
            // request has been sent; otherwise a snackbar reports the lost connection.
            binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkAlertUtility.isConnectingToInternet(OtsDetailActivity.this)) {
                        if (((fromScreen != null && fromScreen.equalsIgnoreCase("OTSFragment"))||(fromScreen.equalsIgnoreCase("MyPackage"))))
                            presenter.getOtsDetails(OtsDetailActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(OtsDetailActivity.this), otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(),activeStatus,otsItem.getDlbPkgShare());
                        else
                            presenter.getPreOtsDetails(OtsDetailActivity.this, Constants.ACCESS_TOKEN,AppPreferenceManager.getUserId(OtsDetailActivity.this), otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(),activeStatus);
                        binding.network.layoutNetwork.setVisibility(View.GONE);
                    } else
                        showSnackBar(getResources().getString(R.string.error_intenet_connection), null, null);
                }
            });
        }
    }

    /**
     * Shows a long snackbar on the coordinator with white text; an action with yellow text is
     * added only when a listener is given, so a null listener gives a message-only bar.
     */
    public void showSnackBar(String strMsg, String strBtnTest, View.OnClickListener listener) {
        Snackbar snack = Snackbar.make(binding.coordinator, strMsg, Snackbar.LENGTH_LONG);
        // Setting text color of snackbar
        View view = snack.getView();
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (listener != null) {
            snack.setAction(strBtnTest, listener);
            snack.setActionTextColor(Color.YELLOW);
        }
        // Showing the Snackbar
        snack.show();
    }

    private void setData() {
        // With no item, the header keeps its layout defaults and nothing here runs.
        if (otsItem != null && color!=null) {
            binding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this,R.color.dlbTextGray));
            binding.collapsingToolbar.setStatusBarScrimColor(ContextCompat.getColor(this,R.color.dlbTextGray));
            // Title fallback order: package title, then exam name, then blank.
            if (!TextUtils.isEmpty(otsItem.getDlbPkgTitle()))
                binding.mToolbar.title.setText(otsItem.getDlbPkgTitle());
            else if (!TextUtils.isEmpty(otsItem.getDlbXmName()))
                binding.mToolbar.title.setText(otsItem.getDlbXmName());
            else
                binding.mToolbar.title.setText("");
            binding.layoutHeader.headerOuter.setBackgroundColor(Color.parseColor(color));
            binding.layoutHeader.ivLogo.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            // The half view's background may be one of three drawable types, and each is tinted
            // through its own API; any other type keeps its colour.
            Drawable background = binding.layoutHeader.halfView.getBackground();
            if (background instanceof ShapeDrawable)
                ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(color));
            else if (background instanceof GradientDrawable)
                ((GradientDrawable) background).setColor(Color.parseColor(color));
            else if (background instanceof ColorDrawable)
                ((ColorDrawable) background).setColor(Color.parseColor(color));
            DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, otsItem.getDlbXmImage());

            // Only the first word of the mock-test text is shown. For example, "25 Mock Tests"
            // becomes "25" above the videos label; trimming first keeps a leading space from
            // making that word empty.
            if (!TextUtils.isEmpty(otsItem.getDlbPkgMocktest())){
                binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                String mockTestText=otsItem.getDlbPkgMocktest().trim();
                String[] parts = mockTestText.split(" ");
                String mockTestCount = parts[0];
                binding.layoutHeader.videoTxt.setText(mockTestCount + "\n" + getResources().getString(R.string.videos));
            }
            else
                binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
            // The same first-word rule applies here: "10 Sectional Tests" shows "10" above the
            // tests label.
            if (!TextUtils.isEmpty(otsItem.getDlbPkgSectionaltest())){

                binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                String sectionalTestText=otsItem.getDlbPkgSectionaltest().trim();
                String[] sectionalParts = sectionalTestText.split(" ");
                String sectionalTestCount = sectionalParts[0];
                binding.layoutHeader.testText.setText(sectionalTestCount + "\n" + getResources().getString(R.string.scl_tests));
            }
            else
                binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds one fragment per package-detail entry, titled by its tab name; each fragment gets the
     * whole data, its tab name, the current activeStatus and the package id.
     */
    private void setupViewPager(ViewPager viewPager, OtsDetailData data) {
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < data.getPackageDetails().size(); i++)
            adapter.addFragment(OtsDataFragment.newInstance(data, data.getPackageDetails().get(i).getTab(),activeStatus,otsItem.getDlbPkgId()), data.getPackageDetails().get(i).getTab());
        viewPager.setAdapter(adapter);
        // Keeps every other page in memory, so 4 tabs give a limit of 3; with zero or one tab the
        // limit is 1.
        binding.pager.setOffscreenPageLimit(data.getPackageDetails().size() > 1 ? data.getPackageDetails().size() - 1 : 1);
        // Runs after the adapter is set, so the tab strip takes its titles from the adapter.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.buy_now) {
            if (isFromPrep()) {
                toast(getApplicationContext(), "Please Buy this Package");
            } else {
                toast(getApplicationContext(), "Please Buy this Package");
            }
        }

    }
    /**
     * Inflates the host menu, gives the refund item its title and hides the share item.
     */
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ots_host, menu);

        MenuItem menuItem=menu.findItem(R.id.action_refund_policy);
        menuItem.setTitle(R.string.tile_refund_policy);

        MenuItem shareItem=menu.findItem(R.id.action_share);
        shareItem.setVisible(false);


        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Opens the bundled refund page in WebViewActivity, using the night variant when the
        // stored theme equals "night" (ignoring case).
        if (id == R.id.action_refund_policy)
        {
            Intent i = new Intent(getApplicationContext(), WebViewActivity.class);
            String url;
            if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night"))
                url="file:///android_asset/Refund-Policy-night.html";
            else
                url="file:///android_asset/Refund-Policy.html";
            i.putExtra("URL", url);
            i.putExtra("TITLE", getResources().getString(R.string.tile_refund_policy));
            startActivity(i);
        }

        // Calls the superclass even after handling the refund item, so BaseActivity still sees
        // every selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onSuccess(final OtsDetailData data) {
        // OTSFragment prefers the server's end date and MyPackage prefers the item's; both fall
        // back to the Intent extra when that is empty. Any other origin uses the extra only.
        if (fromScreen.equalsIgnoreCase("OTSFragment"))
        {
                KeyendDate=data.getEndDate();
            if (TextUtils.isEmpty(KeyendDate)){
                if (getIntent().hasExtra("KeyendDate"))
                {
                    KeyendDate=getIntent().getStringExtra("KeyendDate");
                }
            }
        }
        else if (fromScreen.equalsIgnoreCase("MyPackage"))
        {
            KeyendDate=otsItem.getEndDate();
            if (TextUtils.isEmpty(KeyendDate)){
                if (getIntent().hasExtra("KeyendDate"))
                {
                    KeyendDate=getIntent().getStringExtra("KeyendDate");
                }
            }
        }
        else
            KeyendDate=getIntent().getStringExtra("KeyendDate");
         if (KeyendDate!=null)
        {
            if (data.getCurrentDate()!=null)
            {
                try {
                    // The day difference comes back as text and is parsed to an int; a positive
                    // value means the package is still valid. For example, "12" gives 12, so the
                    // buy button is hidden and "Expires" is shown with the formatted end date.
                    int remaining = Integer.parseInt(SystemUtility.printDifference(data.getCurrentDate(), KeyendDate));
                    if (remaining > 0)
                    {
                       activeStatus=1;
                        binding.layoutHeader.buyNow.setVisibility(View.GONE);
                        binding.layoutHeader.expires.setVisibility(View.VISIBLE);
                        binding.layoutHeader.expires.setText(getResources().getString(R.string.expires)+" "+ (TextUtils.isEmpty(KeyendDate)?"": SystemUtility.getFormattedDate(KeyendDate)));
                    }
                    else {
                        // An expired package still counts as active if its share flag is "1" and
                        // the user has shared the offer, which is stored per package id; the large
                        // header and the tab strip are then hidden and the toolbar is shown.
                        if (otsItem.getDlbPkgShare()!=null && otsItem.getDlbPkgShare().equals("1") && AppPreferenceManager.getUSerOfferSahred(getApplicationContext(), otsItem.getDlbPkgId()))
                        {
                            activeStatus=1;
                            binding.layoutHeader.buyNow.setVisibility(View.GONE);
                            binding.layoutHeader.expires.setVisibility(View.GONE);
                            binding.collapsingToolbar.setVisibility(View.VISIBLE);
                            binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                            binding.mToolbar.toolbar.setVisibility(View.VISIBLE);
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                        else
                        {
                            // Otherwise the package is inactive and the buy button is offered.
                            activeStatus=0;
                            binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
                            binding.layoutHeader.expires.setVisibility(View.GONE);
                        }

                    }
                }
                catch (Exception e)
                {
                    // If parsing or the date calculation fails, both controls are hidden and
                    // activeStatus is left as it was.
                    binding.layoutHeader.buyNow.setVisibility(View.GONE);
                    binding.layoutHeader.expires.setVisibility(View.GONE);
                }
            }
        }
        // Tabs are built last so they receive the activeStatus just computed.
        if (data != null && data.getPackageDetails() != null)
            setupViewPager(binding.pager, data);
    }

    /**
     * True only when fromParent equals "prep" (ignoring case) and a preparation item was passed
     * in.
     */
    public boolean isFromPrep() {
        return !TextUtils.isEmpty(fromParent) && fromParent.equalsIgnoreCase("prep") && preparationItem != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view under a fixed name each time the activity comes back to the
        // foreground.
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }
}
