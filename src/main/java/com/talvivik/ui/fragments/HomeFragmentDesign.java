/*
 * Builds a home screen from a grid and a vertical list of category shortcuts taken from string
 * arrays, an auto-scrolling banner slider whose dots follow the visible page, and a horizontal
 * list of items fetched through HomePresenter. onActivityCreated sets up the toolbar and the
 * presenter, asks for an update check and the banners when online, and then calls getData for the
 * item list. The presenter answers through the IHomeView callbacks, which fill the views and store
 * config values in preferences. Clicks on categories, banners and items either switch tabs of the
 * parent HomeActivity or open other activities, and some returned results switch tabs.
 */
package com.talvivik.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.FragmentHomeDesignBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.MyBookmarkActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.ResultDeclareActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.TopEducatorActivity;
import com.talvivik.ui.activities.VideoPlusDetailActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.adapter.IntroAdapter;
import com.talvivik.ui.adapter.PlusListAdapter;
import com.talvivik.ui.dashboard_new.model.MainSlider;
import com.talvivik.ui.design.adapter.HomeCategoryAdapter;
import com.talvivik.ui.fragments.dialogs.NotificationDialogFragment;
import com.talvivik.ui.fragments.dialogs.OtherLiveTestDialogFragment;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.HomePresenter;
import com.talvivik.ui.view.IHomeView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the view for HomePresenter and as the click listener for three adapters; the three
 * onItemClick overloads are told apart only by the type of their third argument.
 */
public class HomeFragmentDesign extends BaseFragment implements IHomeView, HomeCategoryAdapter.OnItemClickListener<GroupSubject>, PlusListAdapter.OnItemClickListener, IntroAdapter.OnItemClickListener {
    FragmentHomeDesignBinding binding;
    HomePresenter presenter;
    DatabaseHandler mDatabaseHandler;


    boolean loading = true;
    private String[] navTitles, navTitlesBottom;
    /**
     * One indicator per banner, indexed by banner position.
     */
    private ImageView[] dots;
    Timer timer;
    /**
     * Starts at -1 so the first auto-advance tick moves to page 0.
     */
    int currentPage = -1;
    /**
     * The first slider tick fires 500 ms after scheduling, and later ticks follow every 3000 ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;
    /**
     * Server date from checkNewUpdate, passed to the live test dialog and compared with the stored
     * result date.
     */
    String currentDate = "";

    LinearLayoutManager subjectLayoutManager;
    HomeCategoryAdapter subjectAdapter;
    /**
     * The lengths of these arrays decide how many categories are built; they are recycled in
     * onDestroyView and obtained again in onActivityCreated.
     */
    private TypedArray navIcons, navIconsBottom;
    List<GroupSubject> listSubject, listSubjectBottom;
    /**
     * Shared with IntroAdapter and filled by onSliderBannerSuccess, so it must exist before that
     * callback arrives.
     */
    List<MainSlider> listBanner;

    LinearLayoutManager dataLayoutManager;
    PlusListAdapter preprationAdapter;

    /**
     * Set in onAttach and used for drawables, views and display metrics in the slider code.
     */
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (DataBindingUtil.inflate(inflater,
                R.layout.fragment_home_design, container, false));

