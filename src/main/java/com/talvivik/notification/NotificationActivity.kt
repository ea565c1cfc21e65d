/*
 * Shows the saved notifications in a RecyclerView and opens the screen that matches a tapped one.
 * onCreate inflates the binding, calls NotificationList.clearAppNotification, then setNotification
 * loads the stored list, attaches a NotificationAdapter and shows either the list or the empty
 * layout. The adapter callback passes a type code: "1" deletes and "2" marks the item read, saves
 * the whole list and calls notificationRedirection, which builds an Intent from the item's map or
 * link. deleteNotification changes storage first and updates the adapter only when that succeeds.
 */
package com.talvivik.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.alertapp.ui.model.NotificationList
import com.talvivik.R
import com.talvivik.databinding.ActivityNotificationBinding
import com.talvivik.preferences.AppPreferenceManager
import com.talvivik.ui.activities.BaseActivity
import com.talvivik.ui.activities.DailyTestActivity
import com.talvivik.ui.activities.DiscussDetailActivity
import com.talvivik.ui.activities.DoubtDetailAnswer
import com.talvivik.ui.activities.HomeActivity
import com.talvivik.ui.activities.HomeDetailActivity
import com.talvivik.ui.activities.WebViewActivity

class NotificationActivity : BaseActivity() {
    private var _binding: ActivityNotificationBinding? = null
    /**
     * Valid only between the inflate in onCreate and onDestroy; reading it outside that window
     * throws NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Assigned in setNotification; the click lambda reads it, which works because clicks can only
     * arrive after the adapter is attached.
     */
    lateinit var adapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarIconLite(true)
        setStatusBarColor(resources.getColor(R.color.colorAccent))
        binding.back.setOnClickListener {
            onBackPressed()
        }
        Log.d("TAG", "onCreate: ${AppPreferenceManager.getPushRegId(this)}")

        // Clear app notifications
        NotificationList.clearAppNotification(this)
        setNotification()
    }

    private fun setNotification() {
        val list = NotificationList.getNotificationList(this)
        binding.rvRecycler.setHasFixedSize(true)
        binding.rvRecycler.layoutManager = LinearLayoutManager(this)
        // Type "1" comes from the Yes button of the adapter's delete dialog and "2" from tapping a
        // card; any other value is ignored.
        adapter = NotificationAdapter(this) { data, type, position ->
            if (type == "1") {
                deleteNotification(data)
            } else if (type == "2") {
                // Copy the current list so the one held by the adapter is not changed before the
                // diff runs.
                val list = adapter.currentList.toMutableList()
                val item = list[position]
                // A copy is changed instead of the item itself, so the old list still holds isRead
                // false and DiffUtil sees the change that recolours the card.
                val newItem = item.copy()
                newItem.isRead = true
                list[position] = newItem
                adapter.submitList(list)
                // The whole updated list is written back through NotificationList before
                // navigating.
                NotificationList.saveAllNotification(this, list)
                notificationRedirection(data)
            }
        }
        binding.rvRecycler.adapter = adapter
        // A null or empty list shows the empty layout; the adapter stays attached with no items.
        if (list != null && list.size > 0) {
            binding.llEmptyNotification.visibility = View.GONE
            binding.rvRecycler.visibility = View.VISIBLE
            adapter.submitList(list)
        } else {
            binding.llEmptyNotification.visibility = View.VISIBLE
            binding.rvRecycler.visibility = View.GONE
        }
    }

    /**
     * With a map, "post_type" picks the target: "1" discussion, "2" daily test, "4" ACTION_VIEW on
     * video_url, "7"/"8"/"9" HomeActivity tabs, "10" to "14" doubt detail. "3" builds no intent,
     * so nothing opens, and any other non-blank value shows a toast. Without a map, data.link
     * opens in WebViewActivity.
     */
    fun notificationRedirection(data: NotificationList) {
        val map = data.map
        var intent: Intent? = null
        if (map != null) {
            // True only for a present, non-null value that is not blank once spaces and control
            // characters (any char <= ' ') are trimmed.
            if (map.containsKey("post_type") && map["post_type"] != null && map["post_type"]!!.trim { it <= ' ' }.isNotEmpty()) {
                if (map["post_type"] == "1") {
                    intent = Intent(applicationContext, DiscussDetailActivity::class.java)
                    intent.putExtra("post_id", map["PostId"])
                } else if (map["post_type"] == "2") {
                    intent = Intent(applicationContext, DailyTestActivity::class.java)
                    intent.putExtra("fromScreen", "HomeTest")
                    intent.putExtra("TestId", map["PostId"])
                    intent.putExtra("TestType", "")
                    intent.putExtra("TestName", map["not_message"])
                    intent.putExtra("SubCatID", map["test_cat_id"])
                } else if (map["post_type"] == "3") {
                } else if (map["post_type"] == "4") {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(map["video_url"]))
                } else if (map["post_type"] == "8") {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra("gotoTab", "LiveTest")
                } else if (map["post_type"] == "7") {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra("gotoTab", "LiveBatch")
                } else if (map["post_type"] == "9") {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra("gotoTab", "Profile")
                } else if (map["post_type"] == "10" || map["post_type"] == "11" || map["post_type"] == "12" || map["post_type"] == "13" || map["post_type"] == "14") {
                    intent = Intent(applicationContext, DoubtDetailAnswer::class.java)
                    intent.putExtra("notification_id", "0")
                    intent.putExtra("doubt_id", map["posted_id"])
                    intent.putExtra("notification_type", map["post_type"])
                } else {
                    Toast.makeText(this, "Something error", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Reached for a missing, null or blank post_type. Missing, null or "" goes to
                // HomeDetailActivity with vqcDetails; a whitespace-only value such as " " is not
                // empty, so it opens HomeActivity with the whole map.
                if (TextUtils.isEmpty(map["post_type"])) {
                    intent = Intent(applicationContext, HomeDetailActivity::class.java)
                    intent.putExtra("list", map["vqcDetails"])
                    intent.putExtra("from", "notification")
                } else {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra("Bundle", map as HashMap<String?, String>?)
                }
            }
            // intent is still null for "3" and for unknown types, so no activity starts.
            if (intent != null)
                startActivity(intent)
        } else {
            if (data.link != null && data.link!!.length != 0) {
                val intent = Intent(applicationContext, WebViewActivity::class.java)
                intent.putExtra("URL", data.link)
                // title here is this activity's own title (Activity.getTitle), not a field of the
                // notification.
                intent.putExtra("TITLE", title)
                startActivity(intent)
            } else {
                Toast.makeText(this, "Something error", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun deleteNotification(data: NotificationList) {
        // The item leaves the visible list only after storage reports it deleted.
        if (NotificationList.deleteNotification(this, data)) {
            val mList = adapter.currentList.toMutableList()
            // remove uses equals, so the first item equal to data is dropped.
            mList.remove(data)
            adapter.submitList(mList)
            Toast.makeText(this, "Notification Deleted Successfully", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Notification Not Deleted", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
