/*
 * Shows one category's tests, fetched through PlusOtsDetailPresenter, in three buckets: upcoming,
 * ongoing and completed. Each test's active date is compared with a stored current time to choose
 * its bucket. onResume calls getData, which shows a shimmer and asks the presenter; the presenter
 * answers through onSuccess, onFailure or onError, and onSuccess rebuilds the buckets in
 * categoiesTest and hands the bucket matching testType to the adapter. The tab views and the
 * bottom popup menu only switch which stored bucket is shown and never fetch. The status flag
 * stops repeat fetches after the first non-empty result until a swipe refresh clears it.
 */
package com.talvivik.ui.dashboard_new.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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
import com.talvivik.databinding.CustomPopupMenuBinding;
import com.talvivik.databinding.FragmentShowTestListingBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.TestInstructionActivity;
import com.talvivik.ui.activities.TestResultActivity;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.dashboard_new.activity.CommonListingActivity;
import com.talvivik.ui.dashboard_new.adapters.AdapterTestShow;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PlusOtsItem;
import com.talvivik.ui.presenter.PlusOtsDetailPresenter;
import com.talvivik.ui.view.IPlusOtsDetailView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import live.hms.roomkit.R;

public class ShowTestListFragment extends BaseFragment implements IPlusOtsDetailView, AdapterTestShow.OnTestClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private FragmentShowTestListingBinding binding;
    /**
     * pkgId is sent with the fetch and passed on to the instruction screen; catId, teacherName,
     * subjectName and teacherImg come from the arguments written by newInstance.
     */
    String grpId = "", pkgId = "", catId = "",teacherName="",subjectName="",teacherImg="";
    /**
     * Becomes true after a non-empty result; while true, getData skips the network request, so
     * later resumes reuse the loaded buckets until onRefresh sets it back to false.
     */
    boolean status = false;
    PlusOtsDetailPresenter presenter;
    /**
     * list keeps the last presenter result so onStart can replay it; the three buckets are cleared
     * and refilled by categoiesTest on every success.
     */
    List<PlusOtsItem> list,upcoming=new ArrayList<>(),ongoing=new ArrayList<>(),completed=new ArrayList<>();
    private AdapterTestShow videoAdapter;
    /**
     * Parsed from the stored batch JSON in getData; its active status goes with the request, and
     * the item is passed to the adapter together with every bucket.
     */
    OtsItem otsItem;
    /**
     * Selected bucket: 0 upcoming, 1 ongoing (the starting tab), 2 completed. categoiesTest treats
     * any value other than 1 or 2 as upcoming.
     */
    int testType=1;

    /**
     * The bundle keys written here must match the keys read back in onCreate.
     */
    public static ShowTestListFragment newInstance(String id,String teacher_name,String name,String teacherImg) {
        ShowTestListFragment fragment = new ShowTestListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("teacher_name", teacher_name);
        bundle.putString("name", name);
        bundle.putString("teacher_img", teacherImg);

        fragment.setArguments(bundle);
        return fragment;
    }

    public ShowTestListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The group and package ids come from preferences rather than the arguments, and are
            // read only when the fragment has arguments.
            grpId = AppPreferenceManager.getdlbGrpId(getContext());
            pkgId = AppPreferenceManager.getDlbPkgId(getContext());

            if (getArguments() != null) {
                catId = getArguments().getString("id");
                teacherName = getArguments().getString("teacher_name");
                subjectName = getArguments().getString("name");
                teacherImg = getArguments().getString("teacher_img");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_test_listing, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before any tab click or presenter callback, since all of them
        // call videoAdapter.notifyItem.
        setVideos();
        presenter = new PlusOtsDetailPresenter();
        presenter.setView(this);
        ((CommonListingActivity) getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Tab clicks reuse the buckets already filled by categoiesTest; an empty bucket swaps the
        // list for the empty layout instead of clearing the adapter.
        binding.cvrUpcoming.setOnClickListener(view1 -> {
            testType=0;
            setNormalBgtoAll();
            binding.cvrUpcoming.setBackgroundResource(R.drawable.bg_tab_selected);
            if(upcoming.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(upcoming,otsItem);
            }
            else
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);
            }
        });
        binding.cvrOnGoing.setOnClickListener(view12 -> {
            testType=1;
            setNormalBgtoAll();
            binding.cvrOnGoing.setBackgroundResource(R.drawable.bg_tab_selected);
            if(ongoing.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(ongoing,otsItem);
            }
            else
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);
            }

        });
        binding.cvrCompleted.setOnClickListener(view13 -> {
            testType=2;
            setNormalBgtoAll();
            binding.cvrCompleted.setBackgroundResource(R.drawable.bg_tab_selected);
            if(completed.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(completed,otsItem);
            }
            else
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);
            }
        });

        // Retry runs the same path as onResume; while still offline, getData keeps the network
        // layout on screen.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData(false);
            }
        });
    }

    /**
     * Clears every tab first so that only the tab set right after this call looks selected.
     */
    private void setNormalBgtoAll() {
        binding.cvrUpcoming.setBackgroundResource(R.drawable.bg_tab_unselected);
        binding.cvrOnGoing.setBackgroundResource(R.drawable.bg_tab_unselected);
        binding.cvrCompleted.setBackgroundResource(R.drawable.bg_tab_unselected);
    }

    private void setVideos() {
        binding.rvVideoList.setHasFixedSize(true);
        binding.rvVideoList.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter = new AdapterTestShow(getContext(), this::onTestClick);
        binding.rvVideoList.setItemAnimator(new DefaultItemAnimator());
        binding.rvVideoList.setAdapter(videoAdapter);

        if (videoAdapter != null) {
            // Uses the first entry of the shared animation list; the adapter is still empty here,
            // so the animation is scheduled to play on the next layout pass.
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.rvVideoList.getContext(), animationItem.getResourceId());
            binding.rvVideoList.setLayoutAnimation(controller);
            Objects.requireNonNull(binding.rvVideoList.getAdapter()).notifyDataSetChanged();
            binding.rvVideoList.scheduleLayoutAnimation();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Once status is true, this only re-parses otsItem and updates the
        // offline layout without fetching.
        getData(false);
    }

    /**
     * Does nothing when no batch item is stored: no network check, no shimmer and no request. The
     * flag b is passed unchanged to the presenter, and every call in this class passes false.
     */
    public void getData(boolean b) {
        String value=AppPreferenceManager.getRawBatchItem(getContext());
        if(value!=null && !value.equals(""))
        {
            Type type=new TypeToken<OtsItem>(){}.getType();
            otsItem=new Gson().fromJson(value,type);

            // Offline hides the tabs and the list, shows the retry layout and adds a snackbar; no
            // request is sent.
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                noNetwork(false);
                if(!status)
                {
                    // The shimmer replaces the rows until onSuccess, onFailure or onError hides it.
                    binding.rvVideoList.showShimmerAdapter();
                    // The request is scoped by catId from the arguments, pkgId from preferences
                    // and the active status of the stored batch item.
                    presenter.getPlusOtsDetailList(b, getContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getContext()), catId, pkgId,otsItem.getActivstatus());


                }

            }else {
                noNetwork(true);
                showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so when the fragment restarts with an earlier result, the
        // buckets are rebuilt from it against the current stored time before getData decides
        // whether to fetch. On the first start list is null and nothing happens.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (list != null) {
                    onSuccess(list, "");
                }
            }
        });
    }

    @Override
    public void onSuccess(List<PlusOtsItem> list, String message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.rvVideoList.hideShimmerAdapter();
        // Stored even when null or empty, so a later onStart replay shows the same empty state.
        this.list=list;

        // The reference time for bucketing; both it and each item's active date are turned into
        // milliseconds by SystemUtility.getTimeInMillis.
        String currentTime=AppPreferenceManager.getCurrentTime(getContext());

        if (list != null && list.size() > 0) {
            // Only a non-empty result sets status, so after an empty answer the next resume
            // fetches again.
            status = true;
            // The teacher and subject details from the arguments are copied onto otsItem before
            // the adapter receives it with a bucket.
            otsItem.setTeacher_name(teacherName);
            otsItem.setSubjectName(subjectName);
            otsItem.setTeacherImg(teacherImg);

            categoiesTest(list,currentTime);

        } else {
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.rvVideoList.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts each item by its active time against currentTime. Before it: test type 1 goes to
     * completed and any other type to ongoing. After it: upcoming. Exactly equal: no bucket, so
     * the item is never shown. Example with currentTime at 10:00: 09:00 with type 2 goes to
     * ongoing, 09:00 with type 1 to completed, 11:00 to upcoming, and 10:00 is dropped.
     */
    private void categoiesTest(List<PlusOtsItem> list,String currentTime) {

        completed.clear();
        ongoing.clear();
        upcoming.clear();
       for(int i=0;i<list.size();i++)
        {
            if(SystemUtility.getTimeInMillis(list.get(i).getDlbTeActiveDate())<SystemUtility.getTimeInMillis(currentTime))
            {
                if(list.get(i).getDlbTestType()==1)
                {
                    completed.add(list.get(i));
                }
                else
                {
                    ongoing.add(list.get(i));
                }

            }
            else if(SystemUtility.getTimeInMillis(list.get(i).getDlbTeActiveDate())>SystemUtility.getTimeInMillis(currentTime))
            {
                //upcoming
                upcoming.add(list.get(i));

            }


        }
        // Shows the bucket of the tab already selected, so a refresh or a replay keeps the user on
        // the same tab.
        if(testType==1)
        {
            if(ongoing.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(ongoing,otsItem);
            }
            else {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);
            }

        }
        else if(testType==2)
        {
            if(completed.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(completed,otsItem);
            }
            else {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);
            }
        }

        else {
            if(upcoming.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(upcoming,otsItem);
            }
            else {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);

            }
        }



    }


    /**
     * Shows the empty layout but keeps the old buckets, so a later tab click can show their
     * earlier contents again.
     */
    @Override
    public void onFailure(String message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.rvVideoList.hideShimmerAdapter();
        binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        binding.rvVideoList.setVisibility(View.GONE);

    }

    /**
     * Course details from the presenter are not used by this screen.
     */
    @Override
    public void onCourseSuccess(CourseDetails response) {

    }

    /**
     * The snackbar is anchored on the coordinator layout; an action button is added only when a
     * listener is given, and every call in this class passes null.
     */
    public void showSnackBar(String title, String actName, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, title, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(actName, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Branches on the item's own test type, not on the bucket it was shown in. Each branch that
     * starts another screen also finishes the host activity, so Back does not return to this list.
     */
    @Override
    public void onTestClick(View view, int position, PlusOtsItem item) {

        // type 1 opens the result, 2 and 3 start the test
        switch (item.getDlbTestType()) {

            case 1: //completed
                Intent intent=new Intent(getContext(), TestResultActivity.class);
                intent.putExtra("fromScreen","");
                intent.putExtra("testId",item.getDlbTeId());
                intent.putExtra("title",item.getDlbTeName());
                intent.putExtra("category_id","");
                // The result screen always receives the string "1" as its test type, along with
                // empty fromScreen and category_id extras.
                intent.putExtra("testType","1");
                startActivity(intent);
                getActivity().finish();
                break;

            case 2:
            case 3:
                // The network check applies only to starting a test; the result screen above opens
                // without one.
                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                    noNetwork(false);
                    Intent intent1 = new Intent(getContext(), TestInstructionActivity.class);
                    intent1.putExtra("TestId",item.getDlbTeId());
                    intent1.putExtra("TestName",item.getDlbTeName());
                    // The numeric type is sent as a string, for example 3 becomes "3".
                    intent1.putExtra("testType",""+item.getDlbTestType());
                    intent1.putExtra("teType",item.getDlbTeType());
                    intent1.putExtra("total_time",item.getDlbTeDuration());
                    intent1.putExtra("total_ques",item.getDlbTeNumberofquestion());
                    intent1.putExtra("total_qmarks",item.getDlbTeMarks());
                    intent1.putExtra("pkgId",pkgId);
                    intent1.putExtra("NeetPaper",subjectName);
                    startActivity(intent1);
                    getActivity().finish();



                } else {
                    noNetwork(true);
                    showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
                }
                break;

            // Type 4 shows the locked message and also starts the package purchase flow for the
            // stored batch item.
            case 4:
                showSnackBar(getResources().getString(R.string.test_unlock_soon),null,null);
                boolean buy=true;
                Helper.buyPackages(buy,otsItem,getContext());
                break;
            default:
                showSnackBar(getResources().getString(R.string.test_unlock_soon),null,null);
                break;

        }
    }



    @Override
    public void onRefresh() {
        // Clearing status is what makes getData send a request again; the spinner stays on until
        // onSuccess, onFailure or onError turns it off.
        status = false;
        binding.swipeRefreshLayout.setRefreshing(true);
        getData(false); // Refresh
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Errors only stop the refresh spinner and hide the shimmer here. The list and empty views
        // keep their current state.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.rvVideoList.hideShimmerAdapter();
    }
    /**
     * True swaps the tab bar and list area for the network layout with its retry button; false
     * restores them.
     */
    private void noNetwork(boolean show) {
        if (show) {
            binding.cvrTabs.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        } else {
            binding.cvrTabs.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
        }
    }

    /**
     * Only the arrow, spinner and title views open the bucket popup; clicks from any other view
     * are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgArrow || id == R.id.spTabs || id == R.id.tvTestName) {
            showPopUpMenu(view);
        }
    }
    /**
     * Opens a cancelable, title-less dialog at the bottom of the screen. Each menu item mirrors a
     * tab click but updates the title text instead of the tab backgrounds. Dismissing with Back or
     * an outside tap leaves testType unchanged.
     */
    private void showPopUpMenu(View view) {

        CustomPopupMenuBinding bindingMenu = DataBindingUtil.inflate((LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.custom_popup_menu, null, false);
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(bindingMenu.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();

        // Each item closes the dialog first, then sets testType so that later refreshes keep
        // showing this bucket.
        bindingMenu.menuComplete.setOnClickListener(view1 -> {
            dialog.dismiss();
            testType = 2;
            binding.tvTestName.setText(getResources().getString(R.string.completed_tests));
            if(completed.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(completed,otsItem);
            }
            else {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);
            }

        });
        bindingMenu.menuUpcoming.setOnClickListener(view1 -> {
            dialog.dismiss();
            testType = 0;
            binding.tvTestName.setText(getResources().getString(R.string.upcoming_tests));
            if(upcoming.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(upcoming,otsItem);
            }
            else {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);
            }

        });
        bindingMenu.menuOngoing.setOnClickListener(view1 -> {
            dialog.dismiss();
            testType = 1;
            binding.tvTestName.setText(getResources().getString(R.string.ongoing_tests));
            if(ongoing.size()>0)
            {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvVideoList.setVisibility(View.VISIBLE);
                videoAdapter.notifyItem(ongoing,otsItem);
            }
            else {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvVideoList.setVisibility(View.GONE);
            }
        });
    }
}
