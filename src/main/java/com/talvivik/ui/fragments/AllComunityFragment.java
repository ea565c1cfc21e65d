/*
 * Builds the tab's layout and, on its first view creation, puts a DiscussFragment into
 * communityContainer. After that it passes the tab's visibility and any activity result on to that
 * child. The child gets the current hint before it is committed, and later changes follow through
 * setUserVisibleHint.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentAllComunityBinding;

/**
 * HomeActivity's community tab: holds the community feed (DiscussFragment), passes on to it the
 * tab's visibility and the results HomeActivity forwards to this page.
 */
public class AllComunityFragment extends BaseFragment {
    FragmentAllComunityBinding binding;
    DiscussFragment discussFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_comunity, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first view creation builds and adds the feed; later calls keep the instance
        // already held.
        if (discussFragment == null) {
            discussFragment = new DiscussFragment();
            // The feed loads only while its page is the one shown.
            discussFragment.setUserVisibleHint(getUserVisibleHint());
            getChildFragmentManager().beginTransaction().replace(R.id.communityContainer, discussFragment).commit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onViewCreated has made the feed. It is then only stored on
        // this fragment and reaches the child at creation through getUserVisibleHint.
        if (discussFragment != null) {
            discussFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives before the feed exists is not passed on.
        if (discussFragment != null) {
            discussFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
