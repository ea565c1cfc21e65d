/*
 * Hosts the category and subject picker: on launch it puts either a SubjectFragment (when a name
 * extra is present) or a CategoriesFragment in the container, then reacts to layout clicks, list
 * item clicks and presenter callbacks. Choosing a group goes through SelectGroupPresenter, whose
 * update callback leads to redirectUser, which clears the task and opens HomeActivity or
 * TourActivity depending on the stored login flag. Group data and the chosen group live in
 * AppPreferenceManager, which the activity reads and writes rather than keeping its own copy. Back
 * navigation pops fragments while more than one back-stack entry exists and otherwise asks before
 * closing.
 */
package com.talvivik.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.talvivik.databinding.ActivitySelectGroupBinding;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.GroupListAdapter;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.fragments.CategoriesFragment;
import com.talvivik.ui.fragments.SubjectFragment;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.UserGroupExamUpdate;
import com.talvivik.ui.presenter.SelectGroupPresenter;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.ui.view.ISelectGroupView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.Arrays;
import java.util.List;

import com.talvivik.R;

public class SelectGroupActivity extends BaseActivity implements ISelectGroupView, GroupListAdapter.OnItemClickListener<GroupList> {

    public ActivitySelectGroupBinding binding;
    SelectGroupPresenter presenter;
    /**
     * catName and keyFrom start empty, but onCreate overwrites them with getStringExtra, which
     * gives null for an absent extra, so later code checks them for null rather than for
     * emptiness.
     */
    String from = "", catName = "", keyFrom = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks up its
        // attributes; applying it afterwards would leave the views styled with the previous theme.
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_group);

        presenter = new SelectGroupPresenter();
        // The presenter reports back through the ISelectGroupView methods below, so the view has
        // to be attached before any call such as getGroups.
        presenter.setView(this);

        if (getIntent() != null) {

            catName = getIntent().getStringExtra("name");
            keyFrom = getIntent().getStringExtra("KeyFrom");

            String mainId = AppPreferenceManager.getMainCatId(getContext());
            int imageResId = AppPreferenceManager.getBackground(getContext());
            // A non-null name extra opens the subject list for the stored main category id and
            // background resource; with no extra, or no intent at all, the category list is shown
            // instead.
            if (catName != null) {
                addFragment(R.id.container, SubjectFragment.newInstance(mainId, catName, imageResId));
            } else {
                addFragment(R.id.container, new CategoriesFragment());
            }
        } else {
            addFragment(R.id.container, new CategoriesFragment());
        }

    }

    @Override
    public void onBackPressed() {
        // With two fragments stacked by addFragment(Fragment) the count is 2, so one press pops
        // back to a count of 1; at 1 or 0 the exit dialog is shown rather than emptying the
        // container.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            showExitAlert();
        }
    }

    /**
     * Dispatches clicks from views bound in the layout by their id; ids not listed here are
     * ignored.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnContact:
                Helper.openContactUs(SelectGroupActivity.this);
                break;
            case R.id.refreshLayout:
                // Groups are fetched only when online, and the result arrives later in
                // onGroupListSuccess.
                if (NetworkAlertUtility.isConnectingToInternet(SelectGroupActivity.this)) {
                    presenter.getGroups(SelectGroupActivity.this, false, "");
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet_connection), getResources().getString(R.string.label_retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                break;
            case R.id.btnBack:
                // When opened from home, back resets the container to the category list instead of
                // popping the stack, so the exit dialog is not reached from that path.
                if (keyFrom != null && keyFrom.equalsIgnoreCase("Home")) {
                    replaceFragment(R.id.container, new CategoriesFragment());
                } else {
                    onBackPressed();
                }
                break;
            case R.id.btnInside24:
                // Stores a fixed group (position 0, id "1", fixed name and slug, empty image)
                // without a presenter round trip, then redirects at once.
                AppPreferenceManager.setUserGroupPosition(this, 0);
                AppPreferenceManager.setUserGroupId(this, "1");
                AppPreferenceManager.setUserGroupName(this, "Class24");
                AppPreferenceManager.setUserGroupSlug(this, "Class24");
                AppPreferenceManager.setUserGroupImage(this, "");
                redirectUser();
                break;
        }
    }

    public void ListAnimation() {
    }

    private void parseGroupData(List<GroupList> groupList) {
        ListAnimation();
    }

    @Override
    public void onGroupListSuccess(List<GroupList> groupList, String removeSubjectData) {
        // A null list leaves the stored group data untouched; otherwise the list is kept as a Gson
        // JSON string together with the removeSubjectData value.
        if (groupList != null) {
            String gson = new Gson().toJson(groupList);
            AppPreferenceManager.setRawGroupData(SelectGroupActivity.this, gson);
            AppPreferenceManager.setRemoveSubjectData(SelectGroupActivity.this, removeSubjectData);
            parseGroupData(groupList);
        }
    }

    @Override
    public void onUserGroupExamUpdate(UserGroupExamUpdate userGroupExamUpdate, int position) {
        redirectUser();
    }

    @Override
    public void onItemClick(View view, int position, GroupList groupList) {

        // Clicking the group whose id matches the stored one only shows a message. Otherwise the
        // progress bar stays up until redirectUser dismisses it, and the device leaves the topic
        // of the current group, e.g. a stored id "1" unsubscribes from "OTSAdda1", before the new
        // choice is sent to the presenter with the stored selected exam.
        if (AppPreferenceManager.getUserGroupId(this).equals(groupList.getDlbGrpId())) {
            showSnackBar("Group is already selected", null, null);
        } else {
            loadProgressBar(this, getResources().getString(R.string.updating_group), false);
            List<String> remove_all_topics = Arrays.asList("OTSAdda" + AppPreferenceManager.getUserGroupId(getApplicationContext())
                    , "OTSAdda");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("OTSAdda" + AppPreferenceManager.getUserGroupId(getApplicationContext()));
            presenter.updateUserGroup_Exam(this, true, position, AppPreferenceManager.getSelectedExam(this));
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(Context context, boolean isLoading, String msg) {
    }


    /**
     * The action button is added only when a listener is given; with a null listener btnTxt is
     * ignored and the bar shows just the white message text.
     */
    public void showSnackBar(String messages, String btnTxt, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, messages, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(btnTxt, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * The progress bar is dismissed first, and the switch is posted to the main looper with zero
     * delay so it runs after the current callback returns. finishAffinity closes this activity and
     * those below it sharing its affinity, then the login flag picks the next screen, opened with
     * new-task, single-top and clear-top flags.
     */
    private void redirectUser() {
        dismissProgressBar(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
                Intent intent;
                if (AppPreferenceManager.getIsUserLoggedIn(SelectGroupActivity.this)) {
                    intent = new Intent(SelectGroupActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = new Intent(SelectGroupActivity.this, TourActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_front, R.anim.slide_to_back);
                finish();
            }
        }, 0);
    }

    /**
     * Replaces the container's fragment and records the transaction on the back stack, so each
     * call adds one entry that onBackPressed can pop.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        ft.replace(R.id.container, fragment).commit();
    }

    /**
     * Builds a new non-cancelable confirmation dialog on each call, so only its two buttons close
     * it; OK also finishes the activity, while the cancel icon just dismisses it.
     */
    private void showExitAlert() {

        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_exit);
        WindowManager wm = (WindowManager) getSystemService(this.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int margin = 70;
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The width is the screen width less 70 pixels, e.g. a 1080-pixel display gives a
        // 1010-pixel dialog, centred.
        layoutParams.width = width - margin;
        layoutParams.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(layoutParams);

        if (finalPauseDialog.isShowing())
            finalPauseDialog.dismiss();

        // The fade-in runs only on API 24 and above; older versions show the dialog without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LinearLayout finalContainer = finalPauseDialog
                    .findViewById(R.id.final_container_layout);
            finalContainer.startAnimation((AnimationSet) OptAnimationLoader.loadAnimation(this,
                    R.anim.fade_in));
        }

        AppCardView dialogView = finalPauseDialog.findViewById(R.id.dialog_pause_exitlayout);

        dialogView.BackMethod(getResources().getColor(R.color.text_color), getResources().getColor(R.color.grey_color));
        dialogView.setCornerRadius(100);
        TextView title = finalPauseDialog.findViewById(R.id.text_title);
        TextView text = finalPauseDialog.findViewById(R.id.text_dialog);
        title.setText(getString(R.string.exit));
        text.setText(getResources().getString(R.string.exit_dialog));

        TextView btn_ok = finalPauseDialog.findViewById(R.id.buttonOk);
        btn_ok.setText(getString(R.string.ok));
        ImageView cancelExitDialog = finalPauseDialog.findViewById(R.id.cancel_button);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                    finish();
                }
            }
        });

        cancelExitDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();
            }
        });

        // A failure in show is printed and swallowed, leaving the activity open.
        try {
            if (!finalPauseDialog.isShowing())
                finalPauseDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
