/*
 * Shows a package's content in a ViewPager with tabs. onCreate reads the OtsItem from the intent
 * and sets the toolbar, and onResume builds the pager once. The item's show-tab flag chooses
 * between a single videos page with the tab strip hidden and two pages, videos and exam, each with
 * a custom tab view. A tab listener restyles the custom view of each tab as it is selected or
 * unselected, and showSnackBarHome shows a long snackbar with an optional action.
 */
package com.talvivik.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.talvivik.R;
import com.talvivik.databinding.VideoPlusDetailActivityBinding;
import com.talvivik.ui.adapter.ExtraPagerAdapter;
import com.talvivik.ui.fragments.PdfDownload;
import com.talvivik.ui.fragments.PlusNotesFragment;
import com.talvivik.ui.fragments.PlusOtsExamFragment;
import com.talvivik.ui.fragments.PlusVideoDetailFragment;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.OtsItem;

public class VideoPlusDetailActivity extends BaseActivity {
    VideoPlusDetailActivityBinding binding;
    /**
     * Null until the first setupViewPager; onResume uses this to build the pager only once.
     */
    ExtraPagerAdapter adapter;
    OtsItem otsItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_plus_detail_activity);

        // Without the object extra otsItem stays null, and the title line below needs it.
        if (getIntent().hasExtra("object")) {
            otsItem = getIntent().getParcelableExtra("object");
        }
        binding.mToolbar.back.setOnClickListener(view -> {
            finish();
        });
        binding.mToolbar.title.setText(otsItem.getDlbPkgTitle());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding only when there is no adapter or no pages stops later resumes from adding
        // another set of fragments and tab listeners.
        if(adapter==null || adapter.getCount()==0){
            setupViewPager(binding.pager);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // This bundle carries the item for the videos page, plus the book screen marker when the
        // intent asks for it.
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", otsItem);
        if (getIntent().hasExtra("screen") && getIntent().getStringExtra("screen").equalsIgnoreCase("book")) {
            bundle.putString("screen", "book");
        }
        PdfDownload pdfDownload = new PdfDownload();
        Fragment syllabusFragment = new PlusNotesFragment();
        Fragment prepFragment = new PlusVideoDetailFragment();
        Fragment examFragment = new PlusOtsExamFragment();
        // The exam page gets a GroupExam holding only the item's exam id, the item itself, and
        // this activity's simple name as its source screen.
        GroupExam groupExam = new GroupExam();
        groupExam.setDlbXmId(otsItem.getDlbXmId());
        Bundle examArgs = new Bundle();
        examArgs.putParcelable("item", groupExam);
        examArgs.putParcelable("object", otsItem);
        examArgs.putString("fromScreen", VideoPlusDetailActivity.class.getSimpleName());
        examFragment.setArguments(examArgs);
        prepFragment.setArguments(bundle);
        syllabusFragment.setArguments(bundle);
        adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        // The videos page is added first in both branches, so tab 0 is always videos.
        adapter.addFragment(prepFragment, getResources().getString(R.string.all_videos));
        // A show-tab value of 0 means only the videos page; any other value also adds the exam
        // page.
        if (otsItem.getShowTab()==0) {
            binding.tabLayout.setVisibility(View.GONE);
            viewPager.setAdapter(adapter);
            binding.pager.setOffscreenPageLimit(1);
            // Page changes drive tab selection, and setupWithViewPager creates the tabs from the
            // adapter titles, so getTabAt(0) returns a tab only after this call.
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.setupWithViewPager(binding.pager);


            // The first tab starts selected, so its custom view gets the selected colors and a
            // visible bottom line from the start.
            CardView cardView = (CardView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);

            ((TextView) cardView.findViewById(com.razorpay.R.id.text)).setText(getResources().getString(R.string.all_videos));
            ((TextView) cardView.findViewById(com.razorpay.R.id.text)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_color));
            cardView.findViewById(R.id.bottomLine).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_color));
            cardView.findViewById(R.id.bottomLine).setVisibility(View.VISIBLE);

            binding.tabLayout.getTabAt(0).setCustomView(cardView);
            binding.tabLayout.getTabAt(0).setTag(getResources().getString(R.string.all_videos));

        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            adapter.addFragment(examFragment, getResources().getString(R.string.exam));
            viewPager.setAdapter(adapter);
            binding.pager.setOffscreenPageLimit(1);
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.setupWithViewPager(binding.pager);

            CardView cardView = (CardView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);

            ((TextView) cardView.findViewById(com.razorpay.R.id.text)).setText(getResources().getString(R.string.all_videos));
            ((TextView) cardView.findViewById(com.razorpay.R.id.text)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_color));
            cardView.findViewById(R.id.bottomLine).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_color));
            cardView.findViewById(R.id.bottomLine).setVisibility(View.VISIBLE);

            binding.tabLayout.getTabAt(0).setCustomView(cardView);
            binding.tabLayout.getTabAt(0).setTag(getResources().getString(R.string.all_videos));

            // The exam tab starts in the unselected style, with the plain text color and a hidden
            // bottom line.
            CardView examCardView = (CardView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);
            ((TextView) examCardView.findViewById(com.razorpay.R.id.text)).setText(getResources().getString(R.string.exam));
            ((TextView) examCardView.findViewById(com.razorpay.R.id.text)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color));
            examCardView.findViewById(R.id.bottomLine).setVisibility(View.INVISIBLE);

            binding.tabLayout.getTabAt(1).setCustomView(examCardView);
            binding.tabLayout.getTabAt(1).setTag(getResources().getString(R.string.exam));
        }


        // The super calls switch the pager page, and the overrides then restyle the custom view.
        // That view must be a CardView holding a RelativeLayout whose first child is the label
        // TextView and whose second is the bottom line, or the casts fail.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(0);
                    View view = ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(1);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_color));
                    view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_color));
                    view.setVisibility(View.VISIBLE);
                }


            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(0);
                    View view = ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(1);

                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color));
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
    }


    /**
     * Shows a long snackbar on the coordinator layout with white text. The action, with yellow
     * text, is added only when a listener is given, and the callback overrides only call the
     * superclass.
     */
    public void showSnackBarHome(String message, String actionText, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar
                .make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(live.hms.roomkit.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionText, listener);

            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
            }

            @Override
            public void onShown(Snackbar sb) {
                super.onShown(sb);
            }
        });
        snackbar.show();
    }
}
