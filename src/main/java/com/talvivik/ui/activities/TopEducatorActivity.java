/*
 * Shows a list of top educators and opens a tapped educator's profile link in another app.
 * onCreate connects the presenter to this activity, builds the adapter around the shared
 * listEducator list, and then requests data for the stored user group id. onSuccess refills that
 * same list in place and notifies the adapter. The adapter passes clicks to onEducatorClick, which
 * reports problems with a Snackbar. onResume logs a screen view to the app tracker and to Firebase
 * Analytics each time the screen comes back.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.ActivityTopEducatorBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.TopEducatorAdapter;
import com.talvivik.ui.model.TopEducator;
import com.talvivik.ui.presenter.TopTeacherPresenter;
import com.talvivik.ui.view.ITopTeacherView;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class TopEducatorActivity extends BaseActivity implements ITopTeacherView, TopEducatorAdapter.OnItemClickListener {

    ActivityTopEducatorBinding binding;
    TopTeacherPresenter presenter;
    TopEducatorAdapter adapter;
    /**
     * This instance is given to the adapter at construction, and onSuccess only clears and refills
     * it, so it is never replaced.
     */
    ArrayList<TopEducator.Data> listEducator;
    LinearLayoutManager dataLayoutManager;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_educator);
        presenter = new TopTeacherPresenter();
        // Registers this activity as the ITopTeacherView, so onSuccess can receive the presenter's
        // result.
        presenter.setView(this);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mToolbar.title.setText(R.string.top_educators);
        listEducator = new ArrayList<>();
        // The adapter gets this activity as its context and onEducatorClick as its click callback.
        adapter = new TopEducatorAdapter(this, listEducator, this::onEducatorClick);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);

        // The request starts only after the adapter is attached, so onSuccess always finds a bound
        // list to fill.
        presenter.getTopTeacherVideo(this, AppPreferenceManager.getUserGroupId(this));

    }

    @Override
    public void onSuccess(TopEducator topEducatorTypeReq) {
        // Old rows are cleared before the status is checked, so a response with any status other
        // than 1 leaves the list empty.
        if (listEducator != null && listEducator.size() > 0) {
            listEducator.clear();
        }
        // Only status 1 adds the returned rows and refreshes the adapter.
        if (topEducatorTypeReq.getStatus() == 1) {
            listEducator.addAll(topEducatorTypeReq.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEducatorClick(View view, int position, TopEducator.Data item) {
        // TextUtils.isEmpty treats a null profile and an empty profile the same, and both lead to
        // the "Profile not updated" message.
        if (!TextUtils.isEmpty(item.getProfile())) {
            String url = item.getProfile();
            Intent profileIntent = new Intent(Intent.ACTION_VIEW);
            profileIntent.setData(Uri.parse(url));
            try {
                startActivity(profileIntent);
            } catch (ActivityNotFoundException e) {
                showSnackBarDetail("Unable to open profile", null, null);
            }
        } else {
            showSnackBarDetail("Profile not updated", null, null);
        }
    }

    /**
     * The action button is added only when listener is non-null, so showSnackBarDetail("Profile
     * not updated", null, null) shows plain white text with no button.
     */
    public void showSnackBarDetail(String message, String action, View.OnClickListener listener) {
        Snackbar snackbar;
        snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        // Finds the Snackbar's own message TextView so its text can be forced to white.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every analytics call uses the simple class name "TopEducatorActivity" as the screen
        // name.
        Class24App.getInstance().trackScreenView(TopEducatorActivity.class.getSimpleName());
        Class24App.mFirebaseAnalytics.setCurrentScreen(this,
                TopEducatorActivity.class.getSimpleName(), TopEducatorActivity.class.getSimpleName());
        Bundle eventParams = new Bundle();
        eventParams.putString("item_category", "screen");
        eventParams.putString("item_name", TopEducatorActivity.class.getSimpleName());
        Class24App.mFirebaseAnalytics.logEvent("view_item", eventParams);
    }
}
