/*
 * Builds the category home screen inside SelectGroupActivity: it loads one categories JSON
 * document from the preference cache, or from CategoryPresenter when the cache is empty or on
 * pull-to-refresh, and renders its slider, category, topper and blog sections. Tapping a category
 * loads that category's group list, from its own cache or from SelectGroupPresenter. A single
 * group is saved as the user's group, reported through updateUserGroup_Exam, and then leads to a
 * dashboard restart. Any other list opens SubjectFragment. The fields catId, category and index
 * carry the tapped category across the asynchronous group callback, and currentPage is shared
 * between the auto-scroll timer and the slider's scroll listener.
 */
package com.talvivik.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.FragmentCategoryNewBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.HomeSearchActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.activities.YoutubePlayerActivity;
import com.talvivik.ui.adapter.AdapterCategories;
import com.talvivik.ui.adapter.AdapterControibutions;
import com.talvivik.ui.adapter.AdapterToppers;
import com.talvivik.ui.adapter.BannerAdapter;
import com.talvivik.ui.dashboard_new.model.Blog;
import com.talvivik.ui.dashboard_new.model.Category;
import com.talvivik.ui.dashboard_new.model.MainSlider;
import com.talvivik.ui.dashboard_new.model.Topper;
import com.talvivik.ui.dashboard_new.presenter.CategoryPresenter;
import com.talvivik.ui.dashboard_new.view.CategoryPageView;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.UserGroupExamUpdate;
import com.talvivik.ui.presenter.SelectGroupPresenter;
import com.talvivik.ui.view.ISelectGroupView;
import com.talvivik.utils.FirebaseEvents;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.clevertab.CleverTapAnalytics;
import com.thefinestartist.finestwebview.FinestWebView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import live.hms.roomkit.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serves as the view for both presenters and as the click listener for every adapter it
 * builds, so replies and taps all land here; each cast of getActivity() assumes the host is
 * SelectGroupActivity.
 */
