/*
 * Shows one notification's title, description and image, taken from the shared
 * NotificationList.notificationData. When that value is null, the views keep their layout
 * defaults.
 */
package com.talvivik.notification

import android.os.Bundle
import com.bumptech.glide.Glide
import com.braravel.alertapp.ui.model.NotificationList
import com.talvivik.R
import com.talvivik.databinding.ActivityShowNotificationBinding
import com.talvivik.ui.activities.BaseActivity

class ShowNotificationActivity : BaseActivity() {
    private var _binding: ActivityShowNotificationBinding? = null
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityShowNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarIconLite(true)
        setStatusBarColor(resources.getColor(R.color.colorAccent))
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Read once in onCreate, so later changes to notificationData do not reach this screen.
        NotificationList.notificationData?.let {
            binding.tvTitle.text = it.title
            binding.tvDesc.text = it.desc
            Glide.with(this).load(it.imge).
            placeholder(R.drawable.app_icon).
            error(R.drawable.app_icon).
            into(binding.imge)
        }
    }

    override fun onDestroy() {
        // Dropped before super.onDestroy so the destroyed views are no longer referenced.
        _binding = null
        super.onDestroy()
    }
}
