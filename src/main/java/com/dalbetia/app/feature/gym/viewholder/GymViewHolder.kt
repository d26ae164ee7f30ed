/*
 * Holds references to the gym row's name, status and date text views, its status container and its
 * status icon, looked up once by id when the holder is built.
 */
package com.dalbetia.app.feature.gym.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.R

class GymViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val gymName: TextView = itemView.findViewById(R.id.gym_name)
    val gymStatus: TextView = itemView.findViewById(R.id.gym_status)
    val gymDate: TextView = itemView.findViewById(R.id.gym_date)
    val gymStatusContainer: LinearLayout = itemView.findViewById(R.id.container_status)
    val gymStatusImage: ImageView = itemView.findViewById(R.id.image_status)
}
