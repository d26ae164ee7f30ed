/*
 * Holds the image and three text views of one developer row, looked up once by id when the holder
 * is created, so AboutUsActivity's onBind only has to set their contents.
 */
package com.dalbetia.app.feature.aboutus

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.R

class AboutUsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById(R.id.image_dev)
    val name: TextView = itemView.findViewById(R.id.text_dev_name)
    val description: TextView = itemView.findViewById(R.id.text_dev_about)
    val email: TextView = itemView.findViewById(R.id.text_dev_email)
}
