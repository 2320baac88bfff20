/*
 * Builds AccountInfoViewModel instances for Dagger from eleven Providers, one for each constructor
 * dependency. The injector calls create once with the providers, and nothing is resolved at that
 * point. Each later get call resolves every provider again and passes the values, in constructor
 * order, to newInstance, which calls the constructor directly. Whether a get call receives shared
 * or fresh dependencies depends on how each Provider is scoped, not on this class.
 */
package com.evdarex.pro.registration

import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.repository.address.InMemoryAddressStateRepository
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountRepository
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds providers rather than instances, so no dependency is looked up until get runs. Field order
 * must match both newInstance and the AccountInfoViewModel constructor, because all eleven values
 * are passed by position and several could be swapped unnoticed only if their types matched.
 */
public class AccountInfoViewModel_Factory(
  private val analytics: Provider<UiAnalytics>,
  private val profileTypeRepository: Provider<ProfileTypeRepository>,
  private val linkAccountRepository: Provider<LinkAccountRepository>,
  private val messageFlowProvider: Provider<Message.FlowProvider>,
  private val isSocialLogin: Provider<IsSocialLogin>,
  private val inputDataCollector: Provider<InputDataCollector>,
  private val addressStateRepository: Provider<InMemoryAddressStateRepository>,
  private val linkAccountFactory: Provider<LinkAccountFactory>,
  private val dropdownOptionsProvider: Provider<DropdownOptionsProvider>,
  private val getString: Provider<GetString>,
  private val businessFocusProvider: Provider<BusinessFocusProvider>,
) : Factory<AccountInfoViewModel> {
  /**
   * Resolves the providers in declaration order on every call, so two calls produce two distinct
   * view models. If any provider throws, the constructor is never reached.
   */
  override fun `get`(): AccountInfoViewModel = newInstance(analytics.get(),
      profileTypeRepository.get(), linkAccountRepository.get(), messageFlowProvider.get(),
      isSocialLogin.get(), inputDataCollector.get(), addressStateRepository.get(),
      linkAccountFactory.get(), dropdownOptionsProvider.get(), getString.get(),
      businessFocusProvider.get())

  public companion object {
    // Static entry point that wraps the eleven providers in a new factory without resolving any of
    // them.
    @JvmStatic
    public fun create(
      analytics: Provider<UiAnalytics>,
      profileTypeRepository: Provider<ProfileTypeRepository>,
      linkAccountRepository: Provider<LinkAccountRepository>,
      messageFlowProvider: Provider<Message.FlowProvider>,
      isSocialLogin: Provider<IsSocialLogin>,
      inputDataCollector: Provider<InputDataCollector>,
      addressStateRepository: Provider<InMemoryAddressStateRepository>,
      linkAccountFactory: Provider<LinkAccountFactory>,
      dropdownOptionsProvider: Provider<DropdownOptionsProvider>,
      getString: Provider<GetString>,
      businessFocusProvider: Provider<BusinessFocusProvider>,
    ): AccountInfoViewModel_Factory = AccountInfoViewModel_Factory(analytics,
        profileTypeRepository, linkAccountRepository, messageFlowProvider, isSocialLogin,
        inputDataCollector, addressStateRepository, linkAccountFactory, dropdownOptionsProvider,
        getString, businessFocusProvider)

    // Lets a caller that already holds resolved dependencies build the view model without
    // providers. Each argument is forwarded unchanged, in the same position.
    @JvmStatic
    public fun newInstance(
      analytics: UiAnalytics,
      profileTypeRepository: ProfileTypeRepository,
      linkAccountRepository: LinkAccountRepository,
      messageFlowProvider: Message.FlowProvider,
      isSocialLogin: IsSocialLogin,
      inputDataCollector: InputDataCollector,
      addressStateRepository: InMemoryAddressStateRepository,
      linkAccountFactory: LinkAccountFactory,
      dropdownOptionsProvider: DropdownOptionsProvider,
      getString: GetString,
      businessFocusProvider: BusinessFocusProvider,
    ): AccountInfoViewModel = AccountInfoViewModel(analytics, profileTypeRepository,
        linkAccountRepository, messageFlowProvider, isSocialLogin, inputDataCollector,
        addressStateRepository, linkAccountFactory, dropdownOptionsProvider, getString,
        businessFocusProvider)
  }
}
