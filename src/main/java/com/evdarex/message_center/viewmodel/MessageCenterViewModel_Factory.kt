/*
 * Builds MessageCenterViewModel for Dagger. The factory holds providers rather than values. Each
 * get call resolves both dependencies and hands them to newInstance, so every call yields a fresh
 * view model.
 */
package com.evdarex.message_center.viewmodel

import com.evdarex.base.navigate.NavigateToMessage
import com.evdarex.message_center.BasicCredentialsProvider
import dagger.internal.Factory
import javax.inject.Provider

class MessageCenterViewModel_Factory(
  private val navigateToMessage: Provider<NavigateToMessage>,
  private val basicCredentials: Provider<BasicCredentialsProvider>
) : Factory<MessageCenterViewModel> {
  /**
   * Providers are read here at request time, not at construction, so any scoping or laziness in
   * their bindings applies when the view model is created.
   */
  override fun `get`(): MessageCenterViewModel = newInstance(navigateToMessage.get(),
      basicCredentials.get())

  public companion object {
    // Only wraps the providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(navigateToMessage: Provider<NavigateToMessage>,
        basicCredentials: Provider<BasicCredentialsProvider>): MessageCenterViewModel_Factory =
        MessageCenterViewModel_Factory(navigateToMessage, basicCredentials)

    @JvmStatic
    public fun newInstance(navigateToMessage: NavigateToMessage,
        basicCredentials: BasicCredentialsProvider): MessageCenterViewModel =
        MessageCenterViewModel(navigateToMessage, basicCredentials)
  }
}
