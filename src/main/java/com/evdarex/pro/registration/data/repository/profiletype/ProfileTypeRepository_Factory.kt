/*
 * Supplies ProfileTypeRepository instances to Dagger: get and newInstance each build a new
 * repository, while create returns this single factory object.
 */
package com.evdarex.pro.registration.data.repository.profiletype

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object ProfileTypeRepository_Factory : Factory<ProfileTypeRepository> {
  override fun get(): ProfileTypeRepository = newInstance()

  @JvmStatic
  public fun create(): ProfileTypeRepository_Factory = this

  @JvmStatic
  public fun newInstance(): ProfileTypeRepository = ProfileTypeRepository()
}
