/*
 * Wraps the result of a computation as Success with its value or Failure with the caught
 * exception, so callers branch on a sealed type instead of using try/catch. The from variants run
 * plain, suspending or context-switched work; only Exception subclasses are caught, and other
 * Throwables propagate.
 */
package com.evdarex.pro.bid.core

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

sealed class Outcome<out T: Any> {
    data class Success<T: Any>(val value: T): Outcome<T>()
    data class Failure(val exception: Exception = Exception()): Outcome<Nothing>()

    companion object {
        inline fun <T: Any> from(action: () -> T): Outcome<T> {
            return try {
                Success(action())
            } catch (ex: Exception) {
                Failure(ex)
            }
        }

        suspend inline fun <T: Any> fromSuspend(action: suspend () -> T): Outcome<T> {
            return try {
                Success(action())
            } catch (ex: Exception) {
                Failure(ex)
            }
        }

        suspend inline fun <T: Any> from(context: CoroutineContext, crossinline callback: suspend () -> T): Outcome<T> {
            return withContext(context) {
                fromSuspend(callback)
            }
        }
    }
}
