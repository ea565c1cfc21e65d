/*
 * Shows a list of video items for a chosen group, with a horizontal subject filter row and a
 * bottom sheet for picking another group. On resume the group comes from preferences, and getData
 * either asks PlusOtsPresenter for the list or, when offline, replays a cached JSON copy through
 * onPlusVideoSuccess. That callback refills the full list and the shown list, rebuilds the filter
 * categories from a comma separated string and writes the result back to the cache. Filter clicks
 * rebuild the shown list from the full one, and group picks change selectedGroup and reload.
 * onActivityCreated must build the presenter, lists, adapters and bottom sheet before onResume or
 * any click handler uses them.
 */
package com.talvivik.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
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
import com.talvivik.clicklistener.RecyclerTouchListener;
import com.talvivik.customviews.bottomnavigation.AHHelper;
import com.talvivik.databinding.FragmentPlusVideoBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.VideoPlusDetailActivity;
import com.talvivik.ui.adapter.GroupSelectAdapter;
import com.talvivik.ui.adapter.PlusListAdapter;
import com.talvivik.ui.adapter.PlusVideoFilterAdapter;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PlusVideoFilterCategory;
import com.talvivik.ui.presenter.PlusOtsPresenter;
import com.talvivik.ui.view.IPlusOtsView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Lists the plus videos with a subject filter and a bottom sheet for choosing the group.
 */
