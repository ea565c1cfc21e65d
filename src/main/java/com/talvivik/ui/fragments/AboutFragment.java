/*
 * Shows a course's saved description as styled HTML in a WebView and, when course features are
 * stored, a pager with one FragmentVideoAbout page per feature, tied to a step indicator. The
 * description and the feature array both come from AppPreferenceManager. The description is read
 * once in onCreate, while the features are read again on each setFreatures run. setFreatures runs
 * after the view is built and again on every resume, including resumes forced by
 * setUserVisibleHint when a parent pager shows this fragment, so the adapter and page listener are
 * rebuilt each time.
 */
package com.talvivik.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.talvivik.R;
import com.talvivik.databinding.FragmentAboutBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.ViewPagerAdapter;
import com.talvivik.utils.WebScriptUtilityNew;
import com.talvivik.utils.WebScriptUtilityPsycho;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AboutFragment extends BaseFragment {
    FragmentAboutBinding binding;
    /**
     * Stays empty until onCreate reads it; an empty value makes onViewCreated skip loading the
     * WebView.
     */
    String about = "";
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Kept so the listener from the previous setFreatures run can be removed before a new one is
     * added, leaving only one listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static AboutFragment newInstance() {
        AboutFragment aboutFragment = new AboutFragment();
        Bundle bundle = new Bundle();
        aboutFragment.setArguments(bundle);
        return aboutFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        about = AppPreferenceManager.getCourseAbout(getContext());
        Log.e("AboutFragment", "onCreate: My create"+AppPreferenceManager.getCourseFeatures(getContext()));

    }

    /**
     * If a parent pager marks this fragment visible after it has already resumed, onResume is
     * called by hand so the feature pager is rebuilt from current preferences; before resume, the
     * normal lifecycle call does this.
     */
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
        setFreatures();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebScriptUtilityNew.webViewSetting(getContext(), binding.webView, 0);
        // The theme value "day", in any letter case, gives a dark text colour; every other value
        // gives white.
        String cssColor = AppPreferenceManager.getAppTheme(getContext()).equalsIgnoreCase("day")?"#222 !important;":"#fff !important;";
        if (!about.equals("")) {
            // Both the base URL and the history URL are null, so the generated HTML is loaded
            // straight into the WebView.
            binding.webView.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(cssColor, getContext(), about), "text/html", "utf-8", null);
        }
        setFreatures();
    }

    /**
     * Needs binding, so it can only run after onCreateView. With at least one feature it builds
     * the pager; otherwise it hides both the indicator and the pager.
     */
    private void setFreatures(){
        String[] courseFreatures = AppPreferenceManager.getCourseFeatures(getContext());
        if(courseFreatures.length>0){
            // A tap on step n moves the pager to page n and sets the count to n + 1, because the
            // indicator counts from 1 and the pager from 0. Returning null satisfies Kotlin's Unit
            // return type.
            binding.statusViewScroller.getStatusView().setStatusSelect(new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    binding.pagerAbout.setCurrentItem(integer);
                    binding.statusViewScroller.getStatusView().setCurrentCount(integer + 1);
                    return null;
                }
            });

            // With three features the indicator shows three steps and starts on step 1, which
            // matches pager page 0.
            binding.statusViewScroller.getStatusView().setStepCount(courseFreatures.length);
            binding.statusViewScroller.getStatusView().setCurrentCount(1);
            viewPagerAdapter= new ViewPagerAdapter(getChildFragmentManager());
            // Pages are added in reverse order of the features
            for (int i=courseFreatures.length-1;i>=0;i--){
                // For features [A, B, C], page 0 shows C and page 2 shows A, while titles keep the
                // feature index, so page 0 is titled "Page 2".
                viewPagerAdapter.addFragment(new FragmentVideoAbout(courseFreatures[i]),"Page "+i);
            }
            binding.pagerAbout.setAdapter(viewPagerAdapter);
            if (pageChangeListener != null) {
                binding.pagerAbout.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The indicator follows the page being scrolled, so position 0 shows step 1;
                    // the selection and state callbacks need no work.
                    binding.statusViewScroller.getStatusView().setCurrentCount(position+1);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            binding.pagerAbout.addOnPageChangeListener(pageChangeListener);
        }else{
            binding.statusViewScroller.setVisibility(View.GONE);
            binding.pagerAbout.setVisibility(View.GONE);
        }
    }
}
