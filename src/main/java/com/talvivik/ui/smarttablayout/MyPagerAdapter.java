/*
 * Supplies a fixed set of fragment pages with tab titles to a ViewPager, from two parallel lists
 * that addFragment fills. It tracks the page the pager makes primary so callers can reach the
 * visible fragment, and removes pages through the fragment's own manager when the pager discards
 * them.
 */
package com.talvivik.ui.smarttablayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
 private final List<Fragment> mFragmentList = new ArrayList<>();
 private final List<String> mFragmentTitleList = new ArrayList<>();
 private Fragment currentFragment;

 public MyPagerAdapter(FragmentManager fm) {
  super(fm);
  mFragmentList.clear();
 }

 @Override
 public Fragment getItem(int position) {
  return mFragmentList.get(position);
 }

 @Override
 public int getCount() {
  return  mFragmentList.size();
 }

 @Override
 public CharSequence getPageTitle(int position) {
  return mFragmentTitleList.get(position);
 }

 /**
  * Fragment and title are appended together, so index i in both lists refers to the same page.
  */
 public void addFragment(Fragment fragment, String title) {
  mFragmentList.add(fragment);
  mFragmentTitleList.add(title);
 }

 public Fragment getCurrentFragment() {
  return currentFragment;
 }

 @Override
 public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
  // getCurrentFragment returns null until the pager first sets a primary page.
  if (getCurrentFragment() != object) {
   currentFragment = (Fragment) object;
  }
  super.setPrimaryItem(container, position, object);
 }

 @Override
 public int getItemPosition(Object object) {
  // Reports every page as unchanged, so a data change notice does not make the pager recreate
  // existing pages.
  return POSITION_UNCHANGED;
 }

 @Override
 public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
  Fragment fragment = (Fragment) object;
  FragmentManager manager = fragment.getFragmentManager();
  if (manager != null) {
   FragmentTransaction trans = manager.beginTransaction();
   trans.remove(fragment);
   trans.commitAllowingStateLoss();
  }
 }
}
