/*
 * Shows the user's Plus items in one list with ongoing and upcoming tabs, loaded page by page.
 * Pages are requested from the presenter, which answers through onPlusSuccess. Each non-empty page
 * it receives is written into the local database and then read back through getOfflineData, so
 * rows reach the screen from the database. onOfflineDataSuccess adds each page to all rows read so
 * far, splits them by comparing the current date with each item's start and end dates, and shows
 * the selected tab. A stored page number records the highest page fetched online; getScrollData
 * uses it to choose server or database for the next page, and the loading flag keeps requests from
 * overlapping.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentPlusBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.adapter.PlusAdapter;
import com.talvivik.ui.fragments.dialogs.CustomerSupportDialogFragment;
import com.talvivik.ui.model.PlusItem;
import com.talvivik.ui.presenter.PlusPresenter;
import com.talvivik.ui.view.IPlusView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.clevertab.CleverTapAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for PlusPresenter, as the adapter's row click listener and as the
 * swipe-to-refresh listener; the binding receives this fragment in onCreateView.
 */
public class PlusFragment extends BaseFragment implements IPlusView, PlusAdapter.OnItemClickListener<PlusItem>, SwipeRefreshLayout.OnRefreshListener{

    FragmentPlusBinding binding;

    /**
     * Index of the page most recently requested; initList resets it to 0 and getScrollData
     * advances it by one.
     */
    int page = 0;
    /**
     * Rows the adapter displays; this same list object is handed to PlusAdapter, so it is cleared
     * and refilled in place.
     */
    ArrayList<PlusItem> listSpeedTest;
    /**
     * Every row read from the database since the last reset, across all pages; both tab lists are
     * rebuilt from it on each page.
     */
    List<PlusItem> loadedList;
    /**
     * Subsets of loadedList: upcoming items start after currentDate, ongoing items have
     * currentDate between their start and end, both inclusive.
     */
    List<PlusItem> upComingList;
    List<PlusItem> ongoingList;
    PlusAdapter adapter;
    PlusPresenter presenter;
    /**
     * True when another page may be requested; set false as a load starts, true again when its
     * result is handled, and left false once an empty page marks the end.
     */
    boolean loading = true;
    /**
     * Which tab is shown; false means ongoing.
     */
    boolean upcomingSelected;
    LinearLayoutManager dataLayoutManager;
    DatabaseHandler mDatabaseHandler;
    /**
     * Reference date for splitting items into tabs; it starts as the device date and is replaced
     * by the server date after each non-empty online page.
     */
    String currentDate;
    /**
     * Group URL of the last row scanned in onOfflineDataSuccess; the upgrade button does nothing
     * while it is empty.
     */
    String subscriptionLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Handles taps by view id: upgrade button, learn-more text, both tab headers and the support
     * button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upgrade_plus_btn:
                // No link exists until at least one page of rows has been scanned.
                if (TextUtils.isEmpty(subscriptionLink)) break;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                 intent.setData(Uri.parse(subscriptionLink));
                startActivity(intent);
                break;
            case R.id.learn_more_txt:
                // Picks the night or day version of the bundled help page from the stored app
                // theme.
                boolean isNightMode=(AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night"));
                Intent inte2=new Intent(getActivity(), WebViewActivity.class);
                inte2.putExtra("URL",(isNightMode)?"file:///android_asset/Plus-Learn-More-Night.html":"file:///android_asset/Plus-Learn-More.html");
                inte2.putExtra("TITLE", getResources().getString(R.string.use_guide));
                startActivity(inte2);
                break;
            // Switching tabs only recolors the headers and copies the list already split for that
            // tab; nothing is reloaded.
            case R.id.tvOngoing:
                binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_translucent));
                binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_black_translucent));
                upcomingSelected = false;
                listSpeedTest.clear();
                listSpeedTest.addAll(ongoingList);


                adapter.notifyDataSetChanged();
                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                // An empty tab swaps the list for the empty layout with a tab-specific title.
                if (ongoingList != null && ongoingList.size() == 0) {
                    binding.recyclerOnlineTest.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    binding.emptyData.description.setVisibility(View.GONE);
                    binding.emptyData.title.setText(getResources().getString(R.string.no_ongoing_plus));


                }
                // Without a connection the empty layout is hidden, even for an empty tab.
                if (!NetworkAlertUtility.isConnectingToInternet(getActivity()))
                {
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

                }
                break;
            // Mirrors the ongoing case with the colors swapped and the upcoming list shown.
            case R.id.tvUpcoming:
                binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_translucent));
                binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_black_translucent));
                binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                upcomingSelected = true;
                listSpeedTest.clear();
                listSpeedTest.addAll(upComingList);


                adapter.notifyDataSetChanged();
                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                if (upComingList != null && upComingList.size() == 0) {
                    binding.recyclerOnlineTest.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    binding.emptyData.description.setVisibility(View.GONE);
                    binding.emptyData.title.setText(getResources().getString(R.string.no_upcoming_plus));
                }
                if (!NetworkAlertUtility.isConnectingToInternet(getActivity()))
                {
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

                }

                break;
            case R.id.btnCustomerSupport:
                CustomerSupportDialogFragment dialog=new CustomerSupportDialogFragment();
                dialog.show(getActivity().getSupportFragmentManager(), "CustomerSupportDialogFragment");
                break;

        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {

    }

    /**
     * Builds the presenter, lists, adapter and listeners; no data is requested here, the first
     * load starts from onResume.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();
        presenter = new PlusPresenter();
        presenter.setView(this);
        listSpeedTest = new ArrayList<>();
        loadedList = new ArrayList<>();
        upComingList = new ArrayList<>();
        ongoingList = new ArrayList<>();

        // A date already held is kept; only a missing one is filled with today's device date.
        if (TextUtils.isEmpty(currentDate)) {
            currentDate = DateUtility.getDefaultDateFromMilli(System.currentTimeMillis());
        }

        adapter = new PlusAdapter(getActivity(), listSpeedTest, PlusFragment.this, currentDate);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(dataLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // Retry on the network error layout reruns the full refresh, starting again from page 0.
        binding.layoutNetwork.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.recyclerOnlineTest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // The next page is requested near the end of a downward scroll, and only while
                // loading is true, so no load is running and the end has not been reached.
                if (dy > 0) //check for scroll down
                {

                    if (loading) {
                        // Example: 6 rows on screen starting at position 4 of 10 items gives 6 + 4
                        // >= 10, so the next page is fetched.
                        if ((dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition()) >= dataLayoutManager.getItemCount()) {
                            getScrollData();

                        }
                    }
                }
            }
        });



    }

    /**
     * In a pager the fragment can be resumed while still hidden; becoming visible after that
     * reruns onResume so the data load still happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("Plus Course Screen");
        // Screen tracking above runs even when hidden; loading and Firebase logging below run only
        // for the visible fragment.
        if (!getUserVisibleHint() ) {
            return;
        }

        if (isAdded()) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            // A pending refresh wipes the cached rows and their page number and reloads from the
            // server; otherwise the database is read only when nothing is shown yet.
            if (AppPreferenceManager.getNeedToRefreshPlus(getActivity())) {
                if (mDatabaseHandler == null) {
                    mDatabaseHandler = new DatabaseHandler(getActivity());
                }
                mDatabaseHandler.deletePlusRecords();
                AppPreferenceManager.setPlusPageNumber(getActivity(), 0);

                initList(true);

            } else {
                if (listSpeedTest == null || listSpeedTest.size() == 0) {
                    initList(false);
                }
            }

            if (isAdded()) {
                getParentActivity().badgeShowRemove("");
            }

        }

        if (getActivity() != null) {
            //Log screen name for Firebase Analytics
            Class24App.mFirebaseAnalytics.setCurrentScreen(getActivity(), PlusFragment.class.getSimpleName(), PlusFragment.class.getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, PlusFragment.class.getSimpleName());
            Class24App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }

    /**
     * Starts over from page 0 with the ongoing tab selected: clears all rows, shows the adapter
     * footer while loading, and fetches page 0 from the server when isAutoPress is true or from
     * the database otherwise.
     */
    private void initList(boolean isAutoPress) {

        // Every step below touches the binding or the activity, so nothing is done once the view
        // or host is gone.
        if (getActivity() == null || !isAdded() || binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        // Reset here; getOnlineData and getOfflineData set loading false again as soon as they
        // start.
        loading = true;
        page = 0;
        binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_translucent));
        binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_black_translucent));
        upcomingSelected = false;

        if (listSpeedTest != null) {
            listSpeedTest.clear();
        }
        loadedList.clear();

        if (listSpeedTest == null) {
            listSpeedTest = new ArrayList<>();
        }

        // The footer row stays until a load finds no more data or fails for lack of network.
        adapter.addFooter();
        adapter.notifyDataSetChanged();

        if (isAutoPress) {
            getOnlineData(page);
        } else {
            getOfflineData(page);
        }

        // Returns the list to the top because its content has been replaced.
        binding.recyclerOnlineTest.getLayoutManager().scrollToPosition(0);


    }


    /**
     * Handles a page from the server, and also the end-of-data case when getOfflineData calls it
     * with every argument null.
     */
    @Override
    public void onPlusSuccess(String status, String msg_error, List<PlusItem> speedTestList,
                              String server_date) {
        loading = true;
        // The shimmer placeholder covers only the first page.
        if (page == 0) {
            binding.recyclerOnlineTest.hideShimmerAdapter();

        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listSpeedTest == null)
            listSpeedTest = new ArrayList<>();

        // Remembers the highest page fetched online, which getScrollData and getOfflineData
        // compare against. Example: stored 1, page 2 arrives, stored becomes 2; a later page 1
        // leaves it at 2.
        if (page > AppPreferenceManager.getPlusPageNumber(getActivity())) {
            AppPreferenceManager.setPlusPageNumber(getActivity(), page);
        }


        // A first page replaces everything shown and read so far.
        if (page == 0) {
            if (listSpeedTest != null)
                listSpeedTest.clear();
            loadedList.clear();
        }


        // Non-empty page: each item is saved to the database, then this same page is read back
        // from it for display.
        if (speedTestList != null && speedTestList.size() > 0) {
            if (page == 0) {
                // A successful first page clears the pending refresh flag that onResume checks.
                AppPreferenceManager.setNeedToRefreshPlus(getActivity(), false);

            }
            if (mDatabaseHandler == null) {
                mDatabaseHandler = new DatabaseHandler(getActivity());
            }

            long lastUpdateMillis = AppPreferenceManager.getPlusLastUpdateTime(getActivity());
            for (int i = 0; i < speedTestList.size(); i++) {
                // Only items of page 0 move the stored last-update time, and only forward to a
                // newer time.
                if (page == 0 && lastUpdateMillis < SystemUtility.getTimeInMillis(speedTestList.get(i).getDlbVqcLastupdate())) {
                    AppPreferenceManager.setPlusLastUpdateTime(getActivity(), SystemUtility.getTimeInMillis(speedTestList.get(i).getDlbVqcLastupdate()));
                }
                mDatabaseHandler.addPlusPackage(speedTestList.get(i));

            }

            // Display goes through the database read, which also runs the tab split in
            // onOfflineDataSuccess.
            getOfflineData(page);

            if (TextUtils.isEmpty(server_date)) {
                // if server not send the current date, save current device date
                server_date = DateUtility.getDefaultDateFromMilli(System.currentTimeMillis());
            }
            // The adapter receives the new date so its rows use the same reference as the tab
            // split.
            currentDate = server_date;
            adapter.updateCurrentDate(currentDate);
            adapter.notifyDataSetChanged();


        } else {
            // An empty or missing page ends paging: loading stays false so scrolling requests
            // nothing more, and the footer is removed.
            loading = false;
            adapter.removeFooter();


            // With nothing shown, the empty layout titled for the selected tab replaces the list;
            // otherwise the list stays and both message layouts are hidden.
            if (listSpeedTest == null || listSpeedTest.size() == 0) {
                binding.recyclerOnlineTest.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.emptyData.description.setVisibility(View.GONE);
                binding.emptyData.title.setText(getResources().getString(upcomingSelected ? R.string.no_upcoming_plus : R.string.no_ongoing_plus));


                binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
            } else {
                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
            }
        }


        // Sends an analytics event with user and group ids on every call, end-of-data calls
        // included; any exception from building or sending it is printed and ignored.
        try {
            HashMap<String, String> props2 = new HashMap<>();
            props2.put("Identity", AppPreferenceManager.getUserId(getActivity()));
            props2.put("UserID", AppPreferenceManager.getUserId(getActivity()));
            props2.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
            props2.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));
            CleverTapAnalytics.sendEvent(getActivity(), "Plus Course Visitor", props2);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onItemClick(View view, int position, PlusItem item) {
        if (view.getId() == R.id.txtJoinSession && !TextUtils.isEmpty(item.getDlbLivcUrl())) {
            try {
                Intent inte = new Intent(Intent.ACTION_VIEW);
                inte.setData(Uri.parse(item.getDlbLivcUrl()));
                startActivity(inte);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Returns the host as HomeActivity, or null when the fragment is hosted by another activity.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return ((HomeActivity) getActivity());
        }
        return null;
    }



    /**
     * Swipe and retry entry point: online it shows the spinner and restarts from page 0 against
     * the server; offline it stops the spinner and offers a snackbar whose retry calls this again.
     */
    @Override
    public void onRefresh() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
        {
            binding.swipeRefreshLayout.setRefreshing(true);
            initList(true);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_connection),
                    getResources().getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefresh();
                        }
                    });
        }
    }


    /**
     * Advances to the next page and loads it from the server or the database.
     */
    private void getScrollData() {

        // Example: with stored page number 2, moving from page 2 to 3 goes to the server, while
        // moving from 1 to 2 reads the database.
        page =(page+1);
        //Pages past the last one fetched from the server are loaded online, the rest from the local database
        if (AppPreferenceManager.getPlusPageNumber(getActivity()) < page) {
            getOnlineData(page);
        } else {

            getOfflineData(page);
        }


    }

    /**
     * Requests one page from the presenter, whose answer arrives in onPlusSuccess; loading stays
     * false until then so scrolling cannot send a second request.
     */
    private void getOnlineData(final int page) {

        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getPlusPkgList(getActivity(), Constants.ACCESS_TOKEN, page);
        } else {
            // Offline, the footer is removed and the network layout replaces the list only for a
            // first page with nothing on screen; the snackbar retry requests the same page again,
            // and loading stays false so scrolling does not.
            if (adapter != null)
                adapter.removeFooter();
            if (page == 0 && (listSpeedTest == null || listSpeedTest.size() == 0)) {
                binding.layoutNetwork.layoutNetwork.setVisibility(View.VISIBLE);


                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.recyclerOnlineTest.setVisibility(View.GONE);
            }
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_connection),
                    getResources().getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getOnlineData(page);
                        }
                    });
        }
    }

    /**
     * Reads one page from the database. Rows go to onOfflineDataSuccess; an empty page beyond the
     * highest page fetched online is requested from the server, and an empty page within that
     * range marks the end, handled by onPlusSuccess with null arguments.
     */
    private void getOfflineData(final int page) {
        loading = false;

        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(getActivity());
        }
        List<PlusItem> list = mDatabaseHandler.getPlusPackages(page);


        if (list != null && list.size() != 0) {
            log("title1 = " + list.get(0).getDlbLivcTitle());
            onOfflineDataSuccess(list);
        } else {
            if (AppPreferenceManager.getPlusPageNumber(getActivity()) < page) {
                getOnlineData(page);
            } else {
                onPlusSuccess(null, null, null,
                        null);
            }
        }

    }

    /**
     * Adds a page of rows, splits all rows read so far into the two tab lists and shows the
     * selected one, then may pull the next page at once.
     */
    public void onOfflineDataSuccess(List<PlusItem> speedTestList) {

                    binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
                    // Size of the page just read, compared with the shown count at the end.
                    int sizeOfList = 0;
                    if (speedTestList != null)
                        sizeOfList = speedTestList.size();
                    if (speedTestList != null) {

                        loadedList.addAll(speedTestList);
                        listSpeedTest.clear();
                        listSpeedTest.addAll(loadedList);



                        if (ongoingList != null) {
                            ongoingList.clear();
                        }
                        if (listSpeedTest != null) {
                            for (int i = 0; i < listSpeedTest.size(); i++) {
                                // Overwritten on every row, so it ends as the group URL of the
                                // last row in loadedList, whether empty or not.
                                subscriptionLink=listSpeedTest.get(i).getDlb_grp_url();

                                // Ongoing means currentDate lies between start and end, both
                                // inclusive; rows missing either date, and every row while
                                // currentDate is empty, fall in neither tab. Example: current 10,
                                // start 8, end 12 gives ongoing.
                                if (!TextUtils.isEmpty(currentDate)
                                        && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcStartDate())
                                        && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcEndDate())
                                        && SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcStartDate())
                                        && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcEndDate())) {

                                    ongoingList.add(listSpeedTest.get(i));
                                }
                            }
                        }


                        if (upComingList != null) {
                            upComingList.clear();
                        }
                        if (listSpeedTest != null) {
                            for (int i = 0; i < listSpeedTest.size(); i++) {
                                subscriptionLink=listSpeedTest.get(i).getDlb_grp_url();
                                // Upcoming means currentDate is before the start and not after the
                                // end. Example: current 5, start 8, end 12 gives upcoming; current
                                // 10 fails the start test.
                                if (!TextUtils.isEmpty(currentDate)
                                        && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcStartDate())
                                        && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcEndDate())
                                        && SystemUtility.getTimeInMillis(currentDate) < SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcStartDate())
                                        && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcEndDate())) {

                                    upComingList.add(listSpeedTest.get(i));
                                }
                            }
                        }


                        // The page just read is appended to every row read so far, both tab lists
                        // are rebuilt from them, and then the shown list is cut down to the items
                        // of the selected tab.
                        listSpeedTest.clear();
                        listSpeedTest.addAll(upcomingSelected ? upComingList : ongoingList);



                        adapter.notifyDataSetChanged();


                    }

                    // The page is handled, so scrolling may request another.
                    loading = true;
                    // Loads the next page at once when fewer than 6 rows are shown, or when the
                    // shown count equals the size of the page just read. Example: a page of 10
                    // rows with 4 in the selected tab shows 4, so the next page follows; with 7
                    // shown from 10 read, nothing more loads until the user scrolls. The chain
                    // ends when an empty page reaches onPlusSuccess.
                    if (listSpeedTest.size() < 6 || sizeOfList == listSpeedTest.size()) {
                        getScrollData();
                    }
                }


}
