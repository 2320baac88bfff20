/*
 * Dagger factory for the wrapper, written as a singleton object because the constructor needs no
 * dependencies; get() and newInstance() each build a new ProHistoryAggregatorWrapperImp.
 */
package com.evdarex.enhancedorderhistory.repository

import dagger.internal.Factory

object ProHistoryAggregatorWrapperImp_Factory : Factory<ProHistoryAggregatorWrapperImp> {
  override fun get(): ProHistoryAggregatorWrapperImp = newInstance()

  @JvmStatic
  public fun create(): ProHistoryAggregatorWrapperImp_Factory = ProHistoryAggregatorWrapperImp_Factory

  @JvmStatic
  public fun newInstance(): ProHistoryAggregatorWrapperImp = ProHistoryAggregatorWrapperImp()
}
