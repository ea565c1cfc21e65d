/*
 * Lists the batches passed in by the launching intent, and when one is tapped, stores its details
 * in preferences and opens the timeline screen. onCreate reads the "list" extra, builds the
 * adapter only when the list has items, and wires up the back and help icons. onResume replays a
 * layout animation over the list whenever the adapter exists. The activity is also the adapter's
 * click listener, so a tap reaches onCourseDetailTimelineClick, which writes the preferences
 * before starting the next activity.
 */
package com.talvivik.ui.dashboard_new.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.talvivik.clicklistener.IOnCourseDetailClickListener
import com.talvivik.databinding.ActivityRecommendedCourseBinding
import com.talvivik.preferences.AppPreferenceManager
import com.talvivik.ui.activities.BaseActivity
import com.talvivik.ui.app.Utils.Helper
import com.talvivik.ui.dashboard_new.adapters.AdapterRecommendedCourse
import com.talvivik.ui.model.OtsItem
import com.talvivik.utils.StringUtility

import live.hms.roomkit.R

class RecommendedCourseActivity : BaseActivity(), IOnCourseDetailClickListener {

    lateinit var binding: ActivityRecommendedCourseBinding
    /**
     * Starts empty, so the adapter is not built unless the intent extra fills it.
     */
    private var otsList: List<OtsItem> = ArrayList()
    private var recommendedCourse: AdapterRecommendedCourse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarIconLite(false)
        setStatusBarColor(resources.getColor(R.color.colorWhite))
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_recommended_course)
        binding.activity = this

        // Get Extras
        intent?.let {
            // The received list is copied into a new mutable list before it is stored.
            otsList = (it.getParcelableArrayListExtra<OtsItem>("list") as List<OtsItem>).toMutableList()
        }

        // Setting up Adapter of Recommended Course/Batches
        if (otsList.isNotEmpty()) {
            // Because of this guard, an empty list never reaches setRecommendedBatchAdapter, so
            // that method's empty branch is not reached from here and both views keep the
            // visibility the layout gives them.
            setRecommendedBatchAdapter(otsList)
        }

        binding.navIcon.setOnClickListener {
            finish()
        }

        binding.helpSupport.setOnClickListener {
            Helper.openContactUs(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter is null when the list was empty, so no animation runs in that case.
        if (recommendedCourse != null) {
            // Takes the first entry from getAnimationItems and loads its resourceId as a layout
            // animation for the list.
            val animation = StringUtility.getAnimationItems()[0]
            val controller =
                AnimationUtils.loadLayoutAnimation(
                    binding.recyclerRecommendedCourse.context,
                    animation.resourceId
                )
            binding.recyclerRecommendedCourse.layoutAnimation = controller
            // Rebinding every row lets the scheduled animation play over the whole list on each
            // resume, including when the user returns from the detail screen.
            binding.recyclerRecommendedCourse.adapter!!.notifyDataSetChanged()
            binding.recyclerRecommendedCourse.scheduleLayoutAnimation()
        }
    }

    private fun setRecommendedBatchAdapter(list: List<OtsItem>) {
        if (list.isEmpty()) {
            noData(true)
        } else {
            noData(false)
            binding.recyclerRecommendedCourse.setHasFixedSize(true)
            binding.recyclerRecommendedCourse.layoutManager = LinearLayoutManager(this)
            binding.recyclerRecommendedCourse.itemAnimator = DefaultItemAnimator()
            recommendedCourse =
                AdapterRecommendedCourse(
                    this,
                    list,
                    this
                )
            binding.recyclerRecommendedCourse.adapter = recommendedCourse
            recommendedCourse?.showAllData(true)
        }
    }

    /**
     * Toggles between the empty layout and the list, so exactly one of the two is visible.
     */
    private fun noData(state: Boolean) {
        if (state) {
            binding.noData.emptyLayoutOuter.visibility = View.VISIBLE
            binding.recyclerRecommendedCourse.visibility = View.GONE
        } else {
            binding.noData.emptyLayoutOuter.visibility = View.GONE
            binding.recyclerRecommendedCourse.visibility = View.VISIBLE
        }
    }

    override fun onCourseDetailTimelineClick(position: Int, item: OtsItem?) {
        // Clear old data for Course Detail
        AppPreferenceManager.getInstance(this).putString("BOOK", "")
        AppPreferenceManager.getInstance(this).putString("NOTES", "")

        //SetData in Preference
        AppPreferenceManager.setCourseAbout(this, item!!.classSchedule)
        AppPreferenceManager.setdlbGroupId(this, item.dlbGrpId)
        AppPreferenceManager.setCourseFeatures(this, item.features)

        AppPreferenceManager.setDlbPkgId(this, item.dlbPkgId)
        // The whole item is also serialized to JSON with Gson and stored next to the separate
        // fields set above.
        val json = Gson().toJson(item)
        AppPreferenceManager.setRawBatchItem(this, json)

        // Only the title and the thumbnail go as intent extras; the item's other fields were
        // written to preferences above.
        val intent = Intent(this@RecommendedCourseActivity, CourseDetailTimelineActivity::class.java)
        intent.putExtra("title", item.dlbPkgTitle)
        intent.putExtra("thumbnail", item.dlbXmImage)
        startActivity(intent)
    }

}
