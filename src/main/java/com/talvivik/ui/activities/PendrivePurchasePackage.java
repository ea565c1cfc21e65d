/*
 * Lists the topics of one package: onCreate reads the package and category ids from the intent,
 * the presenter fetches the topics for them with the user id from preferences, and
 * onPendriveSucess fills the list. Pulling to refresh repeats the same fetch. Tapping a row opens
 * PreparationTopicDetailActivity with the package, category and topic items. A fetch starts only
 * when a network connection is reported; otherwise a toast is shown and the list stays as it was.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentPreprationTestBinding;
import com.talvivik.db.Utills;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.PendrivePkgAdapter;
import com.talvivik.ui.model.PendrivePackageModel;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.ui.presenter.PendrivePurchasePresenter;
import com.talvivik.ui.view.IPendrivePackageView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class PendrivePurchasePackage extends BaseActivity implements IPendrivePackageView,
        PendrivePkgAdapter.OnItemClickListener {
    FragmentPreprationTestBinding binding;
    /**
     * These are static, so when the intent lacks the matching extra they keep the values from an
     * earlier launch and the fetch uses those.
     */
    public static String pack_id, cat_id;
    public static String pack_name = "";
    PendrivePurchasePresenter presenter;
    /**
     * Null when the intent has no PrepItem extra; the row click checks for this before reading its
     * status and end date.
     */
    PreparationItem prepItem;
    VideoPreparationItem videoPrepItem;

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, or Android throws, so it comes
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.AppThemeDashboard);

        if (getIntent().hasExtra("PrepItem")) {
            prepItem = getIntent().getParcelableExtra("PrepItem");
            pack_id = prepItem.getDlbPkgId();
            pack_name = prepItem.getDlbPkgTitle();
        }
        if (getIntent().hasExtra("VideoItem")) {
            videoPrepItem = getIntent().getParcelableExtra("VideoItem");
            cat_id = videoPrepItem.getDlbCId();
        }

        binding = DataBindingUtil.setContentView(this,
                R.layout.fragment_prepration_test);

        presenter = new PendrivePurchasePresenter();

        presenter.setView(this);
        binding.quizList.setNestedScrollingEnabled(false);
        binding.noTest.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getApplicationContext());

        binding.quizList.setHasFixedSize(true);
        binding.quizList.setLayoutManager(linearLayoutManager);

        // A fetch is only started when a connection is reported; results come back through
        // onPendriveSucess.
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            presenter.PendrivePackageData(this, pack_id, cat_id,
                    AppPreferenceManager.getInstance(getApplicationContext()).getString(Utills.User_ID));
        } else {
            Toast.makeText(getApplicationContext(), R.string.no_internet_connection,
                    Toast.LENGTH_SHORT).show();
        }


        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    presenter.PendrivePackageData(PendrivePurchasePackage.this, pack_id, cat_id,
                            AppPreferenceManager.getInstance(getApplicationContext()).getString(Utills.User_ID));
                } else {
                    Toast.makeText(getApplicationContext(), R.string.no_internet_connection,
                            Toast.LENGTH_SHORT).show();
                }

                // The spinner is stopped as soon as the request is started, without waiting for
                // the result.
                binding.swipeRefreshLayout.setRefreshing(false);

            }
        });
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        initToolbar();

        setStatusBarColor(ContextCompat.getColor(PendrivePurchasePackage.this,R.color.colorGray));
    }

    @SuppressLint("SetTextI18n")
    private void initToolbar() {
        // A blank or whitespace-only package name falls back to a fixed title.
        if (pack_name.trim().length() > 0) {
            binding.title.setText(pack_name);
        } else {
            binding.title.setText("Pendrive Package");
        }

        binding.mtoolbar.setVisibility(View.VISIBLE);
        binding.mtoolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.background_grey));
        binding.title.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPendriveSucess(PendrivePackageModel model) {
        try {

            ArrayList<TopicItem> packageDetails = new ArrayList<>();

            // A null topic list makes addAll throw; the catch only logs it, and the list keeps its
            // previous adapter.
            packageDetails.addAll(model.getTopiclist());

            // Each successful fetch builds a new adapter, replacing the list's contents rather
            // than appending.
            PendrivePkgAdapter adapter = new PendrivePkgAdapter(
                    PendrivePurchasePackage.this, packageDetails, PendrivePurchasePackage.this);
            binding.quizList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onListItemClick(View view, int position, TopicItem topicItem, int color) {
        switch (view.getId()) {
            // Only taps on the row's outer view open the detail screen; other views are ignored.
            case R.id.dataOuter:
                Intent intent = new Intent(PendrivePurchasePackage.this, PreparationTopicDetailActivity.class);
                intent.putExtra("PrepItem", prepItem);
                intent.putExtra("VideoItem", videoPrepItem);
                intent.putExtra("TopicItem", topicItem);
                intent.putExtra("color", color);
                // The active status and end date extras are added only when a package item came in
                // the intent.
                if (prepItem != null) {
                    intent.putExtra("KeyActiveStatus", prepItem.getActivstatus());
                    intent.putExtra("KeyEndDate", prepItem.getEndDate());
                }
                intent.putExtra("TopicIndex", position);

                // Uses getDlbToNameH unless it is empty, then getDlbToNameE, and stores the name
                // before the next screen starts.
                String topicName = TextUtils.isEmpty(topicItem.getDlbToNameH())
                        ? topicItem.getDlbToNameE()
                        : topicItem.getDlbToNameH();
                AppPreferenceManager.setClickedTopic(PendrivePurchasePackage.this, topicName);
                startActivity(intent);
                break;
        }
    }
}
