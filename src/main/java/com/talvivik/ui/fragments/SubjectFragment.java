/*
 * Shows one category's groups as a two-column grid inside SelectGroupActivity and lets the user
 * make one the active group. Groups come from a per-category JSON cache in AppPreferenceManager
 * when it has data, or else from SelectGroupPresenter, which answers through onGroupListSuccess or
 * onError. A swipe refresh goes to the network. listGroup is shared with SubjectListAdapter and
 * updated in place. Picking a different group rewrites the stored group, exam and topic
 * subscriptions, clears saved feeds and asks the presenter to save the choice. Its reply calls
 * redirectUser, which leaves for the home or tour screen.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.databinding.FragmentSubjectBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.adapter.SubjectListAdapter;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.UserGroupExamUpdate;
import com.talvivik.ui.presenter.SelectGroupPresenter;
import com.talvivik.ui.view.ISelectGroupView;
import com.talvivik.utils.FirebaseEvents;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.clevertab.CleverTapAnalytics;
import com.talvivik.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Serves as grid click listener, presenter view and swipe listener. It assumes its host is
 * SelectGroupActivity, whose toolbar, back label and swipe colors it sets.
 */
public class SubjectFragment extends BaseFragment implements SubjectListAdapter.OnItemClickListener, ISelectGroupView, SwipeRefreshLayout.OnRefreshListener {
    private FragmentSubjectBinding binding;
    SubjectListAdapter adapter;
    /**
     * Color index from the arguments; 0 when absent.
     */
    int colorPosition;
    List<GroupList> listGroup;
    SelectGroupPresenter presenter;
    /**
     * Key for both the per-category cache and the presenter request. It stays empty when the
     * fragment has no arguments.
     */
    String catId="";
    String catName="";

