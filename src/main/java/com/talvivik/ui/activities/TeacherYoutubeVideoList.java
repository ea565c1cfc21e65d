package com.talvivik.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.ActivityTeacherYtVideolistBinding;

/**
 * A teacher's video list screen. Nothing in the app opens it yet, so it shows its empty frame.
 */
public class TeacherYoutubeVideoList extends BaseActivity {

    ActivityTeacherYtVideolistBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_yt_videolist);
        binding.setActivity(this);
        binding.mToolbar.back.setOnClickListener(v -> onBackPressed());
        binding.network.getRoot().setVisibility(View.GONE);
        binding.recyclerData.setLayoutManager(new LinearLayoutManager(this));
    }
}
