/*
 * Holds one article row's views, looked up once by id, so the list's bind block can set the title,
 * content, image container and point container directly.
 */
package com.dalbetia.app.feature.gymintro

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.R

class GymIntroViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title = itemView.findViewById<TextView>(R.id.text_title)
    val content = itemView.findViewById<TextView>(R.id.text_content)
    val images = itemView.findViewById<LinearLayout>(R.id.container_images)
    val children = itemView.findViewById<LinearLayout>(R.id.container_children)
}
