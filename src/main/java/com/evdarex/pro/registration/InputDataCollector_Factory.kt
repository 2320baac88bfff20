/*
 * Supplies InputDataCollector to Dagger through its Factory interface; get and newInstance both
 * call the no-argument constructor, and create returns this object.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object InputDataCollector_Factory : Factory<InputDataCollector> {
  override fun get(): InputDataCollector = newInstance()

  @JvmStatic
  public fun create(): InputDataCollector_Factory = InputDataCollector_Factory

  @JvmStatic
  public fun newInstance(): InputDataCollector {
    return InputDataCollector()
  }
}
