/*
 * Shows test categories as tabs over a ViewPager, with one ShowTestListFragment per category and a
 * custom tab view holding each title and image. getTestList parses the categories with Gson from a
 * JSON string in AppPreferenceManager during onCreate, so the list is ready before the view
 * exists. The teacher name and the starting tab come from the fragment arguments. onViewCreated
 * fills the adapter, links the tabs, selects the start index and swaps in custom tab views. It
 * then colours the selected tab's title and recolours titles whenever the selection changes.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.databinding.CustomTabLayoutBinding;
import com.talvivik.databinding.FragmentAllTestListingBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.fragment.ShowTestListFragment;
import com.talvivik.ui.model.OtsItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllTestListingFragment extends BaseFragment {
    /**
     * catId, subjectName and teacherImg start from the arguments and are overwritten by the first
     * category in getTestList, then by each category while tabs are built, so after onViewCreated
     * they hold the last category's values.
     */
    String catId;
    String subjectName;
    String teacherName;
    String teacherImg;
    List<OtsItem> subjectCategoryList;
    /**
     * Tab to open first; 0 when the argument is absent.
     */
    int index;
    FragmentAllTestListingBinding binding;

    /**
     * Values go into the arguments so they survive fragment recreation; onCreate reads them back
     * under the same keys.
     */
    public static AllTestListingFragment newInstance(String id, String teacher_name, String name, String teacher_img,int index) {
        AllTestListingFragment allVIdeoListingFragment = new AllTestListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("teacher_name", teacher_name);
        bundle.putString("name", name);
        bundle.putString("teacher_img", teacher_img);
        bundle.putInt("index", index);
        allVIdeoListingFragment.setArguments(bundle);
        return allVIdeoListingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            catId = getArguments().getString("id");
            teacherName = getArguments().getString("teacher_name");
            subjectName = getArguments().getString("name");
            teacherImg = getArguments().getString("teacher_img");
            index= getArguments().getInt("index",0);
        }
        // Parsed here, not in onViewCreated, so subjectCategoryList is set before the adapter is
        // filled.
        getTestList();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_test_listing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the nested adapter below, which also removes destroyed pages from their fragment
        // manager.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        binding.tabLayout.setVisibility(View.VISIBLE);
        if(subjectCategoryList!=null){
            for (int i=0;i<subjectCategoryList.size();i++){
                // Only teacherName is shared by every tab; the id, image and title come from each
                // category.
                catId = subjectCategoryList.get(i).getDlbCntId();
                teacherImg = subjectCategoryList.get(i).getDlbXmImage();
                subjectName = subjectCategoryList.get(i).getDlbPkgTitle();
                viewPagerAdapter.addFragment(ShowTestListFragment.newInstance(catId,teacherName,subjectName,teacherImg), subjectName);
            }
        }


        binding.viewpager.setAdapter(viewPagerAdapter);
        // setupWithViewPager makes one tab per adapter page, titled from getPageTitle, so tab i
        // matches category i, which the custom-view loop below relies on.
        binding.tabLayout.setupWithViewPager(binding.viewpager);

        binding.viewpager.setCurrentItem(index);
        // Replace each tab with a custom view showing title and image
        if(subjectCategoryList!=null){
            for (int i=0;i<subjectCategoryList.size();i++){
                catId = subjectCategoryList.get(i).getDlbCntId();
                teacherImg = subjectCategoryList.get(i).getDlbXmImage();
                subjectName = subjectCategoryList.get(i).getDlbPkgTitle();
                // A failure while building one tab's view is printed, and the loop goes on to the
                // next tab.
                try {
                    final LayoutInflater mInflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final CustomTabLayoutBinding tabBinding = DataBindingUtil.inflate(mInflater, R.layout.custom_tab_layout, null, false);
                    tabBinding.setTitle(subjectName);
                    tabBinding.setImg(teacherImg);
                    // Replaces the tab's default content with the inflated root layout.
                    Objects.requireNonNull(binding.tabLayout.getTabAt(i)).setCustomView(tabBinding.ll);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            // Child 1 of the custom LinearLayout is taken as the title TextView. The current tab
            // is coloured here because the listener below only fires on later selection changes.
            TextView textView = (TextView) ((LinearLayout) Objects.requireNonNull(selectedTab.getCustomView())).getChildAt(1);
            textView.setTextColor(getResources().getColor(R.color.blue_995BE2));
        }

        // Switches a title between the highlight colour and the heading colour as tabs are
        // selected and unselected; reselecting a tab changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) ((LinearLayout) Objects.requireNonNull(tab.getCustomView())).getChildAt(1);
                textView.setTextColor(getResources().getColor(R.color.blue_995BE2));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) ((LinearLayout) Objects.requireNonNull(tab.getCustomView())).getChildAt(1);
                textView.setTextColor(getResources().getColor(R.color.heading));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Parses the stored JSON into OtsItem objects. A null or empty string gives an empty list.
     * JSON that parses to null leaves the field null, which onViewCreated checks for.
     */
    private void getTestList() {
        String jsonData = AppPreferenceManager.getRawTestCatData(getContext());
        if(jsonData!=null && !jsonData.equals("")){
            Gson gson = new Gson();
            Type type = new TypeToken<List<OtsItem>>() {
            }.getType();
            subjectCategoryList = gson.fromJson(jsonData, type);
            if(subjectCategoryList!=null && subjectCategoryList.size() > 0) {
                // Seeds the fields from the first category when there is at least one.
                catId = subjectCategoryList.get(0).getDlbCntId();
                teacherImg = subjectCategoryList.get(0).getDlbXmImage();
                subjectName = subjectCategoryList.get(0).getDlbPkgTitle();

            }
        }else
            subjectCategoryList = new ArrayList<>();
    }

    /**
     * FragmentStatePagerAdapter over fragments built up front. Pages and titles sit in two
     * parallel lists, so index i in each refers to the same page.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        /**
         * Appends the page and its title together, which keeps both lists the same length and
         * aligned by index.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
        /**
         * After the base class detaches the page, the fragment is also removed through its own
         * manager. The commit is one that does not throw if state has already been saved.
         */
        @Override
        public void destroyItem( ViewGroup container,int position, Object object) {
            super.destroyItem(container, position, object);
            Fragment fragment = (Fragment) object;
            FragmentManager manager = fragment.getFragmentManager();
            if (manager != null) {
                FragmentTransaction trans = manager.beginTransaction();
                trans.remove(fragment);
                trans.commitAllowingStateLoss();
            }
        }
    }

}
