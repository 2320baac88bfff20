/*
 * Hands out the kotlinx.coroutines global dispatchers through an injectable class; each method
 * returns the matching Dispatchers property, so callers choose the main, IO, unconfined or default
 * dispatcher by method.
 */
package com.evdarex.productdetailpage.provider

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatchersProvider @Inject constructor() {
    fun main(): MainCoroutineDispatcher {
        return Dispatchers.Main
    }

    fun io(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun unconfined(): CoroutineDispatcher {
        return Dispatchers.Unconfined
    }

    fun default(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
