/*
 * Shows a screen with a back-enabled toolbar and a three-tab pager of fragments for questions,
 * answers and notifications. onCreate inflates the binding and sets up the toolbar, then reads an
 * optional "groupId" extra and finally calls setData. setData builds the pager, and each fragment
 * is created with that group id, so the extra must be read before setData runs.
 */
package com.talvivik.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvivik.R;
import com.talvivik.databinding.ActivityMyExerciseListBinding;
import com.talvivik.ui.adapter.TabsPagerAdapter;
import com.talvivik.ui.fragments.MyAnswerDoubtFragment;
import com.talvivik.ui.fragments.MyDoubtNotificationFragment;
import com.talvivik.ui.fragments.MyQuestionDoubtFragment;

public class MyExerciseListActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyExerciseListBinding binding;
    TabsPagerAdapter adapter;
    /**
     * Stays null when the launching intent has no "groupId" extra; the null is then passed to all
     * three fragments.
     */
    String grpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        // The binding must exist before any of the toolbar views below are touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_exercise_list);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.mToolbar.title.setText(getResources().getString(R.string.doubt_notifications));
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        setSupportActionBar(binding.mToolbar.toolbar);
        // Must run before setData, because the fragments capture grpId only when they are
        // constructed.
        if (getIntent()!=null && getIntent().hasExtra("groupId")){
            grpId = getIntent().getStringExtra("groupId");
        }
        setData();
    }

    private void setData(){
        setupViewPager(binding.pager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new TabsPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the tab order: index 0 is questions, 1 is answers, 2
        // is notifications.
        adapter.addFragment(MyQuestionDoubtFragment.newInstance(grpId), getResources().getString(R.string.my_questions));
        adapter.addFragment(MyAnswerDoubtFragment.newInstance(grpId), getResources().getString(R.string.my_answers));
        adapter.addFragment(MyDoubtNotificationFragment.newInstance(grpId), getResources().getString(R.string.txt_notifications));
        viewPager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles and keeps the
        // selected tab in sync with the pager.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }
}
