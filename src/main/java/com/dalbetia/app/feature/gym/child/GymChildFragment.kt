/*
 * Renders one Gym inside a GymActivity, either as the full article or as the single point for one
 * postpartum day. newInstance packs the Gym, an optional day and the last-page flag into
 * arguments, and onHaveArguments reads them back into the fields. onViewReady sets the button,
 * then calls bindByPostpartumAge or bindData. Both fill the layout's containers with inflated
 * point, image and video rows. The button either asks the host for the next page or, on the last
 * page, opens the web activity, sets RESULT_OK and finishes the host.
 */
package com.dalbetia.app.feature.gym.child

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.dalbetia.app.R
import com.dalbetia.app.activity.ActivityBrowserWeb
import com.dalbetia.app.base.BaseFragment
import com.dalbetia.app.extensions.toDp
import com.dalbetia.app.extras.AppConstants
import com.dalbetia.app.extras.YoutubePlayerDialog
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.model.gym.Gym

/**
 * Shows one Gym either as the whole article (postpartumAge SHOULD_NO_AGE) or as the single point
 * for one postpartum day. The host must be a GymActivity because the button handler casts to it.
 */
class GymChildFragment : BaseFragment() {
    /**
     * Null only until onHaveArguments runs. getInt returns a plain Int, so afterwards it holds
     * either a day or SHOULD_NO_AGE.
     */
    private var postpartumAge: Int? = null
    /**
     * Set from the serialized argument in onHaveArguments. Every bind method reads it through a
     * null check and draws nothing while it is unset.
     */
    private var gym: Gym? = null
    /**
     * Decides both the button label in setupView and what a click does in setupListener, so it
     * must be read before either runs.
     */
    private var isLatest = false

    companion object {
        @JvmStatic
        fun newInstance(
            gym: Gym,
            postpartumAge: Int? = null,
            isLatest: Boolean = false
        ) = GymChildFragment().apply {
            // The Gym and the flag are always written. Gym must be Serializable for
            // putSerializable to accept it.
            arguments = Bundle().apply {
                // The key is written only when an age is given, so reading it back relies on
                // getInt's default of SHOULD_NO_AGE.
                postpartumAge?.let { putInt(AppConstants.POSTPARTUM_AGE, it) }
                putSerializable(AppConstants.GYM, gym)
                putBoolean(AppConstants.IS_LATEST, isLatest)
            }
        }
    }

    /**
     * Layout id handed to the base class. Every findViewById below expects its ids to exist in
     * this layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_gym_child
    }

    /**
     * The fields are filled from the Bundle here, ahead of onViewReady, which reads them.
     */
    override fun onHaveArguments(it: Bundle) {
        // An absent key reads as SHOULD_NO_AGE, so a fragment created without postpartumAge shows
        // the whole article.
        postpartumAge = it.getInt(AppConstants.POSTPARTUM_AGE, AppConstants.SHOULD_NO_AGE)
        // The cast throws if GYM is absent, so newInstance is the only supported way to build
        // this fragment.
        gym = it.getSerializable(AppConstants.GYM) as Gym
        // Defaults to false when absent, which makes the page a non-last one.
        isLatest = it.getBoolean(AppConstants.IS_LATEST)
    }

    /**
     * Every lookup below goes through `view`, so each `?.` call silently does nothing if the
     * fragment's view is not yet created.
     */
    override fun onViewReady(view: View) {
        setupView()
        setupListener()
        // SHOULD_NO_AGE shows the whole article, any other value only the point for that day
        if (postpartumAge != AppConstants.SHOULD_NO_AGE) {
            bindByPostpartumAge()
        } else {
            bindData()
        }
    }

    private fun setupView() {
        // Only the last page relabels the button. Other pages keep the label defined in the
        // layout.
        if (isLatest) {
            view?.findViewById<Button>(R.id.button_start)?.text = getString(R.string.done)
        }
    }

