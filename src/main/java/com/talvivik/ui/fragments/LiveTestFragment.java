/*
 * Shows the user's live tests in three tabs, upcoming, ongoing and completed, and routes a tap on
 * a test to the right screen or message. getData checks connectivity, shows a shimmer and asks
 * LiveTestPresenter for the list. The presenter answers through onSpeedTestListSuccess, which
 * stores the server's current date and calls categoiesTest. categoiesTest fills the three bucket
 * lists by comparing each test's active date with that date, then shows the bucket that testType
 * selects. The tab views and the bottom popup menu set testType and push the matching bucket into
 * the adapter; noDataFound switches between the list, empty and offline layouts.
 */
package com.talvivik.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvivik.Class24App;
import com.talvivik.databinding.CustomPopupMenuBinding;
import com.talvivik.databinding.FragmentLiveTestBinding;
import com.talvivik.db.Utills;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.LiveResultActivity;
import com.talvivik.ui.activities.TestInstructionActivity;
import com.talvivik.ui.adapter.AdapterLiveTest;
import com.talvivik.ui.model.SpeedTestItem;
import com.talvivik.ui.presenter.LiveTestPresenter;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.ui.view.ILiveTestView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.clevertab.CleverTapAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import live.hms.roomkit.R;

/**
 * Acts as the presenter's view, the adapter's item click listener, the swipe-to-refresh listener
 * and a click handler for the tab views.
 */
