/*
 * Shows the online test items for one exam, passed in through the fragment arguments, and
 * refreshes them through a presenter that calls back into this view. onResume loads data only when
 * the fragment is visible and the list is empty, and pull-to-refresh and the retry button reload
 * it. getData chooses the request, and onPlusOtsSuccess fills the list the adapter shares and
 * groups its items by exam name. The "fromScreen" argument decides which host activity supplies
 * the theme, swipe colours and snackbars. A bottom sheet lets the user pick a group, which is
 * stored in preferences and sent with the next fetch.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.clicklistener.RecyclerTouchListener;
import com.talvivik.databinding.FragmentPlusOtsExamBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.PlusOtsDetailActivity;
import com.talvivik.ui.activities.VideoPlusDetailActivity;
import com.talvivik.ui.adapter.ExamSelectAdapter;
import com.talvivik.ui.adapter.GroupSelectAdapter;
import com.talvivik.ui.adapter.OtsListAdapter;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.HomeVideoPresenter;
import com.talvivik.ui.presenter.PlusOtsPresenter;
import com.talvivik.ui.view.IPlusOtsView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Acts as the presenter callback view, the swipe-refresh listener and the item-click listener of
 * OtsListAdapter, so every result and every tap comes back to this one class.
 */
public class PlusOtsExamFragment extends BaseFragment implements IPlusOtsView, SwipeRefreshLayout.OnRefreshListener, OtsListAdapter.OnItemClickListener {

    FragmentPlusOtsExamBinding binding;
    PlusOtsPresenter presenter;
    HomeVideoPresenter homeVideoPresenter;
    /**
     * OtsListAdapter was built over this list. onPlusOtsSuccess clears and refills it in place, so
     * the adapter keeps seeing the current items. Its first item feeds the cart intent and the
     * "comobPkg" extra.
     */
    ArrayList<OtsItem> listSpeedTest;
    /**
     * onPlusOtsSuccess appends each non-empty batch here and does not clear it first.
     */
    ArrayList<OtsItem> listSpeedTestnew;
    /**
     * Holds the comma-separated tokens of the last subject_list, in order. It is cleared on each
     * success.
     */
    List<String> listDates;
    /**
     * Maps each distinct exam name to the items that carry that name. Puts are made per key, so a
     * later result overwrites names that appear again, while names that do not appear again stay.
     */
    HashMap<String, ArrayList<OtsItem>> hashMapnew;
    OtsListAdapter adapter;
    ExamSelectAdapter examSelectAdapter;
    OtsItem otsItem;
    /**
     * Comes from the "item" argument. Its exam id is sent with every request getData makes.
     */
    GroupExam itemExam;
    /**
     * Read only when the "item" argument is present.
     */
    String PlusVideo, fromScreen;
    List<GroupExam> listExam;
    GroupSelectAdapter selectGroupAdapter;
    /**
     * Backing list of selectGroupAdapter. getSubjectGroup refills it in place and the sheet's tap
     * handler indexes into it.
     */
    List<GroupList> listGroup;

    public PlusOtsExamFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // root. setFragment lets layout expressions reach this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_ots_exam, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // "fromScreen" marks a VideoPlusDetailActivity host. getParentActivityVideo and
        // getParentActivity each return null for the other host type, so this key must match the
        // real host.
        if (getArguments().containsKey("fromScreen")) {
            getParentActivityVideo().setAppTheme();
        } else {
            getParentActivity().setAppTheme();
        }

        // The "object" package supplies the package id sent in getData and the activation status
        // that gates item clicks when "fromScreen" is set.
        if (getArguments() != null && getArguments().containsKey("object")) {
            otsItem = getArguments().getParcelable("object");
        }

        if (getArguments() != null && getArguments().containsKey("item")) {
            itemExam = getArguments().getParcelable("item");
            PlusVideo = getArguments().getString("PlusVideo");
            fromScreen = getArguments().getString("fromScreen");
        }