    /**
     * Stores id, name and color index as arguments so they survive recreation; onCreate reads them
     * back.
     */
    public static SubjectFragment newInstance(String catId, String catName, int position) {
        SubjectFragment subjectFragment = new SubjectFragment();
        Bundle args = new Bundle();
        args.putString("cat_id", catId);
        args.putString("cat_name", catName);
        args.putInt("bg_color_index", position);
        subjectFragment.setArguments(args);
        return subjectFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            catId=getArguments().getString("cat_id");
            catName=getArguments().getString("cat_name");
            colorPosition = getArguments().getInt("bg_color_index", 0);
        }
        // The presenter is ready before onViewCreated, so data can be requested as soon as the
        // view exists.
        presenter = new SelectGroupPresenter();
        presenter.setView(this);
    }

    private void getBgColor(int position, FragmentSubjectBinding binding) {
        // Indexes 1 to 5 choose color_1 to color_5. Any other value, including 0 or 6, falls to
        // color_6.
        switch (position) {
            case 1:
                 setColor(getResources().getColor(R.color.color_1));
                break;
            case 2:
                setColor(getResources().getColor(R.color.color_2));
                break;
            case 3:
                setColor(getResources().getColor(R.color.color_3));
                break;
            case 4:
                setColor(getResources().getColor(R.color.color_4));
                break;
            case 5:
                 setColor(getResources().getColor(R.color.color_5));
                break;
            default:
                 setColor(getResources().getColor(R.color.color_6));
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Resumed but hidden pages skip the animation; setUserVisibleHint replays this method once
        // they become visible.
        if (!getUserVisibleHint())
            return;

        if (adapter != null) {
            AnimationItem animationItem = null;
            // Always uses the first animation item. It sets that layout animation, reloads the
            // data and schedules the animation, so the grid cells animate in each time the page
            // shows.
            AnimationItem[] animationItems = StringUtility.getAnimationItems();
            animationItem = animationItems[0];

            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.grouplist.getContext(), animationItem.getResourceId());
            binding.grouplist.setLayoutAnimation(controller);
            Objects.requireNonNull(binding.grouplist.getAdapter()).notifyDataSetChanged();
            binding.grouplist.scheduleLayoutAnimation();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed())
            onResume();
    }

    private void setColor(int i) {
        // Paints the fragment background, the host toolbar and the status bar the same color; the
        // cast requires SelectGroupActivity as host.
        binding.coordinator.setBackgroundColor(i);
        ((SelectGroupActivity)getActivity()).binding.toolbar.setBackgroundColor(i);
        setStatusBarColor(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subject, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SelectGroupActivity)getActivity()).binding.toolbar.setVisibility(View.VISIBLE);
        ((SelectGroupActivity)getActivity()).binding.back.setText(catName);
        ((SelectGroupActivity)getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Order matters: listGroup and the adapter must exist before getGroupData, because the
        // cache path calls parseGroupData right away.
        getBgColor(colorPosition,binding);
        setGroupAdapter();
        getGroupData(false,false);
        // Retry on the no-network layout reruns the normal load, which tries the cache first.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGroupData(false,false);
            }
        });
    }

    private void setGroupAdapter() {
        // The adapter receives this list itself, so later updates must clear and refill it rather
        // than assign a new list.
        listGroup=new ArrayList<>();
        adapter = new SubjectListAdapter(getContext(),listGroup, this);
        GridLayoutManager layoutManager =new GridLayoutManager(getContext(),2);
        binding.grouplist.setLayoutManager(layoutManager);
        binding.grouplist.setItemAnimator(new DefaultItemAnimator());
        binding.grouplist.addItemDecoration(new GridSpaceItemDecoration(2, 20, false));
        binding.grouplist.setAdapter(adapter);
    }


    @Override
    public void onGroupListSuccess(List<GroupList> list, String response) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.grouplist.hideShimmerAdapter();
        if (list != null) {
            noDataFound(false);
            // Sizes are compared before the list is replaced. Equal sizes give the no-new-groups
            // message; a larger list replacing a non-empty one gives the new-groups message.
            // Example: 5 shown and 7 received means new groups; 0 shown and 7 received on first
            // load shows nothing; a smaller list shows nothing.
            if (listGroup.size()==list.size()){
                showSnackBar(getContext().getResources().getString(R.string.no_new_groups),null,null);
            }
            else if (listGroup.size()>0 && list.size()>listGroup.size()){
                showSnackBar(getContext().getResources().getString(R.string.new_groups_added),null,null);
            }
            // The response is saved as the general group data and under catId, so the next load
            // without a swipe reads it without a network call.
            String raw = new Gson().toJson(list);
            AppPreferenceManager.setRawGroupData(getContext(), raw);
            AppPreferenceManager.setRawCategoriesSubjectData(getContext(), raw,catId);
            parseGroupData(list);
        } else {
            // A null list shows the empty state and leaves the grid contents as they were.
            noDataFound(true);
        }
    }

    @Override
    public void onUserGroupExamUpdate(UserGroupExamUpdate response, int position) {
        // Runs when the presenter has saved the chosen group; this screen is then left.
        redirectUser();
    }

    @Override
    public void onItemClick(View mView, int mPosition,GroupList group) {
        // Only a group different from the stored one is saved. Preferences are written before the
        // presenter call, so the exam id it reads is already the new group's first exam.
        if (!AppPreferenceManager.getUserGroupId(getContext())
                .equals(group.getDlbGrpId())) {
            loadProgressBar(getContext(),getResources().getString(R.string.please_wait),false);
            setDataOnPreferance(group,mPosition);
            FirebaseEvents.INSTANCE.selectCourse(group.getDlbGrpId(),group.getDlbGrpName());
            presenter.updateUserGroup_Exam(getContext(), true, mPosition,
                    AppPreferenceManager.getSelectedExam(getContext()));
        }else{
            // Same group as stored: nothing is saved; the screen is left and a snackbar shown.
            redirectUser();
            showSnackBar("Group is already selected", null,null);
        }
    }
    /**
     * The old topic must be dropped before the group id is overwritten, because the topic name is
     * built from the stored id.
     */
    private void setDataOnPreferance(GroupList list, int position){
        // Remove old selected subject from firebase
        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic("OTSAdda" + AppPreferenceManager.getUserGroupId(getContext()));
        AppPreferenceManager.setSelectedCatPos(getContext(), -1);
        // set new selected subject on preferance
        AppPreferenceManager.setUserGroupPosition(getContext(), position);
        AppPreferenceManager.setUserGroupId(getContext(), list.getDlbGrpId());
        AppPreferenceManager.setUserGroupName(getContext(), list.getDlbGrpName());
        AppPreferenceManager.setUserGroupSlug(getContext(), list.getDlbGrpSlug());
        AppPreferenceManager.setUserGroupImage(getContext(), list.getDlbGrpImage());
        // Takes the group's first exam, so the group needs at least one exam; an empty exam list
        // throws IndexOutOfBoundsException here.
        AppPreferenceManager.setSelectedExam(getContext(), "" + list.getExams().get(0).getDlbXmId());
        AppPreferenceManager.setSelectedGroupForTestSeries(getContext(), list.getDlbGrpId());
        AppPreferenceManager.setSelectedExamName(getContext(), "" + list.getExams().get(0).getDlbXmName());
        AppPreferenceManager.setNeedToRefresh(getActivity(), true);

        // subscribe new selected subject to firebase
        FirebaseMessaging.getInstance().subscribeToTopic("OTSAdda" + AppPreferenceManager.getUserGroupId(getContext()));

        //push on clevertap
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("Name", AppPreferenceManager.getUserName(getContext()));
        profileUpdate.put("Email", AppPreferenceManager.getUserEmail(getContext()));
        // The phone is sent as 91 followed by the stored number.
        profileUpdate.put("Phone", "91" + AppPreferenceManager.getUserPhone(getContext()));
        profileUpdate.put("Identity", AppPreferenceManager.getUserId(getContext()));
        profileUpdate.put("UserID", AppPreferenceManager.getUserId(getContext()));
        profileUpdate.put("Group Name", AppPreferenceManager.getUserGroupName(getContext()));
        profileUpdate.put("Group ID", AppPreferenceManager.getUserGroupId(getContext()));
        profileUpdate.put("Login Type", AppPreferenceManager.getLoginType(getContext()));
        CleverTapAnalytics.sendEvent(getContext(), "Select Group", profileUpdate);

        // Remove saved feeds
        DatabaseHandler save = new DatabaseHandler(getContext());
        // Saved feed and plus records plus page counters reset to 0 make those screens load again
        // for the new group.
        save.deleteFeedRecords();
        save.deletePlusRecords();
        AppPreferenceManager.clearNeedToCheckData(getContext());
        AppPreferenceManager.setHomePageNumber(getContext(), 0);
        AppPreferenceManager.setPlusPageNumber(getContext(), 0);
        AppPreferenceManager.setNeedToRefresh(getContext(),true);
        AppPreferenceManager.setNeedToRefreshDashboard(getContext(),true);
        adapter.notifyItemChanged(position);
    }
    private void redirectUser(){
        // Posted with zero delay, so it runs after the current main-thread work, not inline.
        // Logged-in users go to HomeActivity, others to TourActivity, both with CLEAR_TOP and
        // NEW_TASK, and the host activity then finishes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent;
                if (AppPreferenceManager.getIsUserLoggedIn(getContext())){
                    intent = new Intent(getContext(), HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                }else {
                    intent = new Intent(getContext(), TourActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
                getActivity().
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                getActivity().finish();
            }
        }, 0);

    }
    /**
     * Three cases. With a cache and no swipe, the cache is parsed and copied into the general
     * group slot. With a cache and a swipe, it fetches with the given forced flag if online.
     * Without a cache, it fetches with forced false if online. An offline fetch shows the
     * no-network layout and a snackbar.
     */
    private void getGroupData( boolean forced, boolean isSwipeRefresh) {
        if (!TextUtils.isEmpty(AppPreferenceManager.getRawCategoriesSubjectData(getContext(),catId))){
            if (isSwipeRefresh){
                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                    noNetwork(false);
                    binding.grouplist.showShimmerAdapter();
                    presenter.getGroups(getContext(), forced,catId);
                } else {
                    noNetwork(true);
                    showSnackBar(getResources().getString(R.string.no_internet), null, null);
                }
            }else {
                noNetwork(false);
                Gson gson = new Gson();
                // The TypeToken keeps the GroupList element type so Gson builds GroupList objects
                // inside the list.
                Type groupType = new TypeToken<List<GroupList>>(){}.getType();
                List<GroupList> arrayList = gson.fromJson(AppPreferenceManager.getRawCategoriesSubjectData(getContext(),catId), groupType);
                String json = gson.toJson(arrayList);
                // Written back as JSON so the general group slot holds this category's groups.
                AppPreferenceManager.setRawGroupData(getContext(), json);
                parseGroupData( arrayList);
            }
        }else {
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                noNetwork(false);
                binding.grouplist.showShimmerAdapter();
                presenter.getGroups(getContext(), false,catId);
            } else {
                noNetwork(true);
                showSnackBar(getResources().getString(R.string.no_internet), null, null);
            }
        }
    }
    private void parseGroupData( List<GroupList> list) {
        // Cleared and refilled in place because the adapter holds this same list.
        listGroup.clear();
        listGroup.addAll(list);

        if (listGroup.size() == 0) {
            noDataFound(true);
        } else {
            noDataFound(false);
            adapter.notifyDataSetChanged();
        }
    }

    public void showSnackBar(String message, String btnText, View.OnClickListener snackOnClickListener) {
        // Anchored to the coordinator. The action is added only when a listener is given, so
        // btnText may be null whenever the listener is.
        Snackbar snack = Snackbar.make(binding.coordinator,
                message,
                Snackbar.LENGTH_LONG);
        View view = snack.getView();
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (snackOnClickListener != null) {
            snack.setAction(btnText,snackOnClickListener);
            snack.setActionTextColor(Color.YELLOW);
        }
        snack.show();
    }
    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // The swipe flag sends the load to the network even when a cache exists.
        getGroupData(false,true);
    }

    @Override
    public void onError(String errorResponse) {
        // Stops the spinner and shows the empty state before the base class handles the error.
        binding.swipeRefreshLayout.setRefreshing(false);
        noDataFound(true);
        super.onError(errorResponse);
    }

    private void noDataFound(boolean isNoData) {
        // The empty layout and the list container are shown one at a time, never both.
        if (isNoData) {
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        } else {
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    private void noNetwork(boolean isNoNetwork) {
        if (isNoNetwork) {
            // Offline also stops the spinner and hides the whole swipe layout, so the network
            // layout takes the list's place.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
