/*
 * Turns Play services Task callbacks into a suspend call that returns the task's result on success
 * or rethrows its exception on failure.
 */
package com.evdarex.pro.data

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CoroutineExt {
  companion object {
    suspend fun <T> Task<T>.suspended() = suspendCoroutine { c ->
      addOnSuccessListener { c.resume(it) }
      addOnFailureListener { c.resumeWithException(it) }
    }
  }
}