        // This must run before the OtsListAdapter setup below. getSubjectExam, reached from here,
        // replaces the layout manager and adapter of recyclerOnlineTest when examSelectAdapter is
        // set, and the setup that follows then puts the test list back.
        init_persistent_bottomsheet();


        // Both presenters report to this view. They are created here, before onResume can call
        // getData.
        presenter = new PlusOtsPresenter();
        presenter.setView(this);

        homeVideoPresenter = new HomeVideoPresenter();
        homeVideoPresenter.setView(this);

        listSpeedTestnew = new ArrayList<>();
        listSpeedTest = new ArrayList<>();

        listDates = new ArrayList<>();
        hashMapnew = new HashMap<>();
        // The adapter gets the listSpeedTest reference. After this, the field must be changed in
        // place and not reassigned, or the adapter stops seeing updates.
        adapter = new OtsListAdapter(getActivity(), this, listSpeedTest,1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // Retry reruns getData, which checks connectivity again and picks the network or data
        // layout.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        binding.testToolbar.title.setText(R.string.toolbar_title);
        binding.testToolbar.back.setVisibility(View.GONE);

        binding.testToolbar.toolbarCard.BackMethod(getResources().getColor(R.color.BlueDark), getResources().getColor(R.color.WhiteColor));
        binding.testToolbar.toolbarCard.setCornerRadius(100);

        // Everything sent to the cart comes from the first loaded item. onPlusOtsSuccess shows
        // this card only when the result is non-empty and that item's activstatus is not 1.
        binding.testToolbar.toolbarCard.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MyCartActivity.class);
            intent.putExtra("dlb_xm_image", listSpeedTest.get(0).getDlbXmImage());
            intent.putExtra("packages", "packages");
            intent.putExtra("dlb_xm_id", listSpeedTest.get(0).getDlbXmId());
            intent.putExtra("dlb_xm_slug", listSpeedTest.get(0).getDlbXmSlug());
            intent.putExtra("group_name", listSpeedTest.get(0).getDlbXmName());
            intent.putExtra("dlb_cnt_id", listSpeedTest.get(0).getDlbCntId());
            intent.putExtra("from_screen", PlusOtsExamFragment.class.getSimpleName());

            intent.putExtra("dlbPkgId", listSpeedTest.get(0).getDlbPkgId());
            intent.putExtra("dlbPkgPrice", listSpeedTest.get(0).getDlbPkgPrice());
            intent.putExtra("dlbPkgOfferprice", listSpeedTest.get(0).getDlbPkgOfferprice());
            intent.putExtra("dlbPkgMembership", listSpeedTest.get(0).getDlbPkgMembership());
            intent.putExtra("dlb_pen_price", "");
            intent.putExtra("dlbPkgTitle", listSpeedTest.get(0).getDlbPkgTitle());

