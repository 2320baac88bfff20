package com.evdarex.pro.di

import java.util.NoSuchElementException

/**
 * Kind of a service locater for components.
 */
object Components {
    val all = mutableSetOf<Any>()

    /**
     * Gets and returns a component instance as [T].
     *
     * @throws NoSuchElementException when component is not found.
     */
    inline fun <reified T : Any> get(): T = get(T::class.java)

    /**
     * @see get
     */
    inline fun <reified T : Any> getOrNull(): T? = try {
        // Only absence yields null; a duplicate match still throws.
        get<T>()
    } catch (_: NoSuchElementException) {
        null
    }

    /**
     * Gets and returns a component instance as [T].
     * If component is not found, [lazyGet] is called as fallback to get <[T]>, throwing Exception if it fails.
     * Be sure that if fallback fails, exception is thrown in order to be catched.
     *
     * @throws NoSuchElementException when component is not found.
     */
    inline fun <reified T : Any> get(noinline lazyGet: () -> T): T = get(T::class.java, lazyGet)

    /**
     * @see <reified T : Any> get()
     */
    fun <T : Any> get(type: Class<T>): T =
        try {
            // single throws NoSuchElementException when nothing matches, but
            // IllegalArgumentException when several entries match, so each requested type may
            // match only one entry in all.
            all.single { type.isInstance(it) } as T
        } catch (_: NoSuchElementException) {
            throw NoSuchElementException("$type not found in Components")
        }


    /**
     * @see <reified T : Any> get(lazyGet: () -> T)
     */
    fun <T : Any> get(type: Class<T>, lazyGet: () -> T): T = try {
        Components.get(type)
    } catch (_: Exception) {
        // Any failure of the first lookup runs lazyGet, not just absence. The new instance stays
        // in all for later lookups.
        all.add(lazyGet())
        Components.get(type)
    }
}
