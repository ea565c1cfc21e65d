/*
 * Shows the home feed as a paged list grouped under date headers, with a horizontal strip of
 * subject filters, a date picker and a keyword search that all narrow the same list. Each page is
 * read from the local DatabaseHandler first. When a page is missing there, or lies beyond the
 * highest page number stored in preferences, HomePresenter fetches it; onArticleSuccess writes the
 * rows to the database and getOfflineData reads them back, so cached and fetched pages reach the
 * screen through the same filtering in onOfflineDataSuccess. The fields page, loading,
 * selectedSubject, selectedDate and selectedKeyword are shared state, and initList resets the
 * paging part of it before every fresh load. checkNewUpdate applies the server's update flags and
 * config values, then shows at most one popup or redirect per call.
 */
package com.talvivik.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.Class24App;
import com.talvivik.databinding.FragmentHomeBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.model.Feed;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.HomeDetailActivity;
import com.talvivik.ui.activities.HomeSearchActivity;
import com.talvivik.ui.activities.ResultDeclareActivity;
import com.talvivik.ui.activities.TeacherDetailActivity;
import com.talvivik.ui.adapter.GroupSubjectAdapter;
import com.talvivik.ui.adapter.QuizListAdapter;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.dashboard_new.model.MainSlider;
import com.talvivik.ui.fragments.dialogs.NotificationDialogFragment;
import com.talvivik.ui.fragments.dialogs.OtherLiveTestDialogFragment;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.HomePresenter;
import com.talvivik.ui.shorts.ShortsPlayActivity;
import com.talvivik.ui.view.IHomeView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Serves as the presenter's IHomeView target, the click listener for both adapters, the
 * pull-to-refresh listener and an install-state listener. Data arrives through the success and
 * failure callbacks below, which all write into the same listArticle that quizAdapter displays.
 */
