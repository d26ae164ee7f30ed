// Stand-in for the recyclical library (com.afollestad:recyclical), which no registry reachable here
// serves: a click on one view of a row, run with that row's item.
package com.afollestad.recyclical.itemdefinition

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.ItemClickScope
import com.afollestad.recyclical.ItemDefinition

fun <IT : Any, VH : RecyclerView.ViewHolder> ItemDefinition<IT, VH>.onChildViewClick(
    view: (VH) -> View,
    block: ItemClickScope<IT>.(index: Int, view: View) -> Unit
) {
    clicks.add(view to block)
}
