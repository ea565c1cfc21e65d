/*
 * Lists a subject's doubts in two tabs, unanswered and answered, and lets the user post a new
 * doubt. onCreate reads the subject ("object") and the group id from the intent and wires the
 * toolbar's back, exercise-list and drawer buttons. It then builds the pager, whose two fragments
 * receive the group id and the subject id. Posting opens DoubtPostActivity with request code 131.
 * A successful return from it shows a success dialog, while any other successful result is
 * forwarded to the fragment of the visible tab. The subject must be supplied, since the pager and
 * getSelectedDoubtSubjectID read its id without a null check.
 */
package com.talvivik.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.talvivik.R;
import com.talvivik.databinding.ActivityDoubtListBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.TabsPagerAdapter;
import com.talvivik.ui.fragments.AnsweredDoubtsFragment;
import com.talvivik.ui.fragments.UnansweredDoubtsFragment;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;

public class DoubtListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This is the subject whose doubts are listed. It is also passed on to the post screen and to
     * newly built fragments.
     */
    GroupSubject object;
    String grpId;
    ActivityDoubtListBinding binding;
    TabsPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_list);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.black_item_bg));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mToolbar.title.setText(getResources().getString(R.string.txt_ask_doubt));
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setImageResource(R.drawable.ic_library_books_black_24dp);
        binding.mToolbar.overflow.setBackgroundResource(R.drawable.btn_border);
        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the exercise list for the group id stored in preferences, not the
                // grpId taken from the intent.
                Intent videoDownload = new Intent(getApplicationContext(), MyExerciseListActivity.class);
                videoDownload.putExtra("groupId", AppPreferenceManager.getUserGroupId(getApplicationContext()));
                startActivity(videoDownload);
            }
        });
        setSupportActionBar(binding.mToolbar.toolbar);


        if (getIntent() != null) {
            // Both extras are optional here, but setupViewPager later calls object.getId(), so a
            // missing subject fails there.
            if (getIntent().hasExtra("object"))
                object = getIntent().getParcelableExtra("object");

            if (getIntent().hasExtra("groupId"))
                grpId = getIntent().getStringExtra("groupId");
        }

        binding.mToolbar.menu.setVisibility(View.VISIBLE);
        binding.mToolbar.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer slides in from the end edge, matching GravityCompat.END.
                getDrawer().openDrawer(GravityCompat.END);
            }
        });

        // Request code 131 is what onActivityResult uses to tell a finished post apart from
        // results meant for the tab fragments.
        binding.fab.setOnClickListener((view) -> {
            Intent intent = new Intent(this, DoubtPostActivity.class);
            intent.putExtra("object", object);
            startActivityForResult(intent, 131);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_bottom_to_up);
        });

        setData();
    }

    /**
     * Opens a new instance of this screen for another subject. This instance is not finished here.
     */
    public void restart(GroupSubject object) {
        Intent intent = new Intent(getApplicationContext(), DoubtListActivity.class);
        intent.putExtra("object", object);
        intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getApplicationContext()));
        startActivity(intent);
    }


    public String getSelectedDoubtSubjectID() {
        return object.getId();
    }

    private void setData() {
        setupViewPager(binding.pager);

    }

    public DrawerLayout getDrawer() {
        return binding.drawerLayout;
    }

    /**
     * This does the same as the fab, except that overridePendingTransition is called before the
     * activity starts.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, DoubtPostActivity.class);
        intent.putExtra("object", object);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_bottom_to_up);
        startActivityForResult(intent, 131);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new TabsPagerAdapter(getSupportFragmentManager());
        // The order of addFragment fixes the tab positions: 0 is unanswered and 1 is answered. The
        // fragment lookup in onActivityResult depends on the current position.
        adapter.addFragment(UnansweredDoubtsFragment.newInstance(grpId, object.getId()),
                getResources().getString(R.string.txt_unanswered_doubts));
        adapter.addFragment(AnsweredDoubtsFragment.newInstance(grpId, object.getId()),
                getResources().getString(R.string.txt_answered_doubts));
        viewPager.setAdapter(adapter);
        // These two calls link the pager and the tabs both ways, so swiping moves the tab
        // indicator and tapping a tab changes the page.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);
    }


    public void showSnackBar(String msg, String btnMsg, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        // The snackbar's text view is found through the snackbar_text id from the live.hms.roomkit
        // R class and recolored white.
        TextView textView = snackBarView.findViewById(live.hms.roomkit.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // An action button is added only when a listener is given. Otherwise the snackbar shows
        // just the message.
        if (onClickListener != null) {
            snackbar.setAction(btnMsg, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. Cancelled results from any request are ignored.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 131:
                    showDoubtSuccessDialog();
                    break;
                default:
                    // This looks up the current tab's fragment by the "android:switcher:<pager
                    // id>:<position>" tag format used for pager-held fragments. Only that tab
                    // receives the result, and nothing happens if no fragment matches.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + binding.pager.getCurrentItem());

                    if (fragment instanceof AnsweredDoubtsFragment)
                        fragment.onActivityResult(requestCode, resultCode, data);

                    if (fragment instanceof UnansweredDoubtsFragment)
                        fragment.onActivityResult(requestCode, resultCode, data);

                    break;
            }
        }
    }

    public void showDoubtSuccessDialog() {

        // Builds a non-cancelable dialog with a transparent background. Its width is the screen
        // width minus 70 pixels, so a 1080-pixel display gives 1010.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_doubt_success);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);


        // The dialog is newly created, so it is not showing at this point.
        if (dialog.isShowing())
            dialog.dismiss();

        // The scale-in animation on the container runs only on API level 24 (N) and above. Older
        // versions show the dialog without it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            RelativeLayout rl = dialog.findViewById(R.id.rl_container);
            AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(DoubtListActivity.this, R.anim.scale_in);
            rl.startAnimation(animation);
        }


        TextView tvFinish = dialog.findViewById(R.id.finish);
        ImageView imgClose = dialog.findViewById(R.id.close);

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finish takes the user to the exercise list for the stored group and closes this
                // screen. The close icon only dismisses the dialog.
                dialog.dismiss();
                Intent videoDownload = new Intent(DoubtListActivity.this, MyExerciseListActivity.class);
                videoDownload.putExtra("groupId", AppPreferenceManager.getUserGroupId(DoubtListActivity.this));
                startActivity(videoDownload);
                finish();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });


        if (!dialog.isShowing())
            dialog.show();
    }
}
