/*
 * Holds the views of one question row, found once when the holder is created. A RecyclerView
 * adapter can then bind a question's category, number, text, images and answer choices without
 * looking the views up again.
 */
package com.dalbetia.app.feature.screening

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.R

class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    val categoryContainer = itemView.findViewById<LinearLayout>(R.id.container_category)
    val questionNumber = itemView.findViewById<TextView>(R.id.text_question_number)
    val question = itemView.findViewById<TextView>(R.id.text_question)
    val questionImages = itemView.findViewById<LinearLayout>(R.id.container_images)
    val answer = itemView.findViewById<RadioGroup>(R.id.radio_answer)

}
