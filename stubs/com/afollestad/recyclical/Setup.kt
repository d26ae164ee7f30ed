// Stand-in for the recyclical library (com.afollestad:recyclical), which no registry reachable here
// serves: RecyclerView.setup { } with a data source and one item definition per item class.
package com.afollestad.recyclical

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource

/**
 * How items of one class are shown: the row layout, the holder made from it, how a row is bound
 * and what a click on one of its views does.
 */
class ItemDefinition<IT : Any, VH : RecyclerView.ViewHolder>(
    internal val itemClass: Class<IT>,
    @LayoutRes internal val layoutRes: Int
) {
    internal var creator: ((View) -> VH)? = null
    internal var binder: (VH.(index: Int, item: IT) -> Unit)? = null
    internal val clicks = mutableListOf<Pair<(VH) -> View, ItemClickScope<IT>.(index: Int, view: View) -> Unit>>()

    fun onBind(viewHolderCreator: (View) -> VH, block: VH.(index: Int, item: IT) -> Unit) {
        creator = viewHolderCreator
        binder = block
    }
}

/**
 * The receiver of a click block: the item of the row that was clicked.
 */
class ItemClickScope<IT : Any>(val item: IT)

class RecyclicalSetup internal constructor() {
    // Named apart from the callers' own layoutManager and data source, which the setup block sees.
    internal var chosenLayoutManager: RecyclerView.LayoutManager? = null
    internal var chosenDataSource: DataSource<*>? = null
    internal val definitions = mutableListOf<ItemDefinition<*, *>>()

    fun withLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        chosenLayoutManager = layoutManager
    }

    fun withDataSource(dataSource: DataSource<*>) {
        chosenDataSource = dataSource
    }
}

inline fun <reified IT : Any, VH : RecyclerView.ViewHolder> RecyclicalSetup.withItem(
    @LayoutRes layoutRes: Int,
    noinline block: ItemDefinition<IT, VH>.() -> Unit
) = addItem(ItemDefinition<IT, VH>(IT::class.java, layoutRes).apply(block))

@PublishedApi
internal fun RecyclicalSetup.addItem(definition: ItemDefinition<*, *>) {
    definitions.add(definition)
}

fun RecyclerView.setup(block: RecyclicalSetup.() -> Unit) {
    val setup = RecyclicalSetup().apply(block)
    val dataSource = setup.chosenDataSource ?: throw IllegalStateException("setup { } needs withDataSource")
    layoutManager = setup.chosenLayoutManager ?: LinearLayoutManager(context)
    val adapter = DefinitionAdapter(dataSource, setup.definitions)
    dataSource.onChanged = { adapter.notifyDataSetChanged() }
    this.adapter = adapter
}

@Suppress("UNCHECKED_CAST")
private class DefinitionAdapter(
    private val dataSource: DataSource<*>,
    private val definitions: List<ItemDefinition<*, *>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataSource.size()

    override fun getItemViewType(position: Int): Int {
        val item = dataSource[position]
        val type = definitions.indexOfFirst { it.itemClass.isInstance(item) }
        if (type < 0) throw IllegalStateException("No item definition for ${item.javaClass.name}")
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val definition = definitions[viewType] as ItemDefinition<Any, RecyclerView.ViewHolder>
        val view = LayoutInflater.from(parent.context).inflate(definition.layoutRes, parent, false)
        val holder = definition.creator?.invoke(view) ?: object : RecyclerView.ViewHolder(view) {}
        definition.clicks.forEach { (target, block) ->
            target(holder).setOnClickListener { clicked ->
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) ItemClickScope(dataSource[index]).block(index, clicked)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val definition = definitions[getItemViewType(position)] as ItemDefinition<Any, RecyclerView.ViewHolder>
        definition.binder?.invoke(holder, position, dataSource[position])
    }
}