public class PlusVideoFragment extends BaseFragment implements IPlusOtsView, SwipeRefreshLayout.OnRefreshListener,
        PlusVideoFilterAdapter.OnItemClickListener<PlusVideoFilterCategory>,
        PlusListAdapter.OnItemClickListener {

    FragmentPlusVideoBinding binding;
    PlusListAdapter adapter;
    /**
     * listSpeedTest is the same list object handed to PlusListAdapter, so it is only changed in
     * place with clear and addAll; listSpeedTestnew keeps the full unfiltered result of the last
     * load, which every filter pass starts from.
     */
    ArrayList<OtsItem> listSpeedTest, listSpeedTestnew;
    GroupSelectAdapter selectGroupAdapter;
    /**
     * Backing list of selectGroupAdapter, refilled in place by getSubjectGroup; a tapped grid
     * position indexes straight into it.
     */
    List<GroupList> listGroup;
    PlusOtsPresenter presenter;
    LinearLayoutManager filterLayoutManager;
    /**
     * Set in init_persistent_bottomsheet; the toolbar and close click handlers read it, so that
     * method has to run before either can fire.
     */
    BottomSheetBehavior behavior;
    /**
     * Only selectedSubject gets an initial value; selectedGroup stays null until onResume reads it
     * from preferences, and it is part of both the list request and the cache key.
     */
    String selectedGroup, selectedSubject = "";
    /**
     * After a load, its first entry is the "All" category with id "-1", followed by one entry per
     * subject name.
     */
    List<PlusVideoFilterCategory> listCategoryFilter;
    PlusVideoFilterAdapter plusVideoFilterAdapter;

    public PlusVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself; setFragment lets layout expressions reach this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_video, container, false);
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PlusOtsPresenter();
        // Registering this fragment as the view is what routes the presenter's results back into
        // onPlusVideoSuccess.
        presenter.setView(this);

        listSpeedTestnew = new ArrayList<>();
        listSpeedTest = new ArrayList<>();

        // The adapter holds a reference to listSpeedTest, which is empty here and filled later by
        // onPlusVideoSuccess and onItemClickFilter.
        adapter = new PlusListAdapter(getActivity(), this, listSpeedTest, 1);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // Retry goes through getData, so connectivity is checked again before anything is
        // requested.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        binding.testToolbar.title.setText(R.string.recorded_videos);
        binding.testToolbar.back.setVisibility(View.GONE);
        binding.testToolbar.txt.setVisibility(View.VISIBLE);
        // The Refresh image view is given the filter icon, and a tinted copy of it then becomes
        // the right-hand drawable of the txt label that opens the group sheet.
        binding.testToolbar.Refresh.setImageResource(R.drawable.ic_filter);

        Drawable refreshImage = DrawableCompat.wrap(binding.testToolbar.Refresh.getDrawable());
        Drawable wrappedIcon = AHHelper.getTintDrawable(refreshImage, ContextCompat.getColor(getActivity(), R.color.color_on_boarding), true);

        binding.testToolbar.txt.setCompoundDrawablesWithIntrinsicBounds(null,
                null, wrappedIcon, null);
        // Makes the sheet visible before checking its state so that expanding actually shows it;
        // any state other than collapsed is collapsed and hidden, and with a peek height of 0
        // collapsed means fully off screen.
        binding.testToolbar.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bottmSheet.bottomSheet.setVisibility(View.VISIBLE);
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    binding.bottmSheet.bottomSheet.setVisibility(View.GONE);

                }
            }
        });

        // The "POPULAR_VIDEO" screen argument hides the group picker and filter icon and swaps the
        // title; the list itself still loads the same way.
        if (getArguments() != null && getArguments().containsKey("Screen")
                && getArguments().getString("Screen").equalsIgnoreCase("POPULAR_VIDEO")) {
            binding.testToolbar.txt.setVisibility(View.GONE);
            binding.testToolbar.Refresh.setVisibility(View.GONE);
            binding.testToolbar.title.setText(R.string.title_menu_popular_video);
        }

        // Same toggle as the toolbar label, so close and open share one code path keyed on the
        // current sheet state.
        binding.bottmSheet.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bottmSheet.bottomSheet.setVisibility(View.VISIBLE);
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    binding.bottmSheet.bottomSheet.setVisibility(View.GONE);
                }
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Starts empty; the categories only appear after the first successful or cached load.
        listCategoryFilter = new ArrayList<>();
        plusVideoFilterAdapter = new PlusVideoFilterAdapter(getActivity(), listCategoryFilter, this);
        filterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerCategory.setLayoutManager(filterLayoutManager);
        binding.recyclerCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCategory.setAdapter(plusVideoFilterAdapter);

        // Called last because it needs the inflated binding and fills the group grid that the
        // sheet shows.
        init_persistent_bottomsheet();
    }

    /**
     * <p>
     * This method checks the internet connection. When connected it loads the video list
     * from the server, otherwise it shows the saved list or the network error.
     */
    public void getData() {

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // Online path: the data area is shown with a shimmer placeholder until the presenter
            // answers or the branch below stops it.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();

            // When the arguments carry status "book", no list request is sent here, so the shimmer
            // and the refresh spinner are stopped at once; otherwise onPlusVideoSuccess hides them.
            if (!(getArguments() != null && getArguments().containsKey("status") && getArguments().getString("status")
                    .equalsIgnoreCase("book"))) {
                presenter.getPlusVideoList(getActivity(), Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getUserId(getActivity()), selectedGroup);
            } else {
                binding.recyclerOnlineTest.hideShimmerAdapter();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            if (getArguments() != null && getArguments().containsKey("status") && getArguments().getString("status")
                    .equalsIgnoreCase("book")) {
            } else {
                // Offline path reads the cache under the same key onPlusVideoSuccess writes; for
                // example group id "5" in preferences and selectedGroup "7" give the key
                // "Prepration57", and until a group is picked both parts are equal.
                Gson gson = new Gson();
                OtsData pojo = gson.fromJson(AppPreferenceManager.getInstance(getActivity()).getString("Prepration" +
                        AppPreferenceManager.getUserGroupId(getActivity()) + selectedGroup), OtsData.class);

                // A null result means no usable cached copy, so the network error layout and
                // snackbar are shown instead.
                if (pojo != null) {
                    binding.network.layoutNetwork.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.dataOuter.setVisibility(View.VISIBLE);
                    // Replaying the cached data through the success callback rebuilds the list and
                    // the filter row the same way a live response would.
                    onPlusVideoSuccess(pojo, pojo.getCurrentDate(), pojo.getNameString());
                } else {
                    binding.network.layoutNetwork.setVisibility(View.VISIBLE);
                    binding.dataOuter.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // getParentActivity returns null when the host is not a HomeActivity.
                    getParentActivity().showSnackBarHome(getResources().getString(R.string.no_network_error_msg), null, null);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager page becomes visible while already resumed, onResume is run again so the
        // page loads or replays its animation.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * <p>
     * this method is called when the fragment comes to foreground
     */
    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so a group chosen in the sheet is replaced by the stored group
        // id the next time the page resumes.
        selectedGroup = AppPreferenceManager.getUserGroupId(getActivity());
        Class24App.getInstance().trackScreenView("OTS Screen");

        // Group and screen tracking run even for a hidden page; loading and animation only run for
        // the visible one.
        if (!getUserVisibleHint()) {
            return;
        }

        // Loads only when nothing is shown yet, so returning to the page keeps the current list; a
        // swipe or group pick forces a reload through onRefresh.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }

        if (adapter != null) {
            // Uses the first of the animation items from StringUtility, rebinds the list and
            // replays the layout animation on it.
            AnimationItem mAnimationItem = StringUtility.getAnimationItems()[0];

            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
                    getActivity(), mAnimationItem.getResourceId());

            binding.recyclerOnlineTest.setLayoutAnimation(animation);
            binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
            binding.recyclerOnlineTest.scheduleLayoutAnimation();

        }
    }

    /**
     * <p>
     *
     * @param examList          data containing the video list
     * @param otsTime           current date sent with the data
     * @param attemptedQuestion comma separated subject names used for the filter
     */
    @Override
    public void onPlusVideoSuccess(OtsData examList, String otsTime, String attemptedQuestion) {

        // Stops the shimmer and the refresh spinner started by getData or onRefresh for both live
        // and cached data.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // All three lists are cleared in place because the adapters hold these same objects.
        listSpeedTestnew.clear();
        listSpeedTest.clear();
        listCategoryFilter.clear();

        if (examList.getTestSerice().size() > 0) {
            listSpeedTest.addAll(examList.getTestSerice());
            listSpeedTestnew.addAll(examList.getTestSerice());

            // With one video the filter row is hidden and with two or more it is shown; zero
            // videos take the empty branch instead.
            if (examList.getTestSerice().size() <= 1) {
                binding.recyclerCategory.setVisibility(View.GONE);
            } else {
                binding.recyclerCategory.setVisibility(View.VISIBLE);
            }

        } else {
            // The empty layout replaces the data area; getData makes the data area visible again
            // before the next load.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

        adapter.removeFooter();
        adapter.notifyDataSetChanged();

        // Each comma separated name becomes a category whose id is its index; "Maths,Physics"
        // gives ids "0" and "1". Names are not trimmed, so " Physics" keeps its space and must
        // match getDlbXmName with it, and an empty string still yields one category with an empty
        // name.
        String[] subType = attemptedQuestion.split(",");
        for (int i = 0; i < subType.length; i++) {
            PlusVideoFilterCategory tCat = new PlusVideoFilterCategory();
            tCat.setId(String.valueOf(i));
            tCat.setName(String.valueOf(subType[i]));
            tCat.setSlug(String.valueOf(subType[i]));
            listCategoryFilter.add(tCat);
        }

        // All category
        PlusVideoFilterCategory tCat = new PlusVideoFilterCategory();
        // "All" is inserted at index 0 and preselected; onItemClickFilter treats position 0 as
        // show everything, so it has to stay first.
        tCat.setId("-1");
        tCat.setName("All");
        tCat.setSlug("All");
        listCategoryFilter.add(0, tCat);
        plusVideoFilterAdapter.setSelectedItem(tCat);
        plusVideoFilterAdapter.notifyDataSetChanged();

        Gson gson = new Gson();
        // The whole response is cached under the current group ids, which is what lets getData
        // show it offline.
        String json = gson.toJson(examList);

        AppPreferenceManager.getInstance(getActivity()).putString("Prepration" +
                AppPreferenceManager.getUserGroupId(getActivity()) + selectedGroup, json);
    }


    @Override
    public void onPlusOtsSuccess(List<OtsItem> listExamData, String otsTime, String attemptedQuestion) {
        // do nothing
    }

    @Override
    public void enableLoadingBar(Context context, boolean progressvisibilty, String progressText) {
    }

    /**
     * <p>
     * <p>
     * This will handle the event on any video item click.
     *
     * @param v        {@link View} that is clicked
     * @param position position when clicked
     * @param otsItem  complete data of the item which is clicked
     */
    @Override
    public void onItemClick(View v, int position, OtsItem otsItem) {

        // Only the btnPayNow view opens the detail screen; the clicked item travels as the
        // "object" extra.
        switch (v.getId()) {
            case R.id.btnPayNow:
                startActivity(new Intent(getActivity(), VideoPlusDetailActivity.class).putExtra(
                        "object", otsItem));
                break;
        }
    }

    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        } else {
            return null;
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner for both swipe and group picks; getData or onPlusVideoSuccess turns it
        // off again.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * <p>
     * <p>
     * This is call back from {@link PlusVideoFilterAdapter} and use to handle category selection
     *
     * @param v        {@link View} that is clicked.
     * @param position position that is clicked.
     * @param filterCategory selected filter category.
     */
    @Override
    public void onItemClickFilter(View v, int position, PlusVideoFilterCategory filterCategory) {
        // Position 0 is the "All" entry and shows every item; any other position keeps items whose
        // getDlbXmName equals the category name ignoring case, so picking "physics" keeps items
        // named "Physics".
        selectedSubject = filterCategory.getName();

        // Rebuilding from listSpeedTestnew each time means filters never stack; choosing "Maths"
        // after "Physics" searches the full list again.
        listSpeedTest.clear();
        if (position == 0) {
            listSpeedTest.addAll(listSpeedTestnew);
        } else {
            for (int i = 0; i < listSpeedTestnew.size(); i++) {
                if (selectedSubject.equalsIgnoreCase(listSpeedTestnew.get(i).getDlbXmName())) {
                    listSpeedTest.add(listSpeedTestnew.get(i));
                }
            }
        }

        // The selection marker and list refresh only run when the filter row has items, which
        // holds after any load because "All" is always added.
        if (binding.recyclerCategory.getAdapter() != null && binding.recyclerCategory.getAdapter().getItemCount() > 0
                && listCategoryFilter.size() > 0) {

            if (plusVideoFilterAdapter != null) {
                plusVideoFilterAdapter.removeAllSelected();
                plusVideoFilterAdapter.setSelectedItem(filterCategory);
                plusVideoFilterAdapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();

            if (adapter != null) {
                AnimationItem mAnimationItem = StringUtility.getAnimationItems()[0];

                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
                        getActivity(), mAnimationItem.getResourceId());

                binding.recyclerOnlineTest.setLayoutAnimation(animation);
                binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                binding.recyclerOnlineTest.scheduleLayoutAnimation();
            }
        }
    }

    /**
     * <p>
     * Sets up the bottom sheet used to choose the group.
     */

    public void init_persistent_bottomsheet() {
        // Peek height 0 makes the collapsed state fully hidden, and the view starts gone until the
        // toolbar label opens it.
        behavior = BottomSheetBehavior.from(binding.bottmSheet.bottomSheet);
        behavior.setPeekHeight(0);
        binding.bottmSheet.bottomSheet.setVisibility(View.GONE);

        listGroup = new ArrayList<>();
        selectGroupAdapter = new GroupSelectAdapter(getActivity(), listGroup);
        // Two-column grid; the item decoration's first argument matches the span count of 2.
        RecyclerView.LayoutManager mLayoutManager3 = new GridLayoutManager(getActivity(), 2);
        binding.bottmSheet.recyclerExamList.setLayoutManager(mLayoutManager3);
        binding.bottmSheet.recyclerExamList.setItemAnimator(new DefaultItemAnimator());
        binding.bottmSheet.recyclerExamList.addItemDecoration(new GridSpaceItemDecoration(2, 60, false));
        binding.bottmSheet.recyclerExamList.setAdapter(selectGroupAdapter);
        // A tap replays the list animation, stores the tapped group's id, collapses and hides the
        // sheet, then reloads through onRefresh so the request and cache key use the new group.
        binding.bottmSheet.recyclerExamList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.bottmSheet.recyclerExamList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                if (adapter != null) {
                    AnimationItem mAnimationItem = StringUtility.getAnimationItems()[0];

                    LayoutAnimationController animation2 = AnimationUtils.loadLayoutAnimation(
                            getActivity(), mAnimationItem.getResourceId());

                    binding.recyclerOnlineTest.setLayoutAnimation(animation2);
                    binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                    binding.recyclerOnlineTest.scheduleLayoutAnimation();
                }
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                selectedGroup = listGroup.get(position).getDlbGrpId();
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.bottmSheet.bottomSheet.setVisibility(View.GONE);
                onRefresh();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // Groups are read from preferences once, when the sheet is set up.
        getSubjectGroup();

        // Tapping the sheet body flips between expanded and collapsed without hiding the view,
        // unlike the label and close handlers.
        binding.bottmSheet.bottomSheet.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        if (behavior != null) {
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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
     * <p>
     * used to load the saved group list from preferences into the group selection list
     */
    private void getSubjectGroup() {
        try {
            // Cleared in place because selectGroupAdapter holds this list.
            if (listGroup != null && listGroup.size() > 0) {
                listGroup.clear();
            }

            // TextUtils.isEmpty treats null as empty too, so with no saved data the grid stays
            // empty and no parse is tried.
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {

                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();

                List<GroupList> tempMain = new ArrayList<>();

                try {
                    tempMain = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                } catch (Exception e) {
                    try {
                        // This second parse runs only when the typed parse throws, and keeps the
                        // typed list: a raw ArrayList would give maps, not GroupList objects.
                        tempMain = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } finally {
                    // Runs whether or not parsing threw; if both parses failed tempMain is still
                    // the empty list, so nothing is added, and the null check covers a null parse
                    // result.
                    if (tempMain != null) {
                        listGroup.addAll(tempMain);
                    }
                    // The adapter is told about the new items before the layout animation is
                    // replayed on the grid.
                    selectGroupAdapter.notifyDataSetChanged();

                    if (selectGroupAdapter != null) {
                        AnimationItem mAnimationItem = StringUtility.getAnimationItems()[0];

                        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
                                getActivity(), mAnimationItem.getResourceId());

                        binding.bottmSheet.recyclerExamList.setLayoutAnimation(animation);
                        binding.bottmSheet.recyclerExamList.getAdapter().notifyDataSetChanged();
                        binding.bottmSheet.recyclerExamList.scheduleLayoutAnimation();

                    }
                }

            }
        } catch (Exception e) {
            // Any other failure while loading groups is only logged, leaving the grid with
            // whatever was added before it.
            e.printStackTrace();
        }
    }
}
