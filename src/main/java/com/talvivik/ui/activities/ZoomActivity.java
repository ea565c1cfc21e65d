package com.talvivik.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.ActivityZoomBinding;

/**
 * Full-screen zoomable image: a web image from the "IMAGE" extra, or a picked local image whose Uri
 * comes as text in "IMAGEPATH".
 */
public class ZoomActivity extends BaseActivity {

    ActivityZoomBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom);
        binding.setActivity(this);
        binding.plusImage.setVisibility(View.GONE);
        String path = getIntent().getStringExtra("IMAGEPATH");
        if (!TextUtils.isEmpty(path)) {
            binding.imageview.setVisibility(View.GONE);
            binding.doubtImage.setVisibility(View.VISIBLE);
            binding.doubtImage.setImageURI(Uri.parse(path));
        } else {
            binding.doubtImage.setVisibility(View.GONE);
            binding.setImage(getIntent().getStringExtra("IMAGE"));
        }
    }
}
