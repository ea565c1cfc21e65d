/*
 * Shows the locally stored plus packages as a swipeable, fading pager with one page per package,
 * and opens it on the package passed in the launch intent. onCreate reads the intent extras and
 * loads page 0 of packages from DatabaseHandler into plusList. It then sets up the toolbar and
 * builds the pager, which needs both plusList and plusItem already set. The toolbar's support
 * button opens the customer support dialog, and its back button goes back.
 */
package com.talvivik.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.talvivik.R;
import com.talvivik.databinding.ActivityPlusDetailBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.ui.fragments.TourPageFragment;
import com.talvivik.ui.fragments.dialogs.CustomerSupportDialogFragment;
import com.talvivik.ui.model.PlusItem;

import java.util.ArrayList;
import java.util.List;

public class PlusDetailActivity extends BaseActivity {

    ActivityPlusDetailBinding binding;
    PlusItem plusItem;
    /**
     * Both come from optional intent extras and stay null when those extras are absent;
     * currentDate is handed to every page fragment.
     */
    String currentDate, subTitle;
    /**
     * Passed to getPlusPackages; nothing here changes it, so only page 0 is ever loaded.
     */
    int page = 0;
    /**
     * Index of the page to open first; it stays at its default 0 when no package matches the
     * passed item.
     */
    int scrollIndex;
    DatabaseHandler mDatabaseHandler;
    ArrayList<PlusItem> plusList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plus_detail);
        if (getIntent().hasExtra("item"))
            plusItem = getIntent().getParcelableExtra("item");
        if (getIntent().hasExtra("currentDate"))
            currentDate = getIntent().getStringExtra("currentDate");
        if (getIntent().hasExtra("subTitle"))
            subTitle = getIntent().getStringExtra("subTitle");

        if(mDatabaseHandler==null){
            mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        }
        plusList=new ArrayList<>();
        // Replaces the empty list created on the line above with the database result for page 0.
        plusList=mDatabaseHandler.getPlusPackages(page);
        initView();
        initIKViewPager();
    }

    private void initIKViewPager() {

        TourPageAdapter adapter = new TourPageAdapter(getSupportFragmentManager());
        TourPageFragment TourPageFragment;
        Bundle bundle;

        // Each package gets its own fragment, whose arguments carry its index, the shared date and
        // the package itself. Its title is just the index as text, for example "2" for the third
        // page.
        for (int i = 0; i < plusList.size(); i++) {

            bundle = new Bundle();
            bundle.putInt("pos", i);
            bundle.putString("currentDate", currentDate);
            bundle.putParcelable("object", plusList.get(i));
            TourPageFragment = new TourPageFragment();
            TourPageFragment.setArguments(bundle);
            adapter.addFragment(TourPageFragment, i + "");
            // open the pager on the page of the item that was passed in
            if(plusList.get(i).getDlbLivcId().equalsIgnoreCase(plusItem.getDlbLivcId()))
            scrollIndex = i;
        }

        binding.pager.setAdapter(adapter);
        binding.pager.setAnimationEnabled(true);
        binding.pager.setFadeEnabled(true);
        binding.pager.setFadeFactor(0.6f);
        // The offscreen limit equals the package count, so once pages are created every one stays
        // alive; for example, 5 packages keep all 5 fragments.
        binding.pager.setOffscreenPageLimit(plusList.size());
        binding.pager.setCurrentItem(scrollIndex);

    }

    private void initView() {
        binding.mToolbar.support.setVisibility(View.VISIBLE);
        binding.mToolbar.support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerSupportDialogFragment newFragment = new CustomerSupportDialogFragment();
                newFragment.show(getSupportFragmentManager(), "CustomerSupportDialogFragment");
            }
        });
        binding.mToolbar.title.setText("");
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Handles clicks on the subscribe view by opening the item's group URL in whatever app accepts
     * ACTION_VIEW. If no app can, the exception is printed and nothing else happens.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subscribe_iframe_wv:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(plusItem.getDlb_grp_url()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Holds fragments and their titles in two parallel lists that addFragment fills together, so
     * the same position indexes both.
     */
    public class TourPageAdapter extends FragmentPagerAdapter {
        private final List<String> mFragmentTitleList = new ArrayList<>();
        List<Fragment> mFrags = new ArrayList<>();

        TourPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return this.mFrags.get(position);
        }

        @Override
        public int getCount() {
            return this.mFrags.size();
        }

        public void addFragment(Fragment fragment, String title) {
            this.mFrags.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mFragmentTitleList.get(position);
        }

        /**
         * Removes the fragment from its own manager in a new transaction, instead of the detach
         * the base class performs.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment f = (Fragment) object;
            FragmentManager manager = f.getFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            trans.remove(f);
            trans.commit();
        }
    }
}
