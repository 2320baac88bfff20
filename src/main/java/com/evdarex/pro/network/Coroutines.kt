package com.evdarex.pro.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tries to run the given [action] on the Main dispatcher, falling back to the IO dispatcher.
 *
 * This function is a suspending function that runs the given [action] on the Main dispatcher.
 * If an [IllegalStateException] is thrown there (for example because the Main dispatcher is not
 * available), the function will run the [action] on the IO dispatcher as a fallback.
 *
 * @param T The return type of the [action].
 * @param action The function to run on the Main or IO dispatcher.
 * @return The result of the [action].
 */
suspend fun <T> tryWithMainOrIO(action: () -> T): T {
    // An IllegalStateException thrown by action itself is also caught here, so action then runs a
    // second time on IO.
    return try {
        withContext(Dispatchers.Main) { action() }
    } catch (e: IllegalStateException) {
        withContext(Dispatchers.IO) { action() }
    }
}