public class CategoriesFragment extends BaseFragment implements CategoryPageView
        , AdapterCategories.OnItemClickListener
        , AdapterToppers.OnTopperClickListener
        , AdapterControibutions.OnBlogClickListener
        , BannerAdapter.OnItemClickListener<MainSlider>
        , SwipeRefreshLayout.OnRefreshListener
        , ISelectGroupView {

    FragmentCategoryNewBinding binding;
    AdapterCategories adapterCategories;
    AdapterControibutions adapterControibutions;
    AdapterToppers adapterToppers;
    CategoryPresenter presenter;
    BannerAdapter adapter;
    /**
     * Holds one indicator per banner; setupSlider rebuilds it and the scroll listener indexes it
     * with currentPage.
     */
    private ImageView[] dots;
    private RecyclerView.OnScrollListener sliderScrollListener;
    Timer timer;
    /**
     * Index of the highlighted banner, advanced both by the timer runnable and by drags; it starts
     * at -1 so the first advance lands on 0.
     */
    int currentPage = -1;
    /**
     * The first automatic slide happens 500 ms after the timer is created.
     */
    final long DELAY_MS = 500;
    /**
     * After the first slide, the timer advances the slider every 3000 ms.
     */
    final long PERIOD_MS = 3000;
    /**
     * The catId, category and index of the last tapped category, kept here because
     * onGroupListSuccess arrives later without them.
     */
    String catId = "";
    Category category;
    int index = 0;
    /**
     * Kept from the last parse so the see-all handlers can pass the full lists on; they stay null
     * if the JSON lacked that section.
     */
    List<Topper> toppers;
    List<Blog> blogList;
    SelectGroupPresenter presenterSubCategories;
    /**
     * Filled only by checkNewUpdate and forwarded to the search screen, so it is null until that
     * callback has run.
     */
    String currentDate;
    /**
     * Captured in onViewCreated and used as the context for every adapter and for starting the
     * blog screen.
     */
    private Activity activity;

    public CategoriesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        presenter = new CategoryPresenter();
        // Both presenters get this fragment as their view before onViewCreated starts any load.
        presenter.setView(this);
        presenterSubCategories = new SelectGroupPresenter();
        presenterSubCategories.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Data binding gives typed access to every view used below, including the included network
        // layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SelectGroupActivity) getActivity()).binding.toolbar.setVisibility(View.GONE);
        // Dark status bar icons on the configured status bar colour, since this screen hides the
        // host toolbar.
        setStatusBarIconLite(false);
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        ((SelectGroupActivity) getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        // A swipe reloads from the network, skipping the cache that the initial load prefers.
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        slider(new ArrayList<>());
        String name = AppPreferenceManager.getUserName(getContext());
        binding.userName.setText("Hi, " + name);
        // Without a stored thumbnail URL the avatar falls back to the bundled default image.
        if (!TextUtils.isEmpty(AppPreferenceManager.getUserThumb(getActivity()))) {
            DataBindingAdapter.setProfileUrl(binding.userProfile, AppPreferenceManager.getUserThumb(getActivity()));
        } else {
            binding.userProfile.setImageResource(R.drawable.default_user);
        }
        // This must run before getCategorySavedata, because a cached JSON is parsed synchronously
        // and the adapters are built with this activity.
        activity = getActivity();
        // Cached data is shown first; the network is used only when nothing is cached.
        getCategorySavedata(true);
        binding.seeAllToppers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SelectGroupActivity) getActivity()).addFragment(AllToppersFragment.newInstance(toppers));
            }
        });
        binding.seeAllBlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SelectGroupActivity) getActivity()).addFragment(OurContributionFragment.newInstance(blogList));
            }
        });
        binding.userProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is logged before the profile screen is opened in
                // OtherActivity.
                FirebaseEvents.INSTANCE.openProfile(AppPreferenceManager.getUserPhone(getContext()), AppPreferenceManager.getUserId(getContext()),AppPreferenceManager.getUserName(getContext()));
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "my_profile");
                startActivity(intent);
                getActivity().overridePendingTransition(com.talvivik.R.anim.slide_in_right, com.talvivik.R.anim.slide_out);
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                // The last date received in checkNewUpdate is passed to the search screen, and may
                // be null.
                intent.putExtra("currentDate", currentDate);
                startActivity(intent);
                getActivity().overridePendingTransition(com.talvivik.R.anim.slide_in_right, com.talvivik.R.anim.slide_out);
            }
        });
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry follows the same cache-first path as the first load, so a cached JSON
                // hides the offline layout without a request.
                getCategorySavedata(true);
            }
        });
    }

    /**
     * When online, this clears the offline layout and asks the presenter for fresh data. When
     * offline, it shows the offline layout and stops the refresh spinner, since no reply will come
     * to stop it.
     */
    private void getCategorydata(boolean havingCatId) {
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            noNetwork(false);
            presenter.getCategoryData(havingCatId, getContext(), AppPreferenceManager.getUserId(getContext()));
        } else {
            noNetwork(true);
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A null or empty cache string falls through to the network. Any other value is parsed exactly
     * as a server reply, with an empty response id.
     */
    private void getCategorySavedata(boolean havingCatId) {
        String rawCategoriesData = AppPreferenceManager.getRawCategoriesData(getContext());
        if (rawCategoriesData != null && !rawCategoriesData.equalsIgnoreCase("")) {
            noNetwork(false);
            onDataSuccess(rawCategoriesData, "");
        } else {
            getCategorydata(havingCatId);
        }
    }

    public void showSnackBar(String message, String actionTitle, View.OnClickListener clickListener) {
        // The snackbar is anchored to the coordinator layout so it appears inside this screen.
        final Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // An action button is added only when a listener is given; getGroupData passes null, so
        // its offline message is plain text.
        if (clickListener != null) {
            snackbar.setAction(actionTitle, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * A new adapter is built on every parse, replacing the old one; taps on a category go to
     * onGroupItemClick.
     */
    private void setCategoryAdapter(List<Category> categories) {
        adapterCategories = new AdapterCategories(activity, categories, this::onGroupItemClick);
        binding.grouplist.setHasFixedSize(true);
        binding.grouplist.setItemAnimator(new DefaultItemAnimator());
        binding.grouplist.setAdapter(adapterCategories);
    }

    private void setToppersAdapter(List<Topper> topperList) {

        binding.recyclerToppers.setHasFixedSize(true);
        // Toppers scroll horizontally; contributions use the default vertical layout.
        binding.recyclerToppers.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerToppers.setItemAnimator(new DefaultItemAnimator());
        adapterToppers = new AdapterToppers(activity, topperList, this);
        binding.recyclerToppers.setAdapter(adapterToppers);
    }

    private void setAdapterControibutions(List<Blog> activityList) {

        binding.recyclerContributions.setHasFixedSize(true);
        binding.recyclerContributions.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerContributions.setItemAnimator(new DefaultItemAnimator());
        adapterControibutions = new AdapterControibutions(activity, activityList, this);
        binding.recyclerContributions.setAdapter(adapterControibutions);
    }

    /**
     * This hides the progress dialog shown by getGroupData, logs the chosen category, and opens
     * SubjectFragment with the colour index computed by the caller.
     */
    private void redirectUser(String catId, String name, int pos) {
        dismissProgressBar(getContext());
        FirebaseEvents.INSTANCE.selectCategories(catId, name);
        // Posting with zero delay runs the fragment transaction on a later main-loop turn instead
        // of inside the current callback.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((SelectGroupActivity) getActivity()).addFragment(SubjectFragment.newInstance(catId, name, pos));
            }
        }, 0);
    }

    @Override
    public void onGroupItemClick(View transitionView, int position, Category category) {
        // The category id is passed separately, but it is the same category's id.
        getGroupData(category.getId(), category, position);
    }

    private void slider(List<MainSlider> list) {
        // Empty slider lists are ignored, so dots[0] in setupSlider always exists.
        if (list.size() > 0) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // The first list creates the banner adapter; later lists refresh the same adapter
            // through notifyDataItem.
            if (adapter == null) {
                adapter = new BannerAdapter(dm, getActivity(), list, this);
            } else {
                adapter.notifyDataItem(list);
            }
            binding.vpIntro.setAdapter(adapter);
            setupSlider(list.size());
        }
    }

    /**
     * This draws one dot per banner and wires a scroll listener that moves the active dot. It also
     * starts the timer that scrolls the banner list on its own.
     */
    public void setupSlider(final int dotsCount) {
        final Context mContext = getContext();
        dots = new ImageView[dotsCount];
        binding.SliderDots.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(mContext);
            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.nonactive_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in raw pixels, giving 8 px on each side of every dot.
            params.setMargins(8, 0, 8, 0);
            binding.SliderDots.addView(dots[i], params);
        }
        dots[0].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.active_dot));
        // Removing the previous listener keeps refreshes from stacking listeners that would each
        // advance currentPage.
        if (sliderScrollListener != null) {
            binding.vpIntro.removeOnScrollListener(sliderScrollListener);
        }
        sliderScrollListener = new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    Log.d("TAG", "stateChange: " + newState);
                    // When scrolling settles, only the dot at currentPage is drawn as active.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        for (int i = 0; i < dotsCount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.nonactive_dot));
                        }
                        dots[currentPage].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        for (int i = 0; i < dotsCount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.nonactive_dot));
                        }
                        // With 3 banners and currentPage 2, this resets to -1 so the increment
                        // below wraps to 0.
                        if (currentPage >= dotsCount - 1) {
                            currentPage = -1;
                        }
                        currentPage += 1;
                        dots[currentPage].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        binding.vpIntro.addOnScrollListener(sliderScrollListener);
        // The handler is bound to the calling thread's looper (the main thread here), so Update
        // touches the views on the UI thread rather than on the Timer's own thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Same wrap as for drags: with 4 banners, currentPage 3 becomes 0, and the list
                // smooth-scrolls there.
                if (currentPage >= dotsCount - 1) {
                    currentPage = -1;
                }
                currentPage += 1;
                binding.vpIntro.smoothScrollToPosition(currentPage);
            }
        };
        // a single banner is not auto-scrolled
        if (timer == null && dotsCount != 1) {
            // The timer is created only while none exists, so it keeps the dotsCount of the call
            // that created it until onDestroyView clears it.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    // The TimerTask runs on the Timer thread and only posts Update to the
                    // main-thread handler.
                    handler.post(Update);
                }
            }, DELAY_MS, PERIOD_MS);
        }
    }

    @Override
    public void onDataSuccess(String json, String responseId) {
        // The reply is cached before parsing, so the next screen open starts from it; a cached
        // JSON read by getCategorySavedata is written back unchanged.
        binding.swipeRefreshLayout.setRefreshing(false);
        AppPreferenceManager.setRawCategoriesData(getContext(), json);
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Each section is optional and handled on its own; a missing key leaves that
                // section as it was.
                if (jsonObject.has("slider")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("slider");
                    Type type = new TypeToken<List<MainSlider>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<MainSlider> list = gson.fromJson(jsonArray.toString(), type);
                    slider(list);
                }
                if (jsonObject.has("category")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("category");
                    Type type = new TypeToken<List<Category>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<Category> list = gson.fromJson(jsonArray.toString(), type);
                    setCategoryAdapter(list);
                }
                if (jsonObject.has("topper")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("topper");
                    Type type = new TypeToken<List<Topper>>() {
                    }.getType();
                    Gson gson = new Gson();
                    toppers = gson.fromJson(jsonArray.toString(), type);
                    setToppersAdapter(toppers);
                }
                if (jsonObject.has("blog")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("blog");
                    Type type = new TypeToken<List<Blog>>() {
                    }.getType();
                    Gson gson = new Gson();
                    blogList = gson.fromJson(jsonArray.toString(), type);
                    setAdapterControibutions(blogList);
                }
            } catch (Exception e) {
                // A parse error stops at the failing section, and the sections before it stay
                // rendered.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup, String baseUrl, Integer userLogout) {
        // From this update check, only the date is used on this screen.
        this.currentDate = currentDate;
    }


    @Override
    public void onTopperClick(View view, int position, Topper topper) {
        // The topper's URL goes to YoutubePlayerActivity under the extra key "url".
        Intent i = new Intent(getContext(), YoutubePlayerActivity.class);
        i.putExtra("url", topper.getUrl());
        getContext().startActivity(i);
    }

    @Override
    public void onBlogClick(View view, int position, Blog blog) {
        // The blog screen gets its link and title under the extra keys "URL" and "TITLE".
        Intent i = new Intent(activity, WebViewActivity.class);
        i.putExtra("URL", blog.getLink());
        i.putExtra("TITLE", blog.getTitle());
        activity.startActivity(i);
    }

    @Override
    public void onItemClick(View view, int index, MainSlider mainSlider) {
        // Type "0" opens the call-to-action URL in an outside app, "1" opens it in the in-app
        // browser, and any other type does nothing.
        switch (mainSlider.getType()) {
            case "0":
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainSlider.getCalltoaction())));
                break;
            case "1":
                new FinestWebView.Builder(getContext())
                        .titleDefault(getContext().getResources().getString(com.razorpay.R.string.app_name))
                        .toolbarScrollFlags(5)
                        .gradientDivider(false)
                        .dividerHeight(60).
                        toolbarColorRes(R.color.cyan_accent)
                        .dividerColorRes(R.color.cyan_accent)
                        .iconDefaultColorRes(R.color.cyan_accent)
                        .iconDisabledColorRes(R.color.cyan_accent)
                        .iconPressedColorRes(R.color.colorPrimaryText)
                        .progressBarColorRes(R.color.cyan_accent)
                        .backPressToClose(false)
                        .setCustomAnimations(com.talvivik.R.anim.enter_from_right, com.talvivik.R.anim.exit_to_left, com.talvivik.R.anim.enter_from_left, com.talvivik.R.anim.exit_to_right)
                        .show(mainSlider.getCalltoaction());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is set explicitly because this method is also called directly, not only by
        // the swipe gesture.
        binding.swipeRefreshLayout.setRefreshing(true);
        getCategorydata(false);
    }

    @Override
    public void onError(String message) {
        // The spinner is stopped before the base class shows the error.
        binding.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }

    private void noNetwork(boolean isNetworkError) {
        // The offline layout and the main content are always toggled together, so exactly one of
        // them is visible.
        if (isNetworkError) {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.mainContainer.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.mainContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tapped category is saved in fields first, because a network fetch replies later through
     * onGroupListSuccess, which reads them.
     */
    private void getGroupData(String catId, Category category, int index) {
        this.catId = catId;
        this.category = category;
        this.index = index;
        // Each category's group list is cached under its own id; a non-empty entry avoids the
        // network entirely.
        String mGroupListCat = AppPreferenceManager.getRawCategoriesSubjectData(getContext(), catId);
        if (!TextUtils.isEmpty(mGroupListCat)) {
            loadProgressBar(getContext(), getResources().getString(R.string.loading), false);
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupList>>() {
            }.getType();
            List<GroupList> catList = gson.fromJson(AppPreferenceManager.getRawCategoriesSubjectData(getContext(), catId), type);
            // The cached list is parsed and serialised again, then stored as the current raw group
            // data, just as the network path does.
            String json1 = gson.toJson(catList);
            AppPreferenceManager.setRawGroupData(getContext(), json1);
            parseGroupData(catList, category, index);
        } else {
            // With no cache and no connection, the offline layout is shown and a plain snackbar
            // explains why.
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                presenterSubCategories.getGroups(getContext(), false, catId);
            } else {
                noNetwork(true);
                showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
            }
        }
    }

    /**
     * This saves the chosen category's id, title and background index, then picks the route by
     * group count.
     */
    private void parseGroupData(List<GroupList> list, Category category, int index_s) {
        // The tap position maps to a colour index in 0..5, for example position 2 gives 3 and
        // position 5 gives 0.
        int index = (index_s + 1) % 6;
        AppPreferenceManager.setMainCatId(getContext(), category.getId());
        AppPreferenceManager.setMainCatTitle(getContext(), category.getName());
        AppPreferenceManager.setBackground(getContext(), index);
        // One group skips subject selection: it becomes the user's group and the update callback
        // moves on to the dashboard. A null list or any other size goes to SubjectFragment.
        if (list != null && list.size() == 1) {
            setDataOnPreferance(list.get(0), 0);
            FirebaseEvents.INSTANCE.selectCourse(list.get(0).getDlbGrpId(), list.get(0).getDlbGrpName());
            // setDataOnPreferance has just stored an empty selected exam, so that empty value is
            // what gets sent here.
            presenterSubCategories.updateUserGroup_Exam(getContext(), true, 0, AppPreferenceManager.getSelectedExam(getContext()));
        } else {
            redirectUser(category.getId(), category.getName(), index);
        }
    }

    @Override
    public void onGroupListSuccess(List<GroupList> groupLists, String responseId) {
        // A non-empty reply is cached both as the current group data and under this category's id,
        // so the next tap on it skips the network.
        if (groupLists != null) {
            String json1 = new Gson().toJson(groupLists);
            AppPreferenceManager.setRawGroupData(getContext(), json1);
            // catId is the field saved by getGroupData, so the cache key matches the tapped
            // category.
            AppPreferenceManager.setRawCategoriesSubjectData(getContext(), json1, catId);
            parseGroupData(groupLists, category, index);
        } else {
            // A null reply writes the same category preferences as parseGroupData, but always goes
            // on to SubjectFragment.
            int index_s = index;
            int index = (index_s + 1) % 6;
            AppPreferenceManager.setMainCatId(getContext(), category.getId());
            AppPreferenceManager.setMainCatTitle(getContext(), category.getName());
            AppPreferenceManager.setBackground(getContext(), index);
            redirectUser(category.getId(), category.getName(), index);
        }
    }

    /**
     * A logged-in user goes to HomeActivity and anyone else to TourActivity, with the back stack
     * cleared, after which the selection activity is finished.
     */
    private void redirectDashboardUser() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (AppPreferenceManager.getIsUserLoggedIn(getContext())) {
                    intent = new Intent(getContext(), HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else {
                    intent = new Intent(getContext(), TourActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                startActivity(intent);
                getActivity().overridePendingTransition(com.talvivik.R.anim.slide_in_right, com.talvivik.R.anim.slide_out);
                // Finishing the host activity means back navigation cannot return to group
                // selection.
                getActivity().finish();
            }
        }, 0);
    }

    @Override
    public void onUserGroupExamUpdate(UserGroupExamUpdate response, int pos) {
        // The response and position are not used; any reply to the group update leads to the
        // dashboard restart.
        redirectDashboardUser();
    }

    /**
     * This stores the single group as the user's group and resets feed state so the dashboard
     * reloads for it.
     */
    private void setDataOnPreferance(GroupList groupList, int pos) {
        // The topic name is built from the stored group id, so unsubscribing must happen before
        // that id is overwritten and subscribing after it.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("OTSAdda" + AppPreferenceManager.getUserGroupId(getContext()));
        AppPreferenceManager.setSelectedCatPos(getContext(), -1);
        AppPreferenceManager.setUserGroupPosition(getContext(), pos);
        AppPreferenceManager.setUserGroupId(getContext(), groupList.getDlbGrpId());
        AppPreferenceManager.setUserGroupName(getContext(), groupList.getDlbGrpName());
        AppPreferenceManager.setUserGroupSlug(getContext(), groupList.getDlbGrpSlug());
        AppPreferenceManager.setUserGroupImage(getContext(), groupList.getDlbGrpImage());
        // The selected exam is cleared here, and parseGroupData then sends this empty value in
        // updateUserGroup_Exam.
        AppPreferenceManager.setSelectedExam(getContext(), "");
        AppPreferenceManager.setSelectedGroupForTestSeries(getContext(), groupList.getDlbGrpId());
        AppPreferenceManager.setSelectedExamName(getContext(), groupList.getDlbGrpName());
        AppPreferenceManager.setNeedToRefresh(getActivity(), true);
        FirebaseMessaging.getInstance().subscribeToTopic("OTSAdda" + AppPreferenceManager.getUserGroupId(getContext()));
        HashMap hashMap = new HashMap<>();
        hashMap.put("Name", AppPreferenceManager.getUserName(getContext()));
        hashMap.put("Email", AppPreferenceManager.getUserEmail(getContext()));
        // The stored phone number is sent with "91" prepended.
        hashMap.put("Phone", "91" + AppPreferenceManager.getUserPhone(getContext()));
        hashMap.put("Identity", AppPreferenceManager.getUserId(getContext()));
        hashMap.put("UserID", AppPreferenceManager.getUserId(getContext()));
        hashMap.put("Group Name", AppPreferenceManager.getUserGroupName(getContext()));
        hashMap.put("Group ID", AppPreferenceManager.getUserGroupId(getContext()));
        hashMap.put("Login Type", AppPreferenceManager.getLoginType(getContext()));
        CleverTapAnalytics.sendEvent(getContext(), "Select Group", hashMap);
        // Feed and plus records of the old group are deleted, and their page counters are reset to
        // 0 so paging starts over.
        DatabaseHandler databaseHandler = new DatabaseHandler(getContext());
        databaseHandler.deleteFeedRecords();
        databaseHandler.deletePlusRecords();
        AppPreferenceManager.clearNeedToCheckData(getContext());
        AppPreferenceManager.setHomePageNumber(getContext(), 0);
        AppPreferenceManager.setPlusPageNumber(getContext(), 0);
        AppPreferenceManager.setNeedToRefresh(getContext(), true);
        AppPreferenceManager.setNeedToRefreshDashboard(getContext(), true);
        // pos is always 0 from parseGroupData, so only the first category row is redrawn.
        adapterCategories.notifyItemChanged(pos);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer and setting it to null stops it from posting scrolls to destroyed
        // views, and lets the next setupSlider start a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }
}
