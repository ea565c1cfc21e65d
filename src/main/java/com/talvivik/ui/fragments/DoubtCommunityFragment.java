/*
 * Shows the subjects of the user's group in a two-column grid, built entirely from group data
 * stored in preferences, with no network call. getSubject parses that JSON, keeps only the group
 * matching the stored user group id, drops subjects whose ids appear in the stored removal list,
 * and fills the list the adapter shares. onResume loads when the fragment is visible and the list
 * is empty, then replays the grid's layout animation. Swipe and retry rebuild the list. Taps open
 * the subject's doubt list, the exercise list or a guidelines dialog.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentDoubtCommunityBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.DoubtListActivity;
import com.talvivik.ui.activities.MyExerciseListActivity;
import com.talvivik.ui.adapter.DoubtSubjectAdapter;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.fragments.dialogs.DoubtGuidelines;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DoubtCommunityFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DoubtSubjectAdapter.OnItemClickListener<GroupSubject> {

    FragmentDoubtCommunityBinding binding;
    /**
     * The adapter holds this same instance, so getSubject fills it in place and then calls
     * notifyDataSetChanged.
     */
    List<GroupSubject> listSubject;
    /**
     * Holds subject ids read from the comma-separated removal preference.
     */
    ArrayList<String> removeSubjectList;
    DoubtSubjectAdapter doubtSubjectAdapter;

    public DoubtCommunityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doubt_community, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.helpSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help button opens the contact screen for the host activity.
                Helper.openContactUs(getActivity());
            }
        });

    }

    /**
     * Handles taps on two views: the transcript image opens the exercise list for the stored
     * group, and the info view opens the guidelines dialog.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgViewTranscript:
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));

                Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
                intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                startActivity(intent);
                // Pairs the new activity with a slide-in-right entry animation.
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                break;

            case R.id.info:
                onInfoClick();
                break;

        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the host activity's theme before the grid is set up.
        getParentActivity().setAppTheme();
        listSubject = new ArrayList<>();
        removeSubjectList = new ArrayList<>();
        doubtSubjectAdapter = new DoubtSubjectAdapter(getActivity(), listSubject, this, "", removeSubjectList);
        binding.recyclerOnlineTest.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.addItemDecoration(new GridSpaceItemDecoration(2, 40, false));
        binding.recyclerOnlineTest.setAdapter(doubtSubjectAdapter);

        binding.layoutNetwork.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses onRefresh, which rebuilds the list from preferences and stops the
                // spinner.
                onRefresh();
            }
        });
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Both lists are cleared first. If no raw group data is stored, the method stops there and the
     * adapter is not notified.
     */
    private void getSubject() {
        try {
            if (listSubject != null && listSubject.size() > 0) {
                listSubject.clear();
            }
            if (removeSubjectList != null && removeSubjectList.size() > 0) {
                removeSubjectList.clear();
            }
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                // A value with commas is split into ids, for example "12,15" gives ["12","15"]; a
                // value without a comma, such as "12", is added as one id; an empty value adds
                // nothing.
                if (!TextUtils.isEmpty(AppPreferenceManager.getRemoveSubjectData(getActivity())) && AppPreferenceManager.getRemoveSubjectData(getActivity()).contains(",")) {
                    removeSubjectList = new ArrayList<>(Arrays.asList(AppPreferenceManager.getRemoveSubjectData(getActivity()).split(",")));
                } else if (!TextUtils.isEmpty(AppPreferenceManager.getRemoveSubjectData(getActivity()))) {
                    removeSubjectList.add(AppPreferenceManager.getRemoveSubjectData(getActivity()));
                }

                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> listData = new ArrayList<>();
                // If the first parse throws, a second parse with an ArrayList type is tried. If
                // that fails too, listData stays the empty list created above, so no subjects are
                // added.
                try {
                    listData = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                } catch (Exception e) {
                    // the second parse keeps the typed list: a raw list would give maps, not GroupList objects
                    try {
                        listData = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), new TypeToken<ArrayList<GroupList>>() {
                        }.getType());
                    } catch (Exception ei) {
                        ei.printStackTrace();
                    }
                }
                if (listData != null) {
                    for (int i = 0; i < listData.size(); i++) {
                        // Only groups whose id equals the stored user group id contribute
                        // subjects.
                        if (listData.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                            listSubject.addAll(listData.get(i).getSub());
                            for (int j = 0; j < listSubject.size(); j++) {
                                if (removeSubjectList.contains(listSubject.get(j).getId())) {
                                    listSubject.remove(j);
                                    // Removing shifts the next element into slot j, so j steps
                                    // back to recheck that slot. For example, with [A,B,C] where A
                                    // and B are removed, A goes at j=0, j returns to 0, B is
                                    // removed, then C is kept.
                                    j--;
                                }
                            }
                        }
                    }
                }
                doubtSubjectAdapter.notifyDataSetChanged();
            }


        } catch (Exception e) {
            // Any failure in parsing or filtering is printed, and the list keeps whatever was
            // added before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed()) {
                // When the tab becomes visible while resumed, the status bar is restyled and then
                // onResume is replayed, because a pager gives no fresh onResume.
                setStatusBarIconLite(false);
                setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
                onResume();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("Doubt community Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        // isAdded keeps getActivity and binding work from running when the fragment is detached.
        if (isAdded()) {
            if (listSubject == null || listSubject.size() == 0) {
                getSubject();
            }
            if (doubtSubjectAdapter != null) {
                // The first animation item is used, and the layout animation is replayed on every
                // visible resume, even when the list was not reloaded.
                AnimationItem item = StringUtility.getAnimationItems()[0];
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(binding.recyclerOnlineTest.getContext(), item.getResourceId());
                binding.recyclerOnlineTest.setLayoutAnimation(animation);
                binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                binding.recyclerOnlineTest.scheduleLayoutAnimation();
            }
        }
        if (getActivity() != null) {
            // Logs a screen view and a view_item event to Firebase Analytics on each visible
            // resume.
            Class24App.mFirebaseAnalytics.setCurrentScreen(getActivity(), DoubtCommunityFragment.class.getSimpleName(), DoubtCommunityFragment.class.getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, DoubtCommunityFragment.class.getSimpleName());
            Class24App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }
    public BaseActivity getParentActivity() {
        if (getActivity() instanceof BaseActivity)
            return (BaseActivity) getActivity();
        else
            return null;
    }

    @Override
    public void onRefresh() {
        // getSubject runs synchronously from preferences, so the spinner can be stopped right
        // after it.
        getSubject();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position, GroupSubject item) {
        switch (view.getId()) {
            // Only taps on the subject card act; the whole GroupSubject is passed along under
            // "object".
            case R.id.listCardView:

                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));

                Intent intent = new Intent(getActivity(), DoubtListActivity.class);
                intent.putExtra("object", item);
                intent.putExtra("groupId",  AppPreferenceManager.getUserGroupId(getActivity()));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                break;
        }
    }

    public void onInfoClick() {

        // A new dialog instance is created and shown on each tap.
        DoubtGuidelines dialog = new DoubtGuidelines();
        dialog.show(getActivity().getSupportFragmentManager(), "DoubtGuidelinesDialogFragment");
    }
}
