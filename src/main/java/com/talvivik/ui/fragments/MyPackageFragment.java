/*
 * Lists the user's purchased packages and opens a course timeline for the one tapped. getData asks
 * the presenter for packages when online. When offline, it replays the JSON cached in preferences
 * through onMyPackageSuccess, which is also where each non-empty online result is written back to
 * that cache. Pull-to-refresh repeats the request with the presenter flag set to true, and the
 * base loading bar is suppressed while the swipe spinner runs. A tap requests package details, and
 * onMyPackageDetails writes course fields to preferences and starts CourseDetailTimelineActivity.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.databinding.FragmentMyPackageBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.PendrivePurchasePackage;
import com.talvivik.ui.adapter.MyPackageAdapter;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PackageData;
import com.talvivik.ui.model.PackageItem;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.ui.presenter.MyPackagePresenter;
import com.talvivik.ui.view.IMyPackageView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class MyPackageFragment extends BaseFragment implements IMyPackageView,
        MyPackageAdapter.OnItemClickListener<PackageItem>,
        SwipeRefreshLayout.OnRefreshListener {

    FragmentMyPackageBinding binding;
    MyPackagePresenter presenter;
    MyPackageAdapter adapter;
    /**
     * Backing list shared with the adapter; onMyPackageSuccess clears and refills it, so it holds
     * the latest successful result.
     */
    ArrayList<PackageItem> listPack;

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen name to the app's tracker on every resume, including returns from
        // the activities this fragment opens.
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.talvivik.R.layout.fragment_my_package, container, false);
        binding.setFragment(this);
        // The retry listener is set here because the binding exists from this point. It calls
        // getData, which needs the presenter built in onActivityCreated.
        binding.networkLayout.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new MyPackagePresenter();
        presenter.setView(this);

        // The list is created before the adapter so both share it. getData runs before the refresh
        // listener is attached, so the first load takes the non-refresh path with the presenter
        // flag false.
        listPack = new ArrayList<>();
        adapter = new MyPackageAdapter(getActivity(), listPack, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);

        getData();
        binding.swipeRefreshLayout.setOnRefreshListener(this);


    }

    public void onClick(View v) {
        switch (v.getId()) {
            // The back button finishes the host activity; the courses button opens HomeActivity
            // with homePage set to true.
            case com.talvivik.R.id.goBack:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;

            case com.talvivik.R.id.btnOurCourse:

                Intent intent = new Intent(requireActivity(), HomeActivity.class);
                intent.putExtra("homePage", true);
                startActivity(intent);
                break;
        }
    }

    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // The false argument separates this load from a pull-to-refresh, which passes true.
            presenter.getMyPackageData(getActivity(), false, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));

        } else {

            // Offline with a cache: the stored JSON is parsed back into PackageData and shown as
            // if it came from the server, and onMyPackageSuccess saves it again.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserPackages(getActivity()))) {
                PackageData packageData = new Gson().fromJson(AppPreferenceManager.getUserPackages(getActivity()), PackageData.class);
                onMyPackageSuccess(packageData);

            } else {
                // Offline with no cache: shows the network layout with its retry button, hides the
                // empty layout and shows a snackbar without an action.
                binding.networkLayout.layoutNetwork.setVisibility(View.VISIBLE);
                binding.emptyData.setVisibility(View.GONE);
                showSnackBar(getResources().getString(com.talvivik.R.string.no_internet), null, null);
            }
        }
    }


    /**
     * actionLabel and action are optional; with a null action the snackbar has no button and the
     * label is ignored.
     */
    public void showSnackBar(String message, String actionLabel, View.OnClickListener action) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        // In this file R is live.hms.roomkit.R, so the snackbar text id comes from that library.
        // App resources are written out as com.talvivik.R.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (action != null) {
            snackbar.setAction(actionLabel, action);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // Online, the spinner keeps turning until onMyPackageSuccess or onMyPackageError stops it.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getMyPackageData(getActivity(), true, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
        } else {
            // Offline, the spinner stops at once. Existing rows stay, and only an empty list falls
            // back to the network layout.
            if (listPack != null && listPack.size() != 0) {
                binding.swipeRefreshLayout.setRefreshing(false);
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.networkLayout.layoutNetwork.setVisibility(View.VISIBLE);
                binding.emptyData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // While the swipe spinner is showing, the base class's loading bar is skipped so two
        // progress indicators are not shown together.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, enable, msg);
    }

    @Override
    public void onItemClick(View view, int position, PackageItem item, String title) {

        // Preparation values 0 to 3 each end in the same getPackageDetails call for the package id
        // and the stored main category, with a first argument of true; any other value does
        // nothing. The reply is handled in onMyPackageDetails.
        switch (item.getPreparation()) {
            case 1:
                presenter.getPackageDetails(true, getContext(), item.getPackId(), AppPreferenceManager.getMainCatId(getContext()));
                break;

            case 2:
                Intent intentPdf = new Intent(getActivity(), PendrivePurchasePackage.class);
                // The title argument is passed on as the "color" extra.
                intentPdf.putExtra("PrepItem", modelPrepration(item));
                intentPdf.putExtra("color", title);

                VideoPreparationItem videoItem = new VideoPreparationItem();
                // Carries only the item's category id and exam slug into a new video item.
                videoItem.setDlbCId(item.getCatId());
                videoItem.setDlbCSlug(item.getXmSlug());
                intentPdf.putExtra("VideoItem", videoItem);

                presenter.getPackageDetails(true, getContext(), item.getPackId(), AppPreferenceManager.getMainCatId(getContext()));
                break;

            case 3:
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("model", modelOTS(item));
                intent.putExtra("xm_id", item.getDlb_grp_id());
                intent.putExtra("KeyendDate", item.getEndDate());
                intent.putExtra("Screen", "paidCombo");
                intent.putExtra("KeyActiveStatus", 1);
                presenter.getPackageDetails(true, getContext(), item.getPackId(), AppPreferenceManager.getMainCatId(getContext()));
                break;

            case 0:
                GroupExam groupExam = new GroupExam();
                groupExam.setDlbXmId(item.getXmId());

                intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "PLUS_OTS");
                intent.putExtra("item", groupExam);
                presenter.getPackageDetails(true, getContext(), item.getPackId(), AppPreferenceManager.getMainCatId(getContext()));
                break;
        }

    }

    /**
     * Maps a package to a PreparationItem. The amount fills both the offer price and the list
     * price, the exam slug fills both the exam slug and the group slug, and the numeric pattern
     * becomes a string. Status, membership and percentage are fixed at 1, an empty string and 0.
     */
    PreparationItem modelPrepration(PackageItem item) {
        PreparationItem model = new PreparationItem();
        model.setDlbPkgId(item.getPackId());
        model.setEndDate(item.getEndDate());
        model.setActiveDate(item.getActiveDate());
        model.setActivstatus(1);
        model.setCurrentDate(item.getCurrentDate());
        model.setDlbPkgMembership("");
        model.setDlbPkgOfferprice(item.getAmount());
        model.setDlbPkgPrice(item.getAmount());
        model.setDlbPkgTitle(item.getPackName());
        model.setDlbXmId(item.getXmId());
        model.setDlbXmSlug(item.getXmSlug());
        model.setGroupConcept(item.getCon());
        model.setGroupId(item.getDlb_grp_id());
        model.setGroupLogo(item.getDlbXmImage());
        model.setGroupTest(item.getTot());
        model.setGroupVideo(item.getVid());
        model.setGroupSlug(item.getXmSlug());
        model.setGroupName(item.getXmName());
        model.setPattern(String.valueOf(item.getPattern()));
        model.setPercentageView(0);


        return model;
    }


    /**
     * Maps a package to an OtsItem with the same fixed status, membership and amount handling as
     * modelPrepration. Here DlbGrpId takes the item's xm id, whereas modelPrepration's group id
     * takes dlb_grp_id. The mocktest, sectionaltest, content id and showTab fields are copied
     * across.
     */
    OtsItem modelOTS(PackageItem item) {
        OtsItem model = new OtsItem();
        model.setDlbPkgId(item.getPackId());
        model.setEndDate(item.getEndDate());
        model.setActiveDate(item.getActiveDate());
        model.setActivstatus(1);
        model.setCurrentDate(item.getCurrentDate());
        model.setDlbPkgMembership("");
        model.setDlbPkgOfferprice(item.getAmount());
        model.setDlbPkgPrice(item.getAmount());
        model.setDlbPkgTitle(item.getPackName());
        model.setDlbXmId(item.getXmId());
        model.setDlbXmSlug(item.getXmSlug());
        model.setDlbGrpId(item.getXmId());
        model.setDlbXmImage(item.getDlbXmImage());
        model.setDlbPkgMocktest(item.getDlb_pkg_mocktest());
        model.setDlbPkgSectionaltest(item.getDlb_pkg_sectionaltest());
        model.setDlbXmSlug(item.getXmSlug());
        model.setDlbXmName(item.getXmName());
        model.setPercentage(0);
        model.setDlbCntId(item.getDlbCntId());
        model.setShowTab(item.getShowTab());

        return model;
    }


    @Override
    public void onMyPackageSuccess(PackageData data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Clearing first makes every result replace the list. A null or empty package list shows
        // the empty layout and leaves the earlier cache untouched, so offline loads still show the
        // last non-empty result.
        listPack.clear();
        if (data.getMypackage() != null && data.getMypackage().size() > 0) {
            binding.emptyData.setVisibility(View.GONE);
            binding.networkLayout.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listPack.addAll(data.getMypackage());
            adapter.notifyDataSetChanged();
            // Caches only non-empty results, as JSON that getData reads back when offline.
            AppPreferenceManager.setUserPackages(getActivity(), new Gson().toJson(data));
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.networkLayout.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMyPackageDetails(OtsItem otsRawData) {
        // A null result opens nothing.
        if (otsRawData!=null){

            // BOOK and NOTES are reset to empty strings before the new course's fields are stored,
            // so values saved for an earlier package are not left behind.
            AppPreferenceManager.getInstance(getContext()).putString("BOOK", "");
            AppPreferenceManager.getInstance(getContext()).putString("NOTES", "");
            AppPreferenceManager.setCourseAbout(getContext(),otsRawData.getClassSchedule());
            AppPreferenceManager.setCourseFeatures(getContext(),otsRawData.getFeatures());
            AppPreferenceManager.setdlbGroupId(getContext(),otsRawData.getDlbGrpId());
            AppPreferenceManager.setDlbPkgId(getContext(),otsRawData.getDlbPkgId());

            // The whole item is also stored as JSON as the raw batch item, alongside the
            // separately saved about, features, group id and package id.
            String df=new Gson().toJson(otsRawData);
            AppPreferenceManager.setRawBatchItem(getContext(),df);

            // Only the title and thumbnail go in the intent; everything else was written to
            // preferences above.
            Intent intent=new Intent(getActivity(), CourseDetailTimelineActivity.class);
            intent.putExtra("title",otsRawData.getDlbPkgTitle());
            intent.putExtra("thumbnail",otsRawData.getDlbXmImage());
            startActivity(intent);

        }

    }

    @Override
    public void onMyPackageError() {
        // Any error stops the spinner and shows the empty layout. The list itself is not cleared,
        // only hidden along with dataOuter.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.dataOuter.setVisibility(View.GONE);
        binding.networkLayout.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.setVisibility(View.VISIBLE);
    }
}
