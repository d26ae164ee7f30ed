package com.dalbetia.app.model.video

import java.io.Serializable

/**
 * youtubeCode is the YouTube video id; title is the caption shown under the thumbnail.
 */
data class Video(
    val title: String,
    val youtubeCode: String
) : Serializable
