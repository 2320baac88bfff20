package com.evdarex.pro.di

/**
 * Retrieves an component instance
 */
@Suppress("UNUSED") // T is used.
inline fun <reified T : Any> getComponent(): T = Components.get()
