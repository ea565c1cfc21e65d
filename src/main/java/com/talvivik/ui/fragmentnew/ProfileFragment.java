/*
 * Profile screen with a header and three tabs. onViewCreated fills a pager with the courses, saved
 * and account fragments and ties it to the tab strip. onResume refreshes the header's avatar and
 * name from stored preferences. setUserVisibleHint reruns that refresh and sets the status bar
 * when the fragment becomes visible inside a parent pager.
 */
package com.talvivik.ui.fragmentnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.FragmentSettingBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.fragments.MyPackageFragment;
import com.talvivik.ui.fragments.SavedFragment;
import com.talvivik.ui.fragments.SideMenuFragment;
import com.talvivik.ui.smarttablayout.MyPagerAdapter;
import com.talvivik.ui.smarttablayout.SmartTabLayout;

public class ProfileFragment extends BaseFragment {
    FragmentSettingBinding binding;
    MyPagerAdapter myPagerAdapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Any click bound to this method opens OtherActivity, with the Screen extra selecting the
     * profile screen, and applies a slide-in transition.
     */
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), OtherActivity.class);
        intent.putExtra("Screen", "my_profile");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
    }

    public void onResume() {
        super.onResume();
        // Read on each resume, so edits made on the profile screen show on return. An empty
        // thumbnail falls back to the default image.
        if (!TextUtils.isEmpty(AppPreferenceManager.getUserThumb(getActivity()))) {
            DataBindingAdapter.setProfileUrl(binding.imgUser, AppPreferenceManager.getUserThumb(getActivity()));
        } else {
            binding.imgUser.setImageResource(R.drawable.default_user);
        }
        binding.userName.setText(AppPreferenceManager.getUserName(getActivity()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = binding.htabViewpager;
        SmartTabLayout viewPagerTab = binding.viewpagertab;
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        myPagerAdapter.addFragment(new MyPackageFragment(), "My Courses");
        myPagerAdapter.addFragment(new SavedFragment(), "Saved");
        myPagerAdapter.addFragment(new SideMenuFragment(), "MY Account");
        // With three pages, a limit of 3 keeps every tab alive instead of recreating it when
        // swiped away.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(myPagerAdapter);
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check means onResume is called only when the view and binding exist.
        // Calling it directly reruns the header refresh.
        if (isVisibleToUser && isResumed()) {
            setStatusBarIconLite(false);
            setStatusBarColor(getResources().getColor(R.color.day_status_bar));
            onResume();
        }
    }
}
