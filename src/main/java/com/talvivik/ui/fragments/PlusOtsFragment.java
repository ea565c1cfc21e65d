/*
 * Lists paid online-test items for the test-series group saved in preferences and offers a bottom
 * sheet for changing that group. onActivityCreated sets up the bottom sheet first, then the
 * presenter and the item adapter. onResume, swipe-to-refresh, the retry button and a group pick
 * all lead to getData, which checks connectivity and asks the presenter; onPlusOtsSuccess then
 * takes the item list. The bottom-sheet setup reads cached group JSON from preferences to fill a
 * two-column group grid and to build an exam list for the selected group on the main list. Picking
 * a group writes its id and name to preferences before refreshing, because getData reads the id
 * from there.
 */
package com.talvivik.ui.fragments;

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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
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
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.clicklistener.RecyclerTouchListener;
import com.talvivik.customviews.bottomnavigation.AHHelper;
import com.talvivik.databinding.FragmentPlusOtsBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.adapter.ExamSelectAdapter;
import com.talvivik.ui.adapter.GroupSelectAdapter;
import com.talvivik.ui.adapter.PaidOtsAdapter;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.PlusOtsPresenter;
import com.talvivik.ui.view.IPlusOtsView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the presenter's view, the refresh listener and the click listener for both adapters;
 * the two onItemClick overloads are told apart by their item type, OtsItem or GroupExam.
 */
