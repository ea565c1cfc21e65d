/*
 * Drives the home dashboard tab inside HomeActivity. On each resume it rebuilds the exam list from
 * group JSON cached in preferences and picks the stored exam. It then either replays the cached
 * dashboard JSON or asks HomePagePresenter for fresh data. The presenter calls back into
 * onDataSuccess, which fills an auto-scrolling banner slider, the course timeline, the
 * recommended-course list and the group link button. The presenter also calls checkNewUpdate,
 * which applies server config flags. Alongside this, the fragment runs a flexible in-app update
 * through the Play Core AppUpdateManager and shares currentPage, timer, examList and batchItemList
 * between its callbacks.
 */
package com.talvivik.ui.dashboard_new.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braravel.alertapp.ui.model.NotificationList;
import com.talvivik.Class24App;
import com.talvivik.clicklistener.IOnCourseDetailClickListener;
import com.talvivik.databinding.DashboardHomeLayoutBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.notification.NotificationActivity;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.supportChat.SupportChatActivity;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.ResultDeclareActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.StudyMaterialActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.adapter.BannerAdapter;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;
import com.talvivik.ui.dashboard_new.activity.RecommendedCourseActivity;
import com.talvivik.ui.dashboard_new.adapters.AdapterCourseTimeline;
import com.talvivik.ui.dashboard_new.adapters.AdapterRecommendedCourse;
import com.talvivik.ui.dashboard_new.model.MainSlider;
import com.talvivik.ui.dashboard_new.presenter.HomePagePresenter;
import com.talvivik.ui.dashboard_new.view.CategoryPageView;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.fragments.dialogs.NotificationDialogFragment;
import com.talvivik.ui.fragments.dialogs.OtherLiveTestDialogFragment;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PackageData;
import com.talvivik.ui.presenter.MyPackagePresenter;
import com.talvivik.ui.view.IMyPackageView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.FirebaseEvents;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.TimeTracker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import live.hms.roomkit.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashboardHomeFragment extends BaseFragment implements IOnCourseDetailClickListener,
        View.OnClickListener, CategoryPageView, BannerAdapter.OnItemClickListener<MainSlider>,
        SwipeRefreshLayout.OnRefreshListener, IMyPackageView {
    DashboardHomeLayoutBinding binding;
    /**
     * One indicator image per banner slide. setupSlider rebuilds it each time, and the scroll
     * listener and timer index into it through currentPage.
     */
    private ImageView[] dots;
    HomePagePresenter presenter;
    MyPackagePresenter myPackagePresenter;
    /**
     * Drives banner auto-scroll from its own thread. Null means no auto-scroll is scheduled;
     * setupSlider only creates a timer when this is null, so every cancel also resets it to null.
     */
    Timer timer;
    private RecyclerView.OnScrollListener sliderScrollListener;
    /**
     * Index of the slide last scrolled to. It is -1 before the first advance, so the first
     * pre-increment lands on slide 0; both the timer Runnable and the drag listener advance it and
     * wrap it.
     */
    int currentPage = -1;
    /**
     * Milliseconds before the first automatic slide advance.
     */
    final long DELAY_MS = 500;
    /**
     * Milliseconds between later automatic slide advances.
     */
    final long PERIOD_MS = 3000;
    TimeTracker timeTracker;
    AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener listener;
    Activity activity;
    AdapterCourseTimeline adapterCourseTimeline;
    BannerAdapter adapter;
    /**
     * Exams of the user's current group. getExam replaces it with a new list, and indexes stored
     * through setSelectedCatPos refer to positions in it.
     */
    List<GroupExam> examList;
    /**
     * Name of the group whose id matches the user's group id; it is shown as the subject label
     * when that group has no exams.
     */
    String grpName = "";
    /**
     * Items parsed from the dashboard "list" array. They feed the timeline adapter and are
     * searched when a banner is clicked.
     */
    List<OtsItem> batchItemList;
    /**
     * Copy of batchItemList handed to RecommendedCourseActivity. It is created once as an
     * ArrayList and only cleared and refilled, so the cast in the see-all handler holds.
     */
    List<OtsItem> recommendedCourseList = new ArrayList<>();
    AdapterRecommendedCourse recommendedCourse;
    /**
     * Group join link from the dashboard JSON; the button stays hidden while this is empty.
     */
    String whatsAppLink = "";
    /**
     * Set true when the dashboard returns an empty course list, false otherwise.
     */
    boolean showFullData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container, and setFragment exposes this
        // fragment to the layout's binding expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_home_layout, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarIconLite(false);
        setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        activity = getActivity();
        setSoftUpdate();
        presenter = new HomePagePresenter();
        presenter.setView(this);
        myPackagePresenter = new MyPackagePresenter();
        myPackagePresenter.setView(this);
        timeTracker = new TimeTracker();
        timeTracker.startTracking();

        // When the host activity holds both a package id and a main id, the package is fetched,
        // and the result arrives in onMyPackageDetails, which opens the course screen.
        if (!TextUtils.isEmpty(getParentActivity().pkgId) && !TextUtils.isEmpty(getParentActivity().mainId))
            myPackagePresenter.getPackageDetails(true, getContext(), getParentActivity().pkgId,
                    getParentActivity().mainId);
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.examLl.setOnClickListener(view1 -> showPopumMenu(view1));
        binding.subjectName.setOnClickListener(v -> {
            String catName = AppPreferenceManager.getMainCatTitle(getContext());
            Intent intent = new Intent(getContext(), SelectGroupActivity.class);
            intent.putExtra("name", catName);
            intent.putExtra("KeyFrom", "Home");
            getContext().startActivity(intent);
        });
        binding.navIcon.setOnClickListener(v -> {

            String catName = AppPreferenceManager.getMainCatTitle(getContext());
            String mainCatId = AppPreferenceManager.getMainCatId(getContext());

            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupList>>() {
            }.getType();
            // Parses the cached subject list of the main category. When it holds exactly one
            // group, the picker opens without the "name" extra; otherwise, including when nothing
            // is cached, the category title is passed.
            List<GroupList> userPreference = gson.fromJson(AppPreferenceManager.getRawCategoriesSubjectData(getContext(), mainCatId), type);

            if (userPreference != null && userPreference.size() == 1) {
                Intent intent = new Intent(getContext(), SelectGroupActivity.class);
                intent.putExtra("KeyFrom", "Home");
                getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), SelectGroupActivity.class);
                intent.putExtra("name", catName);
                intent.putExtra("KeyFrom", "Home");
                getContext().startActivity(intent);
            }
        });
        binding.liveTest.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), StudyMaterialActivity.class);
            startActivity(intent);
        });
        binding.whatsapp.setOnClickListener(v -> joinWhatsAppGroup(whatsAppLink));
        binding.helpSupport.setOnClickListener(v -> {
            Helper.openContactUs(getActivity());
        });
        // Retry hides the offline layout and reloads the stored exam (or the first one) without
        // forcing, so cached dashboard JSON is reused when present.
        binding.network.btnRetry.setOnClickListener(v -> {
            noNetwork(false);
            int pos = AppPreferenceManager.getSelectedCatPos(getContext());
            if (pos > -1) {
                setTitleAndExamTitle(examList.get(pos), false, false);
            } else {
                setTitleAndExamTitle(examList.get(0), false, false);
            }
        });

        binding.seeAllCourse.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), RecommendedCourseActivity.class);
            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) recommendedCourseList);
            startActivity(intent);

        });
        binding.llNotification.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), NotificationActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Replaces any earlier install listener so only one is registered. The new listener offers the
     * install snackbar once a download finishes. The update info is then queried, and a flexible
     * update flow starts only when an update is available and that type is allowed; a failure to
     * launch the flow is logged.
     */
    private void setSoftUpdate() {
        if (appUpdateManager != null && listener != null) {
            appUpdateManager.unregisterListener(listener);
        }
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        listener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        };

        appUpdateManager.registerListener(listener);


        appUpdateManager.getAppUpdateInfo().addOnSuccessListener((appUpdateInfo) -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, 887);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    getParentActivity().switchTab(1);
                    break;
                case 200:
                    getParentActivity().switchTab(2);
                    break;
                case 300:
                    getParentActivity().switchTab(3);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // count drives the msgIdentidire marker, while w drives the text and visibility of the
        // notification badge.
        int count = AppPreferenceManager.getNotificationCount(getContext());
        int w = NotificationList.Companion.getAppNotification(getContext());
        if (w > 0) {
            binding.tvNotification.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotification.setVisibility(View.GONE);
        }
        binding.tvNotification.setText("" + w);

        if (count > 0) {
            binding.msgIdentidire.setVisibility(View.VISIBLE);
        } else {
            binding.msgIdentidire.setVisibility(View.GONE);
        }
        // Rebuilds examList from cached group data before it is indexed.
        getExam(AppPreferenceManager.getUserGroupId(getContext()));
        // A stored position of -1 means no exam was chosen yet, so the first exam is used; for
        // example, a stored 2 loads the third exam.
        int pos = AppPreferenceManager.getSelectedCatPos(getContext());
        if (examList.size() > 0) {
            if (pos > -1) {
                setTitleAndExamTitle(examList.get(pos), false, false);

            } else {
                setTitleAndExamTitle(examList.get(0), false, false);

            }
        } else {
            // With no exams there is nothing to load, so the shimmer placeholders stop and the
            // labels fall back to the group name and "N/A".
            binding.recyclerCourseTimeline.hideShimmerAdapter();
            binding.recyclerRecommendedCourse.hideShimmerAdapter();
            binding.subjectName.setText(grpName);
            binding.tvSubCat.setText("N/A");

        }

        // A flexible update that finished downloading while the app was away is installed as soon
        // as the screen resumes.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener((appUpdateInfo) -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                appUpdateManager.completeUpdate();
        });

        // The status bar styling and list animations below are for the visible page only.
        if (!getUserVisibleHint()) {
            return;
        }
        setStatusBarIconLite(false);
        setStatusBarColor(getResources().getColor(R.color.colorPrimary));


        if (adapterCourseTimeline != null) {
            // Replays the first layout animation on the already populated lists.
            // notifyDataSetChanged forces a relayout so the scheduled animation runs.
            final AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerCourseTimeline.getContext(), animationItem.getResourceId());
            binding.recyclerCourseTimeline.setLayoutAnimation(controller);
            binding.recyclerCourseTimeline.getAdapter().notifyDataSetChanged();
            binding.recyclerCourseTimeline.scheduleLayoutAnimation();
        }

        if (recommendedCourse != null) {
            final AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerRecommendedCourse.getContext(), animationItem.getResourceId());
            binding.recyclerRecommendedCourse.setLayoutAnimation(controller);
            binding.recyclerRecommendedCourse.getAdapter().notifyDataSetChanged();
            binding.recyclerRecommendedCourse.scheduleLayoutAnimation();
        }
    }

    /**
     * Pager visibility changes do not trigger onResume on their own, so onResume is called here
     * when the page becomes visible while already resumed.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * Lists every exam name as a menu item. A click is matched back to an exam by title, so each
     * exam with that name is applied in turn and the last index saved stays selected.
     */
    private void showPopumMenu(View v) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        for (int i = 0; i < examList.size(); i++) {
            popup.getMenu().add(examList.get(i).getDlbXmName());
        }
        popup.setOnMenuItemClickListener(item -> {
            for (int j = 0; j < examList.size(); j++) {
                if (item.getTitle().equals(examList.get(j).getDlbXmName())) {
                    AppPreferenceManager.setSelectedCatPos(getContext(), j);
                    // Server update, analytics event and refresh flag come before the reload.
                    // force is true, so the cached dashboard JSON is bypassed for the new exam.
                    presenter.updateUserGroup_Exam(getContext(), true, examList.get(j).getDlbXmId());
                    FirebaseEvents.INSTANCE.updateExam(examList.get(j).getDlbXmId(), examList.get(j).getDlbXmName(), AppPreferenceManager.getUserId(getContext()));
                    AppPreferenceManager.setNeedToRefresh(getActivity(), true);
                    setTitleAndExamTitle(examList.get(j), true, true);
                    AppPreferenceManager.setSelectedExam(getContext(), "" + examList.get(j).getDlbXmId());
                    AppPreferenceManager.setSelectedExamName(getContext(), "" + examList.get(j).getDlbXmName());
                }
            }

            // Returning false leaves the menu click unconsumed.
            return false;
        });
        popup.show();
    }

    /**
     * An empty list only shows a message and keeps the old adapter. Otherwise a new adapter
     * replaces any earlier one, with this fragment as its click listener.
     */
    private void setBatchAdapter(List<OtsItem> batchItemList) {
        if (batchItemList.size() == 0) {
            showSnackBar("Data Not Found", null, null);
        } else {
            binding.recyclerCourseTimeline.setHasFixedSize(true);
            binding.recyclerCourseTimeline.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerCourseTimeline.setItemAnimator(new DefaultItemAnimator());
            adapterCourseTimeline = new AdapterCourseTimeline(activity, batchItemList, this);
            binding.recyclerCourseTimeline.setAdapter(adapterCourseTimeline);
        }
    }

    /**
     * Clears the empty state, then either fetches fresh data with shimmer placeholders or shows
     * the offline layout. The update check sends the stored home and plus update times as
     * formatted dates, or an empty string when a stored time is not above zero.
     */
    private void getHomePageData(String groupId, boolean isRefresh) {
        noData(false);
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            noNetwork(false);
            binding.recyclerCourseTimeline.showShimmerAdapter();
            binding.recyclerRecommendedCourse.showShimmerAdapter();
            presenter.getHomePageData(isRefresh, getContext(), groupId);

            presenter.checkForUpdate(getActivity(),
                    AppPreferenceManager.getUserGroupId(getActivity()),
                    AppPreferenceManager.getHomeLastUpdateTime(getActivity()) > 0 ?
                            DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getHomeLastUpdateTime(getActivity())) : "",
                    AppPreferenceManager.getPlusLastUpdateTime(getActivity()) > 0 ?
                            DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getPlusLastUpdateTime(getActivity())) : "",
                    AppPreferenceManager.getUserId(getActivity()));
        } else {
            noNetwork(true);
            showSnackBar(getResources().getString(R.string.no_internet), null, null);
        }
    }

    /**
     * An empty slide list leaves the current slider untouched. Otherwise the adapter is reused
     * when it exists, and currentPage resets to -1 so the first automatic advance goes to slide 0.
     */
    private void slider(List<MainSlider> listSlider) {
        if (listSlider.size() > 0) {

            final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            if (adapter == null)
                adapter = new BannerAdapter(displayMetrics, getActivity(), listSlider, this);
            else
                adapter.notifyDataItem(listSlider);
            binding.vpIntro.setAdapter(adapter);

            currentPage = -1;
            setupSlider(listSlider.size());
        }
    }


    /**
     * Builds one dot per slide, marks the first as active, and installs a scroll listener that
     * keeps the dots in step with currentPage. The timer is started only when none is running and
     * there is more than one slide. Callers are expected to pass at least one slide; slider guards
     * this.
     */
    public void setupSlider(int dotscount) {

        Context mContext = getContext();

        dots = new ImageView[dotscount];
        // Old dots are removed so repeated loads do not stack indicators.
        binding.SliderDots.removeAllViews();

        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(mContext);
            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.nonactive_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            binding.SliderDots.addView(dots[i], params);
        }

        dots[0].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.active_dot));

        // Removing the previous listener ensures only one listener, bound to the current dots
        // array and count, updates the indicators.
        if (sliderScrollListener != null) {
            binding.vpIntro.removeOnScrollListener(sliderScrollListener);
        }
        sliderScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                try {
                    // On idle the dot at currentPage is highlighted. At the start of a drag
                    // currentPage is advanced with wrap-around before highlighting; for example,
                    // with 3 slides and currentPage 2 it goes to -1 and then to 0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        for (int i = 0; i < dotscount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.nonactive_dot));
                        }
                        dots[currentPage].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                        for (int i = 0; i < dotscount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.nonactive_dot));
                        }
                        if (currentPage == dotscount - 1) {
                            currentPage = -1;
                        }
                        currentPage++;
                        dots[currentPage].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        binding.vpIntro.addOnScrollListener(sliderScrollListener);

        // The Handler is bound to the looper of the thread calling setupSlider. The timer thread
        // posts Update through it, so the RecyclerView is scrolled on that thread rather than the
        // timer thread.
        final Handler handler = new Handler();

        final Runnable Update = () -> {

            // Wraps after the last slide; with 4 slides, currentPage 3 becomes -1 and the
            // pre-increment scrolls to slide 0.
            if (currentPage == dotscount - 1) {
                currentPage = -1;
            }

            binding.vpIntro.smoothScrollToPosition(++currentPage);
        };


        // An existing timer keeps running, which is why onDataSuccess cancels it before rebuilding
        // the slider. A single slide never auto-scrolls.
        if (timer == null) {
            if (dotscount == 1) {
                return;
            }
            timer = new Timer(); // This will create a new Thread
            timer.schedule(new TimerTask() { // task to be scheduled
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, DELAY_MS, PERIOD_MS);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.itemCount:
                Intent in = new Intent(getContext(), SupportChatActivity.class);
                startActivity(in);
                break;
            case R.id.whatsapp_counter:
                joinWhatsAppGroup(whatsAppLink);
                break;
        }
    }

    @Override
    public void onCourseDetailTimelineClick(int pos, OtsItem otsItem) {
        AppPreferenceManager.getInstance(getContext()).putString("BOOK", "");
        AppPreferenceManager.getInstance(getContext()).putString("NOTES", "");
        AppPreferenceManager.setCourseAbout(getContext(), otsItem.getClassSchedule());
        AppPreferenceManager.setdlbGroupId(getContext(), otsItem.getDlbGrpId());
        AppPreferenceManager.setCourseFeatures(getContext(), otsItem.getFeatures());

        AppPreferenceManager.setDlbPkgId(getContext(), otsItem.getDlbPkgId());
        AppPreferenceManager.setRawBatchItem(getContext(), new Gson().toJson(otsItem));

        Intent intent = new Intent(activity, CourseDetailTimelineActivity.class);
        intent.putExtra("title", otsItem.getDlbPkgTitle());
        intent.putExtra("thumbnail", otsItem.getDlbXmImage());

        startActivity(intent);
    }

    @Override
    public void onGroupListSuccess(List<GroupList> groupLists, String groupId) {
        if (groupLists != null) {
            Gson gson = new Gson();
            String raw_group_data = gson.toJson(groupLists);
            AppPreferenceManager.setRawGroupData(getActivity(), raw_group_data);
            AppPreferenceManager.setRemoveSubjectData(getActivity(), groupId);
        }
    }

    @Override
    public void onDataSuccess(String rawData, String groupId) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerCourseTimeline.hideShimmerAdapter();
        binding.recyclerRecommendedCourse.hideShimmerAdapter();

        AppPreferenceManager.getInstance(getContext()).putString("Dashboard_Data", rawData);
        if (rawData != null) {
            try {
                JSONObject jsonObject = new JSONObject(rawData);
                if (jsonObject.has("slider")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("slider");
                    Type type = new TypeToken<List<MainSlider>>() {
                    }.getType();

                    List<MainSlider> listExams;
                    Gson gson = new Gson();
                    listExams = gson.fromJson(jsonArray.toString(), type);
                    // The old timer is cancelled and nulled so setupSlider schedules a fresh one
                    // for the new slide count.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    slider(listExams);
                }
                if (jsonObject.has("list")) {

                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    Type type = new TypeToken<List<OtsItem>>() {
                    }.getType();
                    batchItemList = new Gson().fromJson(jsonArray.toString(), type);
                    // A non-empty list shows and refills the timeline. An empty one hides it,
                    // keeps the old adapter and sets showFullData.
                    if (batchItemList.size() > 0) {
                        showFullData = false;
                        binding.recyclerCourseTimeline.setVisibility(View.VISIBLE);
                        setBatchAdapter(batchItemList);
                    } else {
                        showFullData = true;
                        binding.recyclerCourseTimeline.setVisibility(View.GONE);
                    }
                    // The recommended list mirrors the same items for the see-all screen.
                    recommendedCourseList.clear();
                    recommendedCourseList.addAll(batchItemList);
                }

                if (jsonObject.has("whatsapp_link")) {
                    whatsAppLink = jsonObject.getString("whatsapp_link");
                    // An empty link hides the join button.
                    if (!whatsAppLink.equalsIgnoreCase("")) {
                        binding.whatsapp.setVisibility(View.VISIBLE);
                    } else {
                        binding.whatsapp.setVisibility(View.GONE);
                    }
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag,
                               int livePopup, String currentDate,
                               ConfigData configData, String textInfo, int needToCheckGroup,
                               String baseUrl, Integer userLogout) {

        // Overwrites the shared base URL, so later requests go to whatever the server returned.
        Constants.BASE_URL = baseUrl;
        if (configData != null && configData.getSubscription_link_image() != null) {
            AppPreferenceManager.setubscriptionLink(getActivity(), configData.getSubscription_link_image());
        }
        if (configData != null && configData.getKeyId() != null) {
            AppPreferenceManager.setKeyID(getActivity(), configData.getKeyId());
        }
        if (configData != null && configData.getKeySecret() != null) {
            AppPreferenceManager.setKeySecret(getActivity(), configData.getKeySecret());
        }
        // liveFlag 1 marks the plus section for refresh and shows the badge "1"; any other value
        // clears both.
        if (liveFlag == 1) {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), true);
            getParentActivity().badgeShowRemove("1");
        } else {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), false);
            getParentActivity().badgeShowRemove("");
        }
        if (configData != null && !TextUtils.isEmpty(configData.getUserStatus()) && configData.getUserStatus().equals("1")) {
            onUserDeactivate();
        } else if (configData != null && !TextUtils.isEmpty(configData.getUserStatus()) && configData.getUserStatus().equals("2")) {
            onDeviceDeactivate();
        } else if (configData != null && configData.getSoftUpdate() && AppPreferenceManager.getSoftUpdate(getActivity())) {
            onSoftUpdate();
        } else if (configData != null && configData.getForceUpdate()) {
            onForceUpdate(false);
        } else if (configData != null && configData.getForceUpdateWithLogout()) {
            onForceUpdate(true);
        } else if (userLogout == 1) {
            onLogout();
        } else if (configData != null && configData.getOffer_status().equals("1") && !Class24App.Offer_show) {
            NotificationDialogFragment dialog = new NotificationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("offer_heading", configData.getOffer_heading());
            bundle.putString("offer_msg", configData.getOffer_msg());
            bundle.putString("offer_link", configData.getOffer_link());
            bundle.putString("offer_button", configData.getOffer_button());
            bundle.putString("offer_img", configData.getOffer_img());

            dialog.setArguments(bundle);
            // offer_link picks the request code that onActivityResult maps to a tab. Other values
            // set no target fragment.
            if (configData.getOffer_link().equalsIgnoreCase("live")) {
                dialog.setTargetFragment(this, 100);
            } else if (configData.getOffer_link().equalsIgnoreCase("plus")) {
                dialog.setTargetFragment(this, 200);
            } else if (configData.getOffer_link().equalsIgnoreCase("setting")) {
                dialog.setTargetFragment(this, 300);
            }
            dialog.show(getActivity().getSupportFragmentManager(), "NotificationAppDialog");
            // The flag lives on the application class, so the offer is shown at most once per app
            // process.
            Class24App.Offer_show = true;
        } else if (livePopup == 1) {
            OtherLiveTestDialogFragment fragment = new OtherLiveTestDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CurrentDate", currentDate);
            fragment.setArguments(bundle);
            fragment.show(getActivity().getSupportFragmentManager(), "CurrentLiveTest");
        } else if (!TextUtils.isEmpty(textInfo)
                && !textInfo.equalsIgnoreCase(AppPreferenceManager.getHomeMessage(getActivity()))) {
            getParentActivity().showMessageSnackBar(textInfo);
            AppPreferenceManager.setHomeMessage(getActivity(), textInfo);
        } else if (!TextUtils.isEmpty(AppPreferenceManager.getCurrentLiveTestId(getActivity()))
                && !TextUtils.isEmpty(AppPreferenceManager.getCurrentLiveTestName(getActivity()))
                && !TextUtils.isEmpty(AppPreferenceManager.getCurrentResultDate(getActivity()))
                && AppPreferenceManager.getIsLiveTestAttempted(getActivity(), AppPreferenceManager.getCurrentLiveTestId(getActivity()))) {
            // Needs a stored live test id, name and result date, a recorded attempt and a server
            // date. When the server date is past the result date, the result screen opens and the
            // host activity finishes.
            if (!TextUtils.isEmpty(currentDate)) {
                if (isResultDeclared(currentDate, AppPreferenceManager.getCurrentResultDate(getActivity()))) {
                    startActivity(new Intent(getActivity(), ResultDeclareActivity.class));
                    getActivity().finish();
                }
            }
        }

        // A needToCheckGroup of 0 means no version was sent. Groups are refetched only when the
        // version is newer and the device is online. The new version is saved before the request,
        // so an offline check leaves it unchanged for a later retry.
        if (needToCheckGroup != 0) {
            if (needToCheckGroup > AppPreferenceManager.getRawGroupLastVersion(getActivity())) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    AppPreferenceManager.setRawGroupLastVersion(getActivity(), needToCheckGroup);
                    presenter.getGroups(getActivity(), false, AppPreferenceManager.getMainCatId(getActivity()));
                }
            }
        }
    }

    /**
     * Returns null when the host is not HomeActivity. Callers dereference the result directly, so
     * this fragment relies on being hosted by HomeActivity.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return ((HomeActivity) getActivity());
        }
        return null;
    }

    /**
     * Both dates go through SystemUtility.getTimeInMillis. The comparison is strict, so a current
     * time equal to the result time counts as not yet declared.
     */
    public boolean isResultDeclared(String currentDate, String resultDate) {
        long currentDateMilli = SystemUtility.getTimeInMillis(currentDate);
        long resultDateMilli = SystemUtility.getTimeInMillis(resultDate);
        return currentDateMilli > resultDateMilli;
    }

    /**
     * Anchors a long snackbar to the coordinator with white text. The action and its yellow colour
     * are added only when a listener is given.
     */
    public void showSnackBar(String message, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator,
                message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }

        snackbar.show();
    }

    /**
     * Resets examList and parses the cached group JSON. grpName is set from each group whose id
     * matches, but the search stops only at a matching group that has exams, whose exams are then
     * copied in.
     */
    private void getExam(String groupId) {
        examList = new ArrayList<>();
        Gson gson = new Gson();
        Type type = new TypeToken<List<GroupList>>() {
        }.getType();

        List<GroupList> groupsList = gson.fromJson(AppPreferenceManager.getRawGroupData(getContext()), type);
        for (GroupList group : groupsList) {
            if (group.getDlbGrpId() != null && group.getDlbGrpId().equals(groupId)) {
                grpName = group.getDlbGrpName();
                if (group.getExams() != null) {
                    examList.addAll(group.getExams());
                    break;
                }
            }
        }
    }

    /**
     * Saves the exam name and id and subscribes to the "Exam"+id messaging topic. The cached
     * dashboard JSON is replayed only when it is non-empty, force is false and no dashboard
     * refresh is pending. Otherwise the pending flag is cleared and data is fetched. For example,
     * the exam popup passes force true and always fetches, while onResume passes false and reuses
     * the cache.
     */
    private void setTitleAndExamTitle(GroupExam groupExam, boolean isRefresh, boolean force) {
        AppPreferenceManager.setSelectedCat(getContext(), groupExam.getDlbXmName());
        String selectedSubCatName = AppPreferenceManager.getUserGroupName(getContext());
        String groupId = groupExam.getDlbXmId();

        FirebaseMessaging.getInstance().subscribeToTopic("Exam" + groupId);
        AppPreferenceManager.setSelectedExamID(getContext(), groupId);
        String rawData = AppPreferenceManager.getInstance(getContext()).getString("Dashboard_Data");
        boolean refreshDashBoard = AppPreferenceManager.getNeedToRefreshDashboard(getContext());
        if (!TextUtils.isEmpty(rawData) && !force && !refreshDashBoard) {
            onDataSuccess(rawData, groupId);
        } else {
            AppPreferenceManager.setNeedToRefreshDashboard(getContext(), false);
            getHomePageData(groupId, isRefresh);
        }
        // Empty names are shown as "N/A" rather than blank labels.
        if (!selectedSubCatName.isEmpty()) {
            binding.subjectName.setText(selectedSubCatName);

        } else {
            binding.subjectName.setText("N/A");
        }
        if (!groupExam.getDlbXmName().isEmpty()) {
            binding.tvSubCat.setText(groupExam.getDlbXmName());
        } else {
            binding.tvSubCat.setText("N/A");
        }
    }

    @Override
    public void onItemClick(View view, int position, MainSlider data) {
        if (batchItemList != null && batchItemList.size() > 0) {
            for (int i = 0; i < batchItemList.size(); i++) {
                if (data.getPkgid().equals(batchItemList.get(i).getDlbPkgId())) {
                    onCourseDetailTimelineClick(-1, batchItemList.get(i));
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(data.getCalltoaction())) {
            Intent in = new Intent(activity, WebViewActivity.class);
            in.putExtra("URL", data.getCalltoaction());
            in.putExtra("TITLE", "");
            activity.startActivity(in);
        }

    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getExam(AppPreferenceManager.getUserGroupId(getContext()));
        int pos = AppPreferenceManager.getSelectedCatPos(getContext());
        if (examList != null && examList.size() > 0) {
            if (pos > -1) {
                setTitleAndExamTitle(examList.get(pos), false, true);
            } else {
                setTitleAndExamTitle(examList.get(0), false, true);
            }
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }

    /**
     * Swaps the empty-state layout with the course timeline.
     */
    private void noData(boolean isVisible) {
        if (isVisible) {
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.recyclerCourseTimeline.setVisibility(View.GONE);
        } else {
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.recyclerCourseTimeline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the offline layout with the whole refreshable content.
     */
    private void noNetwork(boolean isVisible) {
        if (isVisible) {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the link with a generic VIEW intent. When no app can handle it, the error is logged
     * and nothing else happens.
     */
    private void joinWhatsAppGroup(String join_link) {
        try {
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse(join_link));
            startActivity(sendIntent);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Install action calls completeUpdate, which installs the downloaded flexible update and
     * restarts the app.
     */
    private void popupSnackbarForCompleteUpdate() {
        getParentActivity().showSnackBarHomeUpdate(getResources().getString(R.string.new_app_update_available),
                getResources().getString(R.string.install),
                v -> {
                    appUpdateManager.completeUpdate();
                });
    }

    @Override
    public void onMyPackageSuccess(PackageData data) {
    }

    @Override
    public void onMyPackageError() {
    }

    @Override
    public void onMyPackageDetails(OtsItem otsItem) {
        if (otsItem != null) {
            AppPreferenceManager.getInstance(getContext()).putString("BOOK", "");
            AppPreferenceManager.getInstance(getContext()).putString("NOTES", "");
            AppPreferenceManager.setCourseAbout(getContext(), otsItem.getClassSchedule());
            AppPreferenceManager.setdlbGroupId(getContext(), otsItem.getDlbGrpId());
            AppPreferenceManager.setDlbPkgId(getContext(), otsItem.getDlbPkgId());
            AppPreferenceManager.setRawBatchItem(getContext(), new Gson().toJson(otsItem));

            Intent intent = new Intent(getActivity(), CourseDetailTimelineActivity.class);
            intent.putExtra("title", otsItem.getDlbPkgTitle());
            intent.putExtra("thumbnail", otsItem.getDlbXmImage());

            intent.putExtra("grpId", getParentActivity().grpId);
            intent.putExtra("videoId", getParentActivity().videoId);
            intent.putExtra("catId", getParentActivity().catId);
            intent.putExtra("pkgId", getParentActivity().pkgId);

            startActivity(intent);
        }
    }

}
