/*
 * Builds a tabbed pager of ten pages the first time it becomes visible: a discussion page titled
 * with the user's group name, then nine GovtJobFragment pages. Each job page is created with a
 * title and an address for one job category. Setup is deferred through setUserVisibleHint and
 * onResume, so it runs only while the fragment is both resumed and marked visible, and only while
 * the current pager has no adapter. Each tab gets a custom card view whose title text and underline are
 * recoloured by a tab listener. The selected tab shows the accent colour with an underline, and
 * the others stay plain.
 */
package com.talvivik.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.razorpay.R;
import com.talvivik.databinding.FragmentCommunityTabBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.ExtraPagerAdapter;

public class CommunityFragment extends BaseFragment {
    FragmentCommunityTabBinding binding;
    ExtraPagerAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for options-menu callbacks from the host.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_tab,container,false);
        binding.setFragment(this);
        return  binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {

            onResume();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint()) {
            return;
        }

        setData();
        if(binding.pager.getAdapter() == null)
            setupViewPager(binding.pager);

    }

    public void setData(){

    }
    /**
     * Order matters here. The adapter must be set on the pager before setupWithViewPager, which
     * creates one tab per adapter page using the adapter titles. Only after that do getTabAt(0) to
     * getTabAt(9) return tabs that can take custom views. The ten addFragment calls and the ten
     * custom-view blocks must keep the same order and count, because tab i is styled by index and
     * tagged with the title of page i.
     */
    private void setupViewPager(ViewPager viewPager) {

        // The nine job pages differ only in their title resource and the page query value of the
        // address they are given.
        GovtJobFragment govtJobFragment = GovtJobFragment.newInstance(getResources().getString(R.string.government_jobs),"https://www.jobs-portal.example/page-data?page=government-jobs");
        GovtJobFragment govtJobFragment1 = GovtJobFragment.newInstance(getResources().getString(R.string.rail_jobs),"https://www.jobs-portal.example/page-data?page=railway-jobs");
        GovtJobFragment govtJobFragment2 = GovtJobFragment.newInstance(getResources().getString(R.string.police_jobs),"https://www.jobs-portal.example/page-data?page=police-defence-jobs");
        GovtJobFragment govtJobFragment3 = GovtJobFragment.newInstance(getResources().getString(R.string.bank_jobs),"https://www.jobs-portal.example/page-data?page=bank-jobs");
        GovtJobFragment govtJobFragment4 = GovtJobFragment.newInstance(getResources().getString(R.string.application_form),"https://www.jobs-portal.example/page-data?page=application-form");
        GovtJobFragment govtJobFragment5 = GovtJobFragment.newInstance(getResources().getString(R.string.admit_card),"https://www.jobs-portal.example/page-data?page=admit-card");
        GovtJobFragment govtJobFragment6 = GovtJobFragment.newInstance(getResources().getString(R.string.answer_key),"https://www.jobs-portal.example/page-data?page=answer-key");
        GovtJobFragment govtJobFragment7 = GovtJobFragment.newInstance(getResources().getString(R.string.result),"https://www.jobs-portal.example/page-data?page=result");
        GovtJobFragment govtJobFragment8 = GovtJobFragment.newInstance(getResources().getString(R.string.syllabus),"https://www.jobs-portal.example/page-data?page=syllabus");
        // Using the child fragment manager ties the pages to this fragment's lifecycle rather than
        // the activity's.
        adapter = new ExtraPagerAdapter(getChildFragmentManager());
        // Page 0 and its custom tab label both take the stored user group name.
        adapter.addFragment(new DiscussFragment(), AppPreferenceManager.getUserGroupName(getActivity()));

        adapter.addFragment(govtJobFragment, getResources().getString(R.string.government_jobs));
        adapter.addFragment(govtJobFragment1, getResources().getString(R.string.rail_jobs));
        adapter.addFragment(govtJobFragment2, getResources().getString(R.string.police_jobs));
        adapter.addFragment(govtJobFragment3, getResources().getString(R.string.bank_jobs));
        adapter.addFragment(govtJobFragment4, getResources().getString(R.string.application_form));
        adapter.addFragment(govtJobFragment5, getResources().getString(R.string.admit_card));
        adapter.addFragment(govtJobFragment6, getResources().getString(R.string.answer_key));
        adapter.addFragment(govtJobFragment7, getResources().getString(R.string.result));
        adapter.addFragment(govtJobFragment8, getResources().getString(R.string.syllabus));
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive; pages further away may have their
        // views destroyed.
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);

        // Tab 0 starts in the selected style, with an accent title and a visible accent underline.
        // The view is inflated without a parent because the tab becomes its parent through
        // setCustomView.
        CardView view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        TextView  titleText = view.findViewById(R.id.text);
        titleText.setText(AppPreferenceManager.getUserGroupName(getActivity()));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorAccent));
        View lineView = view.findViewById(R.id.view);	lineView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.colorAccent));
        lineView.setVisibility(View.VISIBLE);
        binding.tabLayout.getTabAt(0).setCustomView(view);
        binding.tabLayout.getTabAt(0).setTag(AppPreferenceManager.getUserGroupName(getActivity()));

        // Tabs 1 to 9 start unselected, with the primary text colour and an invisible underline
        // that the selection listener turns on later.
        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.government_jobs));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(1).setCustomView(view);
        binding.tabLayout.getTabAt(1).setTag(getResources().getString(R.string.government_jobs));

        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.rail_jobs));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(2).setCustomView(view);
        binding.tabLayout.getTabAt(2).setTag(getResources().getString(R.string.rail_jobs));


        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.police_jobs));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(3).setCustomView(view);
        binding.tabLayout.getTabAt(3).setTag(getResources().getString(R.string.police_jobs));


        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.bank_jobs));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(4).setCustomView(view);
        binding.tabLayout.getTabAt(4).setTag(getResources().getString(R.string.bank_jobs));

        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.application_form));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(5).setCustomView(view);
        binding.tabLayout.getTabAt(5).setTag(getResources().getString(R.string.application_form));

        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.admit_card));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(6).setCustomView(view);
        binding.tabLayout.getTabAt(6).setTag(getResources().getString(R.string.admit_card));

        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.answer_key));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(7).setCustomView(view);
        binding.tabLayout.getTabAt(7).setTag(getResources().getString(R.string.answer_key));

        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.result));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(8).setCustomView(view);
        binding.tabLayout.getTabAt(8).setTag(getResources().getString(R.string.result));

        view = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_tile, null);
        titleText = view.findViewById(R.id.text);
        titleText.setText(getResources().getString(R.string.syllabus));

        titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
        lineView = view.findViewById(R.id.view);	lineView.setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(9).setCustomView(view);
        binding.tabLayout.getTabAt(9).setTag(getResources().getString(R.string.syllabus));



        // Extends ViewPagerOnTabSelectedListener and calls super first in each override, so
        // selecting a tab also moves the pager to its page.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                if (tab.getCustomView() != null) {
                    // These casts assume the custom_tab_tile structure: a CardView whose first
                    // child is a RelativeLayout, holding the title TextView at index 0 and the
                    // underline view at index 1.
                    TextView tv = (TextView) ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(0);

                    View lineView = ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(1);

                    // Restores the unselected look, which matches the initial style of tabs 1 to
                    // 9.
                    tv.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryText));
                    lineView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                if (tab.getCustomView() != null) {

                    TextView titleText = (TextView) ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(0);
                    View lineView = ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(1);
                    // Mirrors tab 0's initial look. The underline colour is set on every selection
                    // because the views for tabs 1 to 9 never had it set when they were created.
                    titleText.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorAccent));
                    lineView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.colorAccent));

                    lineView.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
    }



}
