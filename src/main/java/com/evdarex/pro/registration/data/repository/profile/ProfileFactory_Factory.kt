/*
 * A stateless Dagger Factory object for ProfileFactory: create returns this same object, while
 * each get builds a new ProfileFactory.
 */
package com.evdarex.pro.registration.data.repository.profile

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

object ProfileFactory_Factory : Factory<ProfileFactory> {
  override fun get(): ProfileFactory = newInstance()

  @JvmStatic
  fun create(): ProfileFactory_Factory = ProfileFactory_Factory

  @JvmStatic
  fun newInstance(): ProfileFactory = ProfileFactory()
}
