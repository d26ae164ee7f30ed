/*
 * Shows one day's gym session, described by a Point passed in the launching intent, and records it
 * as done. getIntent stores the Point as an extra, and onHaveIntent reads it back into point.
 * onViewReady then sets up the app bar, the save-state observer and the done button, and fills in
 * the title, text and video list. Pressing done asks GymViewmodel to save the gym id with the
 * current date. On success the activity returns RESULT_OK and finishes; on failure it shows a
 * toast.
 */
package com.dalbetia.app.feature.gym

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.extensions.parseDate
import com.dalbetia.app.extras.AppConstants
import com.dalbetia.app.extras.YoutubePlayerDialog
import com.dalbetia.app.feature.gym.viewmodel.GymViewmodel
import com.dalbetia.app.model.article.Point
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainGymActivity : BaseActivity() {

    lateinit var point: Point
    private val gymViewmodel: GymViewmodel by viewModel()

    companion object {
        // A null or false clearCurrent leaves the intent plain. Only true adds flags that clear
        // the existing task and start this activity in a fresh one.
        fun getIntent(fragment: Fragment, point: Point, clearCurrent: Boolean? = false): Intent {
            val intent = Intent(fragment.activity, MainGymActivity::class.java)
            intent.putExtra(AppConstants.GYM_POINT, point)
            if (clearCurrent == true) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            return intent
        }
    }

    override fun onHaveIntent(extras: Bundle) {
        // Throws if the GYM_POINT extra is missing or not a Point, and onViewReady reads the
        // lateinit point, so this must run first.
        point = extras.getSerializable(AppConstants.GYM_POINT) as Point
    }

    override fun onViewReady() {
        // Every step here reads point or the views, so it relies on onHaveIntent having already
        // filled point.
        setupAppBar()
        setupObserver()
        setupListener()
        bindData(point)
    }

    private fun setupObserver() {
        // The loading state is ignored, so no progress indicator is shown while the save runs.
        gymViewmodel.saveGymState.observe(this) {
            if (it is GymViewmodel.SaveGymState.SaveGymLoading) {

            } else if (it is GymViewmodel.SaveGymState.SaveGymFailed) {
                showToast("Gagal menyimpan data")
            } else if (it is GymViewmodel.SaveGymState.SaveGymSuccess) {
                // RESULT_OK tells the launching screen that the session was saved before this
                // activity closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setupListener() {
        val buttonDone = findViewById<Button>(R.id.button_done)
        buttonDone.setOnClickListener {
            // The date is the device's current time, formatted by the parseDate extension.
            gymViewmodel.saveMainGym(point.gymId, Calendar.getInstance().time.parseDate())
        }
    }

    private fun bindData(point: Point) {
        val textGymName = findViewById<TextView>(R.id.text_gym_name)
        val textGymContent = findViewById<TextView>(R.id.text_gym_content)
        val containerVideo = findViewById<LinearLayout>(R.id.container_video)

        textGymName.text = "Senam hari ${point.point}"
        textGymContent.text = point.value

        // A null list hides the video section. An empty list leaves it visible but empty.
        if (point.videos != null) {
            containerVideo?.visibility = View.VISIBLE
            // Clearing old rows first means calling bindData again does not duplicate the videos.
            containerVideo?.removeAllViews()
            for (video in point.videos) {
                val inflater = layoutInflater
                // With a null parent, the root's layout_ attributes from the XML are not applied;
                // addView uses the container's default params instead.
                val videoView = inflater.inflate(R.layout.video_item, null)

                // The thumbnail comes from YouTube's public image host, keyed by the video's code.
                val thumbnailUrl = "https://img.youtube.com/vi/${video.youtubeCode}/0.jpg"
                val courseThumbnail = videoView.findViewById<ImageView>(R.id.image_thumbnail)
                val imageLoader = Coil.imageLoader(courseThumbnail.context)
                val request = ImageRequest.Builder(courseThumbnail.context)
                    .data(thumbnailUrl)
                    .target(courseThumbnail)
                // The image loads asynchronously. Until it arrives, the grey placeholder shows,
                // and the real image then fades in.
                request.crossfade(true)
                request.placeholder(R.color.grey)
                imageLoader.enqueue(request.build())

                val textThumbnail = videoView.findViewById<TextView>(R.id.text_thumbail)
                textThumbnail.text = video.title

                val containerThumbnail: ConstraintLayout = videoView.findViewById(R.id.container_thumbnail)
                containerThumbnail.setOnClickListener {
                    // Each click listener captures its own video, so every row opens its own clip.
                    val ytPlayer = YoutubePlayerDialog.load(video.youtubeCode)
                    ytPlayer.show(supportFragmentManager, YoutubePlayerDialog.TAG)
                }

                containerVideo?.addView(videoView)
            }
        } else {
            containerVideo?.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set in setupAppBar and behaves the same as the back
        // button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupAppBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        // Uses the same wording as the heading in bindData, so the bar and the page show the same
        // day number.
        supportActionBar?.title = "Senam hari ${point.point}"
    }

    override fun getLayout(): Int {
        return R.layout.activity_main_gym
    }
}
