/*
 * Full-screen dialog that plays one YouTube video. load() puts the video id into the arguments,
 * onCreate reads it back, and onViewReady wires up the player and the close taps. The player view
 * follows the fragment lifecycle, and dismiss() releases it.
 */
package com.dalbetia.app.extras

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseDialogFragment

class YoutubePlayerDialog : BaseDialogFragment() {
    private var videoId: String? = null
    private var youtubePlayer: YouTubePlayer? = null

    companion object {
        val TAG = "YoutubePlayerDialog"
        val VIDEO_ID = "video_id"

        /**
         * Passing the id through arguments lets onCreate find it again when the fragment is
         * recreated.
         */
        fun load(videoId: String): YoutubePlayerDialog {
            val bundle = Bundle()
            bundle.putString(VIDEO_ID, videoId)

            val fragment = YoutubePlayerDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_youtube_player_dialog
    }

    override fun onViewReady(view: View) {
        setupPlayer()
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.IDCardDialog)
        this.videoId = arguments?.getString(VIDEO_ID)
    }

    private fun setupListeners() {
        view?.findViewById<ImageView>(R.id.button_close)?.setOnClickListener {
            dialog?.dismiss()
        }

        // Tapping the outer container also closes the dialog, like the close button does.
        view?.findViewById<LinearLayout>(R.id.container_dialog)?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun setupPlayer() {
        // Registering the player view as a lifecycle observer ties it to the fragment's lifecycle.
        view?.findViewById<YouTubePlayerView>(R.id.youtube_player)?.let(lifecycle::addObserver)
        view?.findViewById<YouTubePlayerView>(R.id.youtube_player)?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // Runs once the player is ready. A missing id leaves the player loaded but empty;
            // otherwise playback starts at 0 seconds.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youtubePlayer = youTubePlayer
                videoId?.let { youTubePlayer.loadVideo(it, 0F) }
            }
        })
    }

    override fun dismiss() {
        //stop the video
        view?.findViewById<YouTubePlayerView>(R.id.youtube_player)?.release()
        super.dismiss()
    }
}
