package com.evdarex.message_center.viewmodel

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface MessageCenterCardViewModel_EntryPointComponent {
  public fun entryPointMessageCenterCardViewModel(): MessageCenterCardViewModel
}
