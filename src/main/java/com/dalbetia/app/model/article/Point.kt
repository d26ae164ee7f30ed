/*
 * One labelled Article entry that may nest Points and carry drawable ids, videos or a gymId; every
 * field defaults to null.
 */
package com.dalbetia.app.model.article

import com.dalbetia.app.model.video.Video

import java.io.Serializable

data class Point(
    val point: String? = null,
    val value: String? = null,
    val images: List<Int>? = null,
    val videos: List<Video>? = null,
    val points: List<Point>? = null,
    val gymId: Int? = null
) : Serializable
