// A small working replacement of Shelf's Shelf for this build; Shelf (com.toddway.shelf) is not served here.
package com.toddway.shelf

import kotlin.reflect.KClass

/** A key-value store of serialized items that remembers when each was written. */
class Shelf(private val storage: FileStorage, private val serializer: MoshiSerializer) {

    fun item(key: String): Item = Item(key)

    /** Every stored item. */
    fun all(): List<Item> = storage.keys().map { Item(it) }

    /** Removes every item. */
    fun clear() = storage.clear()

    inner class Item internal constructor(val key: String) {

        /** Stores [value] (replacing what was there) and returns it. */
        fun <T : Any> put(value: T): T {
            storage.put(key, serializer.toJson(value))
            return value
        }

        fun <T : Any> get(clazz: KClass<T>): T? =
            storage.get(key)?.let { serializer.fromJson<T>(it.second, clazz.javaObjectType) }

        inline fun <reified T : Any> get(): T? = get(T::class)

        fun <T : Any> getList(clazz: KClass<T>): List<T>? =
            storage.get(key)?.let { serializer.fromJson<List<T>>(it.second, serializer.listOf(clazz.javaObjectType)) }

        fun remove() = storage.remove(key)

        /** Seconds since the item was written, or null when there is none. */
        internal fun age(): Long? = storage.get(key)?.let { (System.currentTimeMillis() - it.first) / 1000 }
    }
}

/** True when the item is missing or was written more than [seconds] ago. */
fun Shelf.Item.olderThan(seconds: Long): Boolean = age()?.let { it > seconds } ?: true
