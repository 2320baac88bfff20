/*
 * Mirrors a list of T, stored under one Shelf key, in a StateFlow. load reads the stored list, or
 * an empty list if nothing is stored.
 */
package com.evdarex.pro

import com.toddway.shelf.Shelf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow

open class ShelfListRepository<T : Any>(
    val shelf: Shelf,
    val key: String,
    val type: KClass<T>
) {
    val flow = MutableStateFlow(listOf<T>())
    private val shelfItem = shelf.item(key)

    suspend fun load() {
        flow.value = shelfItem.getList(type) ?: listOf()
    }

    /**
     * add and remove build on the current flow value, so calling them before load overwrites
     * stored items. Kotlin's minus removes only the first equal element.
     */
    suspend fun add(item: T) {
        set(flow.value + item)
    }

    suspend fun remove(item: T) {
        set(flow.value - item)
    }

    suspend fun set(list: List<T>) {
        flow.value = shelfItem.put(list)
    }
}
