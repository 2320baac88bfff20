/*
 * A Dagger factory for LyticsAnalyticsHelper, where create returns this singleton object and both
 * get and newInstance construct a new helper on each call.
 */
package com.evdarex.pro.analytics

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object LyticsAnalyticsHelper_Factory : Factory<LyticsAnalyticsHelper> {
  public override fun `get`(): LyticsAnalyticsHelper = newInstance()

  @JvmStatic
  public fun create(): LyticsAnalyticsHelper_Factory = LyticsAnalyticsHelper_Factory

  @JvmStatic
  public fun newInstance(): LyticsAnalyticsHelper = LyticsAnalyticsHelper()
}
