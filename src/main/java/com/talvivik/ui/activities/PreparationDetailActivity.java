/*
 * Shows a preparation package's header and tabs for a PreparationItem passed in the "model" extra,
 * tinted with an optional "color" hex string. onCreate reads the extras, registers this activity
 * as the presenter's view, paints the header through setData, and then either asks the presenter
 * for video data (online) or builds the pager at once without it (offline). When online, the pager
 * is built only in onPreparationVideoSuccess, so with no item no request is sent and no tabs
 * appear. setupViewPager gives one argument Bundle to the video, test-series and doubt fragments.
 * The options menu opens WebViewActivity on local asset pages picked by the "night" theme setting.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.talvivik.R;
import com.talvivik.Class24App;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ActivityPreparationDetailBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.ExtraPagerAdapter;
import com.talvivik.ui.fragments.DoubtFragment;
import com.talvivik.ui.fragments.PreparationOTSFragment;
import com.talvivik.ui.fragments.PreparationVideoFragment;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.VideoPreparationData;
import com.talvivik.ui.presenter.PreparationVideoPresenter;
import com.talvivik.ui.view.IPreparationVideoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

public class PreparationDetailActivity extends BaseActivity implements View.OnClickListener, IPreparationVideoView {

    ActivityPreparationDetailBinding binding;
    /**
     * Default header tint, replaced only by a non-empty "color" extra; every use goes through
     * Color.parseColor, so an extra must be in a form that method accepts, such as "#RRGGBB".
     */
    String color = "#7059C5";
    PreparationItem prepItem;
    PreparationVideoPresenter presenter;
    /**
     * Stays null until onPreparationVideoSuccess stores the presenter's result; setupViewPager
     * checks it to decide whether the fetched data, status and end date go into the fragment
     * arguments.
     */
    VideoPreparationData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated below, so whatever theme it applies reaches the
        // inflated views.
        setAppTheme();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_preparation_detail);
        binding.setActivity(this);

        if (getIntent() != null) {
            // Without this extra prepItem stays null: setData then skips all header work and the
            // online branch sends no request.
            if (getIntent().hasExtra("model")) {
                prepItem = getIntent().getParcelableExtra("model");
            }

            if (getIntent().hasExtra("color")) {
                String colorExtra = getIntent().getStringExtra("color");
                if (!TextUtils.isEmpty(colorExtra)) {
                    // Reads the extra a second time; it is the same value already checked for
                    // being non-empty.
                    color = getIntent().getStringExtra("color");
                }
            }
        }

        presenter = new PreparationVideoPresenter();
        // Registers this activity as the view the presenter reports to, through
        // onPreparationVideoSuccess.
        presenter.setView(this);

        setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { onBackPressed(); }
        });
        setSupportActionBar(binding.mToolbar.toolbar);

        setData();

        // Online, the pager waits for onPreparationVideoSuccess so the fragments receive the
        // fetched data; offline, it is built now with only the item in its arguments.
        if(NetworkAlertUtility.isConnectingToInternet(this)){
            if(prepItem!=null){
                // Null string ids are sent as "" and the status is turned into text by
                // concatenation, so status 1 goes as "1" and a null status goes as "null".
                presenter.getPreparationData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        prepItem.getGroupId()!=null?prepItem.getGroupId():"",
                        prepItem.getDlbPkgId()!=null?prepItem.getDlbPkgId():"",
                        prepItem.getDlbXmId()!=null?prepItem.getDlbXmId():"",
                        prepItem.getDlbXmSlug()!=null?prepItem.getDlbXmSlug():"",
                        prepItem.getActivstatus()+"");
            }
        }else{
            setupViewPager(binding.pager);
        }
    }

    private void setData(){
        if(prepItem!=null){
            binding.collapsingToolbar.setContentScrimColor(Color.parseColor(color));
            binding.collapsingToolbar.setStatusBarScrimColor(Color.parseColor(color));
            binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.mToolbar.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));

            // Uses the package title when the group name is null or empty.
            String title = TextUtils.isEmpty(prepItem.getGroupName())?prepItem.getDlbPkgTitle():prepItem.getGroupName();
            binding.mToolbar.title.setText(title);

            binding.layoutHeader.headerOuter.setBackgroundColor(Color.parseColor(color));
            // MULTIPLY blends the logo's pixels with the header colour, so the logo takes on the
            // same tint as the header background.
            binding.layoutHeader.ivLogo.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, prepItem.getGroupLogo());

            // The background's drawable class depends on the layout, so each known type is
            // recoloured its own way; any other type keeps its colour.
            Drawable background = binding.layoutHeader.halfView.getBackground();
            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable)background).getPaint().setColor(Color.parseColor(color));
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable)background).setColor(Color.parseColor(color));
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable)background).setColor(Color.parseColor(color));
            }

            // A non-null, non-zero status hides Buy Now and shows the expiry line, and null or 0
            // does the reverse; for example status 2 shows the expiry and hides Buy Now.
            binding.layoutHeader.buyNow.setVisibility(prepItem.getActivstatus()!=null && prepItem.getActivstatus()!=0?View.GONE:View.VISIBLE);
            binding.layoutHeader.expires.setVisibility(prepItem.getActivstatus()!=null && prepItem.getActivstatus()!=0?View.VISIBLE:View.GONE);
            // The expiry text is set even while the line is hidden, so it is ready if a later
            // status shows it.
            binding.layoutHeader.expires.setText(getResources().getString(R.string.expires_on) + ": " + prepItem.getValidityDate(this));
            if(!TextUtils.isEmpty(prepItem.getGroupVideo())){
                binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                // The singular label is used only when the count string is exactly "1"; "12" gives
                // "12", a line break, then the plural videos string.
                binding.layoutHeader.videoTxt.setText(prepItem.getGroupVideo().equals("1")?prepItem.getGroupVideo()+"\n"+getResources().getString(R.string.video):prepItem.getGroupVideo()+"\n"+getResources().getString(R.string.videos));
            }else{
                // INVISIBLE rather than GONE keeps the block's space, so the neighbouring header
                // blocks do not shift.
                binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
            }

            if(!TextUtils.isEmpty(prepItem.getGroupTest())){
                binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                binding.layoutHeader.testText.setText(prepItem.getGroupTest().equals("1")?prepItem.getGroupTest()+"\n"+getResources().getString(R.string.test):prepItem.getGroupTest()+"\n"+getResources().getString(R.string.tests));
            }else{
                binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
            }
            binding.viewTab.setBackgroundColor(Color.parseColor(color));
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        Bundle bundle = new Bundle();
        // On the offline path prepItem may still be null and is stored as null.
        bundle.putParcelable("KeyPreparation", prepItem);
        if(data!=null){
            bundle.putParcelable("KeyVideoData", data);
            // The Integer status is unboxed here; null is passed as 0, as the header treats it.
            bundle.putInt("KeyActiveStatus", prepItem.getActivstatus()!=null?prepItem.getActivstatus():0);
            bundle.putString("KeyEndDate", prepItem.getEndDate());
        }

        PreparationVideoFragment videoFragment = new PreparationVideoFragment();
        // The three fragments get the same Bundle instance as their arguments.
        videoFragment.setArguments(bundle);

        PreparationOTSFragment testFragment = new PreparationOTSFragment();
        testFragment.setArguments(bundle);

        DoubtFragment doubtFragment = new DoubtFragment();
        doubtFragment.setArguments(bundle);

        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(videoFragment, getResources().getString(R.string.videos));
        adapter.addFragment(testFragment, getResources().getString(R.string.test_series));
        adapter.addFragment(doubtFragment, getResources().getString(R.string.doubts));
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not recreate fragments.
        binding.pager.setOffscreenPageLimit(2);
        // The tab labels come from the titles given to addFragment above.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View view) {
        // Only the buy_now id is handled; clicks from any other view do nothing.
        switch (view.getId()){
            case R.id.buy_now:
                toast(getApplicationContext(), "Please Buy this Package");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.preparation_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menuReturnPolicy:

                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // The theme value is compared to "night" without regard to case, choosing the dark
                // or light asset page.
                String assetUrl = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night")?"file:///android_asset/Refund-Policy-night.html":"file:///android_asset/Refund-Policy.html";
                intent.putExtra("URL", assetUrl);
                intent.putExtra("TITLE", getResources().getString(R.string.refund_policy));
                startActivity(intent);
                break;
            case R.id.menuGuideline:
                intent = new Intent(this, WebViewActivity.class);

                String url = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night")?"file:///android_asset/Doubts-Guidelines-En-night.html":"file:///android_asset/Doubts-Guidelines-En.html";
                intent.putExtra("URL", url);
                intent.putExtra("TITLE", getResources().getString(R.string.doubts_guidelines));
                // Only the guidelines branch passes "fromScreen", naming DoubtFragment as the
                // origin.
                intent.putExtra("fromScreen", DoubtFragment.class.getSimpleName());
                startActivity(intent);
                break;
        }
        // Handled items still go to the superclass, and its return value is what this method
        // returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onPreparationVideoSuccess(VideoPreparationData data) {
        // Stored before setupViewPager so the fragment arguments include it.
        this.data = data;

        // Re-applies the same status rules as setData; prepItem is non-null here because the
        // request is sent only when it is.
        binding.layoutHeader.buyNow.setVisibility(prepItem.getActivstatus()!=null && prepItem.getActivstatus()!=0?View.GONE:View.VISIBLE);
        binding.layoutHeader.expires.setVisibility(prepItem.getActivstatus()!=null && prepItem.getActivstatus()!=0?View.VISIBLE:View.GONE);
        binding.layoutHeader.expires.setText(getResources().getString(R.string.expires_on) + ": " + prepItem.getValidityDate(this));

        // Each success builds a fresh adapter and fragment set on the same pager.
        setupViewPager(binding.pager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display.
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }
}