public class LiveTestFragment extends BaseFragment implements ILiveTestView, AdapterLiveTest.OnItemClickListener<SpeedTestItem>,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    /**
     * Set in onCreateView; every later method reads views through it, so they must run only after
     * the view is inflated.
     */
    FragmentLiveTestBinding binding;
    /**
     * Created in onActivityCreated with this fragment as its view; its list request is answered
     * through onSpeedTestListSuccess.
     */
    LiveTestPresenter presenter;
    AdapterLiveTest adapter;
    /**
     * Cleared on each successful response; onResume fetches only while this is null or empty, and
     * the analytics loop in onSpeedTestListSuccess runs only when it has items.
     */
    ArrayList<SpeedTestItem> listSpeedTest;
    /**
     * Reference time sent with the last non-empty response. It is used for bucketing, for each
     * item's button text and for the popup's time check when the device clock is not automatic.
     */
    String currentDate;
    // 0 = upcoming, 1 = ongoing, 2 = completed
    int testType = 1;

    /**
     * The three buckets are rebuilt from scratch by categoiesTest, so they always reflect only the
     * latest response.
     */
    List<SpeedTestItem> upcoming = new ArrayList<>();
    List<SpeedTestItem> ongoing = new ArrayList<>();
    List<SpeedTestItem> completed = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_test, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setAppTheme();
        // The presenter and adapter are built here rather than in onCreateView, so onResume checks
        // adapter for null before touching the list.
        presenter = new LiveTestPresenter();
        presenter.setView(this);
        listSpeedTest = new ArrayList<>();

        adapter = new AdapterLiveTest(getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(linearLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // Retry on the offline layout repeats the same connectivity check and request as the first
        // load.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        setSwipeColorScheme(binding.swipeRefreshLayout);
        // A pull gesture lands in onRefresh, which reloads through getData.
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Each tab listener records the selection in testType, so a later reload in categoiesTest
        // shows the same tab. It resets all three backgrounds before marking the chosen one.
        binding.cvrUpcoming.setOnClickListener(view -> {
            testType = 0;
            setNormalBgtoAll();
            binding.cvrUpcoming.setBackgroundResource(R.drawable.bg_tab_selected);
            if (upcoming.size() > 0) {
                noDataFound(false);
                adapter.notifyItem(upcoming);
            } else
                noDataFound(true);
        });

        binding.cvrOnGoing.setOnClickListener(view -> {
            testType = 1;
            setNormalBgtoAll();
            binding.cvrOnGoing.setBackgroundResource(R.drawable.bg_tab_selected);
            if (ongoing.size() > 0) {
                noDataFound(false);
                adapter.notifyItem(ongoing);
            } else
                noDataFound(true);
        });

        binding.cvrCompleted.setOnClickListener(view -> {
            testType = 2;
            setNormalBgtoAll();
            binding.cvrCompleted.setBackgroundResource(R.drawable.bg_tab_selected);
            if (completed.size() > 0) {
                noDataFound(false);
                adapter.notifyItem(completed);
            } else
                noDataFound(true);
        });
    }


    /**
     * Gives all three tabs the unselected background so that only the caller's tab ends up
     * highlighted.
     */
    private void setNormalBgtoAll() {
        binding.cvrUpcoming.setBackgroundResource(R.drawable.bg_tab_unselected);
        binding.cvrOnGoing.setBackgroundResource(R.drawable.bg_tab_unselected);
        binding.cvrCompleted.setBackgroundResource(R.drawable.bg_tab_unselected);
    }

    /**
     * Runs when a pager changes this fragment's visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {

            // Only manually call onResume if fragment is already visible
            // Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("OTS Screen");
        // An invisible page returns here and skips loading, analytics and the list animation.
        if (!getUserVisibleHint()) {
            return;
        } else {
            // Fetches only when nothing is held, so returning to a populated screen does not
            // request again.
            if (listSpeedTest == null || listSpeedTest.size() == 0)
                getData();
        }

        // Screen analytics need a host activity, so they are skipped while detached.
        if (getActivity() != null) {
            Class24App.mFirebaseAnalytics.setCurrentScreen(getActivity(),
                    LiveTestFragment.class.getSimpleName(),
                    LiveTestFragment.class.getSimpleName());

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, LiveTestFragment.class.getSimpleName());
            Class24App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
        // Replays the first entry-animation layout on the list each time the screen resumes.
        // notifyDataSetChanged is called before scheduleLayoutAnimation so the rows are rebound
        // and then animated.
        if (adapter != null) {
            AnimationItem item = StringUtility.getAnimationItems()[0];
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerOnlineTest.getContext(), item.getResourceId());
            binding.recyclerOnlineTest.setLayoutAnimation(controller);
            Objects.requireNonNull(binding.recyclerOnlineTest.getAdapter()).notifyDataSetChanged();
            binding.recyclerOnlineTest.scheduleLayoutAnimation();

        }
    }

    /**
     * Shows the data container with a shimmer and requests the list when online. Offline, it shows
     * the network layout, stops the refresh spinner and shows a snackbar; no request is made.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            // The request carries the access token constant and the stored user id; the answer
            // arrives in onSpeedTestListSuccess.
            presenter.getSpeedTestList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBarHome(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Ends both loading indicators first so they stop whether or not the list is empty.
     */
    @Override
    public void onSpeedTestListSuccess(List<SpeedTestItem> listTestSeries, String currentDate) {
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Cleared rather than replaced when it exists, so this fragment keeps one list instance.
        if (listSpeedTest != null) {
            listSpeedTest.clear();
        } else {
            listSpeedTest = new ArrayList<>();
        }
        // currentDate is updated only for a non-empty response; an empty one keeps the previous
        // value for later button and popup checks.
        if (listTestSeries != null && listTestSeries.size() > 0) {
            this.currentDate = currentDate;
            categoiesTest(listTestSeries, this.currentDate);
            // Only the first item is examined. When its timer difference is positive, its id, name
            // and end date are saved under the user's group id. An empty name is saved as "Live
            // Test".
            long timerDiffInLong = listTestSeries.get(0).getTimerDiff(getActivity(), this.currentDate);
            if (timerDiffInLong > 0) {
                AppPreferenceManager.setCurrentGroupLiveTestId(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), listTestSeries.get(0).getDlbTeId());
                AppPreferenceManager.setCurrentGroupLiveTestName(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), !TextUtils.isEmpty(listTestSeries.get(0).getDlbTeName()) ? listTestSeries.get(0).getDlbTeName() : "Live Test");
                AppPreferenceManager.setCurrentGroupLiveTestEndDate(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), listTestSeries.get(0).getDlbEndDate());
                // A test type of 1 is the value categoiesTest treats as completed, and here it
                // marks the group's current live test as attempted.
                if (listTestSeries.get(0).getDlbTestType() == 1) {
                    AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), true);
                }
            }

        } else {
            // An empty or null response clears all buckets and shows the empty layout directly,
            // without the network check that noDataFound makes.
            completed.clear();
            ongoing.clear();
            upcoming.clear();
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

        // Sends one CleverTap event per held item with the user, group and test details. Any
        // exception is printed so analytics cannot break the list update.
        try {
            if (listSpeedTest != null && listSpeedTest.size() > 0) {
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("Identity", AppPreferenceManager.getUserId(getActivity()));
                    properties.put("UserID", AppPreferenceManager.getUserId(getActivity()));
                    properties.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
                    properties.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));
                    properties.put("Test ID", listSpeedTest.get(i).getDlbTeId());
                    properties.put("Test Status", listSpeedTest.get(i).getDlbTestType());
                    CleverTapAnalytics.sendEvent(getActivity(), "LiveTest Attempt user", properties);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Intentionally empty; loading is shown by the shimmer started in getData and hidden in
     * onSpeedTestListSuccess.
     */
    @Override
    public void enableLoadingBar(Context context, boolean isEnable, String msg) {
    }

    /**
     * Long snackbar on the coordinator layout, so it needs the view to be inflated.
     */
    public void showSnackBarHome(String msg) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        // The text view is found by the snackbar's own text id and set to white for contrast.
        TextView textView = sbView.findViewById(live.hms.roomkit.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Decides the action by the item's button text, computed against currentDate. Texts are
     * compared case-insensitively with string resources in this order: attempt now, result
     * awaited, check your result, time over. Any other text shows the start-date snackbar.
     */
    @Override
    public void onItemClick(View view, int position, SpeedTestItem item) {
        String buttonText = item.getButtonText(getActivity(), currentDate);
        if (buttonText.equalsIgnoreCase(getResources().getString(R.string.attempt_now))) {
            // Opens the instructions screen with request code 678 so onActivityResult can reload
            // after the attempt. The test type is sent as a string made by concatenation.
            Intent intent = new Intent(getActivity(), TestInstructionActivity.class);
            intent.putExtra("TestId", item.getDlbTeId());
            intent.putExtra("TestName", item.getDlbTeName());
            intent.putExtra("testType", "" + item.getDlbTestType());
            intent.putExtra("teType", item.getDlbTeType());
            intent.putExtra("total_time", item.getDlbTeDuration());
            intent.putExtra("total_ques", item.getDlbTeNumberofquestion());
            intent.putExtra("total_qmarks", item.getDlbTeMarks());
            intent.putExtra("fromScreen", "LiveTest");
            intent.putExtra("TestCredits", item.getDlbTeCredits());
            startActivityForResult(intent, 678);
        } else if (buttonText.equalsIgnoreCase(getResources().getString(R.string.result_awaited))) {
            // Tells the user the answers are submitted and gives the formatted result date.
            showSnackBarHome(getResources().getString(R.string.dear_student_your_sol_for) + " " + item.getDlbTeName() + " " + getResources().getString(R.string.has_been_submiited_result_date) + " "+ DateUtility.getFormattedDateTimeWithText(item.getDlbResultDate()));
        } else if (buttonText.equalsIgnoreCase(getResources().getString(R.string.check_your_result))) {
            // Opens the result screen with the test id and type; no result is expected back.
            Intent intent = new Intent(getActivity(), LiveResultActivity.class);
            intent.putExtra("testId", item.getDlbTeId());
            intent.putExtra("teType", item.getDlbTeType());
            startActivity(intent);

        } else if (buttonText.equalsIgnoreCase(getResources().getString(R.string.time_over))) {
            // A test whose time is over gets a dialog that may still allow taking it, depending on
            // the result date.
            showPopupDialog(item, buttonText);
        } else
            showSnackBarHome(getResources().getString(R.string.all_india) + " " + item.getDlbTeName() + " " + getResources().getString(R.string.start_from) + " " + SystemUtility.getFormattedDate(item.getDlbStartDate()));

    }

    /**
     * Sets the spinner explicitly, then reloads; getData or the success callback turns it off.
     */
    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Reloads only when the instructions screen started with code 678 returns RESULT_OK; other
     * results leave the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 678) {
                getData();
            }
        }
    }

    /**
     * Builds a non-cancelable "time over" dialog for the item. Its action button is enabled only
     * while the reference time is not past the item's result date.
     */
    public void showPopupDialog(final SpeedTestItem modal, final String speedType) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_pause);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The dialog width is the display width minus 70 pixels, centered; on a 1080-pixel-wide
        // display that gives 1010.
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        LinearLayout layoutAnim = dialog.findViewById(R.id.layout_anim);
        // The blink animation loops on the top layout to draw attention to the expiry.
        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), com.talvivik.R.anim.blink);
        layoutAnim.startAnimation(set);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.time_over));

        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        TextView tvBtnAction = dialog.findViewById(R.id.tv_btn_action);
        tvBtnAction.setText(getActivity().getString(R.string.Take_Test));
        long systemTimeStamp = 0;

        // Device time is used only when the clock is set automatically; otherwise the server's
        // currentDate is used, so a hand-set clock cannot extend the window.
        if (Utills.isTimeAutomatic(getActivity())) {
            systemTimeStamp = System.currentTimeMillis();
        } else {
            systemTimeStamp = SystemUtility.getTimeInMillis(currentDate);
        }
        // For example, with a result date of 10:00 and a reference time of 10:05, the button is
        // dimmed to half opacity and disabled. At 09:55 it stays enabled and the message shows the
        // result date.
        if (systemTimeStamp > SystemUtility.getTimeInMillis(modal.getDlbResultDate())) {
            tvBtnAction.setAlpha(0.5f);
            tvBtnAction.setEnabled(false);
            tvMsg.setText("You couldn't continue the test after time over.");
        } else {
            tvBtnAction.setAlpha(1f);
            tvBtnAction.setEnabled(true);
            tvMsg.setText(getResources().getString(R.string.time_over_msg_1) + " " + modal.getResultDate());

        }
        ImageView imageClose = dialog.findViewById(R.id.image_close);
        // Dismisses the dialog only while it is added and showing, then opens instructions with
        // code 678 like a normal attempt.
        tvBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && dialog.isShowing())
                    dialog.dismiss();
                Intent intent = new Intent(getActivity(), TestInstructionActivity.class);
                intent.putExtra("TestId", modal.getDlbTeId());
                intent.putExtra("TestName", modal.getDlbTeName());
                // Unlike onItemClick, the test type goes in as the item's int value; speedType
                // carries the button text that opened the dialog.
                intent.putExtra("testType", modal.getDlbTestType());
                intent.putExtra("teType", modal.getDlbTeType());
                intent.putExtra("total_time", modal.getDlbTeDuration());
                intent.putExtra("total_ques", modal.getDlbTeNumberofquestion());
                intent.putExtra("total_qmarks", modal.getDlbTeMarks());
                intent.putExtra("fromScreen", "LiveTest");
                intent.putExtra("TestCredits", modal.getDlbTeCredits());
                intent.putExtra("speedType", speedType);
                startActivityForResult(intent, 678);
            }
        });
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && dialog.isShowing())
                    dialog.dismiss();
            }
        });
        // Shows only with a host activity, and any exception from showing is printed rather than
        // thrown.
        try {
            if (getActivity() != null) {
                if (!dialog.isShowing())
                    dialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the three buckets, then shows the one that testType selects. An active date earlier
     * than the reference time means completed if the type is 1 and ongoing otherwise; a later date
     * means upcoming.
     */
    private void categoiesTest(List<SpeedTestItem> listTestSeries, String currentDate) {
        completed.clear();
        ongoing.clear();
        upcoming.clear();

        for (int i = 0; i < listTestSeries.size(); i++) {
            // Each date is parsed to milliseconds. An item whose active time equals the reference
            // time falls into neither branch and appears in no tab.
            if (SystemUtility.getTimeInMillis(listTestSeries.get(i).getDlbTeActiveDate()) < SystemUtility.getTimeInMillis(currentDate)) {
                if (listTestSeries.get(i).getDlbTestType() == 1) {
                    completed.add(listTestSeries.get(i));
                } else {
                    ongoing.add(listTestSeries.get(i));
                }
            } else if (SystemUtility.getTimeInMillis(listTestSeries.get(i).getDlbTeActiveDate()) > SystemUtility.getTimeInMillis(currentDate)) {
                upcoming.add(listTestSeries.get(i));
            }
        }

        // testType 1 shows ongoing and 2 shows completed; 0 and any other value fall through to
        // upcoming.
        if (testType == 1) {
            if (ongoing.size() > 0) {
                noDataFound(false);
                adapter.notifyItem(ongoing);
            } else {
                noDataFound(true);
            }
        } else if (testType == 2) {
            if (completed.size() > 0) {
                noDataFound(false);
                adapter.notifyItem(completed);
            } else {
                noDataFound(true);
            }
        } else {
            if (upcoming.size() > 0) {
                noDataFound(false);
                adapter.notifyItem(upcoming);
            } else {
                noDataFound(true);
            }
        }
    }

    /**
     * true means the chosen bucket is empty; the network is checked at that moment so that being
     * offline shows the network layout instead of the empty layout.
     */
    private void noDataFound(boolean flag) {
        if (flag) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.network.layoutNetwork.setVisibility(View.GONE);
            } else {
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            }
            binding.dataOuter.setVisibility(View.GONE);
        } else {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the bottom menu only for clicks on one of the three tab view ids; other views are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cvr_upcoming || id == R.id.cvrOnGoing || id == R.id.cvr_completed) {
            showPopUpMenu(view);
        }

    }

    /**
     * A cancelable dialog at the bottom of the window with three entries. Each entry sets
     * testType, the heading text and the adapter contents the same way as the tabs, but leaves the
     * tab backgrounds unchanged.
     */
    private void showPopUpMenu(View view) {
        CustomPopupMenuBinding popupMenuBinding = DataBindingUtil.inflate(
                (LayoutInflater)
                        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.custom_popup_menu, null, false);

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(popupMenuBinding.getRoot());

        // getWindow can be null, so gravity is set only when a window exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        // Each entry dismisses the dialog first, then switches the shown bucket.
        popupMenuBinding.menuComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                testType = 2;
                binding.tvTestName.setText(getResources().getString(R.string.completed_tests));
                if (completed.size() > 0) {
                    noDataFound(false);
                    adapter.notifyItem(completed);
                } else {
                    noDataFound(true);
                }
            }
        });
        popupMenuBinding.menuUpcoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                testType = 0;
                binding.tvTestName.setText(getResources().getString(R.string.upcoming_tests));
                if (upcoming.size() > 0) {
                    noDataFound(false);
                    adapter.notifyItem(upcoming);
                } else {
                    noDataFound(true);
                }
            }
        });
        popupMenuBinding.menuOngoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                testType = 1;
                binding.tvTestName.setText(getResources().getString(R.string.ongoing_tests));
                if (ongoing.size() > 0) {
                    noDataFound(false);
                    adapter.notifyItem(ongoing);
                } else {
                    noDataFound(true);
                }
            }
        });

    }
}
