/*
 * Shows a fixed bleeding article built by Article.initBleeding. The article's numbered points,
 * each point's images and one level of sub-points are rendered as inflated views. start opens the
 * screen and can clear the existing task. onViewReady sets up the action bar and then binds the
 * article into the layout named by getLayout, and the close icon in the bar acts as back.
 */
package com.dalbetia.app.feature.screening.bleeding_activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.model.article.Article

class BleedingActivity : BaseActivity() {

    companion object {

        /**
         * When clearCurrent is true, the flags start this screen in a new task and drop every
         * activity already in it, so nothing sits beneath it; false or null just pushes it on the
         * current stack.
         */
        fun start(activity: Activity, clearCurrent: Boolean? = false) {
            val intent = Intent(activity, BleedingActivity::class.java).also {

                if (clearCurrent == true)
                    it.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            activity.startActivity(intent)
        }

    }

    override fun getLayout() = R.layout.activity_bleeding

    override fun onViewReady() {
        setupView()

        val bleeding = Article.initBleeding()

        bindData(bleeding)

    }

    /**
     * The article's own content text is always hidden here, so only the title and points show.
     * Each point becomes one point_item view, and its sub-points become point_item views inside
     * its children container. Rendering stops there: the sub-points' own images and points are
     * never read.
     */
    private fun bindData(article: Article){

        findViewById<TextView>(R.id.text_title).text = article.title
        findViewById<TextView>(R.id.text_content).visibility = View.GONE

        if (article.points != null){

            findViewById<LinearLayout>(R.id.container_children).visibility = View.VISIBLE
            // Cleared first so that binding again replaces the points instead of appending
            // duplicates.
            findViewById<LinearLayout>(R.id.container_children).removeAllViews()

            article.points?.forEach { point ->
                val pointView = layoutInflater.inflate(R.layout.point_item, null)
                // A point numbered 3 shows as "3.".
                pointView.findViewById<TextView>(R.id.text_point).text = "${point.point}."
                pointView.findViewById<TextView>(R.id.text_content).text = point.value

                if (point.images != null){

                    pointView.findViewById<LinearLayout>(R.id.container_images).visibility = View.VISIBLE
                    pointView.findViewById<LinearLayout>(R.id.container_images).removeAllViews()

                    // Each image resource id gets its own point_image view, appended in list
                    // order.
                    point.images.forEach { imageRes ->

                        val imageItem = LayoutInflater.from(pointView.context).inflate(R.layout.point_image, null)
                        val imageView = imageItem.findViewById<ImageView>(R.id.image_point)
                        imageView.setImageResource(imageRes)
                        pointView.findViewById<LinearLayout>(R.id.container_images).addView(imageItem)

                    }

                }
                else {
                    // Only null hides the image container; an empty list leaves it visible but
                    // with no images.
                    pointView.findViewById<LinearLayout>(R.id.container_images).visibility = View.GONE
                }

                // The point view is attached before its sub-points are filled, which works because
                // they go into the point's own container, not the page's.
                findViewById<LinearLayout>(R.id.container_children).addView(pointView)

                if (point.points != null){

                    pointView.findViewById<LinearLayout>(R.id.container_children).visibility = View.VISIBLE
                    pointView.findViewById<LinearLayout>(R.id.container_children).removeAllViews()

                    point.points.forEach { childPoint ->

                        val childViewContainer = LayoutInflater.from(pointView.context).inflate(R.layout.point_item, null)

                        childViewContainer.findViewById<TextView>(R.id.text_point).text = "${childPoint.point}."
                        childViewContainer.findViewById<TextView>(R.id.text_content).text = childPoint.value

                        pointView.findViewById<LinearLayout>(R.id.container_children).addView(childViewContainer)
                    }
                }
                else{
                    pointView.findViewById<LinearLayout>(R.id.container_children).visibility = View.GONE
                }

            }
        }

        else {
            findViewById<LinearLayout>(R.id.container_children).visibility = View.GONE
        }


    }

    /**
     * Swaps the default up arrow for a close icon and uses the bleeding string as the title.
     */
    private fun setupView(){
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
            title = getString(R.string.bleeding)
        }
    }

    /**
     * The up/close button is handled as a back press; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home){
            this.onBackPressed()
            true
        }
        else super.onOptionsItemSelected(item)
    }

}
