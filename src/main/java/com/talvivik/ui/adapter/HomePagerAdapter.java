/*
 * Supplies five home tabs to a ViewPager as fragment instances created once in the constructor. It
 * also records whichever fragment the pager last made primary, so callers can reach the visible
 * tab through getCurrentFragment.
 */
package com.talvivik.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvivik.ui.dashboard_new.fragment.DashboardHomeFragment;
import com.talvivik.ui.fragmentnew.ProfileFragment;
import com.talvivik.ui.fragments.AllComunityFragment;
import com.talvivik.ui.fragments.HomeFragment;
import com.talvivik.ui.fragments.HomeTestFragment;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentPagerAdapter {
    private Fragment currentFragment;
    /**
     * Index order here is the tab order, and getItem always returns these same instances rather
     * than new ones.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.clear();
        fragments.add(new DashboardHomeFragment());
        fragments.add(new HomeTestFragment());
        fragments.add(new AllComunityFragment());
        fragments.add(new HomeFragment());
        fragments.add(new ProfileFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The reference changes only when a different fragment becomes primary; getCurrentFragment
        // returns null until the pager first calls this.
        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
