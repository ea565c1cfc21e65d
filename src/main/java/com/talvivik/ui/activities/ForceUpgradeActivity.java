/*
 * Handles a forced upgrade. When the intent carries KeyLogout, it signs the shared auth instance
 * out and clears all stored preferences before building any views. It then shows a centred message
 * and an update button that opens the store listing for this app's own package. Back closes the
 * whole task rather than returning to an earlier screen.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.ActivityForceUpgradeBinding;
import com.talvivik.preferences.AppPreferenceManager;

/**
 * The server requires a newer app: the only way on is the store page. With "KeyLogout" the
 * session is also ended, so the updated app starts at login.
 */
public class ForceUpgradeActivity extends BaseActivity {

    ActivityForceUpgradeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_force_upgrade);
        if (getIntent().getBooleanExtra("KeyLogout", false)) {
            // The auth instance may not be initialised yet; the preferences are cleared either
            // way.
            if (Class24App.mAuth != null)
                Class24App.mAuth.signOut();
            AppPreferenceManager.clearAll(this);
        }
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText(R.string.new_app_update_available);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button update = new Button(this);
        update.setText(R.string.update_now);
        update.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        root.addView(update);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
