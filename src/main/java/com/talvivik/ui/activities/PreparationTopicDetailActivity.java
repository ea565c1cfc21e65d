/*
 * Shows the tabs for one topic, reading the package item, video item, topic item, an int colour,
 * active status, end date and topic index from the intent and forwarding them in one Bundle to
 * every tab fragment. The video tab is always present; concept and test tabs are added only when
 * the video item's slug is non-null and not "new-latest-videos", otherwise the tab strip is
 * hidden. A permission result with every grant given and request code 101 asks the user to retry
 * the download, and any denial shows a permissions message.
 */
package com.talvivik.ui.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.ActivityTopicDetailBinding;
import com.talvivik.ui.adapter.ExtraPagerAdapter;
import com.talvivik.ui.fragments.ConceptFragment;
import com.talvivik.ui.fragments.TestFragment;
import com.talvivik.ui.fragments.VideoFragment;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;

public class PreparationTopicDetailActivity extends BaseActivity {

    ActivityTopicDetailBinding binding;

    private PreparationItem prepItem;
    private VideoPreparationItem videoPrepItem;
    private TopicItem topicItem;
    /**
     * An ARGB int sent by the caller; it stays 0 when the extra is absent, and is only applied
     * inside the "color" branch.
     */
    int color;
    /**
     * Stays 0 when no "KeyActiveStatus" extra arrives; passed on unchanged to the fragments.
     */
    private int activeStatus = 0;
    private String KeyEndDate;
    private int topicIndex =  0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_detail);
        binding.setActivity(this);
        configureToolBar(binding.mToolbar.toolbar);

        if (getIntent() != null) {
            if (getIntent().hasExtra("PrepItem")) {
                prepItem = getIntent().getParcelableExtra("PrepItem");
            }

            if (getIntent().hasExtra("VideoItem")){
                videoPrepItem = getIntent().getParcelableExtra("VideoItem");
                // The overflow control is hidden only when a video item is present.
                binding.mToolbar.overflow.setVisibility(View.GONE);
            }

            if (getIntent().hasExtra("TopicItem")){
                topicItem = getIntent().getParcelableExtra("TopicItem");
                // The toolbar title is set only when a topic item arrives, from its getDlbToNameE
                // value.
                binding.mToolbar.title.setText(topicItem.getDlbToNameE());
            }

            if(getIntent().hasExtra("color")){
                color = getIntent().getIntExtra("color", 0);

                // The status bar and toolbar are whitened only when a colour is supplied; the tab
                // underline view takes that colour.
                setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                binding.viewTab.setBackgroundColor(color);

                binding.mToolbar.rlOuter.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText));
            }

            if(getIntent().hasExtra("KeyActiveStatus")){
                activeStatus = getIntent().getIntExtra("KeyActiveStatus", 0);
            }

            if(getIntent().hasExtra("KeyEndDate")){
                KeyEndDate = getIntent().getStringExtra("KeyEndDate");
            }

            if(getIntent().hasExtra("TopicIndex")){
                topicIndex = getIntent().getIntExtra("TopicIndex", 0);
            }
        }

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { onBackPressed(); }
        });

        // Runs after every extra is read, because setupViewPager packs the fields as they stand
        // now.
        setupViewPager(binding.pager);
    }

    //setting viewpager to TabLayout
    private void setupViewPager(ViewPager viewPager) {
        // Shown first, then hidden again below when only the video tab is added.
        binding.tabLayout.setVisibility(View.VISIBLE);
        // All fields are packed even when null, so each fragment sees the same keys whatever the
        // intent held.
        Bundle bundle = new Bundle();
        bundle.putParcelable("PrepItem", prepItem);
        bundle.putParcelable("VideoItem", videoPrepItem);
        bundle.putParcelable("TopicItem", topicItem);
        bundle.putInt("KeyActiveStatus", activeStatus);
        bundle.putString("KeyEndDate", KeyEndDate);
        bundle.putInt("TopicIndex", topicIndex);

        VideoFragment videoFragment = new VideoFragment();
        videoFragment.setArguments(bundle);

        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(videoFragment, getResources().getString(R.string.videos));

        // A slug matching "new-latest-videos" in any case, or a null slug, gives a single video
        // page with the tab strip GONE; any other slug adds the concept and test pages.
        if(videoPrepItem.getDlbCSlug()!=null && !videoPrepItem.getDlbCSlug().equalsIgnoreCase("new-latest-videos")){
            ConceptFragment conceptFragment = new ConceptFragment();
            conceptFragment.setArguments(bundle);

            TestFragment testFragment = new TestFragment();
            testFragment.setArguments(bundle);
            adapter.addFragment(conceptFragment, getResources().getString(R.string.concepts));
            adapter.addFragment(testFragment, getResources().getString(R.string.tests));
            binding.tabLayout.setVisibility(View.VISIBLE);
        }else{
            binding.tabLayout.setVisibility(View.GONE);
        }

        viewPager.setAdapter(adapter);
        // Up to three pages, so a limit of 2 keeps all of them alive.
        binding.pager.setOffscreenPageLimit(2);

        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array leaves this true, so an empty result for code 101 still shows the
        // retry message.
        boolean allGranted = true;
        for(int grantResult : grantResults) {
            if(grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if(allGranted) {
            // With every grant given, only request code 101 produces a message; other codes show
            // nothing.
            if(requestCode==101){
                toast(this, "Try to download video again.");
            }
        } else {
            toast(this, getResources().getString(R.string.provide_permissions_to_access));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }
}