public class HomeFragment extends BaseFragment implements IHomeView, GroupSubjectAdapter.OnItemClickListener<GroupSubject>,
        QuizListAdapter.OnItemClickListener<Feed>, SwipeRefreshLayout.OnRefreshListener, StateUpdatedListener<InstallState> {

    /**
     * Created in onActivityCreated, so every loader and callback below depends on that step having
     * already run.
     */
    HomePresenter presenter;
    FragmentHomeBinding binding;

    QuizListAdapter quizAdapter;
    /**
     * Backs quizAdapter directly. It holds feed rows plus header rows, where each header is a Feed
     * that carries only a post date and is placed before the first row of that date. Rows are
     * appended and notified one at a time, so this list and the adapter must change together.
     */
    List<Feed> listArticle;
    /**
     * Post dates that already have a header in listArticle. It is cleared together with
     * listArticle, so each date gets exactly one header per load.
     */
    List<String> listDates;

    /**
     * The last page requested while no date is selected. initList sets it to 0, getScrollData
     * moves it forward, and onLoadFailed may step it back by one.
     */
    int page = 0;
    /**
     * Filters applied in onOfflineDataSuccess, where an empty string means no filter. A non-empty
     * selectedDate also switches loading from paged feeds to a single-day query and turns scroll
     * paging off.
     */
    String selectedSubject = "";
    String selectedDate = "";
    String selectedKeyword = "";
    /**
     * Server date taken from the update check or the feed response. It is handed to the adapter
     * and the detail screens, and it decides whether a tapped item can open yet.
     */
    String currentDate = "";
    Menu searchMenu;
    MenuItem searchMenuItem;
    DatabaseHandler mDatabaseHandler;
    GroupSubjectAdapter subjectAdapter;
    LinearLayoutManager subjectLayoutManager;
    LinearLayoutManager dataLayoutManager;
    List<GroupSubject> listSubject;
    /**
     * Gate for scroll paging. getOfflineData and getOnlineData set it to false while a page is
     * being fetched, and initList, onOfflineDataSuccess and onLoadFailed set it back to true, so
     * further scroll events start no new load until the current one returns.
     */
    boolean loading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.helpSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.openContactUs(getActivity());
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.homeToolbar.toolbar);
        // Inflates the search toolbar menu and wires up its SearchView. This must happen before a
        // search submit or collapse can reach refreshPage.
        setSearchToolbar();
        binding.homeToolbar.selectGroup.setVisibility(View.VISIBLE);
        binding.homeToolbar.search.setVisibility(View.VISIBLE);
        binding.homeToolbar.date.setVisibility(View.VISIBLE);

        binding.homeToolbar.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        binding.homeToolbar.selectGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.homeToolbar.homeIcon.setVisibility(View.GONE);

        binding.homeToolbar.homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentActivity().getDrawer();
            }
        });

        binding.homeToolbar.homeStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShortsPlayActivity.class);
                startActivity(intent);
            }
        });

        binding.homeToolbar.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a separate search screen with the server date. The in-place SearchView on
                // the search toolbar is a different path, and it filters this list through
                // selectedKeyword.
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                intent.putExtra("currentDate", currentDate);
                startActivity(intent);
            }
        });

        presenter = new HomePresenter();
        presenter.setView(this);

        listSubject = new ArrayList<>();
        subjectAdapter = new GroupSubjectAdapter(getActivity(), listSubject, this);
        subjectLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerSubject.setLayoutManager(subjectLayoutManager);
        binding.recyclerSubject.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerSubject.setAdapter(subjectAdapter);

        listArticle = new ArrayList<>();
        listDates = new ArrayList<>();
        // The adapter starts with the current, possibly empty, currentDate. onArticleSuccess later
        // pushes the server date into it through setCurrentDate.
        quizAdapter = new QuizListAdapter(getActivity(), listArticle, this, currentDate, false, false);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(quizAdapter);

        mDatabaseHandler = new DatabaseHandler(getActivity());

        // Fills the subject strip from cached group data. When there is no cache and the device is
        // online, it asks the presenter for the groups instead.
        getSubject();

        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // Loads the next page when the last item comes into view while scrolling down,
                    // but only in no-date mode and only when no load is running. Example: 5
                    // visible children, first visible position 15 and 20 items give 5 + 15 >= 20,
                    // so getScrollData runs.
                    if (loading && TextUtils.isEmpty(selectedDate) && dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition() >= dataLayoutManager.getItemCount()) {
                        getScrollData();
                    }
                }
            }
        });

        // Applies the host's colour scheme to the swipe layout and makes this fragment its refresh
        // listener.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        Class24App.getInstance().fetchDeviceToken("");

        // Tapping the new-content bubble behaves exactly like a pull-to-refresh.
        binding.popupBubble.setPopupBubbleListener(v -> onRefresh());
    }

    /**
     * Rebuilds listSubject in place, because subjectAdapter holds the same list. It keeps the
     * subjects of every cached group whose id equals the user's group id. With no cached JSON it
     * requests groups, and onGroupListSuccess stores them and calls back into this method. Any
     * exception is printed, and the strip keeps whatever had been added up to that point.
     */
    private void getSubject() {
        try {
            if (null != listSubject && listSubject.size() > 0) {
                listSubject.clear();
            }

            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> GroupListArray = new ArrayList<>();
                try {
                    GroupListArray = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                } catch (Exception e) {
                    // If the typed parse throws, a second parse is tried with the same typed list;
                    // a raw ArrayList would give maps, not GroupList objects.
                    try {
                        GroupListArray = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                    } catch (Exception b) {
                        b.printStackTrace();
                    }
                } finally {

                    // This runs in finally so the adapter is notified even after a failed parse.
                    // In that case GroupListArray stays the empty list created above, unless the
                    // second parse succeeded.
                    if (null != GroupListArray) {
                        for (int i = 0; i < GroupListArray.size(); i++) {
                            if (GroupListArray.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                                listSubject.addAll(GroupListArray.get(i).getSub());
                            }
                        }
                    }
                    subjectAdapter.notifyDataSetChanged();
                }

            } else {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getGroups();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a pager shows this page while it is already resumed, this sets the status bar white and
     * runs onResume directly. That way the reload checks there happen on every switch back to this
     * tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            setStatusBarIconLite(false);

            setStatusBarColor(getResources().getColor(R.color.colorWhite));
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A page that is resumed but hidden skips all reload work; setUserVisibleHint runs this
        // method again once the page becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }

        // The exam name label is hidden when no exam name is stored.
        binding.homeToolbar.selectGroup.setText(AppPreferenceManager.getSelectedExamName(getActivity()));

        binding.homeToolbar.selectGroup.setVisibility(TextUtils.isEmpty(AppPreferenceManager.getSelectedExamName(getActivity())) ? View.GONE : View.VISIBLE);

        if (null != quizAdapter) {
            quizAdapter.notifyDataSetChanged();
        }

        // A pending server refresh takes priority. It clears every filter and reloads page 0 from
        // the network. Otherwise an empty list, or a bookmark changed on another screen, reloads
        // page 0 from the database.
        if (AppPreferenceManager.getNeedToRefresh(getActivity())) {
            selectedDate = "";
            selectedKeyword = "";
            selectedSubject = "";
            binding.homeToolbar.search.setVisibility(View.VISIBLE);
            binding.homeToolbar.date.setImageResource(R.drawable.ic_date_ongoing);
            initList(true);
            setInitUI();
        } else if (listArticle == null || listArticle.size() == 0 || AppPreferenceManager.getIsBookmarkModified(getActivity())) {
            selectedDate = "";
            selectedKeyword = "";
            selectedSubject = "";
            binding.homeToolbar.search.setVisibility(View.VISIBLE);
            binding.homeToolbar.date.setImageResource(R.drawable.ic_date_ongoing);
            initList(false);
            setInitUI();
            // The flag is cleared after the reload, so the next resume does not reload again for
            // the same change.
            AppPreferenceManager.setIsBookmarkModified(getActivity(), false);
        }

        // Attaches the bubble to the feed list on every resume.
        binding.popupBubble.setRecyclerView(binding.recyclerData);

        //screen track
        Class24App.getInstance().trackScreenView("Home Screen");

        // Replays the first layout animation from StringUtility over the whole list each time the
        // page resumes.
        if (null != quizAdapter) {
            AnimationItem item = StringUtility.getAnimationItems()[0];
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(binding.recyclerData.getContext(), item.getResourceId());
            binding.recyclerData.setLayoutAnimation(animation);
           Objects.requireNonNull(binding.recyclerData.getAdapter()).notifyDataSetChanged();
            binding.recyclerData.scheduleLayoutAnimation();
        }

    }

    /**
     * Starts a fresh load. It turns the paging gate on, resets page to 0, and clears rows and date
     * headers in place, since quizAdapter shares listArticle. It then adds the footer and loads
     * page 0 from the network when isFromRefresh is true, or from the database otherwise, and
     * scrolls back to the top. The footer is removed later, once a load finds no more data or a
     * single date is shown.
     */
    private void initList(boolean isFromRefresh) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        page = 0;
        if (null != listArticle) {
            listArticle.clear();
        }
        if (null != listDates) {
            listDates.clear();
        }
        if (null == listArticle) {
            listArticle = new ArrayList<>();
        }
        if (null == listDates) {
            listDates = new ArrayList<>();
        }
        if (null != quizAdapter) {
            quizAdapter.addFooter();
            quizAdapter.notifyDataSetChanged();
        }
        if (isFromRefresh) {
            getOnlineData(page);
        } else {
            getOfflineData(page);
        }
        binding.recyclerData.getLayoutManager().scrollToPosition(0);
    }

    /**
     * A subject tap does nothing while the feed is empty. Otherwise it makes that subject the only
     * selected one and reloads from the database with selectedSubject set. Any date or keyword
     * filter stays in force.
     */
    @Override
    public void onItemClick(View view, int position, GroupSubject object) {
        switch (view.getId()) {
            case R.id.rlQuiz:
                if (binding.recyclerData.getAdapter() != null && binding.recyclerData.getAdapter().getItemCount() > 0 && listArticle.size() > 0) {

                    if (subjectAdapter != null) {
                        subjectAdapter.removeAllSelected();
                        subjectAdapter.setSelectedItem(object);
                        subjectAdapter.notifyDataSetChanged();
                    }

                    if (quizAdapter != null) {
                        quizAdapter.setIsCategorySelected(true);
                    }
                    selectedSubject = object.getId();
                    initList(false);
                    getParentActivity().setHomeTabIcon(false);
                }
                break;
        }
    }

    @Override
    public void onQuizClick(View view, int position, Feed object) {
        switch (view.getId()) {
            case R.id.itemSubject:
                // Reads as (has video and getCountTime minus 1800000 <= 0) or (no count needed and
                // getCountTime <= 0). Example: with a video id and getCountTime returning 1000000,
                // the result is -800000, so the detail screen opens. Without a video and with a
                // count needed, the item never opens here.
                if (!TextUtils.isEmpty(object.getVideoId()) && object.getCountTime(currentDate) - 1800000 <= 0 || !object.isCountNeed(currentDate) && object.getCountTime(currentDate) <= 0) {
                    startActivityForResult(new Intent(getActivity(), HomeDetailActivity.class)
                            .putExtra("object", object)
                            .putExtra("index", position)
                            .putExtra("VideoName", object.getVideoTitleEnglish())
                            .putExtra("currentDate", currentDate), 321);
                } else {
                    // Items that are not yet open show the posted time in a snackbar instead.
                    getParentActivity().showSnackBarHome(getResources().getString(R.string.refernce2) + " " + object.getPostedTime(), null, null);
                }
                break;
            case R.id.layoutTeachers:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    Intent intent = new Intent(getActivity(), TeacherDetailActivity.class);
                    intent.putExtra("teacher_id", object.getTeacherId());
                    intent.putExtra("teacher_name", object.getTeacherName());
                    intent.putExtra("teacher_image", object.getTeacherImage());
                    intent.putExtra("teacher_subject", object.getCategoryName());
                    // The teacher screen opens for a result under request code 321, the same code
                    // the detail screen uses.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 321);
                } else {
                    getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_alert), null, null);
                }
                break;
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        state.installStatus();
    }

    /**
     * Returns null when the fragment is detached or hosted by another activity. Each caller here
     * uses the result directly, so those calls rely on a HomeActivity host.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity)
            return ((HomeActivity) getActivity());
        else
            return null;
    }

    @Override
    public void enableLoadingBar(Context mContext, boolean isModifyList, String isCustomList) {

    }

    @Override
    public void onSliderBannerSuccess(List<MainSlider> listSlider, ConfigData configData) {

    }

    @Override
    public void onPlusVideoSuccess(List<OtsItem> listVideo, String previousDateVideo, String currentDate) {

    }

    /**
     * Handles a network page. It stops the spinners, writes every row to the database, then
     * re-reads the same page through getOfflineData, so fetched rows reach the screen the same way
     * cached rows do. An empty or null list ends paging, and the offline path uses it with all
     * nulls for the same purpose.
     */
    @Override
    public void onArticleSuccess(List<Article> list, ConfigData configData, String currentDate) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerData.hideShimmerAdapter();
        AppPreferenceManager.setNeedToCheckUserData(getActivity(), page, "0");
        // Keeps the highest page number ever fetched. getScrollData and getOfflineData compare
        // against it to decide whether a page must come from the network. Example: stored 3 and
        // page 5 arrives, so the stored value becomes 5; page 2 arriving leaves it at 3.
        if (page > AppPreferenceManager.getHomePageNumber(getActivity())) {
            AppPreferenceManager.setHomePageNumber(getActivity(), page);
        }
        // A null date, as the offline path passes, keeps the date that is already set.
        if (currentDate != null && null != quizAdapter) {
            this.currentDate = currentDate;
            quizAdapter.setCurrentDate(currentDate);
        }
        try {
            // Only a non-empty first page clears the refresh flag. An empty first page leaves the
            // flag set, so onResume tries the network again.
            if (page == 0 && list != null && list.size() > 0) {
                AppPreferenceManager.setNeedToRefresh(getActivity(), false);
            }
            if (list != null && list.size() > 0) {
                long oldTime = AppPreferenceManager.getHomeLastUpdateTime(getActivity());
                for (int i = 0; i < list.size(); i++) {
                    // On page 0 the stored last-update time moves up to the newest update time in
                    // the list and never moves down.
                    if (page == 0 && oldTime < SystemUtility.getTimeInMillis(list.get(i).getDlbVqcLastupdate())) {
                        AppPreferenceManager.setHomeLastUpdateTime(getActivity(), SystemUtility.getTimeInMillis(list.get(i).getDlbVqcLastupdate()));
                    }
                    mDatabaseHandler.addFeeds(list.get(i));
                }
                // Reads back the page that was just stored, which in turn calls
                // onOfflineDataSuccess with the rows.
                getOfflineData(page);
            } else {
                // Leaving loading false stops scroll paging until initList or onLoadFailed turns
                // it back on. The empty message appears only when nothing at all is shown;
                // otherwise a no-more-data toast appears.
                loading = false;
                quizAdapter.removeFooter();
                if (listArticle == null || listArticle.size() == 0) {
                    binding.recyclerData.setVisibility(View.GONE);
                    binding.noDescription.setVisibility(View.VISIBLE);
                } else {
                    toast(getResources().getString(R.string.no_more_data));
                    binding.recyclerData.setVisibility(View.VISIBLE);
                    binding.noDescription.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a single-day network result. Its rows go straight into Feed objects for display and
     * are not written to the database.
     */
    @Override
    public void onDateDataSuccess(List<Article> list, ConfigData configData) {
        binding.recyclerData.hideShimmerAdapter();
        if (list != null && list.size() > 0) {
            getArticlesIntoFeed(list);
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.noDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies each Article into a new Feed. Each group of video, capsule, test and teacher fields
     * is filled only when its nested object exists and has a non-empty id, so a Feed without one
     * of them keeps that group unset.
     */
    private void getArticlesIntoFeed(List<Article> list) {
        List<Feed> listFeeds = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Feed feed = new Feed();
            feed.setTopicId(list.get(i).getDlbVqcId());
            feed.setTopicName(list.get(i).getDlbVqcTitle());
            feed.setTopicDesc(list.get(i).getDlbVqcSubtitle());
            feed.setTopicActiveDate(list.get(i).getDlbVqcActivedate());
            feed.setTopicUpdateDate(list.get(i).getDlbVqcLastupdate());
            feed.setTopicBookmark(list.get(i).getDlbVqcBookmark());
            // postDate is the text before the first space of the active date; for example
            // "yyyy-MM-dd HH:mm:ss" gives "yyyy-MM-dd". The header keys in listDates are compared
            // against this value.
            feed.setPostDate(list.get(i).getDlbVqcActivedate().split(" ")[0]);
            feed.setCategoryId(list.get(i).getDlbCId());
            feed.setCategoryName(list.get(i).getDlbCName());

            if (list.get(i).getDlbVData() != null && !TextUtils.isEmpty(list.get(i).getDlbVData().getDlbVId())) {
                feed.setVideoId(list.get(i).getDlbVData().getDlbVId());
                feed.setVideoTitleEnglish(list.get(i).getDlbVData().getDlbVTitleE());
                feed.setVideoTitleHindi(list.get(i).getDlbVData().getDlbVTitleH());
                feed.setVideoURLEnglish(list.get(i).getDlbVData().getDlbVUrlE());
                feed.setVideoURLHindi(list.get(i).getDlbVData().getDlbVUrlH());
            }
            if (list.get(i).getDlbCpData() != null && !TextUtils.isEmpty(list.get(i).getDlbCpData().getDlbCpId())) {
                feed.setCapsuleId(list.get(i).getDlbCpData().getDlbCpId());
                feed.setCapsuleTitleEnglish(list.get(i).getDlbCpData().getDlbCpTitleE());
                feed.setCapsuleTitleHindi(list.get(i).getDlbCpData().getDlbCpTitleH());
                feed.setCapsuleURLEnglish(list.get(i).getDlbCpData().getDlbCpPdfE());
                feed.setCapsuleURLHindi(list.get(i).getDlbCpData().getDlbCpPdfH());
                feed.setCapsuleDescEnglish(list.get(i).getDlbCpData().getDlbCpDesE());
                feed.setCapsuleDescHindi(list.get(i).getDlbCpData().getDlbCpDesH());
            }
            if (list.get(i).getDlbTeData() != null && !TextUtils.isEmpty(list.get(i).getDlbTeData().getDlbTeId())) {
                feed.setTestId(list.get(i).getDlbTeData().getDlbTeId());
                feed.setTestName(list.get(i).getDlbTeData().getDlbTeName());
                feed.setTestMarks(list.get(i).getDlbTeData().getDlbTeMarks());
                feed.setTestScore(list.get(i).getDlbTeData().getDlbTeScore());
                feed.setTestDuration(list.get(i).getDlbTeData().getDlbTeDuration());
                feed.setTestTotalQuestions(list.get(i).getDlbTeData().getDlbTeNumberofquestion());
                feed.setTestActiveDate(list.get(i).getDlbTeData().getDlbTeActiveDate());
                feed.setTestIsAttempted(list.get(i).getDlbTeData().getDlbTeAttempted());
            }
            if (list.get(i).getDlbTechData() != null && !TextUtils.isEmpty(list.get(i).getDlbTechData().getDlbAId())) {
                feed.setTeacherId(list.get(i).getDlbTechData().getDlbAId());
                feed.setTeacherName(list.get(i).getDlbTechData().getDlbAName());
                feed.setTeacherImage(list.get(i).getDlbTechData().getDlbTechImg());
            }
            listFeeds.add(feed);
        }
        onOfflineDataSuccess(listFeeds);
    }

    /**
     * Appends the rows that pass the subject and keyword filters, inserting a date header before
     * the first row of each new post date. In no-date mode it then keeps pulling pages until
     * enough rows are shown. In date mode it removes the footer and shows the empty message when
     * nothing matched.
     */
    public void onOfflineDataSuccess(List<Feed> list) {
        binding.recyclerData.setVisibility(View.VISIBLE);
        binding.noDescription.setVisibility(View.GONE);
        // Row count before this batch, used below to tell whether the batch added anything.
        int previoussize = listArticle != null ? listArticle.size() : 0;

        for (int i = 0; i < list.size(); i++) {
            // Subjects are compared ignoring case and after removing spaces from the row's
            // category id. Example: selected "45" matches a category id of "4 5".
            if (TextUtils.isEmpty(selectedSubject) || selectedSubject.equalsIgnoreCase(list.get(i).getCategoryId().replace(" ", ""))) {
                // a keyword with a space matches topics containing both of its first two words
                if (TextUtils.isEmpty(selectedKeyword) || (!selectedKeyword.contains(" ") ? list.get(i).getTopicName().toLowerCase().contains(selectedKeyword.toLowerCase()) : list.get(i).getTopicName().toLowerCase().contains(selectedKeyword.toLowerCase().split(" ")[0]) && list.get(i).getTopicName().toLowerCase().contains(selectedKeyword.toLowerCase().split(" ")[1]))) {
                    // The first row of a new date is preceded by a header Feed holding only that
                    // date. Later rows of the same date, even from a later page, go in with no
                    // header.
                    if (!listDates.contains(list.get(i).getPostDate())) {
                        Feed feed = new Feed();
                        feed.setPostDate(list.get(i).getPostDate());
                        listArticle.add(feed);
                        listDates.add(list.get(i).getPostDate());
                        quizAdapter.notifyItemInserted(quizAdapter.getItemCount() - 1);
                    }
                    listArticle.add(list.get(i));
                    quizAdapter.notifyItemInserted(quizAdapter.getItemCount() - 1);

                }
            }
        }
        // Re-arms paging. In no-date mode the next page is requested right away when the list
        // holds fewer than 8 items, headers included, or when this batch added nothing. Filters
        // that reject most rows therefore keep paging until the screen fills or an empty page
        // stops it. Example: 10 rows, none matching the subject, gives previoussize equal to the
        // size, so the next page loads.
        loading = true;
        if ((listArticle.size() < 8 || previoussize == listArticle.size()) && TextUtils.isEmpty(selectedDate)) {
            getScrollData();
        }
        // Date mode shows one day with no paging, so the footer goes and the empty message
        // replaces an empty list.
        if (!TextUtils.isEmpty(selectedDate)) {
            if (listArticle == null || listArticle.size() == 0) {
                binding.recyclerData.setVisibility(View.GONE);
                binding.noDescription.setVisibility(View.VISIBLE);
            }
            quizAdapter.removeFooter();
            quizAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Caches the fetched groups as JSON in preferences and rebuilds the subject strip from that
     * cache. An empty or null result changes nothing.
     */
    @Override
    public void onGroupListSuccess(List<GroupList> groupList) {
        try {
            if (groupList != null && !groupList.isEmpty()) {
                Gson gson = new Gson();
                String json = gson.toJson(groupList);
                AppPreferenceManager.setRawGroupData(getActivity(), json);
                getSubject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup, String baseUrl, Integer userLogout) {

        // Keeps the server date, then replaces the shared static Constants.BASE_URL with the
        // returned value, so requests that read it afterwards use the new base.
        this.currentDate = currentDate;

        // change base url

        Constants.BASE_URL = baseUrl;

        // Each config value is stored only when it is present, so a missing value leaves the
        // earlier stored one in place.
        if (configData != null && configData.getSubscription_link_image() != null) {
            AppPreferenceManager.setubscriptionLink(getActivity(), configData.getSubscription_link_image());
        }

        if (configData != null && configData.getKeyId() != null) {
            AppPreferenceManager.setKeyID(getActivity(), configData.getKeyId());
        }

        if (configData != null && configData.getKeySecret() != null) {
            AppPreferenceManager.setKeySecret(getActivity(), configData.getKeySecret());
        }

        // New home content sets the refresh flag and shows the bubble. The flag makes the next
        // onResume reload from the network, and a bubble tap reloads at once.
        if (homeFlag == 1) {
            AppPreferenceManager.setNeedToRefresh(getActivity(), true);
            binding.popupBubble.show();
            binding.popupBubble.updateText(getString(R.string.new_content_available));
        } else {
            AppPreferenceManager.setNeedToRefresh(getActivity(), false);
            binding.popupBubble.hide();
        }

        // The live flag sets the plus-refresh flag and shows or clears the host's badge.
        if (liveFlag == 1) {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), true);
            getParentActivity().badgeShowRemove("1");
        } else {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), false);
            getParentActivity().badgeShowRemove("");
        }


        // Only the first matching branch of this chain runs per call, in this order: user
        // deactivated (status "1"), device deactivated ("2"), soft update, forced update, forced
        // update with logout, logout, offer popup, live test popup, new text message, result
        // screen.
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

            NotificationDialogFragment notificationDialogFragment = new NotificationDialogFragment();
            Bundle b = new Bundle();
            b.putString("offer_heading", configData.getOffer_heading());
            b.putString("offer_msg", configData.getOffer_msg());
            b.putString("offer_link", configData.getOffer_link());
            b.putString("offer_button", configData.getOffer_button());
            b.putString("offer_img", configData.getOffer_img());
            notificationDialogFragment.setArguments(b);

            // The target request codes 100, 200 and 300 are mapped in onActivityResult to tabs 1,
            // 2 and 3. Any other link sets no target.
            if (configData.getOffer_link().equalsIgnoreCase("live")) {
                notificationDialogFragment.setTargetFragment(this, 100);
            } else if (configData.getOffer_link().equalsIgnoreCase("plus")) {
                notificationDialogFragment.setTargetFragment(this, 200);
            } else if (configData.getOffer_link().equalsIgnoreCase("setting")) {
                notificationDialogFragment.setTargetFragment(this, 300);
            }

            notificationDialogFragment.show(getActivity().getSupportFragmentManager(), "NotificationAppDialog");
            Class24App.Offer_show = true;

        } else if (livePopup == 1) {
            OtherLiveTestDialogFragment otherLiveTestDialogFragment = new OtherLiveTestDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CurrentDate", currentDate);
            otherLiveTestDialogFragment.setArguments(bundle);
            otherLiveTestDialogFragment.show(getActivity().getSupportFragmentManager(), "CurrentLiveTest");
        } else if (!TextUtils.isEmpty(textInfo) && !textInfo.equalsIgnoreCase(AppPreferenceManager.getHomeMessage(getActivity()))) {
            getParentActivity().showMessageSnackBar(textInfo);
            AppPreferenceManager.setHomeMessage(getActivity(), textInfo);
        } else if (!TextUtils.isEmpty(AppPreferenceManager.getCurrentLiveTestId(getActivity())) && !TextUtils.isEmpty(AppPreferenceManager.getCurrentLiveTestName(getActivity())) && !TextUtils.isEmpty(AppPreferenceManager.getCurrentResultDate(getActivity()))) {
            if (AppPreferenceManager.getIsLiveTestAttempted(getActivity(), AppPreferenceManager.getCurrentLiveTestId(getActivity())) && !TextUtils.isEmpty(currentDate) && isResultDeclared(currentDate, AppPreferenceManager.getCurrentResultDate(getActivity()))) {
                startActivity(new Intent(getActivity(), ResultDeclareActivity.class));
                getActivity().finish();
            }
        }

        // The group check runs apart from the chain above. The new version is saved before the
        // request is sent, so a failed request is not repeated until a higher version arrives.
        // Nothing happens while offline, and a zero version skips the check.
        if (needToCheckGroup != 0) {
            if (needToCheckGroup > AppPreferenceManager.getRawGroupLastVersion(getActivity())) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    AppPreferenceManager.setRawGroupLastVersion(getActivity(), needToCheckGroup);
                    presenter.getGroups();
                }
            }
        }
    }

    /**
     * Strictly later only: a current time equal to the result time counts as not declared.
     */
    public boolean isResultDeclared(String currentDate, String resultDate) {
        return SystemUtility.getTimeInMillis(currentDate) > SystemUtility.getTimeInMillis(resultDate);
    }

    /**
     * Turns scroll paging back on after a failed load, stepping a failed scroll page back so the
     * next scroll asks for it again. The toast is skipped once the fragment is detached.
     */
    @Override
    public void onLoadFailed() {
        if (!loading && page > 0) {
            page = page - 1;
        }
        loading = true;
        if (getActivity() != null && isAdded()) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.recyclerData.hideShimmerAdapter();
            toast(getResources().getString(R.string.something_wrong));
        }
    }

    /**
     * Pull-to-refresh clears only the date filter. Subject and keyword filters stay in force for
     * the network reload of page 0. When offline, it stops the spinner and offers a retry that
     * calls this method again.
     */
    @Override
    public void onRefresh() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.popupBubble.hide();
            binding.swipeRefreshLayout.setRefreshing(true);
            selectedDate = "";
            binding.homeToolbar.search.setVisibility(View.VISIBLE);
            binding.homeToolbar.date.setImageResource(R.drawable.ic_date_ongoing);
            initList(true);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_alert), getResources().getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Called when the search toolbar closes. If any subject, date or keyword filter is active, it
     * clears them all, hides the search toolbar and reloads page 0 from the database. With no
     * filter active it only scrolls to the top.
     */
    public void refreshPage() {
        if ((subjectAdapter != null && subjectAdapter.getSelectedItems().size() > 0) || !TextUtils.isEmpty(selectedDate) || !TextUtils.isEmpty(selectedKeyword)) {
            subjectAdapter.removeAllSelected();
            subjectAdapter.notifyDataSetChanged();

            if (quizAdapter != null) {
                quizAdapter.setIsCategorySelected(false);
            }

            subjectLayoutManager.scrollToPosition(0);
            getParentActivity().setHomeTabIcon(false);
            selectedSubject = "";
            selectedDate = "";
            selectedKeyword = "";
            binding.homeToolbar.search.setVisibility(View.VISIBLE);
            binding.homeToolbar.date.setImageResource(R.drawable.ic_date_ongoing);
            binding.homeSearchToolbar.searchtoolbar.setVisibility(View.GONE);
            initList(false);
        } else {
            binding.recyclerData.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Uses the same filter test as refreshPage, so callers can tell whether a refresh would reset
     * anything.
     */
    public boolean checkIsRefresh() {
        return ((subjectAdapter != null && subjectAdapter.getSelectedItems().size() > 0) || !TextUtils.isEmpty(selectedDate) || !TextUtils.isEmpty(selectedKeyword));
    }

    /**
     * Turns paging off first, so scrolling cannot start a second load. In no-date mode it reads
     * the page from the database and falls back to the network when the page is empty. In date
     * mode it reads that day from the database, or else asks the presenter for it.
     */
    private void getOfflineData(int page) {
        loading = false;
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(getActivity());
        }
        if (TextUtils.isEmpty(selectedDate)) {
            ArrayList<Feed> list = mDatabaseHandler.getFeeds(page, AppPreferenceManager.getSelectedExam(getActivity()));
            if (list == null || list.size() == 0) {
                // An empty cached page goes to the network when it lies beyond the stored page
                // count or a connection exists. Otherwise the all-null onArticleSuccess call ends
                // paging with the empty message or a no-more-data toast.
                if (AppPreferenceManager.getHomePageNumber(getActivity()) < page) {
                    getOnlineData(page);
                } else if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    getOnlineData(page);
                } else {
                    onArticleSuccess(null, null, null);
                }
            } else {
                onOfflineDataSuccess(list);
            }
        } else {
            ArrayList<Feed> list = mDatabaseHandler.getFeedByDate(selectedDate);
            if (list == null || list.size() <= 0) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // A date query always asks for page 0, passes "1" where the paged path passes
                    // the stored per-page value, and answers through the presenter's view
                    // callbacks.
                    presenter.getQuizData(getActivity(), 0, AppPreferenceManager.getUserGroupId(getActivity()), AppPreferenceManager.getUserId(getActivity()), "1", selectedDate,
                            AppPreferenceManager.getSelectedExam(getActivity()),"");
                } else {
                    // Offline with no cached rows for the day, the empty view shows a connection
                    // message in place of its usual text.
                    binding.recyclerData.setVisibility(View.GONE);
                    binding.noDescription.setVisibility(View.VISIBLE);
                    binding.noDescription.setText(getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
                }
            } else {
                onOfflineDataSuccess(list);
            }
        }
    }

    /**
     * Turns paging off and requests the page, with the shimmer shown only for page 0. When offline
     * it removes the footer and offers a retry for the same page. Paging stays off until that
     * retry succeeds or a reset happens.
     */
    private void getOnlineData(int page) {
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (page == 0) {
                binding.recyclerData.showShimmerAdapter();
            }
            presenter.getQuizData(getActivity(), page, AppPreferenceManager.getUserGroupId(getActivity()), AppPreferenceManager.getUserId(getActivity()), AppPreferenceManager.getNeedToCheckData(getActivity(), page), selectedDate,
                    AppPreferenceManager.getSelectedExam(getActivity()),"");
        } else {
            if (null != quizAdapter) {
                quizAdapter.removeFooter();
            }
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_alert), getResources().getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnlineData(page);
                }
            });
        }
    }

    /**
     * Advances page and picks the source. Example: stored page count 2 and page moving from 2 to 3
     * gives 2 < 3, so page 3 comes from the network; moving from 1 to 2 reads page 2 from the
     * database.
     */
    private void getScrollData() {
        page = page + 1;
        if (AppPreferenceManager.getHomePageNumber(getActivity()) < page) {
            getOnlineData(page);
        } else {
            getOfflineData(page);
        }
    }

    /**
     * Only RESULT_OK is handled. Code 321 comes from the detail and teacher screens, and codes
     * 100, 200 and 300 come from the offer dialog's target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 321:
                    if (data != null) {
                        if (data.hasExtra("pos") && data.hasExtra("object")) {
                            int pos = data.getIntExtra("pos", -1);
                            Feed feed = data.getParcelableExtra("object");
                            // Replaces the row only when pos falls inside the current list. A list
                            // rebuilt in the meantime could still place the returned Feed at a
                            // different row than the one that was tapped.
                            if (listArticle != null && listArticle.size() > 0 && pos != -1 && pos < listArticle.size() && null != quizAdapter && null != feed) {
                                listArticle.set(pos, feed);
                                quizAdapter.notifyItemChanged(pos);
                            }
                        } else if (data.hasExtra("changeTab") && data.getBooleanExtra("changeTab", false)) {
                            // A detail screen may instead ask to switch the host to tab 2.
                            getParentActivity().switchTab(2);
                        }
                    }
                    break;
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

    /**
     * Opens a date picker that starts at the selected date or today. Its range runs from a fixed
     * earliest date up to now; Calendar months are zero-based, so 5 is the sixth month.
     */
    private void showDatePicker() {
        final Calendar myCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(selectedDate)) {
            myCalendar.setTimeInMillis(DateUtility.getDateFromMillis(selectedDate));
        }
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 2018);
        minDate.set(Calendar.MONTH, 5);
        minDate.set(Calendar.DAY_OF_MONTH, 1);

        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DialogLane, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Calendar c = Calendar.getInstance();
                // Compares midnight of the picked day with the current time, so a future day is
                // rejected while today is still allowed.
                c.set(view.getYear(), view.getMonth(), view.getDayOfMonth(), 0, 0, 0);
                if (c.getTimeInMillis() > System.currentTimeMillis()) {
                    toast(getResources().getString(R.string.current_not_allow));
                } else {
                    // Locale.US keeps the "yyyy-MM-dd" text in ASCII digits whatever the device
                    // locale is. The local selectedDate hides the field of the same name until
                    // getDataByDate sets it.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String selectedDate = df.format(myCalendar.getTime());
                    getDataByDate(selectedDate);
                    getParentActivity().setHomeTabIcon(false);
                }
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.show();
    }

    /**
     * Switches to single-day mode. The search button is hidden, the date icon marks the active
     * filter, and initList then loads that day through getOfflineData.
     */
    private void getDataByDate(String selectedDate) {
        this.selectedDate = selectedDate;
        binding.homeToolbar.search.setVisibility(View.GONE);
        binding.homeToolbar.date.setImageResource(R.drawable.ic_date_selected);
        initList(false);
    }

    /**
     * Inflates the search menu. Both the navigation button and a collapse of the search action
     * hide the toolbar with circleReveal and then clear the filters through refreshPage.
     */
    public void setSearchToolbar() {
        if (binding.homeSearchToolbar.searchtoolbar != null) {
            binding.homeSearchToolbar.searchtoolbar.inflateMenu(R.menu.menu_home);
            searchMenu = binding.homeSearchToolbar.searchtoolbar.getMenu();
            binding.homeSearchToolbar.searchtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    circleReveal(binding.homeSearchToolbar.searchtoolbar, 1, true, false);
                    refreshPage();
                }
            });
            searchMenuItem = searchMenu.findItem(R.id.action_search);
            MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    circleReveal(binding.homeSearchToolbar.searchtoolbar, 1, true, false);
                    refreshPage();
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    return true;
                }
            });
            initSearchView();
        }
    }

    /**
     * Styles the SearchView text and wires its listener. The search runs only on submit, because
     * onQueryTextChange does nothing.
     */
    public void initSearchView() {
        final SearchView searchView = (SearchView) searchMenu.findItem(R.id.action_search).getActionView();
        searchView.setSubmitButtonEnabled(false);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_remove);

        EditText searchText = searchView.findViewById(R.id.search_src_text);

        // set search text property
        searchText.setMaxWidth(Integer.MAX_VALUE);
        searchText.setHint("Search..");
        searchText.setHintTextColor(Color.DKGRAY);
        searchText.setTextColor(getResources().getColor(R.color.colorDarkGray));

        // attach cursor programmatically
        AutoCompleteTextView autoCompleteTextView = searchView.findViewById(R.id.search_src_text);
        try {
            // Sets TextView's private cursor drawable by reflection. If the field cannot be
            // reached, the exception is printed and the default cursor stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(autoCompleteTextView, R.drawable.cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }

            // A blank query is ignored. A keyword search clears the date filter but keeps the
            // selected subject, then reloads from the database.
            public void callSearch(String query) {
                if (!TextUtils.isEmpty(query.trim())) {
                    selectedKeyword = query.trim();
                    selectedDate = "";
                    initList(false);
                    getParentActivity().setHomeTabIcon(false);
                }
            }
        });
    }

    /**
     * Circular reveal or hide centred near the right end of the view. Example: width 1080, button
     * width 48 and overflow width 36 with one button give 1080 - (48 - 24) = 1056 and then 1056 -
     * 36 = 1020, so cx is 1020, the radius runs to or from 1020, and cy is half the height.
     */
    public void circleReveal(final View myView, int btn_count, boolean has_overflow, final boolean isShow) {

        int width = myView.getWidth();
        if (btn_count > 0) {
            width -= btn_count * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) - getResources().getDimensionPixelSize
                    (R.dimen
                            .abc_action_button_min_width_material) / 2;
        }
        if (has_overflow)
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        int cx = width;
        int cy = myView.getHeight() / 2;

        Animator animator;
        if (isShow)
            animator = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, width);
        else
            animator = ViewAnimationUtils.createCircularReveal(myView, cx, cy, width, 0);

        animator.setDuration(220);

        // make the view invisible when the animation is done
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A hide sets the view invisible only after the animation ends. A show makes it
                // visible before starting, so the reveal can be seen.
                if (!isShow) {
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // make the view visible and start the animation
        if (isShow)
            myView.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * Resets the toolbar to its no-filter look: the host's tab icon, a visible search button, the
     * plain date icon and a hidden search toolbar.
     */
    private void setInitUI() {
        getParentActivity().setHomeTabIcon(false);
        binding.homeToolbar.search.setVisibility(View.VISIBLE);
        binding.homeToolbar.date.setImageResource(R.drawable.ic_date_ongoing);
        binding.homeSearchToolbar.searchtoolbar.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

}
