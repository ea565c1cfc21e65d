/*
 * Hosts the support chat in one container: the admin list goes in first, and a chat is added over
 * it. When the launching intent carries "admin_id", the chat for that admin is added straight away
 * with the other three extras. Back presses pop the fragment back stack before the activity
 * closes.
 */
package com.talvivik.supportChat;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvivik.R;
import com.talvivik.databinding.ActivitySupportChatBinding;
import com.talvivik.supportChat.fragment.AdminListFragment;
import com.talvivik.supportChat.fragment.SupportChatFragment;
import com.talvivik.ui.activities.BaseActivity;

/**
 * Support chat host: the admin list, and over it the chat with the admin picked there. An admin's
 * push brings "admin_id", "user_id", "fcm_token" and "user_name" and opens that chat at once.
 */
public class SupportChatActivity extends BaseActivity {

    public ActivitySupportChatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_chat);
        binding.navIcon.setOnClickListener(v -> onBackPressed());
        // On recreation the fragment manager restores the fragments itself. Returning here stops a
        // second list, or a second chat from the same intent, from being added.
        if (savedInstanceState != null)
            return;
        replaceFragment(R.id.container, AdminListFragment.Companion.newInstance());
        String adminId = getIntent().getStringExtra("admin_id");
        if (adminId != null)
            addFragment(SupportChatFragment.newInstance(adminId, getIntent().getStringExtra("user_id"),
                    getIntent().getStringExtra("fcm_token"), getIntent().getStringExtra("user_name")));
    }

    public void addFragment(Fragment fragment) {
        addFragment(R.id.container, fragment);
    }

    @Override
    public void onBackPressed() {
        // Pops one back stack entry while any exist, and finishes only once the stack is empty,
        // without calling the superclass handling.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else
            finish();
    }
}