    /**
     * Fallback for a day with no matching point. It shows the title without a day suffix, the
     * article text and one row holding a fixed message, with the point number hidden.
     */
    private fun bindNoGym() {
        postpartumAge?.let { postpartumAge ->
            gym?.let { gym ->
                view?.findViewById<TextView>(R.id.text_title)?.text = gym.title

                gym.article?.let { article ->
                    view?.findViewById<TextView>(R.id.text_content)?.text = article.text

                    // Reached from bindByPostpartumAge only after points was found non-null, so
                    // there it always takes the first branch. The container is cleared first so
                    // the message row is the only child.
                    if (article.points != null) {
                        view?.findViewById<LinearLayout>(R.id.container_children)?.visibility = View.VISIBLE
                        view?.findViewById<LinearLayout>(R.id.container_children)?.removeAllViews()
                        val pointView = layoutInflater.inflate(R.layout.point_item, null)
                        pointView.findViewById<TextView>(R.id.text_point).visibility = View.GONE
                        pointView.findViewById<TextView>(R.id.text_content).text = "Belum ada senam untuk hari ini"
                        view?.findViewById<LinearLayout>(R.id.container_children)?.addView(pointView)
                    } else {
                        view?.findViewById<LinearLayout>(R.id.container_children)?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Builds the per-day view. The title gets a day suffix, and the article's top-level point
     * whose number text equals the day is rendered along with its images, videos and first-level
     * sub-points. If no point has that number, bindNoGym redraws the screen.
     */
    private fun bindByPostpartumAge() {
        postpartumAge?.let { postpartumAge ->
            gym?.let { gym ->
                val day = if (postpartumAge == 1) "Pertama" else {
                    postpartumAge.toString()
                }
                view?.findViewById<TextView>(R.id.text_title)?.text = gym.title + ": Hari ke-${day}"

                gym.article?.let { article ->
                    view?.findViewById<TextView>(R.id.text_content)?.text = article.text

                    val points = article.points
                    if (points != null) {
                        // toDp converts 8 dp to pixels for the top and right padding around the
                        // single point.
                        view?.findViewById<LinearLayout>(R.id.container_children)?.setPadding(
                            0,
                            requireContext().toDp(8F),
                            requireContext().toDp(8F),
                            0,
                        )
                        view?.findViewById<LinearLayout>(R.id.container_children)?.visibility = View.VISIBLE
                        // A day with no point of that number falls back to bindNoGym's message.
                        view?.findViewById<LinearLayout>(R.id.container_children)?.removeAllViews()

                        // Only the point whose number matches the postpartum day is shown
                        points.firstOrNull { postpartumAge.toString() == it.point }?.let {
                            // The match is an exact string comparison. Day 3 matches a point "3"
                            // but not "03" or "3.".
                            val pointView = layoutInflater.inflate(R.layout.point_item, null)
                            pointView.findViewById<ConstraintLayout>(R.id.container_point).setPadding(
                                0,
                                0,
                                0,
                                requireContext().toDp(8F),
                            )
                            // The number is hidden because the title already names the day.
                            pointView.findViewById<TextView>(R.id.text_point).visibility = View.GONE
                            pointView.findViewById<TextView>(R.id.text_content).setPadding(
                                0,
                                0,
                                0,
                                0
                            )
                            pointView.findViewById<TextView>(R.id.text_content).text = it.value
                            val images = it.images
                            if (images != null) {
                                pointView.findViewById<LinearLayout>(R.id.container_images).visibility = View.VISIBLE
                                pointView.findViewById<LinearLayout>(R.id.container_images).removeAllViews()
                                images.forEach {
                                    val imageView = LayoutInflater.from(pointView.context).inflate(R.layout.point_image, null)
                                    // Each image entry is a numeric string parsed into a drawable
                                    // resource id. A non-numeric entry makes toInt throw
                                    // NumberFormatException.
                                    imageView.findViewById<ImageView>(R.id.image_point).setImageResource(it.toInt())
                                    pointView.findViewById<LinearLayout>(R.id.container_images).addView(imageView)
                                }
                            } else {
                                pointView.findViewById<LinearLayout>(R.id.container_images).visibility = View.GONE
                            }

                            val videos = it.videos
                            // These videos belong to the matched point, but they go into the
                            // fragment-level container_video, not into pointView.
                            if (videos != null) {
                                view?.findViewById<LinearLayout>(R.id.container_video)?.visibility = View.VISIBLE
                                view?.findViewById<LinearLayout>(R.id.container_video)?.removeAllViews()

                                videos.forEach { video ->
                                    val child = layoutInflater.inflate(R.layout.video_item, null)
                                    // Each thumbnail is the YouTube still image fetched by its
                                    // youtubeCode. Coil loads it with a grey placeholder and a
                                    // crossfade.
                                    val url = "https://img.youtube.com/vi/${video.youtubeCode}/0.jpg"
                                    child.findViewById<ImageView>(R.id.image_thumbnail).load(url) {
                                        crossfade(true)
                                        placeholder(R.color.grey)
                                    }
                                    child.findViewById<TextView>(R.id.text_thumbail).text = video.title
                                    child.findViewById<ConstraintLayout>(R.id.container_thumbnail).setOnClickListener {
                                        // The player dialog is shown through childFragmentManager,
                                        // so it is bound to this fragment's lifecycle rather than
                                        // the activity's.
                                        YoutubePlayerDialog.load(video.youtubeCode).show(
                                            childFragmentManager,
                                            YoutubePlayerDialog.TAG
                                        )
                                    }
                                    view?.findViewById<LinearLayout>(R.id.container_video)?.addView(child)
                                }
                            } else {
                                view?.findViewById<LinearLayout>(R.id.container_video)?.visibility = View.GONE
                            }

                            view?.findViewById<LinearLayout>(R.id.container_children)?.addView(pointView)

                            // Only one level of sub-points is drawn. Points nested inside a
                            // sub-point are ignored, and sub-point images are not shown.
                            val children = it.points
                            if (children != null) {
                                pointView.findViewById<LinearLayout>(R.id.container_children).visibility = View.VISIBLE
                                pointView.findViewById<LinearLayout>(R.id.container_children).removeAllViews()
                                children.forEach {
                                    val childView = LayoutInflater.from(pointView.context).inflate(R.layout.point_item, null)
                                    childView.findViewById<TextView>(R.id.text_point).text = "${it.point}."
                                    childView.findViewById<TextView>(R.id.text_content).text = it.value

                                    pointView.findViewById<LinearLayout>(R.id.container_children).addView(childView)
                                }
                            } else {
                                pointView.findViewById<LinearLayout>(R.id.container_children).visibility = View.GONE
                            }
                        } ?: bindNoGym()
                    } else {
                        view?.findViewById<LinearLayout>(R.id.container_children)?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Renders the whole article. Every top-level point becomes a numbered row ("2." for point "2")
     * with its images and first-level sub-points. Videos come from the Gym itself.
     */
    private fun bindData() {
        gym?.let { gym ->
            view?.findViewById<TextView>(R.id.text_title)?.text = gym.title

            gym.article?.let { article ->
                view?.findViewById<TextView>(R.id.text_content)?.text = article.text

                val points = article.points
                if (points != null) {
                    view?.findViewById<LinearLayout>(R.id.container_children)?.visibility = View.VISIBLE
                    view?.findViewById<LinearLayout>(R.id.container_children)?.removeAllViews()
                    // Rows are appended in list order, so the screen follows the order of
                    // article.points.
                    points.forEach {
                        val pointView = layoutInflater.inflate(R.layout.point_item, null)
                        // Each iteration inflates a fresh point_item, so the number is always
                        // shown here, unlike in the per-day path.
                        pointView.findViewById<TextView>(R.id.text_point).visibility = View.VISIBLE
                        pointView.findViewById<TextView>(R.id.text_point).text = "${it.point}."
                        pointView.findViewById<TextView>(R.id.text_content).text = it.value
                        val images = it.images
                        if (images != null) {
                            pointView.findViewById<LinearLayout>(R.id.container_images).visibility = View.VISIBLE
                            pointView.findViewById<LinearLayout>(R.id.container_images).removeAllViews()
                            images.forEach {
                                val imageView = LayoutInflater.from(pointView.context).inflate(R.layout.point_image, null)
                                imageView.findViewById<ImageView>(R.id.image_point).setImageResource(it.toInt())
                                pointView.findViewById<LinearLayout>(R.id.container_images).addView(imageView)
                            }
                        } else {
                            pointView.findViewById<LinearLayout>(R.id.container_images).visibility = View.GONE
                        }

                        // The row is attached before its sub-points are added. Later additions
                        // still appear because pointView is the same attached view.
                        view?.findViewById<LinearLayout>(R.id.container_children)?.addView(pointView)

                        val children = it.points
                        if (children != null) {
                            pointView.findViewById<LinearLayout>(R.id.container_children).visibility = View.VISIBLE
                            pointView.findViewById<LinearLayout>(R.id.container_children).removeAllViews()
                            children.forEach {
                                val childView = LayoutInflater.from(pointView.context).inflate(R.layout.point_item, null)
                                childView.findViewById<TextView>(R.id.text_point).text = "${it.point}."
                                childView.findViewById<TextView>(R.id.text_content).text = it.value

                                pointView.findViewById<LinearLayout>(R.id.container_children).addView(childView)
                            }
                        } else {
                            pointView.findViewById<LinearLayout>(R.id.container_children).visibility = View.GONE
                        }
                    }
                } else {
                    view?.findViewById<LinearLayout>(R.id.container_children)?.visibility = View.GONE
                }
            }

            // Gym-level videos are bound outside the article block, so they appear even when the
            // article is null.
            val videos = gym.videos
            if (videos != null) {
                view?.findViewById<LinearLayout>(R.id.container_video)?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.container_video)?.removeAllViews()

                videos.forEach { video ->
                    val child = layoutInflater.inflate(R.layout.video_item, null)
                    val url = "https://img.youtube.com/vi/${video.youtubeCode}/0.jpg"
                    child.findViewById<ImageView>(R.id.image_thumbnail).load(url) {
                        crossfade(true)
                        placeholder(R.color.grey)
                    }
                    child.findViewById<TextView>(R.id.text_thumbail).text = video.title
                    child.findViewById<ConstraintLayout>(R.id.container_thumbnail).setOnClickListener {
                        YoutubePlayerDialog.load(video.youtubeCode).show(childFragmentManager, YoutubePlayerDialog.TAG)
                    }
                    view?.findViewById<LinearLayout>(R.id.container_video)?.addView(child)
                }
            } else {
                view?.findViewById<LinearLayout>(R.id.container_video)?.visibility = View.GONE
            }
        }
    }

    /**
     * Each branch casts requireActivity() to GymActivity, which throws ClassCastException under
     * any other host.
     */
    private fun setupListener() {
        view?.findViewById<Button>(R.id.button_start)?.setOnClickListener {
            // On the last page, GymActivity's startActivity overload taking a class is called
            // first. Then RESULT_OK is set before finish, so the caller of GymActivity receives
            // it.
            if (isLatest) {
                (requireActivity() as GymActivity).startActivity(ActivityBrowserWeb::class.java)
                (requireActivity() as GymActivity).setResult(Activity.RESULT_OK)
                (requireActivity() as GymActivity).finish()
            } else {
                (requireActivity() as GymActivity).next()
            }
        }
    }
}
