/*
 * Shows the courses for one exam of the user's stored group and lets the user switch exam, open a
 * course, or refresh. On resume while visible, or on swipe refresh, getExam rebuilds examList from
 * group JSON kept in preferences. The exam at the saved position, or the first one, goes to
 * setTitleAndExamTitle. That method either replays the response cached under the exam id through
 * onDataSuccess or asks the presenter to load it. onDataSuccess stores the response under that id,
 * keeps only course type "0" items and hands them to a new adapter. Tapping a course writes its
 * details to preferences and opens the detail screen.
 */
package com.talvivik.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.clicklistener.IOnCourseDetailClickListener;
import com.talvivik.databinding.FragmentHomeTestBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;
import com.talvivik.ui.dashboard_new.adapters.AdapterCourseTimeline;
import com.talvivik.ui.dashboard_new.presenter.HomePagePresenter;
import com.talvivik.ui.dashboard_new.view.CategoryPageView;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import live.hms.roomkit.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeTestFragment extends BaseFragment implements IOnCourseDetailClickListener,
        View.OnClickListener, CategoryPageView, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Set in onViewCreated and used as the context for the layout manager, the adapter and the
     * detail-screen intent.
     */
    Activity activity;
    AdapterCourseTimeline adapterCourseTimeline;
    FragmentHomeTestBinding binding;
    HomePagePresenter presenter;
    /**
     * Rebuilt by every getExam call; its indexes are the ones saved as the selected position and
     * the order of the popup menu items.
     */
    List<GroupExam> examList;
    /**
     * Name of the last group whose id matched in getExam; shown when that group has no exams, and
     * left unchanged when no group matches.
     */
    String grpName = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_test, container, false);
        // Hands this fragment to the layout's data-binding variable so the layout can reference
        // it.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarIconLite(false);
        setStatusBarColor(getResources().getColor(R.color.dark_status));

        activity = getActivity();
        presenter = new HomePagePresenter();
        // The presenter gets this fragment as its view before any load is requested.
        presenter.setView(this);

        // The swipe colours come from the host activity, obtained through getParentActivity.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);


        binding.examLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopumMenu(v);
            }
        });


        binding.subjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String group = binding.subjectName.getText().toString();
                Intent intent = new Intent(getContext(), SelectGroupActivity.class);
                intent.putExtra("name", group);
                getContext().startActivity(intent);
            }
        });

        // Back navigation is delegated to the host activity, which is cast to HomeActivity here.
        binding.navIcon.setOnClickListener(v -> {
            HomeActivity activity = (HomeActivity) getActivity();
            activity.onBackPressed();
        });

        binding.liveTest.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), OtherActivity.class);
            intent.putExtra("Screen", "live_class");
            startActivity(intent);
        });

        binding.helpSupport.setOnClickListener(v -> {
            Helper.openContactUs(getActivity());
        });

        // Retry hides the offline layout, then reloads the exam at the saved position, or the
        // first exam, from the examList built by the last getExam.
        binding.network.btnRetry.setOnClickListener(v -> {
            noNetwork(false);
            int selectedPos = AppPreferenceManager.getSelectedCatPos(getContext());
            if(selectedPos > -1){
                setTitleAndExamTitle(examList.get(selectedPos), false, false);
            } else {
                setTitleAndExamTitle(examList.get(0), false, false);
            }
        });

        }

    @Override
    public void onResume() {
        super.onResume();
        // Work is done only while the fragment is visible; setUserVisibleHint calls onResume when
        // it becomes visible while already resumed, so both paths end here.
        if (getUserVisibleHint()) {

            // The stored group id is read again on each resume, so the exam list follows whichever
            // group is stored at that moment.
            getExam(AppPreferenceManager.getUserGroupId(getContext()));
            int selectedPos = AppPreferenceManager.getSelectedCatPos(getContext());

                if(examList.size() > 0){
                    // Any saved position above -1 is used as an index; for example, a saved 2 with
                    // four exams loads the third exam, while -1 falls back to the first.
                    if(selectedPos > -1){
                        setTitleAndExamTitle(examList.get(selectedPos), false, false);
                    } else {
                        setTitleAndExamTitle(examList.get(0), false, false);
                    }
                } else {
                    // With no exams no request is made, so the shimmer is stopped here and the
                    // header shows the group name found by getExam with "N/A" for the exam.
                    binding.recyclerCourseTimeline.hideShimmerAdapter();
                    binding.subjectName.setText(grpName);
                    binding.tvSubCat.setText("N/A");
                }
            setStatusBarIconLite(false);
            setStatusBarColor(getResources().getColor(R.color.dark_status));

            // The entry animation is replayed only when an adapter was already set by an earlier
            // load; it always uses the first animation item.
            if (adapterCourseTimeline!= null) {
                AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(binding.recyclerCourseTimeline.getContext(), animationItem.getResourceId());
                binding.recyclerCourseTimeline.setLayoutAnimation(animation);
                binding.recyclerCourseTimeline.scheduleLayoutAnimation();
                }
            }
        }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed guards against running onResume before the view and binding exist.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onGroupListSuccess(List<GroupList> groupList, String groupName) {

    }

    @Override
    public void onDataSuccess(String Response, String examId) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerCourseTimeline.hideShimmerAdapter();
        // The raw response is stored under the exam id before parsing; setTitleAndExamTitle reads
        // this key later to skip the network.
        AppPreferenceManager.getInstance(getContext()).putString(examId, Response);

        if (Response != null) {
            try {
                JSONObject jsonObject = new JSONObject(Response);
                // A response without a "list" key leaves the current list and empty state as they
                // are.
                if(jsonObject.has("list")){
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    Type otsType = new TypeToken<List<OtsItem>>(){}.getType();
                    List<OtsItem> batchList = new Gson().fromJson(jsonArray.toString(), otsType);
                    List<OtsItem> listVODCourses = new ArrayList<OtsItem>();

                    // Only items whose course type equals "0", ignoring case, are kept; for
                    // example, types 0, 1, 0, 2, 0 give three items.
                    for (OtsItem course : batchList) {
                        if (course.getCourseType().equalsIgnoreCase("0")) {
                            listVODCourses.add(course);
                        }
                    }
                    setBatchAdapter(listVODCourses);
                }
            } catch (Exception e) {
                // Any JSON or Gson failure switches to the empty layout instead of the list.
                e.printStackTrace();
                noData(true);
            }
        }
    }

    private void showPopumMenu(View v){
        PopupMenu popupMenu = new PopupMenu(this.getContext(), v);
        Menu menu = popupMenu.getMenu();

        // Menu items are added in examList order, titled with each exam's name.
        for(int i = 0; i<examList.size(); i++){
            menu.add(examList.get(i).getDlbXmName());
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The tapped item is matched back by title; if two exams share a name, each match
                // saves its position and loads, so the last one wins.
                for(int i =0; i<examList.size(); i++){
                    if(item.getTitle().equals(examList.get(i).getDlbXmName())){
                        AppPreferenceManager.setSelectedCatPos(getContext(), i);
                        setTitleAndExamTitle(examList.get(i), false, false);
                    }
                }
                return false;
            }
        });
        popupMenu.show();
    }


    private void setBatchAdapter(List<OtsItem> onGoingBatch) {
        // An empty filtered list shows the empty layout together with a snackbar.
        if (onGoingBatch.size() == 0) {
            noData(true);
            showSnackBar("Data Not Found",null,null);
        } else {
            noData(false);
            // Each call sets a new layout manager and a new adapter, so the list is replaced
            // rather than updated.
            binding.recyclerCourseTimeline.setHasFixedSize(true);
            binding.recyclerCourseTimeline.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerCourseTimeline.setItemAnimator(new DefaultItemAnimator());
            adapterCourseTimeline = new AdapterCourseTimeline(activity, onGoingBatch, this);
            binding.recyclerCourseTimeline.setAdapter(adapterCourseTimeline);
        }
    }

    private void getHomePageData(String batchId, boolean showProgress) {
        // The empty layout is cleared first so the list area shows the shimmer while loading.
        noData(false);
        // When offline, the network layout replaces the whole swipe-refresh area until Retry is
        // pressed.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            noNetwork(false);
            binding.recyclerCourseTimeline.showShimmerAdapter();
            presenter.getHomePageData(showProgress, getContext(), batchId);
        } else {
            noNetwork(true);
            showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
        }
    }

    @Override
    public void onCourseDetailTimelineClick(int position, OtsItem courseDetail) {
        // The BOOK and NOTES keys are blanked, then this course's fields and its full JSON are
        // stored so the detail screen can read them from preferences.
        AppPreferenceManager.getInstance(getContext()).putString("BOOK", "");
        AppPreferenceManager.getInstance(getContext()).putString("NOTES", "");
        AppPreferenceManager.setCourseAbout(getContext(), courseDetail.getClassSchedule());
        AppPreferenceManager.setdlbGroupId(getContext(), courseDetail.getDlbGrpId());
        AppPreferenceManager.setCourseFeatures(getContext(), courseDetail.getFeatures());
        AppPreferenceManager.setDlbPkgId(getContext(), courseDetail.getDlbPkgId());
        AppPreferenceManager.setRawBatchItem(getContext(), new Gson().toJson(courseDetail));
        Intent i = new Intent(activity, CourseDetailTimelineActivity.class);
        i.putExtra("title", courseDetail.getDlbPkgTitle());
        i.putExtra("thumbnail", courseDetail.getDlbXmImage());
        startActivity(i);
    }

    @Override
    public void onError(String er) {
        // The refresh spinner is stopped before the base class handles the error.
        binding.swipeRefreshLayout.setRefreshing(false);
        super.onError(er);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup, String baseUrl, Integer userLogout) {

    }

    /**
     * Returns null when the host is not a HomeActivity.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        } else {
            return null;
        }
    }


    /**
     * The message text is always white; an action button, in yellow, is added only when a listener
     * is given.
     */
    public void showSnackBar(String message, String button, View.OnClickListener listener){
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(button, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    private void getExam(String groupId){
        // A fresh list is built on each call; if no group id matches, examList stays empty.
        examList = new ArrayList<>();
        Gson gson = new Gson();
        Type groupType = new TypeToken<List<GroupList>>() {}.getType();
        // The groups come from raw JSON stored in preferences, parsed as a list of GroupList.
        List<GroupList> list = gson.fromJson(AppPreferenceManager.getRawGroupData(getContext()), groupType);
        for(GroupList item : list){
            if(item.getDlbGrpId() != null){
                if(item.getDlbGrpId().equals(groupId)){
                    grpName = item.getDlbGrpName();
                    // The loop stops only at a matching group that has exams; a match with null
                    // exams sets grpName and keeps searching later entries.
                    if(item.getExams() != null){
                        examList.addAll(item.getExams());
                        break;
                    }
                }
            }
        }
    }

    /**
     * isShowProgress is passed through to the presenter, and isRefresh bypasses the cached
     * response.
     */
    private void setTitleAndExamTitle(GroupExam exam, boolean isShowProgress, boolean isRefresh){
        // The chosen exam's name is saved as the selected category, separate from the saved
        // position.
        AppPreferenceManager.setSelectedCat(getContext(), exam.getDlbXmName());
        // The header title comes from the stored group name, not from grpName.
        String title = AppPreferenceManager.getUserGroupName(getContext());
        String xmId = exam.getDlbXmId();
        String rawData = AppPreferenceManager.getInstance(getContext()).getString(xmId);

        // Use the cached response unless this is a forced refresh
        if(!TextUtils.isEmpty(rawData) && !isRefresh){
            onDataSuccess(rawData, xmId);
        } else {
            getHomePageData(xmId, isShowProgress);
        }

        // An empty group name or exam name is shown as "N/A".
        if(!title.isEmpty()){
            binding.subjectName.setText(title);
        } else {
            binding.subjectName.setText("N/A");
        }

        if(!exam.getDlbXmName().isEmpty()){
            binding.tvSubCat.setText(exam.getDlbXmName());
        } else {
            binding.tvSubCat.setText("N/A");
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is set on explicitly and cleared in onDataSuccess or onError, or at once
        // when there are no exams. isRefresh is true here, so the cache is skipped.
        binding.swipeRefreshLayout.setRefreshing(true);
        // Refresh rebuilds the exam list the same way onResume does, but with isRefresh set to
        // true.
        getExam(AppPreferenceManager.getUserGroupId(getContext()));
        int selectedPos = AppPreferenceManager.getSelectedCatPos(getContext());

            if (examList.size() > 0) {
                if (selectedPos > -1) {
                    setTitleAndExamTitle(examList.get(selectedPos), false, true);
                } else {
                    setTitleAndExamTitle(examList.get(0), false, true);
                }
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }


    /**
     * Shows either the empty layout or the list, never both.
     */
    private void noData(boolean b) {
        if (b) {
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.recyclerCourseTimeline.setVisibility(View.GONE);
        } else {
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.recyclerCourseTimeline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows either the offline layout or the swipe-refresh container holding the list, never both.
     */
    private void noNetwork(boolean b) {
        if (b) {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