        // Exposes this fragment to the layout's binding expressions, so its public methods can be
        // reached from the layout.
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Public and taking a View so it can be bound from the layout; ids other than the two listed
     * do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.liveExam:
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "live_class");
                startActivity(intent);
                break;
            case R.id.homeLive:
                // Depends on the host being HomeActivity, because getParentActivity returns null
                // for any other host.
                getParentActivity().switchTab(2);
                break;

        }
    }

    /**
     * The order matters: resources load before the category lists are built, the presenter exists
     * before getData calls it, and the lists exist before getHomeIcon fills them.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.homeToolbar.toolbar);
        // navTitles is indexed with the same counter as navIcons in getHomeIcon, so this array
        // needs at least as many entries as the icon array.
        navTitles = getActivity().getResources().getStringArray(R.array.array_notification);
        navTitlesBottom = getActivity().getResources().getStringArray(R.array.array_intro_bottom_title);
        navIcons = getActivity().getResources().obtainTypedArray(R.array.array_home_icons);
        navIconsBottom = getActivity().getResources().obtainTypedArray(R.array.array_home_icons_bottom);
        // The tab name shows only when no group name is stored.
        binding.homeToolbar.tabname.setVisibility(TextUtils.isEmpty(AppPreferenceManager.getUserGroupName(getActivity())) ? View.VISIBLE : View.GONE);
        binding.homeToolbar.tabname.setText("Daily Knowledge");
        binding.homeToolbar.search.setVisibility(View.GONE);
        binding.homeToolbar.date.setVisibility(View.GONE);
        binding.homeToolbar.tabname.setText(AppPreferenceManager.getUserGroupName(getActivity()));
        binding.homeToolbar.selectGroup.setText(AppPreferenceManager.getUserGroupName(getActivity()));
        binding.homeToolbar.selectGroup.setVisibility(View.VISIBLE);
        // Shows the stored group name; tapping it opens the group picker.
        binding.homeToolbar.selectGroup.setOnClickListener(view -> startActivity(new Intent(getActivity(), SelectGroupActivity.class)));
        binding.homeToolbar.homeIcon.setVisibility(View.VISIBLE);
        binding.homeToolbar.homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (getParentActivity()).getDrawer();
            }
        });

        // The theme value is compared ignoring case, and "night" selects the white live icon.
        if (AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")) {
            DataBindingAdapter.setGifUrl(binding.homeLive, R.drawable.ic_live_white);
        } else {
            DataBindingAdapter.setGifUrl(binding.homeLive, R.drawable.ic_live);
        }


        // Created before getData and the retry button run, because both call into it.
        presenter = new HomePresenter();
        presenter.setView(this);
        // When offline, both the update check and the banner request are skipped, and the retry
        // button below only repeats getData.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // A stored last update time of zero or less is sent as an empty string; any other
            // value is first formatted by DateUtility.
            presenter.checkForUpdate(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()),
                    (AppPreferenceManager.getHomeLastUpdateTime(getActivity()) > 0) ? DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getHomeLastUpdateTime(getActivity())) : "",
                    (AppPreferenceManager.getPlusLastUpdateTime(getActivity()) > 0) ? DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getPlusLastUpdateTime(getActivity())) : "",
                    AppPreferenceManager.getUserId(getActivity()));

            presenter.getSlider(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), AppPreferenceManager.getUserGroupId(getActivity()));
        }


        // These lists are created after the requests start, and listBanner has to exist before
        // onSliderBannerSuccess appends to it.
        listSubject = new ArrayList<>();
        listSubjectBottom = new ArrayList<>();
        listBanner = new ArrayList<>();
        mDatabaseHandler = new DatabaseHandler(getActivity());

        getHomeIcon();
        getHomeIconBottom();

        Class24App.getInstance().fetchDeviceToken("");


        // First load of the item list; the retry button calls the same method.
        getData();
        binding.network.btnRetry.setOnClickListener(v -> {
            getData();
        });

        binding.lottieView.setAnimation(R.raw.game);
    }

    /**
     * When online, it hides the network error layout, shows the content and asks the presenter for
     * the item list, which comes back in onPlusVideoSuccess. When offline, it does the reverse and
     * shows a snackbar through the parent activity.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            presenter.getPlusVideoList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), AppPreferenceManager.getUserGroupId(getActivity()));

        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.network_unavailable), null, null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so mContext is already set by the time any slider
        // code runs.
        this.mContext = context;
    }


    /****************************************Slider Start Here*************************************************/
    private void slider() {

        // IntroAdapter reads the shared listBanner together with the screen metrics, and the dot
        // count equals the number of banners.
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        IntroAdapter mAdapter = new IntroAdapter(metrics, getActivity(), listBanner, this);
        binding.vpIntro.setAdapter(mAdapter);

        setupSlider(listBanner.size());
    }

    /**
     * A count of zero or less returns early, so no dots, scroll listener or timer are created.
     * Otherwise it adds the dots, marks the first one, updates the dots when scrolling stops and
     * starts the auto-advance timer.
     */
    public void setupSlider(int dotscount) {
        if (dotscount <= 0) {
            return;
        }

        dots = new ImageView[dotscount];
        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(mContext);
            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_dot_inactive));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels: 8 on the left and 8 on the right of each dot.
            params.setMargins(8, 0, 8, 0);
            binding.SliderDots.addView(dots[i], params);
        }

        // The first dot is marked because the slider starts at position 0.
        dots[0].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_dot_active));
        binding.vpIntro.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dots are updated only when the scroll settles, not at each step of a drag. If
                // the index from vpIntro.pos() is out of range, the catch prints the error and
                // every dot stays inactive, because the loop has already cleared them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        for (int i = 0; i < dotscount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_dot_inactive));
                        }
                        dots[binding.vpIntro.pos()].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_dot_active));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Auto-advance the banner, wrapping back to the first page after the last one
        final Handler handler = new Handler();
        // With three banners, currentPage goes -1, then 0, 1, 2; at 2 it equals dotscount - 1,
        // resets to -1 and then steps to 0, so the pages cycle 0, 1, 2, 0.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == dotscount - 1) {
                    currentPage = -1;
                }
                currentPage = currentPage + 1;
                binding.vpIntro.smoothScrollToPosition(currentPage);
            }
        };

        // Cancels any earlier timer so that repeated calls do not stack several auto-advance
        // loops.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Timer tasks run on a background thread, so each tick posts Update to the Handler, which
        // is bound to the thread that called setupSlider, and the scroll runs there.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /*************************Category*****************************/


    private void getHomeIcon() {
        // Clearing first keeps entries from doubling when onGroupListSuccess calls this method
        // again.
        if (listSubject != null && listSubject.size() > 0) {
            listSubject.clear();
        }


        // The loop count comes from the icon array and each title is taken by the same index; the
        // icons themselves are not stored in the bean here.
        for (int i = 0; i < navIcons.length(); i++) {
            GroupSubject beanGroupSubject = new GroupSubject();
            beanGroupSubject.setName(navTitles[i]);
            // The id joins the index and the title, so index 0 with title "Notes" gives "0Notes",
            // which stays unique even when titles repeat.
            beanGroupSubject.setId(i + navTitles[i]);


            listSubject.add(beanGroupSubject);
        }

        // The grid adapter gets 1 as its last argument and the bottom list's adapter gets 0.
        subjectAdapter = new HomeCategoryAdapter(getActivity(), listSubject, this, 1);
        // The grid has three columns, so nine items fill three rows.
        subjectLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerSubject.setLayoutManager(subjectLayoutManager);
        binding.recyclerSubject.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerSubject.setAdapter(subjectAdapter);
    }

    private void getHomeIconBottom() {
        if (listSubjectBottom != null && listSubjectBottom.size() > 0) {
            listSubjectBottom.clear();
        }


        for (int i = 0; i < navIconsBottom.length(); i++) {
            GroupSubject beanGroupSubject = new GroupSubject();
            beanGroupSubject.setName(navTitlesBottom[i]);
            beanGroupSubject.setId(i + navTitlesBottom[i]);


            listSubjectBottom.add(beanGroupSubject);
        }

        // This overwrites the field with the bottom adapter; onResume only checks the field for
        // null and reads recyclerSubject's own adapter.
        subjectAdapter = new HomeCategoryAdapter(getActivity(), listSubjectBottom, this, 0);
        // A default LinearLayoutManager lays items out vertically.
        binding.recyclerCat.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerCat.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCat.setAdapter(subjectAdapter);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager, this refreshes the fragment when it becomes visible while already resumed;
        // onResume returns early while the hint is false.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
        // A new request is made only when the shared static list is null or empty, so later
        // resumes reuse the loaded items.
        if (Class24App.listSpeedTest == null || Class24App.listSpeedTest.size() == 0) {
            getData();
        }

        if (preprationAdapter != null) {
            // The first animation item is loaded, the data is marked changed, and the layout
            // animation is scheduled so it plays on the next layout pass.
            AnimationItem mAnimationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController mLayoutAnimationController = AnimationUtils.loadLayoutAnimation(getActivity(), mAnimationItem.getResourceId());
            binding.recyclerData.setLayoutAnimation(mLayoutAnimationController);
            binding.recyclerData.getAdapter().notifyDataSetChanged();
            binding.recyclerData.scheduleLayoutAnimation();
        }

        if (subjectAdapter != null) {
            AnimationItem mAnimationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController mLayoutAnimationController = AnimationUtils.loadLayoutAnimation(getActivity(), mAnimationItem.getResourceId());
            binding.recyclerSubject.setLayoutAnimation(mLayoutAnimationController);
            binding.recyclerSubject.getAdapter().notifyDataSetChanged();
            binding.recyclerSubject.scheduleLayoutAnimation();
        }

        // Records the screen view each time a visible resume gets past the hint check.
        Class24App.getInstance().trackScreenView("Home Screen");
    }

    /**
     * Categories are matched by display name against string resources, ignoring case, so the title
     * arrays and these strings have to stay in step; a name with no match does nothing. The tab
     * indexes used are 2 for live mocks, 1 for speed test and 3 for settings.
     */
    @Override
    public void onItemClick(View v, int position, GroupSubject groupSubject) {
        if (groupSubject.getName().equalsIgnoreCase(getString(R.string.word_my_notes))) {
            Intent intent = new Intent(getActivity(), OtherActivity.class);
            intent.putExtra("Screen", "home_screen");
            startActivity(intent);

        } else if (groupSubject.getName().equalsIgnoreCase(getString(R.string.word_live_mocks))) {
            getParentActivity().switchTab(2);
        } else if (groupSubject.getName().equalsIgnoreCase(getString(R.string.word_speedtest))) {
            getParentActivity().switchTab(1);
        } else if (groupSubject.getName().equalsIgnoreCase(getString(R.string.word_settings))) {
            getParentActivity().switchTab(3);
        } else if (groupSubject.getName().equalsIgnoreCase(getString(R.string.bookmark))) {
            // Request code 378 has no branch in onActivityResult, so this result is not acted on.
            startActivityForResult(new Intent(getActivity(), MyBookmarkActivity.class), 378);
        } else if (groupSubject.getName().equalsIgnoreCase(getString(R.string.blog))) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("URL", "https://learning-portal.example/blog");
            intent.putExtra("TITLE", getResources().getString(R.string.blogs));
            startActivity(intent);
        } else if (groupSubject.getName().equalsIgnoreCase(getString(R.string.my_package))) {
            Intent intent = new Intent(getActivity(), OtherActivity.class);
            intent.putExtra("Screen", "my_package");
            startActivity(intent);
        } else if (groupSubject.getName().equalsIgnoreCase(getString(R.string.pupular_videos))) {
            Intent intent = new Intent(getActivity(), OtherActivity.class);
            intent.putExtra("Screen", "POPULAR_VIDEO");
            startActivity(intent);
        } else if (groupSubject.getName().equalsIgnoreCase(getString(R.string.top_educators))) {
            startActivity(new Intent(getActivity(), TopEducatorActivity.class));
        }
    }


    public HomeActivity getParentActivity() {
        // Returns null when there is no host or the host is a different activity; callers in this
        // class use the result without checking it.
        return (getActivity() instanceof HomeActivity) ? (HomeActivity) getActivity() : null;
    }


    /**
     * Left empty; these article callbacks of IHomeView have no effect on this screen.
     */
    @Override
    public void onArticleSuccess(List<Article> articleList, ConfigData configData, String status) {
    }

    @Override
    public void onDateDataSuccess(List<Article> articleList, ConfigData configData) {
    }


    /**
     * A null or empty list is ignored. Otherwise the groups are saved to preferences as JSON and
     * the top categories are rebuilt; any exception is printed and swallowed.
     */
    @Override
    public void onGroupListSuccess(List<GroupList> groupList) {
        try {
            if (groupList != null && !groupList.isEmpty()) {
                String strGroupData = new Gson().toJson(groupList);
                AppPreferenceManager.setRawGroupData(getActivity(), strGroupData);
                getHomeIcon();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * getResources needs an attached fragment, so the toast is shown only while the fragment is
     * added.
     */
    @Override
    public void onLoadFailed() {
        loading = true;
        if (getActivity() != null && isAdded())
            toast(getResources().getString(R.string.api_failure));
    }

    /**
     * Kept empty, so presenter loading requests show nothing here.
     */
    @Override
    public void enableLoadingBar(Context context, boolean show, String msg) {

    }

    /**
     * The preference writes and badges always run first. Then an if/else chain in which only the
     * first true case acts: user status "1", user status "2", soft update (the server flag and the
     * local preference must both be set), force update, force update with logout, logout, the
     * offer dialog, the live popup, a new info message, and finally the declared result check. The
     * group version check at the end runs in every case.
     */
    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup, String baseUrl, Integer userLogout) {
        this.currentDate = currentDate;
        // Replaces the global base URL used by later requests with the one sent by the server.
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
        // Only the value 1 sets the refresh flag; any other value clears it.
        if (homeFlag == 1) {
            AppPreferenceManager.setNeedToRefresh(getActivity(), true);
        } else {
            AppPreferenceManager.setNeedToRefresh(getActivity(), false);
        }
        getParentActivity().badgeShowbeta("Beta");
        // A liveFlag of 1 sets the second refresh flag and shows a "1" badge; any other value
        // clears the flag and passes an empty badge text.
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
            NotificationDialogFragment fragment = new NotificationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("offer_heading", configData.getOffer_heading());
            bundle.putString("offer_msg", configData.getOffer_msg());
            bundle.putString("offer_link", configData.getOffer_link());
            bundle.putString("offer_button", configData.getOffer_button());
            bundle.putString("offer_img", configData.getOffer_img());
            fragment.setArguments(bundle);
            // The offer link picks the request code: "live" gives 100, "plus" 200 and "setting"
            // 300. onActivityResult maps these to tabs 1, 2 and 3. Any other link sets no target
            // fragment.
            if (configData.getOffer_link().equalsIgnoreCase("live")) {
                fragment.setTargetFragment(HomeFragmentDesign.this, 100);
            } else if (configData.getOffer_link().equalsIgnoreCase("plus")) {
                fragment.setTargetFragment(HomeFragmentDesign.this, 200);
            } else if (configData.getOffer_link().equalsIgnoreCase("setting")) {
                fragment.setTargetFragment(HomeFragmentDesign.this, 300);
            }
            fragment.show(getActivity().getSupportFragmentManager(), "NotificationAppDialog");
            Class24App.Offer_show = true;
        } else if (livePopup == 1) {
            OtherLiveTestDialogFragment fragment = new OtherLiveTestDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CurrentDate", currentDate);
            fragment.setArguments(bundle);
            fragment.show(getActivity().getSupportFragmentManager(), "CurrentLiveTest");
        } else if (!TextUtils.isEmpty(textInfo) && !textInfo.equalsIgnoreCase(AppPreferenceManager.getHomeMessage(getActivity()))) {
            getParentActivity().showMessageSnackBar(textInfo);
            AppPreferenceManager.setHomeMessage(getActivity(), textInfo);
        } else if (!TextUtils.isEmpty(AppPreferenceManager.getCurrentLiveTestId(getActivity())) && !TextUtils.isEmpty(AppPreferenceManager.getCurrentLiveTestName(getActivity())) && !TextUtils.isEmpty(AppPreferenceManager.getCurrentResultDate(getActivity()))) {
            if (AppPreferenceManager.getIsLiveTestAttempted(getActivity(), AppPreferenceManager.getCurrentLiveTestId(getActivity())) && !TextUtils.isEmpty(currentDate) && isResultDeclared(currentDate, AppPreferenceManager.getCurrentResultDate(getActivity()))) {
                startActivity(new Intent(getActivity(), ResultDeclareActivity.class));
                getActivity().finish();
            }
        }
        // With a stored version of 3, a server value of 4 saves 4 and requests the groups; a later
        // call with 4, or a value of 0, does nothing. The version is saved only when online.
        if (needToCheckGroup != 0 && needToCheckGroup > AppPreferenceManager.getRawGroupLastVersion(getActivity())) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                AppPreferenceManager.setRawGroupLastVersion(getActivity(), needToCheckGroup);
                presenter.getGroups();
            }
        }
    }

    /**
     * Both times are parsed by SystemUtility; only a strictly later new time counts, so equal
     * times return false.
     */
    public boolean isResultDeclared(String newTime, String oldTime) {
        long newTimeMilli = SystemUtility.getTimeInMillis(newTime);
        long oldTimeMilli = SystemUtility.getTimeInMillis(oldTime);
        if (newTimeMilli > oldTimeMilli)
            return true;
        else
            return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. Code 321 switches to tab 2 only when the changeTab
        // extra is true, and 887 shows the upgrade toast.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 321) {
                if (data != null && data.hasExtra("changeTab")) {
                    if (data.getBooleanExtra("changeTab", false)) {
                        getParentActivity().switchTab(2);
                    }
                }
            } else if (requestCode == 100) {   // from offer
                getParentActivity().switchTab(1);
            } else if (requestCode == 200) {
                getParentActivity().switchTab(2);
            } else if (requestCode == 300) {
                getParentActivity().switchTab(3);
            } else if (requestCode == 887) {
                toast(getResources().getString(R.string.upgrade_successfully));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer keeps it from posting scrolls to a view that is gone; the TypedArrays
        // are recycled here and obtained again when the view is recreated.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (navIcons != null) {
            navIcons.recycle();
        }
        if (navIconsBottom != null) {
            navIconsBottom.recycle();
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View v, int position, OtsItem otsItem) {
        // Only the imgMore view responds; it opens the detail screen with the item passed as the
        // "object" extra.
        switch (v.getId()) {
            case R.id.imgMore:
                startActivity(new Intent(getActivity(), VideoPlusDetailActivity.class)
                        .putExtra("object", otsItem));
                break;
        }
    }

    @Override
    public void onPlusVideoSuccess(List<OtsItem> plusVideoList, String status, String jsonData) {
        // The shared list is emptied before the new items are added, so it always holds only the
        // latest result.
        if (Class24App.listSpeedTest != null)
            Class24App.listSpeedTest.clear();

        if (plusVideoList != null && plusVideoList.size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            Class24App.listSpeedTest.addAll(plusVideoList);
            Class24App.listSpeedTestnew.addAll(plusVideoList);

            // The adapter is given the shared static list, the same one onResume checks for
            // emptiness.
            preprationAdapter = new PlusListAdapter(getActivity(), this, Class24App.listSpeedTest, 1);
            dataLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerData.setLayoutManager(dataLayoutManager);

            // Each item takes three quarters of the screen width
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // On a screen 1080 px wide, each item gets 810 px. Returning true accepts
                    // every layout params after setting the width.
                    lp.width = (int) (displayMetrics.widthPixels * .75);
                    return true;
                }
            };
            binding.recyclerData.setLayoutManager(mLinearLayoutManager);

            binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerData.setAdapter(preprationAdapter);

            SystemUtility.manageBlinkEffect(mContext,binding.recommendedTxt);
            // A result with one item or none hides the list and its label even though the data was
            // loaded.
            if(plusVideoList.size() <= 1){
                binding.recyclerData.setVisibility(View.GONE);
                binding.recommendedTxt.setVisibility(View.GONE);
            }

        } else {
            // An empty or null result hides both the content and the network error layout.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSliderBannerSuccess(List<MainSlider> bannerList, ConfigData configData) {
        if (listBanner != null && listBanner.size() > 0) {
            listBanner.size();

        }

        // New banners are added to the shared list before the slider and its dots are rebuilt from
        // it.
        listBanner.addAll(bannerList);
        slider();
    }

    @Override
    public void onItemClick(View v, int position, MainSlider mainSlider) {
        // Banner types are compared as strings: "0" and "1" both switch to tab 1, and "2" opens
        // the banner's call-to-action link through SystemUtility; any other type does nothing.
        if (mainSlider.getType().equalsIgnoreCase("0")) {
            getParentActivity().switchTab(1);
        } else if (mainSlider.getType().equalsIgnoreCase("1")) {
            getParentActivity().switchTab(1);
        } else if (mainSlider.getType().equalsIgnoreCase("2")) {  //for external link
            SystemUtility.openWeb(getActivity(), mainSlider.getCalltoaction());
        }

    }
}
