/*
 * Shows a bottom sheet that lists live tests from other groups and lets the user act on one.
 * onCreateDialog builds the sheet and an empty list adapter, then asks the presenter to load
 * tests. The presenter reports back through onListSuccess or onListFailure, which fill the list or
 * close the sheet. A tap on a test that was already attempted shows a toast. A tap on the user's
 * current group switches the home tab, and any other group is made the current group before the
 * app restarts on the home or tour screen.
 */
package com.talvivik.ui.fragments.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talvivik.R;
import com.talvivik.databinding.DialogOtherLiveTestBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.adapter.OtherLiveTestAdapter;
import com.talvivik.ui.model.ArticleData;
import com.talvivik.ui.model.CurrentLiveItem;
import com.talvivik.ui.presenter.OtherLiveTestPresenter;
import com.talvivik.ui.view.IOtherLiveTestView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.clevertab.CleverTapAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherLiveTestDialogFragment extends BaseDialogFragment implements OtherLiveTestAdapter.OnItemClickListener<ArticleData>, IOtherLiveTestView {

    DialogOtherLiveTestBinding binding;
    OtherLiveTestAdapter adapter;
    /**
     * Owned by the adapter as well, so items are added to this list and the adapter is told to
     * refresh, rather than the list being replaced.
     */
    List<CurrentLiveItem> listTest;
    OtherLiveTestPresenter presenter;
    /**
     * Read from the "CurrentDate" argument.
     */
    String currentDate;

    public OtherLiveTestDialogFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("CurrentDate"))
            currentDate = getArguments().getString("CurrentDate");



    }




    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_other_live_test, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(null);
        // The sheet can be dismissed by tapping outside it or with the back button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The list starts empty and is filled only by onListSuccess once the presenter answers.
        listTest = new ArrayList<>();
        adapter = new OtherLiveTestAdapter(getActivity(), listTest, this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerTest.setLayoutManager(mLayoutManager);
        binding.recyclerTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerTest.setAdapter(adapter);

        presenter = new OtherLiveTestPresenter();
        presenter.setView(this);
        // The request uses the shared access token and the stored user id, and the result comes
        // back through the IOtherLiveTestView callbacks on this fragment.
        presenter.getOtherGroupTest(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));

        return dialog;
    }

    @Override
    public void onListSuccess(List<CurrentLiveItem> articleDataList) {
        // A sheet the user closed before the answer came has nothing left to show.
        if (!isAdded())
            return;
        if (articleDataList != null && articleDataList.size() > 0) {
            // Results are appended to the list the adapter already holds.
            listTest.addAll(articleDataList);
            adapter.notifyDataSetChanged();
            binding.recyclerTest.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);

        } else {
            // An empty or null result closes the sheet right after setting the no-data message.
            binding.recyclerTest.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            binding.noData.setText(getResources().getString(R.string.no_data_found));
            dismiss();
        }
    }

    @Override
    public void onListFailure() {
        if (!isAdded())
            return;
        // A failed load is handled the same way as an empty result: the no-data message is shown
        // and the sheet closes.
        binding.recyclerTest.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);
        binding.noData.setText(getResources().getString(R.string.no_data_found));
        dismiss();
    }

    @Override
    public void onItemClick(View view, int position, CurrentLiveItem model) {
        switch (view.getId()) {
            case R.id.main_content:
                // An "attempted" value of "1" (any case) means the test was taken; the sheet
                // closes and a toast is shown.
                if (!TextUtils.isEmpty(model.getAttempted()) && model.getAttempted().equalsIgnoreCase("1")) {
                    dismiss();
                    toast(getResources().getString(R.string.app_name));
                } else if (AppPreferenceManager.getUserGroupId(getActivity()).equalsIgnoreCase(model.getGroupId())) {
                    dismiss();
                    ((HomeActivity) getActivity()).switchTab(1);
                } else {
                    redirectUser(model);
                }
                break;
        }
    }

    private void redirectUser(CurrentLiveItem moduleModel) {
        // The old group id is read here, before it is overwritten, so the device leaves the old
        // group's topic first and then joins the new group's topic.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("OTSAdda" + AppPreferenceManager.getUserGroupId(getActivity()));
        AppPreferenceManager.setUserGroupId(getActivity(), moduleModel.getGroupId());
        AppPreferenceManager.setUserGroupName(getActivity(), moduleModel.getGroupName());
        AppPreferenceManager.setUserGroupSlug(getActivity(), moduleModel.getGroupSlug());
        AppPreferenceManager.setUserGroupImage(getActivity(), "");
        // The topic name is a fixed prefix plus the group id.
        FirebaseMessaging.getInstance().subscribeToTopic("OTSAdda" + AppPreferenceManager.getUserGroupId(getActivity()));

        // The event is built after the preferences change, so it reports the new group's name and
        // id.
        final HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("Name", AppPreferenceManager.getUserName(getActivity()));
        eventValue.put("Email", AppPreferenceManager.getUserEmail(getActivity()));
        eventValue.put("Phone", "91" + AppPreferenceManager.getUserPhone(getActivity()));
        eventValue.put("Identity", AppPreferenceManager.getUserId(getActivity()));
        eventValue.put("UserID", AppPreferenceManager.getUserId(getActivity()));
        eventValue.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));
        eventValue.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
        eventValue.put("Login Type", AppPreferenceManager.getLoginType(getActivity()));

        CleverTapAnalytics.sendEvent(getActivity(), "Select Group", eventValue);

        final DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());
        // Cached feed and plus records belong to the old group, so they are deleted and both page
        // counters are reset to 0.
        databaseHandler.deleteFeedRecords();
        databaseHandler.deletePlusRecords();

        AppPreferenceManager.clearNeedToCheckData(getActivity());

        AppPreferenceManager.setHomePageNumber(getActivity(), 0);
        AppPreferenceManager.setPlusPageNumber(getActivity(), 0);

        // The refresh flags make the home and plus lists load again for the new group.
        AppPreferenceManager.setNeedToRefresh(getActivity(),true);
        AppPreferenceManager.setNeedToRefreshPlus(getActivity(),true);

        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // Posting with no delay runs the restart after the current click handling has finished.
        // The user goes to the home screen if logged in, otherwise to the tour screen, and the
        // task is cleared so no screen from the old group is left behind.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (AppPreferenceManager.getIsUserLoggedIn(getActivity())) {
                    intent = new Intent(getActivity(), HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else {
                    intent = new Intent(getActivity(), TourActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                startActivity(intent);
                dismiss();
            }
        }, 0);

    }
}
