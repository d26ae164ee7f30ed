// Stand-in for the recyclical library (com.afollestad:recyclical), which no registry reachable here
// serves: the list of items behind a RecyclerView set up with setup { }.
package com.afollestad.recyclical.datasource

/**
 * A changeable list of items; every change is handed to the adapter that shows it.
 */
class DataSource<IT : Any> internal constructor() {
    private val items = mutableListOf<IT>()
    internal var onChanged: (() -> Unit)? = null

    operator fun get(index: Int): IT = items[index]

    fun size(): Int = items.size

    fun toList(): List<IT> = items.toList()

    fun addAll(newItems: Collection<IT>) {
        items.addAll(newItems)
        onChanged?.invoke()
    }

    fun set(newItems: List<IT>) {
        items.clear()
        items.addAll(newItems)
        onChanged?.invoke()
    }

    fun clear() {
        items.clear()
        onChanged?.invoke()
    }
}

fun emptyDataSource(): DataSource<Any> = DataSource()
