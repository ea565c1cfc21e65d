/*
 * Shows a list of online test items for the group picked in a persistent bottom sheet, loading
 * them through HomeVideoPresenter and getting them back through the IPlusOtsView callbacks. Setup
 * in onActivityCreated first fills the bottom sheet from group JSON stored in
 * AppPreferenceManager, then wires the list, toolbar and swipe refresh. Loading starts from
 * onResume only while the list is empty, or from a swipe, the retry button or a new group pick.
 * Picking a group writes its id and name to preferences before refreshing, and getData reads that
 * id back for the request. Taps on list rows open OtherActivity with a screen key and the tapped
 * item.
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.clicklistener.RecyclerTouchListener;
import com.talvivik.databinding.FragmentHomeVideoBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.adapter.ExamSelectAdapter;
import com.talvivik.ui.adapter.GroupSelectAdapter;
import com.talvivik.ui.adapter.OtsListAdapter;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.HomeVideoPresenter;
import com.talvivik.ui.view.IPlusOtsView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own presenter view, refresh listener and click listener for both row
 * adapters, so the presenter and adapters call back into the methods below.
 */
public class HomeVideoFragment extends BaseFragment implements IPlusOtsView, SwipeRefreshLayout.OnRefreshListener, OtsListAdapter.OnItemClickListener, ExamSelectAdapter.OnItemClickListener {

    /**
     * Backing list of selectGroupAdapter; getSubjectGroup clears and refills this same instance so
     * the adapter keeps seeing the data it was built with.
     */
    List<GroupList> listGroup;
    GroupSelectAdapter selectGroupAdapter;
    /**
     * Gets every item of each non-empty response alongside listSpeedTest.
     */
    ArrayList<OtsItem> listSpeedTestnew;
    List<GroupExam> listExam;
    ExamSelectAdapter examSelectAdapter;
    /**
     * Backing list handed to OtsListAdapter; onPlusOtsSuccess clears and refills this instance in
     * place, and the toolbar card click reads its first entry.
     */
    ArrayList<OtsItem> listSpeedTest;
    ArrayList<Object> OtslistTest;
    FragmentHomeVideoBinding binding;
    /**
     * Holds the comma-separated parts of the last non-empty previousQueryParams, rebuilt on each
     * success.
     */
    List<String> listDates;
    HomeVideoPresenter presenter;
    OtsListAdapter adapter;
    /**
     * Maps each distinct exam name in a response to the items whose name matches it, ignoring
     * case.
     */
    HashMap<String, ArrayList<OtsItem>> hashMapnew;

    public HomeVideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself; setFragment exposes this fragment to the layout's binding expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_video, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();
        // Runs before the list below is set up; getSubjectExam puts an exam adapter on
        // recyclerOnlineTest, which the OtsListAdapter set a few lines later then replaces.
        init_persistent_bottomsheet();
        presenter = new HomeVideoPresenter();
        presenter.setView(this);
        listSpeedTestnew = new ArrayList<OtsItem>();
        listSpeedTest = new ArrayList<OtsItem>();
        OtslistTest = new ArrayList<Object>();
        listDates = new ArrayList<String>();
        hashMapnew = new HashMap<>();
        adapter = new OtsListAdapter(getActivity(), this, listSpeedTest, 0);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        listExam = new ArrayList<>();

        // Retry calls getData again, which checks connectivity afresh and picks which layout to
        // show.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        binding.testToolbar.title.setText(R.string.online_test_series);
        binding.testToolbar.back.setVisibility(View.GONE);
        binding.testToolbar.toolbarCard.BackMethod(getResources().getColor(R.color.shade_start), getResources().getColor(R.color.shade_stop));
        binding.testToolbar.toolbarCard.setCornerRadius(100);

