/*
 * Shows a two-column grid of subjects for the user's group, read from locally stored JSON rather
 * than fetched here. getSubject parses the stored group list and copies the subjects of the group
 * whose id matches the stored user group id into listSubject. It then drops any subject whose id
 * appears in the stored comma-separated remove list. The adapter holds the same listSubject
 * instance, so getSubject clears and refills it in place and then notifies the adapter. Loading
 * runs from onResume when the list is empty and from swipe-to-refresh or the retry button; tapping
 * a card hands the subject to the host activity and finishes it.
 */
package com.talvivik.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentDoubtSubjectBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DoubtListActivity;
import com.talvivik.ui.adapter.DoubtSubjectAdapter;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DoubtSubjcetFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DoubtSubjectAdapter.OnItemClickListener<GroupSubject> {
    DoubtSubjectAdapter doubtSubjectAdapter;
    /**
     * Shared by reference with the adapter, so getSubject clears and refills it rather than
     * assigning a new list.
     */
    List<GroupSubject> listSubject;
    FragmentDoubtSubjectBinding binding;
    /**
     * Ids of subjects to hide from the grid; this list is also handed to the adapter when it is
     * built.
     */
    ArrayList<String> removeSubjectList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doubt_subject, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Closes the host's drawers; getParentActivity returns null for any other host, so this needs
     * a DoubtListActivity host.
     */
    public void onClick(View view) {
        getParentActivity().getDrawer().closeDrawers();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();
        listSubject = new ArrayList<>();
         removeSubjectList = new ArrayList<>();
        // The adapter receives the host's currently selected subject id and the two lists created
        // just above, so both lists must exist before it is built.
        doubtSubjectAdapter = new DoubtSubjectAdapter(getActivity(), listSubject, this,getParentActivity().getSelectedDoubtSubjectID(),removeSubjectList);
        binding.recyclerOnlineTest.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        int spacingInPixels = 40;
        // Two columns with 40 pixels of spacing, matching the span count of the GridLayoutManager
        // set above.
        binding.recyclerOnlineTest.addItemDecoration(new GridSpaceItemDecoration(2, spacingInPixels, false));
        binding.recyclerOnlineTest.setAdapter(doubtSubjectAdapter);

        // Retry and swipe-to-refresh both lead to onRefresh, which reloads from stored data.
        binding.layoutNetwork.btnRetry.setOnClickListener(v -> {
            onRefresh();
        });
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void getSubject() {

        try {
            // Clears rather than recreates the list, because the adapter keeps a reference to this
            // same instance.
            if (listSubject != null && listSubject.size() > 0) {
                listSubject.clear();
            }
            if (removeSubjectList != null && removeSubjectList.size() > 0) {
                removeSubjectList.clear();
            }

        // With no stored group data nothing is parsed, and the cleared list stays empty.
        if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
            // Stored remove data such as "12,15" becomes ["12","15"]; a single value such as "12"
            // has no comma and is added whole in the else branch.
            if (!TextUtils.isEmpty(AppPreferenceManager.getRemoveSubjectData(getActivity())) && AppPreferenceManager.getRemoveSubjectData(getActivity()).contains(",")) {
                removeSubjectList = new ArrayList<String>(Arrays.asList(AppPreferenceManager.getRemoveSubjectData(getActivity()).split(",")));
            } else {
                if (!TextUtils.isEmpty(AppPreferenceManager.getRemoveSubjectData(getActivity()))) {
                    removeSubjectList.add(AppPreferenceManager.getRemoveSubjectData(getActivity()));
                }
            }
            List<GroupList> groupListData=null;
            Gson gson = new Gson();
            Type typeList = new TypeToken<List<GroupList>>() {}.getType();
                List<GroupList> groupLists = new ArrayList<>();

            // First attempt parses the stored string straight into typed GroupList objects; if
            // Gson throws, the catch parses it untyped and converts entry by entry, so one bad
            // entry does not lose the rest.
            try {
                 groupListData = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), typeList);
            } catch (Exception arrayException) {
                // Fall back to parsing the stored data as a plain list
                try {
                    List<?> rawGroupLists = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), TypeToken.get(ArrayList.class).getType());
                    for (Object rawGroup : rawGroupLists) {
                        try {
                            // Each untyped element is turned back into a JSON tree and parsed as
                            // one GroupList; an element that fails is logged and skipped.
                            groupLists.add(gson.fromJson(gson.toJsonTree(rawGroup), GroupList.class));
                        } catch (Exception groupException) {
                            groupException.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (groupLists != null) {
                    for (int i = 0; i < groupLists.size(); i++) {
                        if (groupLists.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                            listSubject.addAll(groupLists.get(i).getSub());
                        }
                        // This removal pass runs after each group is examined, over everything
                        // collected so far.
                        for (int has = 0; has < listSubject.size(); has++) {
                            if (removeSubjectList.contains(listSubject.get(has).getId())) {
                                // Example: with listSubject [A,B,C] and A and B in the remove
                                // list, index 0 drops A, the decrement revisits index 0 and drops
                                // B, leaving [C].
                                listSubject.remove(has);
                                // Recheck the element that moved into this index
                                has--;
                            }
                        }
                    }
                }
            } finally {
                // The finally block runs on both paths. After a successful typed parse,
                // groupListData holds the groups and they are filtered here. After the fallback it
                // is still null, so only the adapter notification below runs.
                if (groupListData != null) {
                    for (int i = 0; i < groupListData.size(); i++) {
                        if (groupListData.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                            listSubject.addAll(groupListData.get(i).getSub());
                        }
                        for (int has = 0; has < listSubject.size(); has++) {
                            if (removeSubjectList.contains(listSubject.get(has).getId())) {
                                listSubject.remove(has);
                                // Recheck the element that moved into this index
                                has--;
                            }
                        }
                    }
                }
                // Notifies once per load, after whichever path filled listSubject.
                doubtSubjectAdapter.notifyDataSetChanged();
            }

        }
        }catch (Exception ignored){ ignored.printStackTrace();}
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager makes this page visible while it is already resumed, onResume is run again
        // so the page can reload and animate.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking is sent before the visibility check, so it fires on every resume,
        // including for hidden pages.
        Class24App.getInstance().trackScreenView("Doubt community Screen");
        // Returns for pages not currently shown to the user, which also skips the Firebase logging
        // below.
        if (!this.getUserVisibleHint()) {
            return;
        }
        if (isAdded()) {
            // Loads only when the list is empty, so a page that becomes visible again reuses its
            // data; swipe-to-refresh forces a reload.
            if (listSubject == null || listSubject.size() == 0) {
                getSubject();
            }

            if (doubtSubjectAdapter != null) {
                // Uses the first of the shared animation items as the grid's entry animation,
                // replayed each time the page is shown.
                AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                LayoutAnimationController animation = AnimationUtils
                        .loadLayoutAnimation(binding.recyclerOnlineTest.getContext(), animationItem.getResourceId());
                binding.recyclerOnlineTest.setLayoutAnimation(animation);
                binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                binding.recyclerOnlineTest.scheduleLayoutAnimation();
            }
        }

        if (getActivity() != null) {
            Class24App.mFirebaseAnalytics.setCurrentScreen(getActivity(), DoubtSubjcetFragment.class.getSimpleName(), DoubtSubjcetFragment.class.getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, DoubtSubjcetFragment.class.getSimpleName());
            Class24App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }

    /**
     * Returns null when hosted by any other activity; the callers in this class use the result
     * without a null check.
     */
    public DoubtListActivity getParentActivity() {
        if (getActivity() instanceof DoubtListActivity)
            return (DoubtListActivity) getActivity();
        return null;
    }

    @Override
    public void onRefresh() {
        getSubject();
        // getSubject works synchronously on stored data, so the spinner can be stopped as soon as
        // it returns.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position, GroupSubject list) {
        // Only taps on the card view do anything: the host restarts with the chosen subject, then
        // the activity is finished.
        switch (view.getId()) {
            case R.id.listCardView:
                getParentActivity().restart(list);
                getActivity().finish();
                break;
        }
    }

}
