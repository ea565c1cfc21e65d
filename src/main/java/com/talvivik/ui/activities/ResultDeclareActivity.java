/*
 * Shows a screen saying that the result of the current live test is declared and offers two ways
 * on. The test name and id both come from AppPreferenceManager. The back button is disabled, so
 * leaving goes through onClick. Both choices finish this activity.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.ActivityResultDeclareBinding;
import com.talvivik.preferences.AppPreferenceManager;

public class ResultDeclareActivity extends BaseActivity {

    public ActivityResultDeclareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.white);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_declare);
        binding.setActivity(this);

        binding.declare.setText(AppPreferenceManager.getCurrentLiveTestName(this) + " "+getResources().getString(R.string.live_declared));
    }

    /**
     * Left empty so the system back button cannot close this screen without a choice.
     */
    @Override
    public void onBackPressed() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the live result screen for the stored current test id, using the "testId"
            // extra, and finishes this screen so back does not return to it.
            case R.id.see_ranking:
                startActivity(new Intent(this, LiveResultActivity.class)
                        .putExtra("testId", AppPreferenceManager.getCurrentLiveTestId(this)));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                finish();
                break;
            case R.id.go_home:
                // Clears the attempted flag for the current live test before going home.
                AppPreferenceManager.setIsLiveTestAttempted(this, AppPreferenceManager.getCurrentLiveTestId(this), false);
                startActivity(new Intent(this, HomeActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                finish();
                break;
        }
    }
}
