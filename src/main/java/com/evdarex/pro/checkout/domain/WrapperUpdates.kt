/*
 * Publishes a wrapper value through a StateFlow and to callback listeners. Each update stores a
 * new Update, which never compares equal, and then calls every listener with the value.
 */
package com.evdarex.pro.checkout.domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
open class WrapperUpdates<T> @Inject constructor(
  wrapper: T,
) {
  private val _flow = MutableStateFlow(Update(wrapper))

  data class Update<T>(
    val wrapper: T,
  ) {
    // Never equal, so the state flow emits every update even for the same wrapper
    override fun hashCode(): Int = Random.hashCode()

    override fun equals(other: Any?): Boolean = false
  }

  val flow: StateFlow<Update<T>> = _flow
  val listeners = mutableSetOf<(T) -> Unit>()

  fun update(
    value: T,
  ) {
    _flow.value = Update(value)

    listeners.forEach { it(value) }
  }

  /**
   * Changes the current wrapper in place, then publishes that same instance again through update.
   */
  fun update(funct: T.() -> Unit) {
    val wrapper = flow.value.wrapper

    funct(wrapper)

    update(wrapper)
  }
}