            intent.putExtra("comobPkg", listSpeedTest.get(0));
            getActivity().startActivity(intent);
        });
        // The theme string is compared ignoring case. Only "night" picks the night GIF.
        if (AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")) {
            DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.ben_night);
        } else {
            DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.ben);
        }
        // The live-class icon is hidden here, although its click handler is still attached below.
        binding.testToolbar.homeLive.setVisibility(View.GONE);
        binding.testToolbar.homeLive.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), OtherActivity.class);
            intent.putExtra("Screen", "live_class");
            startActivity(intent);
        });

        // A video host shows its own chrome, so this fragment's toolbar is hidden there.
        if (getArguments().containsKey("fromScreen")) {
            binding.testToolbar.toolbar.setVisibility(View.GONE);
            getParentActivityVideo().setSwipeColorScheme(binding.swipeRefreshLayout);
        } else {
            getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Online, it shows the data area with a shimmer and makes one request. If "PlusVideo" is
     * present it asks the home video presenter. Otherwise it asks the OTS presenter with flag 1
     * when "fromScreen" is set and flag 0 when it is not. Offline, only the network layout stays
     * visible and the host shows a retry snackbar.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // The shimmer stays until onPlusOtsSuccess hides it.
            binding.recyclerOnlineTest.showShimmerAdapter();
            if (getArguments().containsKey("PlusVideo")) {
                homeVideoPresenter.getHomeVideoList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), itemExam.getDlbXmId());
            } else {
                if (getArguments().containsKey("fromScreen")) {
                    // This branch reads otsItem without a null check, so it expects the "object"
                    // argument whenever "fromScreen" is present. An empty package id is sent as
                    // "".
                    presenter.getPlusOtsList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), itemExam.getDlbXmId(), 1, !TextUtils.isEmpty(otsItem.getDlbPkgId()) ? otsItem.getDlbPkgId() : "");
                } else {
                    // Here a missing "object" argument or an empty package id both send "".
                    presenter.getPlusOtsList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), itemExam.getDlbXmId(), 0, (otsItem!=null && !TextUtils.isEmpty(otsItem.getDlbPkgId())) ? otsItem.getDlbPkgId() : "");
                }
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            if (getArguments().containsKey("fromScreen")) {
                getParentActivityVideo().showSnackBarHome(getResources().getString(R.string.alert_network_retry), null, null);
            } else {
                getParentActivity().showSnackBarHome(getResources().getString(R.string.alert_network_retry), null, null);
            }
        }
    }

    /**
     * When a pager makes an already resumed fragment visible, onResume runs again so the lazy load
     * below can fire. onResume itself returns early while the hint is false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && this.isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking happens on every resume, before the visibility check, so hidden pages are
        // counted too.
        Class24App.getInstance().trackScreenView("OTS Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        // Data is fetched only when nothing is loaded yet. Coming back to a filled page keeps its
        // data, and reloading is left to refresh or retry.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean isLoader, String message) {

    }



    /**
     * Stops the shimmer and the spinner, refills listSpeedTest and shows either the list or the
     * empty layout. It then splits subject_list into listDates and groups items by exam name. For
     * example, items named Math, Math, Physics give hashMapnew Math→[item0,item1] and
     * Physics→[item2].
     */
    @Override
    public void onPlusOtsSuccess(List<OtsItem> list, String total_package, String subject_list) {
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listSpeedTest != null) {
            listSpeedTest.clear();
        } else {
            listSpeedTest = new ArrayList<>();
        }
        // listDates is cleared when it exists and created when it is null, so the split below
        // always has a list to add to.
        if (listDates != null) {
            listDates.clear();
        }

        if (listDates == null) {
            listDates = new ArrayList<>();
        }


        if (list != null && list.size() > 0) {
            listSpeedTest.addAll(list);
            listSpeedTestnew.addAll(list);
            adapter.notifyDataSetChanged();
            binding.testToolbar.toolbarCard.setVisibility(View.VISIBLE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.testToolbar.toolbarCard.setVisibility(View.GONE);
        }

        // An activated first item, with activstatus 1, hides the cart card even though items were
        // loaded.
        if (listSpeedTest.size()>0 && listSpeedTest.get(0).getActivstatus() ==1){
            binding.testToolbar.toolbarCard.setVisibility(View.GONE);
        }
        adapter.removeFooter();
        adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(subject_list)) {
            // For example, "Algebra,Optics" adds "Algebra" then "Optics". Empty tokens between
            // commas are kept, but trailing empty tokens are dropped by split.
            String[] strTotal_item_count_array = subject_list.split(",");
            for (int i = 0; i < strTotal_item_count_array.length; i++) {
                listDates.add(strTotal_item_count_array[i]);
            }
            // The map is used only as a set of distinct exam names. The iteration order of its key
            // set is not defined.
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            for (int i = 0; i < listSpeedTest.size(); i++) {
                stringStringHashMap.put(listSpeedTest.get(i).getDlbXmName(), listSpeedTest.get(i).getDlbXmName());
            }
            Set<String> stringSet = stringStringHashMap.keySet();
            for (String key : stringSet) {
                ArrayList<OtsItem> strings = new ArrayList<>();
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    // Keys come from exact names but matching ignores case. Names "Math" and
                    // "math" become two keys, and each key collects both items.
                    if (key.equalsIgnoreCase(String.valueOf(listSpeedTest.get(i).getDlbXmName()))) {
                        // Index i is valid in list because listSpeedTest was just cleared and
                        // filled from list alone, in the same order. With an empty list this loop
                        // does not run.
                        strings.add(list.get(i));
                    }
                }
                hashMapnew.put(key, strings);
            }
        }
    }

    @Override
    public void onPlusVideoSuccess(OtsData otsData, String total_package, String subject_list) {

    }

    /**
     * Only taps on the card view react. In a video host the detail screen opens only when the
     * package's activstatus is 1, and the tapped item is then marked as activated too. Otherwise
     * the host shows a snackbar. In other hosts every tap opens the detail screen.
     */
    @Override
    public void onItemClick(View view, int position, OtsItem item) {
        if (view.getId() == R.id.cvItem) {
            if (getArguments().containsKey("fromScreen")) {
                if (otsItem.getActivstatus() == 1) {
                    item.setActivstatus(1);
                    startActivity(new Intent(getActivity(), PlusOtsDetailActivity.class).putExtra("object", item).putExtra("comobPkg", listSpeedTest.get(0)).putExtra("NeetPaper", item.getNeet()));
                } else {
                    getParentActivityVideo().showSnackBarHome(getResources().getString(R.string.alert_ots), null, null);
                }
            } else {
                startActivity(new Intent(getActivity(), PlusOtsDetailActivity.class).putExtra("object", item).putExtra("comobPkg", listSpeedTest.get(0)).putExtra("NeetPaper", item.getNeet()));
            }
        }
    }

    /**
     * Returns null for any other host. Callers in this class pick between this and
     * getParentActivityVideo by whether "fromScreen" is present.
     */
    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity) {
            return (OtherActivity) getActivity();
        }
        return null;
    }

    public VideoPlusDetailActivity getParentActivityVideo() {
        if (getActivity() instanceof VideoPlusDetailActivity) {
            return (VideoPlusDetailActivity) getActivity();
        }
        return null;
    }

    /**
     * The spinner is shown here and turned off by onPlusOtsSuccess or getSubjectExam.
     */
    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }


    /**
     * Sets up the group picker. It shows the stored group name, lays the groups out in a
     * two-column grid and loads them through getSubjectGroup. A tap on the sheet body toggles
     * between expanded and collapsed and shows or hides the divider to match.
     */
    public void init_persistent_bottomsheet() {
        binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedOTSName(getActivity()));
        BottomSheetBehavior mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottmSheet.bottomSheet);
        listGroup = new ArrayList<>();
        selectGroupAdapter = new GroupSelectAdapter(getActivity(), listGroup);
        // The span count here and in the spacing decoration are both 2 and must change together.
        binding.bottmSheet.recyclerExamList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.bottmSheet.recyclerExamList.setItemAnimator(new DefaultItemAnimator());
        binding.bottmSheet.recyclerExamList.addItemDecoration(new GridSpaceItemDecoration(2, 60, false));
        binding.bottmSheet.recyclerExamList.setAdapter(selectGroupAdapter);
        binding.bottmSheet.recyclerExamList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.bottmSheet.recyclerExamList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (selectGroupAdapter != null) {
                    // Clearing first leaves exactly one group highlighted after the tap.
                    selectGroupAdapter.removeAllSelected();
                    selectGroupAdapter.setSelectedItem(listGroup.get(position));
                    selectGroupAdapter.notifyDataSetChanged();
                }
                // The stored group id and name take effect on later reads. This tap rebuilds the
                // exam list but does not call getData, so the test list is not fetched again here.
                AppPreferenceManager.setSelectedGroupForTestSeries(getActivity(), listGroup.get(position).getDlbGrpId());
                AppPreferenceManager.setSelectedOTSName(getActivity(), listGroup.get(position).getDlbGrpName());
                binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedOTSName(getActivity()));
                // The sheet collapses after a choice. The divider is not hidden on this path.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getSubjectExam();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Runs after the adapter and touch listener are set up, because getSubjectGroup notifies
        // selectGroupAdapter.
        getSubjectGroup();

        binding.bottmSheet.bottomSheet.setOnClickListener(view -> {
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                binding.bottmSheet.dividerouter.setVisibility(View.VISIBLE);
            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.bottmSheet.dividerouter.setVisibility(View.GONE);
            }
        });
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
    }


    /**
     * Rebuilds the group list from the group JSON cached in preferences. If the typed parse
     * throws, the entries are read one by one. Whatever parsed is added in finally, and then the
     * exam list is rebuilt. When the cached string is empty, the list is only cleared, nothing
     * else runs, and the exam list is not rebuilt.
     */
    private void getSubjectGroup() {
        // The outer catch only logs, so a failure while rebuilding leaves whatever listGroup held
        // at that point.
        try {
            if (listGroup != null && listGroup.size() > 0) {
                listGroup.clear();
            }
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type typeToken = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> list = new ArrayList<>();
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), typeToken);
                } catch (Exception ex) {
                    // Fall back to reading the entries one by one if the typed parse fails
                    try {
                        list = new ArrayList<>();
                        for (JsonElement element : gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), JsonArray.class)) {
                            try {
                                list.add(gson.fromJson(element, GroupList.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    if (list != null) {
                        listGroup.addAll(list);
                    }
                    selectGroupAdapter.notifyDataSetChanged();
                    if (selectGroupAdapter != null) {
                        // Uses the first configured layout animation. The animation replays
                        // because notifyDataSetChanged is followed by scheduleLayoutAnimation.
                        AnimationItem animation = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animation.getResourceId());
                        binding.bottmSheet.recyclerExamList.setLayoutAnimation(controller);
                        binding.bottmSheet.recyclerExamList.getAdapter().notifyDataSetChanged();
                        binding.bottmSheet.recyclerExamList.scheduleLayoutAnimation();
                    }
                    // Runs from finally, so the exam list is rebuilt even when both parses failed,
                    // using whatever entries did parse.
                    getSubjectExam();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Rebuilds listExam from the same cached group JSON, with the same fallback parse. It collects
     * the exams of every group whose id equals the selected group id, so two groups sharing an id
     * add both of their exam lists. The recycler is swapped only when examSelectAdapter is
     * non-null. The refresh spinner is stopped at the end in every case.
     */
    private void getSubjectExam() {
        try {
            // A new list is made on each call, so exams from a previously selected group never
            // remain.
            listExam = new ArrayList<>();
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type typeToken = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> list = new ArrayList<>();
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), typeToken);
                } catch (Exception ex) {
                    // Fall back to reading the entries one by one if the typed parse fails
                    try {
                        list = new ArrayList<>();
                        for (JsonElement element : gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), JsonArray.class)) {
                            try {
                                list.add(gson.fromJson(element, GroupList.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // The selected id is read again from preferences for each group, so a
                            // value just set by the sheet tap is used.
                            if (list.get(i).getDlbGrpId().equals(AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()))) {
                                listExam.addAll(list.get(i).getExams());
                            }
                        }
                    }

                    if (examSelectAdapter != null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
                        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
                        binding.recyclerOnlineTest.setAdapter(examSelectAdapter);
                        AnimationItem animation = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animation.getResourceId());
                        binding.recyclerOnlineTest.setLayoutAnimation(controller);
                        binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                        binding.recyclerOnlineTest.scheduleLayoutAnimation();
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // This is outside the try, so the spinner stops even when parsing throws and the exception
        // is caught.
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
