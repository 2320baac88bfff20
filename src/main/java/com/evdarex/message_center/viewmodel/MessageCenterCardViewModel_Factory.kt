package com.evdarex.message_center.viewmodel

import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "cast",
    "deprecation",
    "unused",
)
public class MessageCenterCardViewModel_Factory(
  private val analytics: Provider<UiAnalytics>,
  private val getString: Provider<GetString>,
) : Factory<MessageCenterCardViewModel> {
  public override fun `get`(): MessageCenterCardViewModel =
      newInstance(analytics.get(), getString.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<UiAnalytics>, getString: Provider<GetString>):
        MessageCenterCardViewModel_Factory = MessageCenterCardViewModel_Factory(analytics,
        getString)

    @JvmStatic
    public fun newInstance(analytics: UiAnalytics, getString: GetString):
        MessageCenterCardViewModel = MessageCenterCardViewModel(analytics, getString)
  }
}
