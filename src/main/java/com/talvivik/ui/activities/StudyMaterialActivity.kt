/*
 * Shows the study-material menu and opens a different screen for each tile that is tapped.
 * onCreate binds the layout and wires the back button, and onClick chooses the target by the
 * clicked view's id. Web-link tiles open WebViewActivity, the doubts and PDF tiles open
 * OtherActivity with a Screen extra, and the home tile replaces this screen with HomeActivity.
 */
package com.talvivik.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talvivik.R
import com.talvivik.databinding.ActivityStudyMaterialBinding

class StudyMaterialActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityStudyMaterialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_material)
        // Assigns this activity to the binding's activity variable; back is wired separately and
        // only finishes this screen.
        binding.activity = this
        binding.back.setOnClickListener { finish() }
    }

    override fun onClick(v: View?) {
        // For a null view, v?.id is null, so no branch matches and nothing happens; ids not listed
        // here are ignored the same way.
        when (v?.id) {
            R.id.youtubeChannel -> {
                // Web-page tiles all follow this pattern: WebViewActivity receives the page in the
                // URL extra and a title, read from string resources, in TITLE.
                var intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL", "https://coursehub.example/current-affairs")
                intent.putExtra("TITLE", v!!.resources.getString(R.string.daily_current_affair))
                startActivity(intent)
            }
            R.id.kidsCourse -> {
                var intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL", "https://coursehub.example/current-affairs")
                intent.putExtra("TITLE", v!!.resources.getString(R.string.weekly_current_affair))
                startActivity(intent)
            }
            R.id.currentAffairs -> {
                var intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL", "https://lessonsite.example/blog")
                intent.putExtra("TITLE", v!!.resources.getString(R.string.motivational_blog))
                startActivity(intent)
            }

            R.id.liveClasses -> {
                var intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL", "https://lessonsite.example/blog")
                intent.putExtra("TITLE", v!!.resources.getString(R.string.latest_update_current_affair_exams))
                startActivity(intent)
            }

            R.id.myCourse -> {
                startActivity(Intent(this, LocalDownlaodsListActivity::class.java))
            }

            R.id.askDoubt -> {
                // OtherActivity picks what to show from the Screen extra: Doubts here, /classpdf/
                // for free material.
                var intent = Intent(this, OtherActivity::class.java)
                intent.putExtra("Screen", "Doubts")
                startActivity(intent)
            }

            R.id.freeMaterial -> {
                var intent = Intent(this, OtherActivity::class.java)
                intent.putExtra("Screen", "/classpdf/")
                startActivity(intent)
            }

            R.id.homeSelectionLayout -> {
                // Finishing after the start takes this screen off the back stack, so Back from
                // home does not return here.
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }
}