public class PlusOtsFragment extends BaseFragment implements IPlusOtsView, SwipeRefreshLayout.OnRefreshListener, PaidOtsAdapter.OnItemClickListener,
    ExamSelectAdapter.OnItemClickListener {

  private PlusOtsPresenter presenter;
  /**
   * listSpeedTest is the list the item adapter holds, so it is cleared and refilled in place on
   * each result; listSpeedTestnew gets each non-empty result appended and is not cleared in this
   * file.
   */
  private ArrayList<OtsItem> listSpeedTest, listSpeedTestnew;
  private PaidOtsAdapter adapter;
  private FragmentPlusOtsBinding binding;
  /**
   * Peek height is set to zero, so a collapsed sheet shows nothing.
   */
  private BottomSheetBehavior behavior;
  /**
   * Shared by reference with selectGroupAdapter, so it is only cleared and refilled, never
   * reassigned, to keep the grid in step.
   */
  private List<GroupList> listGroup;
  GroupSelectAdapter selectGroupAdapter;
  /**
   * Replaced by a new list on each getSubjectExam call and handed to a fresh exam adapter there.
   */
  private List<GroupExam> listExam;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_ots, container, false);
    binding.setFragment(this);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Must run after onCreateView has set binding. It runs before the adapter below is attached,
    // so the exam adapter it puts on recyclerOnlineTest is then replaced by the item adapter.
    init_persistent_bottomsheet();
    presenter = new PlusOtsPresenter();
    presenter.setView(PlusOtsFragment.this);
    listSpeedTestnew = new ArrayList<>();
    listSpeedTest = new ArrayList<>();
    // The adapter keeps this list object, which is why onPlusOtsSuccess refills it instead of
    // assigning a new one.
    adapter = new PaidOtsAdapter(getActivity(), PlusOtsFragment.this, listSpeedTest, 0);
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
    binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerOnlineTest.setAdapter(adapter);
    listExam = new ArrayList<>();
    binding.network.btnRetry.setOnClickListener(v -> getData());

    binding.testToolbar.title.setText(R.string.plus_online_test_series);
    binding.testToolbar.back.setVisibility(View.GONE);
    binding.testToolbar.txt.setVisibility(View.VISIBLE);
    binding.testToolbar.Refresh.setImageResource(R.drawable.ic_downarrow);

    // The arrow is set on Refresh only to take its drawable, wrap it for tinting, tint it with the
    // dark primary color and show it to the right of the txt label.
    Drawable drawable = binding.testToolbar.Refresh.getDrawable();
    drawable = DrawableCompat.wrap(drawable);
    FragmentActivity activity = getActivity();
    drawable = AHHelper.getTintDrawable(drawable, ContextCompat.getColor(Objects.requireNonNull(activity), R.color.dark_primary), true);
    binding.testToolbar.txt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    // Tapping the label toggles the sheet: a collapsed sheet is made visible and expanded; any
    // other state collapses it and hides the view. The close icon below does the same.
    binding.testToolbar.txt.setOnClickListener(view -> {
      binding.bottmSheet.bottomSheet.setVisibility(View.VISIBLE);
      if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      } else {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.bottmSheet.bottomSheet.setVisibility(View.GONE);
      }
    });
    binding.bottmSheet.icClose.setOnClickListener(view -> {
      binding.bottmSheet.bottomSheet.setVisibility(View.VISIBLE);
      if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      } else {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.bottmSheet.bottomSheet.setVisibility(View.GONE);
      }
    });
    binding.testToolbar.toolbarCard.BackMethod(getResources().getColor(R.color.color_DAD9D9), getResources().getColor(R.color.shade_stop));
    binding.testToolbar.toolbarCard.setCornerRadius(100);
    // Opens the cart for the first loaded item only; the empty check keeps get(0) from throwing
    // before any data arrives. onPlusOtsSuccess hides this card once items load.
    binding.testToolbar.toolbarCard.setOnClickListener(view -> {
      if (listSpeedTest.isEmpty()) return;
      Intent intent = new Intent(getActivity(), MyCartActivity.class);
      intent.putExtra("dlb_xm_image", listSpeedTest.get(0).getDlbXmImage());
      intent.putExtra("packages", "packages");
      intent.putExtra("dlb_xm_id", listSpeedTest.get(0).getDlbXmId());
      intent.putExtra("dlb_xm_slug", listSpeedTest.get(0).getDlbXmSlug());
      intent.putExtra("group_name", listSpeedTest.get(0).getDlbXmName());
      intent.putExtra("dlb_cnt_id", listSpeedTest.get(0).getDlbCntId());
      intent.putExtra("from_screen", PlusOtsFragment.class.getSimpleName());
      intent.putExtra("dlbPkgId", listSpeedTest.get(0).getDlbPkgId());
      intent.putExtra("dlbPkgPrice", listSpeedTest.get(0).getDlbPkgPrice());
      intent.putExtra("dlbPkgOfferprice", listSpeedTest.get(0).getDlbPkgOfferprice());
      intent.putExtra("dlbPkgMembership", listSpeedTest.get(0).getDlbPkgMembership());
      intent.putExtra("dlb_pen_price", "");
      intent.putExtra("dlbPkgTitle", listSpeedTest.get(0).getDlbPkgTitle());
      intent.putExtra("comobPkg", listSpeedTest.get(0));
      getActivity().startActivity(intent);
    });
    // Theme "night", in any letter case, picks the night live icon; every other value picks the
    // default one.
    if (AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")) {
      DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.ic_live_icon_night);
    } else
      DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.ic_live_icon);

    binding.testToolbar.homeLive.setVisibility(View.VISIBLE);
    binding.testToolbar.homeLive.setOnClickListener(v -> {
      Intent intent = new Intent(getActivity(), OtherActivity.class);
      intent.putExtra("Screen", "live_class");
      startActivity(intent);
    });
    binding.swipeRefreshLayout.setOnRefreshListener(this);
  }

  /**
   * Online path: hides the network and empty layouts, shows the data area with a shimmer
   * placeholder, then requests items for the group id stored in preferences; onPlusOtsSuccess
   * hides the shimmer again. Offline path shows the network layout instead.
   */
  public void getData() {
    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
      binding.network.layoutNetwork.setVisibility(View.GONE);
      binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
      binding.dataOuter.setVisibility(View.VISIBLE);
      binding.recyclerOnlineTest.showShimmerAdapter();
      presenter.getPlusOtsListUpdate(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), "");
    } else {
      binding.network.layoutNetwork.setVisibility(View.VISIBLE);
      binding.dataOuter.setVisibility(View.GONE);
      binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
      // No item list is requested on this path, so the refresh spinner is stopped here.
      binding.swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // When a pager makes this page visible while it is already resumed, onResume is rerun so the
    // visible-only loading below still happens.
    if (isVisibleToUser && isResumed()) {
      onResume();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Tracked on every resume, including ones that then return early because the page is not
    // visible.
    Class24App.getInstance().trackScreenView("OTS Screen");
    if (!getUserVisibleHint()) {
      return;
    }
    // Loads only while nothing is listed: a revisit after items arrived keeps them, while an empty
    // result is fetched again on the next visible resume.
    if (listSpeedTest == null || listSpeedTest.size() == 0) {
      getData();
    }
  }

  @Override
  public void enableLoadingBar(Context context, boolean show, String Message) {

  }

  @Override
  public void onPlusVideoSuccess(OtsData data, String message, String from) {

  }

  @Override
  public void onPlusOtsSuccess(List<OtsItem> data, String message, String from) {
    // The shimmer and spinner are stopped first so they end on both the data and the empty path.
    binding.recyclerOnlineTest.hideShimmerAdapter();
    binding.swipeRefreshLayout.setRefreshing(false);
    if (listSpeedTest != null)
      listSpeedTest.clear();
    else listSpeedTest = new ArrayList<>();
    // Null or empty data leaves the cleared list empty and switches to the empty layout; with,
    // say, three items, all three are copied into the shown list and the cart card is hidden.
    if (data != null && data.size() > 0) {
      listSpeedTest.addAll(data);
      listSpeedTestnew.addAll(data);
      adapter.notifyDataSetChanged();
      binding.testToolbar.toolbarCard.setVisibility(View.GONE);
    } else {
      binding.network.layoutNetwork.setVisibility(View.GONE);
      binding.dataOuter.setVisibility(View.GONE);
      binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
    }
    adapter.removeFooter();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onItemClick(View view, int position, OtsItem item) {
    // Only taps on the view with id start are handled; the item is reduced to a GroupExam carrying
    // its exam id and package id, the same extra the exam list passes in full.
    if (view.getId() == R.id.start) {
      GroupExam groupExam = new GroupExam();
      groupExam.setDlbXmId(item.getDlbXmId());
      groupExam.setDlb_pkg_id(item.getDlbPkgId());
      Intent intent = new Intent(getActivity(), OtherActivity.class);
      intent.putExtra("Screen", "PLUS_OTS");
      intent.putExtra("item", groupExam);
      startActivity(intent);
    }
  }

  @Override
  public void onRefresh() {
    // Set here because this is also called directly after a group pick, where no swipe has started
    // the spinner.
    binding.swipeRefreshLayout.setRefreshing(true);
    getData();
  }

  //------------bottom sheet--------------//
  public void init_persistent_bottomsheet() {
    // Expects binding to be set. Builds the sheet hidden, then the group grid, then loads groups
    // from preferences.
    behavior = BottomSheetBehavior.from(binding.bottmSheet.bottomSheet);
    behavior.setPeekHeight(0);// here you can give peek height according to your need
    binding.bottmSheet.bottomSheet.setVisibility(View.GONE);

    listGroup = new ArrayList<>();
    selectGroupAdapter = new GroupSelectAdapter(getActivity(), listGroup);
    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
    binding.bottmSheet.recyclerExamList.setLayoutManager(mLayoutManager);
    binding.bottmSheet.recyclerExamList.setItemAnimator(new DefaultItemAnimator());
    binding.bottmSheet.recyclerExamList.addItemDecoration(new GridSpaceItemDecoration(2, 60, false));
    binding.bottmSheet.recyclerExamList.setAdapter(selectGroupAdapter);
    binding.bottmSheet.recyclerExamList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.bottmSheet.recyclerExamList, new RecyclerTouchListener.ClickListener() {
      @Override
      public void onClick(View view, final int position) {
        if (null != selectGroupAdapter) {
          binding.bottmSheet.bottomSheet.setVisibility(View.GONE);
          selectGroupAdapter.removeAllSelected();
          selectGroupAdapter.setSelectedItem(listGroup.get(position));
          selectGroupAdapter.notifyDataSetChanged();
        }
        AppPreferenceManager.setSelectedGroupForTestSeries(getActivity(), listGroup.get(position).getDlbGrpId());
        AppPreferenceManager.setSelectedOTSName(getActivity(), listGroup.get(position).getDlbGrpName());
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        onRefresh();
      }

      @Override
      public void onLongClick(View view, int position) {

      }
    }));
    // Called after the adapter is attached so the loaded groups show at once.
    getSubjectGroup();
    // change the state of the bottom sheet
    binding.bottmSheet.bottomSheet.setOnClickListener(view -> {
      if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      } else {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      }
    });
    // set callback for changes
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
   * Empties the group list, then, if preferences hold group JSON, parses it into a list of
   * GroupList, copies it into the field, plays the first layout animation on the grid and builds
   * the exam list. With no stored JSON the group list is left empty and the exam list is not
   * touched. Any exception is logged, not thrown.
   */
  private void getSubjectGroup() {
    try {
      if (null != listGroup && listGroup.size() > 0)
        listGroup.clear();
      if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
        Gson gson = new Gson();
        final Type foundFilesListType = new TypeToken<List<GroupList>>() {
        }.getType();
        // This local shadows the field, which is why the copy below goes through this.listGroup.
        List<GroupList> listGroup = new ArrayList<>();
        try {
          // If this throws, the local list stays the empty list it started as. The second parse
          // uses the same typed list type.
          listGroup = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), foundFilesListType);
        } catch (Exception e) {
          try {
            listGroup = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), foundFilesListType);
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        } finally {
          if (null != listGroup)
            this.listGroup.addAll(listGroup);
          selectGroupAdapter.notifyDataSetChanged();
          if (null != selectGroupAdapter) {
            // Uses the first entry of the shared animation list for the grid's entry animation.
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animationItem.getResourceId());
            binding.bottmSheet.recyclerExamList.setLayoutAnimation(controller);
            binding.bottmSheet.recyclerExamList.getAdapter().notifyDataSetChanged();
            binding.bottmSheet.recyclerExamList.scheduleLayoutAnimation();
          }
        }

        getSubjectExam();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Parses the same stored group JSON and gathers the exams of every group whose id equals the
   * selected id from preferences; with groups A and B and B selected, only B's exams are listed. A
   * fresh ExamSelectAdapter with a linear layout then replaces whatever adapter the main list had.
   */
  private void getSubjectExam() {
    try {
      listExam = new ArrayList<>();

      if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
        Gson gson = new Gson();
        final Type foundFilesListType = new TypeToken<List<GroupList>>() {
        }.getType();
        List<GroupList> listGroup = new ArrayList<>();
        try {
          listGroup = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), foundFilesListType);
        } catch (Exception e) {
          try {
            listGroup = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), foundFilesListType);
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        } finally {
          if (null != listGroup) {
            for (int i = 0; i < listGroup.size(); i++) {
              if (listGroup.get(i).getDlbGrpId().equals(AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()))) {
                listExam.addAll(listGroup.get(i).getExams());
              }
            }
          }
          // this::onItemClick resolves to the GroupExam overload, so a tapped exam opens
          // OtherActivity with that exam.
          ExamSelectAdapter selectExamAdapter = new ExamSelectAdapter(getActivity(), listExam, this::onItemClick);
          RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
          binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
          binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
          binding.recyclerOnlineTest.setAdapter(selectExamAdapter);
          AnimationItem animationItem = StringUtility.getAnimationItems()[0];
          LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animationItem.getResourceId());
          binding.recyclerOnlineTest.setLayoutAnimation(controller);
          binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
          binding.recyclerOnlineTest.scheduleLayoutAnimation();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Runs whether or not group JSON was stored or parsing failed, so the spinner is stopped on
    // each of those outcomes.
    binding.swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Opens the test screen with the full GroupExam passed in as the "item" extra.
   */
  @Override
  public void onItemClick(View view, int position, GroupExam item) {
    Intent intent = new Intent(getActivity(), OtherActivity.class);
    intent.putExtra("Screen", "PLUS_OTS");
    intent.putExtra("item", item);
    startActivity(intent);
  }
}