        // Opens the cart screen with the exam and package fields of the first loaded item; the
        // guard stops get(0) from throwing before any data has arrived.
        binding.testToolbar.toolbarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to open before the list has loaded
                if (listSpeedTest == null || listSpeedTest.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), MyCartActivity.class);
                intent.putExtra("dlb_xm_image", listSpeedTest.get(0).getDlbXmImage());
                intent.putExtra("packages", "packages");
                intent.putExtra("dlb_xm_id", listSpeedTest.get(0).getDlbXmId());
                intent.putExtra("dlb_xm_slug", listSpeedTest.get(0).getDlbXmSlug());
                intent.putExtra("group_name", listSpeedTest.get(0).getDlbXmName());
                intent.putExtra("dlb_cnt_id", listSpeedTest.get(0).getDlbCntId());
                intent.putExtra("from_screen", HomeVideoFragment.class.getSimpleName());
                intent.putExtra("dlbPkgId", listSpeedTest.get(0).getDlbPkgId());
                intent.putExtra("dlbPkgPrice", listSpeedTest.get(0).getDlbPkgPrice());
                intent.putExtra("dlbPkgOfferprice", listSpeedTest.get(0).getDlbPkgOfferprice());
                intent.putExtra("dlbPkgMembership", listSpeedTest.get(0).getDlbPkgMembership());
                intent.putExtra("dlb_pen_price", "");
                intent.putExtra("dlbPkgTitle", listSpeedTest.get(0).getDlbPkgTitle());
                intent.putExtra("comobPkg", listSpeedTest.get(0));
                getActivity().startActivity(intent);
            }
        });
        // The theme value is compared ignoring case, so any spelling of night picks the night gif
        // and every other value, including an empty one, gets the day gif.
        if (AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")) {
            DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.live_gif_night);
        } else {
            DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.live_gif_day);
        }
        // The live gif is loaded but the view starts hidden, so its click listener only fires once
        // the view is made visible.
        binding.testToolbar.homeLive.setVisibility(View.GONE);
        binding.testToolbar.homeLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "live_class");
                startActivity(intent);
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        // Pulling down calls onRefresh on this fragment.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Picks one of two paths. When online, it hides the error and empty layouts, shows shimmer
     * rows and asks the presenter for the list of the group id saved in preferences; the reply
     * comes back through onPlusOtsSuccess. When offline, it shows the network layout and a
     * snackbar instead.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            presenter.getPlusHomeVideoList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), "");
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            // No request is sent on this path, so no callback would ever stop the spinner; it is
            // stopped here.
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_connection), null, null);
        }
    }

    /**
     * When the fragment becomes visible while already resumed, onResume is called again by hand so
     * its visibility check and first-load logic run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is logged on every resume, including resumes while hidden, because it
        // comes before the visibility check.
        Class24App.getInstance().trackScreenView("OTS Screen");
        if (!getUserVisibleHint()) {
            return;
        }

        // Only an empty list triggers a request, so returning to the screen reuses loaded data;
        // swipe refresh and a new group pick force a reload.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }
    }

    /**
     * Handles a list response. It stops the shimmer and spinner, refills listSpeedTest, shows
     * either the list or the empty layout, and then, if previousQueryParams is given, splits it
     * into listDates and groups the items by exam name into hashMapnew.
     */
    @Override
    public void onPlusOtsSuccess(List<OtsItem> listItems, String title, String previousQueryParams) {

        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // The list is cleared rather than replaced because OtsListAdapter holds a reference to
        // this same instance.
        if (listSpeedTest != null) {
            listSpeedTest.clear();
        } else {
            listSpeedTest = new ArrayList<OtsItem>();
        }
        if (listDates != null) {
            listDates.clear();
        }
        if (listDates == null) {
            listDates = new ArrayList<>();
        }
        if (listItems != null && listItems.size() > 0) {
            listSpeedTest.addAll(listItems);
            listSpeedTestnew.addAll(listItems);
            adapter.notifyDataSetChanged();
            // Once items are shown, the toolbar card is hidden.
            binding.testToolbar.toolbarCard.setVisibility(View.GONE);
        } else {
            // A null or empty response shows the empty layout; listSpeedTest stays empty, so the
            // grouping loops below do nothing.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
        adapter.removeFooter();
        adapter.notifyDataSetChanged();

        // For example, "a,b,c" adds the three entries a, b and c to listDates.
        if (!TextUtils.isEmpty(previousQueryParams)) {
            String[] items = previousQueryParams.split(",");
            for (int i = 0; i < items.length; i++) {
                listDates.add(items[i]);
            }

            // Grouping example: items A named SSC, B named Bank and C named ssc give keys SSC,
            // Bank and ssc; SSC maps to [A, C], Bank to [B], and ssc to [A, C] as well, since keys
            // keep their case but matching ignores it.
            HashMap<String, String> hp1 = new HashMap();
            for (int z = 0; z < listSpeedTest.size(); z++) {
                hp1.put(listSpeedTest.get(z).getDlbXmName(), listSpeedTest.get(z).getDlbXmName());
            }

            for (String value1 : hp1.keySet()) {
                ArrayList<OtsItem> listOfString = new ArrayList<>();
                for (int x = 0; x < listSpeedTest.size(); x++) {
                    String value2 = String.valueOf(listSpeedTest.get(x).getDlbXmName());
                    if (value1.equalsIgnoreCase(value2)) {
                        // Index x is valid in listItems because listSpeedTest was just cleared and
                        // filled from listItems in the same order.
                        listOfString.add(listItems.get(x));
                    }
                }
                hashMapnew.put(value1, listOfString);
            }
        }
    }

    @Override
    public void onPlusVideoSuccess(OtsData otsModel, String title, String previousQueryParams) {

    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String m) {

    }

    /**
     * Only taps on the startnow view react; the item's exam id is copied into a fresh GroupExam
     * and sent to OtherActivity under the PLUS_VIDEO screen key.
     */
    @Override
    public void onItemClick(View v, int position, OtsItem otsItem) {
        if (v.getId() == R.id.startnow) {
            GroupExam item = new GroupExam();
            item.setDlbXmId(otsItem.getDlbXmId());
            Intent in = new Intent(getActivity(), OtherActivity.class);
            in.putExtra("Screen", "PLUS_VIDEO");
            in.putExtra("item", item);
            startActivity(in);
        }
    }

    /**
     * Returns null when the host is not a HomeActivity; onActivityCreated and getData call methods
     * on the result directly, so this fragment needs a HomeActivity host.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity)
            return (HomeActivity) getActivity();
        else
            return null;
    }

    /**
     * setRefreshing(true) shows the spinner when this is called from a group pick rather than a
     * pull gesture; getData or onPlusOtsSuccess turns it off again.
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
     * Builds the group picker in the bottom sheet. It shows the saved exam name, sets up a
     * two-column grid whose taps save the chosen group and reload the list, fills the grid from
     * stored JSON through getSubjectGroup, and makes a tap on the sheet toggle it open or closed.
     */
    public void init_persistent_bottomsheet() {


        binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedExamName(getActivity()));
        final BottomSheetBehavior bottomSheetBehavior1 = BottomSheetBehavior.from(binding.bottmSheet.bottomSheet);
        listGroup = new ArrayList<>();
        selectGroupAdapter = new GroupSelectAdapter(getActivity(), listGroup);
        binding.bottmSheet.recyclerExamList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.bottmSheet.recyclerExamList.setItemAnimator(new DefaultItemAnimator());
        binding.bottmSheet.recyclerExamList.addItemDecoration(new GridSpaceItemDecoration(2, 60, false));
        binding.bottmSheet.recyclerExamList.setAdapter(selectGroupAdapter);
        // On a tap the grid's selection moves to the tapped group, so only one group is marked as
        // selected.
        binding.bottmSheet.recyclerExamList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.bottmSheet.recyclerExamList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int pos) {
                if (selectGroupAdapter != null) {
                    selectGroupAdapter.removeAllSelected();
                    selectGroupAdapter.setSelectedItem(listGroup.get(pos));
                    selectGroupAdapter.notifyDataSetChanged();
                }
                // The id is saved before onRefresh because getData reads the selected group back
                // from preferences for its request.
                AppPreferenceManager.setSelectedGroupForTestSeries(getActivity(), listGroup.get(pos).getDlbGrpId());
                AppPreferenceManager.setSelectedExamName(getActivity(), listGroup.get(pos).getDlbGrpName());
                binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedExamName(getActivity()));

                // The sheet collapses before the reload so the list under it is visible.
                bottomSheetBehavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);

                onRefresh();

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        getSubjectGroup();

        binding.bottmSheet.bottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the collapsed state expands; any other state, such as expanded or settling,
                // collapses, and the divider is shown only while expanded.
                if (bottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                    binding.bottmSheet.dividerouter.setVisibility(View.VISIBLE);

                } else {
                    bottomSheetBehavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    binding.bottmSheet.dividerouter.setVisibility(View.GONE);
                }
            }
        });


        if (bottomSheetBehavior1 != null) {
            bottomSheetBehavior1.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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
     * Fills listGroup from the raw group JSON in preferences and then builds the exam list through
     * getSubjectExam. Nothing happens when the stored text is empty, and any exception is caught
     * and logged, which leaves the grid with what it already had.
     */
    private void getSubjectGroup() {
        try {
            // Cleared in place so selectGroupAdapter, which holds this instance, drops stale
            // groups before the refill.
            if (listGroup != null && listGroup.size() > 0) {
                listGroup.clear();
            }
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Type listType = new TypeToken<List<GroupList>>() {
                }.getType();
                Gson gson = new Gson();
                List<GroupList> groupListNew = new ArrayList<>();
                // If the typed parse throws, the text is parsed again with the same typed list (a
                // plain ArrayList would give maps, not GroupList objects). The finally block runs
                // either way and adds whatever was parsed. fromJson can yield null, which is why
                // that check exists.
                try {
                    groupListNew = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), listType);
                } catch (Exception e) {
                    try {

                        groupListNew = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), listType);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } finally {
                    if (groupListNew != null) {
                        listGroup.addAll(groupListNew);
                    }
                    selectGroupAdapter.notifyDataSetChanged();

                    if (selectGroupAdapter != null) {
                        // The first animation from StringUtility is set as a layout animation and
                        // scheduled, so the grid items animate in on the next layout pass.
                        AnimationItem item = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), item.getResourceId());
                        binding.bottmSheet.recyclerExamList.setLayoutAnimation(controller);
                        binding.bottmSheet.recyclerExamList.getAdapter().notifyDataSetChanged();
                        binding.bottmSheet.recyclerExamList.scheduleLayoutAnimation();
                    }
                }
                // Runs only when group data exists, because the exam list comes from the same
                // JSON.
                getSubjectExam();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the exams of every group whose id equals the saved group id and shows them in
     * recyclerOnlineTest through a new ExamSelectAdapter. The spinner is stopped at the end even
     * when the data is empty or parsing fails.
     */
    private void getSubjectExam() {
        try {
            // A new list is made on each call; this is fine because a new adapter is built around
            // it below.
            listExam = new ArrayList<>();
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Type listType = new TypeToken<List<GroupList>>() {
                }.getType();
                Gson gson = new Gson();
                List<GroupList> groupListNew = new ArrayList<>();
                try {
                    groupListNew = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), listType);
                } catch (Exception e) {
                    try {
                        groupListNew = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), listType);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } finally {
                    if (groupListNew != null) {
                        for (int i = 0; i < groupListNew.size(); i++) {
                            // The id comparison is case-sensitive; more than one matching group
                            // would have all of their exams added.
                            if (groupListNew.get(i).getDlbGrpId().equals(AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()))) {
                                listExam.addAll(groupListNew.get(i).getExams());
                            }
                        }
                    }
                    examSelectAdapter = new ExamSelectAdapter(getActivity(), listExam, this);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
                    binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerOnlineTest.setAdapter(examSelectAdapter);

                    if (examSelectAdapter != null) {
                        AnimationItem item = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), item.getResourceId());
                        binding.recyclerOnlineTest.setLayoutAnimation(controller);
                        binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                        binding.recyclerOnlineTest.scheduleLayoutAnimation();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try blocks so it runs even after a caught exception.
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * A tap on an exam row opens OtherActivity under the PLUS_OTS screen key and passes the whole
     * GroupExam as the item extra.
     */
    @Override
    public void onItemClick(View v, int position, GroupExam groupExam) {
        Intent in = new Intent(getActivity(), OtherActivity.class);
        in.putExtra("Screen", "PLUS_OTS");
        in.putExtra("item", groupExam);
        startActivity(in);
    }
}
