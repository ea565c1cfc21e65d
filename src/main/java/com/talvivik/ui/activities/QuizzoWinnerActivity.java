/*
 * Shows a list of winners handed over by the launching screen in a scrolling list. onCreate reads
 * the list from the "key" extra, falls back to an empty list, and gives that same list object to
 * QuizzoWinnerAdapter. A presenter is created and given this activity as its view, but no
 * presenter call is made here, so the list shows only what the intent carried.
 */
package com.talvivik.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.ActivityQuizzoWinnerBinding;
import com.talvivik.ui.adapter.QuizzoWinnerAdapter;
import com.talvivik.ui.model.WinnerItem;
import com.talvivik.ui.presenter.QuizzoWinnerPresenter;
import com.talvivik.ui.view.IView;

import java.util.ArrayList;
import java.util.List;

public class QuizzoWinnerActivity extends BaseActivity implements IView, QuizzoWinnerAdapter.OnItemClickListener<WinnerItem> {

    QuizzoWinnerPresenter mPresenter;
    ActivityQuizzoWinnerBinding binding;
    QuizzoWinnerAdapter mAdapter;
    List<WinnerItem> listWinners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quizzo_winner);
        binding.setActivity(this);
        mPresenter = new QuizzoWinnerPresenter();
        mPresenter.setView(this);

        // The extra is read only when "key" is present; a missing or null extra leaves listWinners
        // null until the fallback below.
        if (getIntent() != null && getIntent().hasExtra("key"))
            listWinners = getIntent().getParcelableArrayListExtra("key");

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter must never get a null list, so an empty one is used; the screen then shows
        // no rows instead of failing.
        if (listWinners == null)
            listWinners = new ArrayList<>();

        mAdapter = new QuizzoWinnerAdapter(this, listWinners, this);
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(this);
        binding.winnerList.setLayoutManager(dataLayoutManager);
        binding.winnerList.setItemAnimator(new DefaultItemAnimator());
        binding.winnerList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
