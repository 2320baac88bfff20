/*
 * Dagger factory for BusinessInfoViewModel: it keeps one Provider per constructor dependency and,
 * on each get call, draws a value from every provider and hands them to newInstance, which calls
 * the constructor. The companion's create wraps the providers into a factory, while newInstance
 * builds the view model straight from ready values. Arguments are passed by position, so their
 * order in get, create and newInstance must match the constructor's parameter order.
 */
package com.evdarex.pro.registration

import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.data.address.service.AddressService
import com.evdarex.pro.registration.data.CreateProfile
import com.evdarex.pro.registration.data.GetProfileCountry
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Each Provider is resolved only when get runs, so whether a dependency is shared or new per view
 * model depends on how its binding is scoped.
 */
public class BusinessInfoViewModel_Factory(
  private val uiAnalytics: Provider<UiAnalytics>,
  private val isSocialLogin: Provider<IsSocialLogin>,
  private val messageFlowProvider: Provider<Message.FlowProvider>,
  private val inputDataCollector: Provider<InputDataCollector>,
  private val profileTypeRepository: Provider<ProfileTypeRepository>,
  private val addressService: Provider<AddressService>,
  private val createProfile: Provider<CreateProfile>,
  private val getProfileCountry: Provider<GetProfileCountry>,
  private val dropdownOptionsProvider: Provider<DropdownOptionsProvider>,
  private val getString: Provider<GetString>,
  private val businessFocusProvider: Provider<BusinessFocusProvider>,
) : Factory<BusinessInfoViewModel> {
  /**
   * Calls get on all eleven providers in constructor order; if one throws, construction stops and
   * the exception reaches the caller.
   */
  override public fun `get`(): BusinessInfoViewModel = newInstance(uiAnalytics.get(),
      isSocialLogin.get(), messageFlowProvider.get(), inputDataCollector.get(),
      profileTypeRepository.get(), addressService.get(), createProfile.get(),
      getProfileCountry.get(), dropdownOptionsProvider.get(), getString.get(),
      businessFocusProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      uiAnalytics: Provider<UiAnalytics>,
      isSocialLogin: Provider<IsSocialLogin>,
      messageFlowProvider: Provider<Message.FlowProvider>,
      inputDataCollector: Provider<InputDataCollector>,
      profileTypeRepository: Provider<ProfileTypeRepository>,
      addressService: Provider<AddressService>,
      createProfile: Provider<CreateProfile>,
      getProfileCountry: Provider<GetProfileCountry>,
      dropdownOptionsProvider: Provider<DropdownOptionsProvider>,
      getString: Provider<GetString>,
      businessFocusProvider: Provider<BusinessFocusProvider>,
    ): BusinessInfoViewModel_Factory = BusinessInfoViewModel_Factory(uiAnalytics, isSocialLogin,
        messageFlowProvider, inputDataCollector, profileTypeRepository, addressService, createProfile,
        getProfileCountry, dropdownOptionsProvider, getString, businessFocusProvider)

    // Plain constructor call that performs no lookup, so the values given are used as they are.
    @JvmStatic
    public fun newInstance(
      uiAnalytics: UiAnalytics,
      isSocialLogin: IsSocialLogin,
      messageFlowProvider: Message.FlowProvider,
      inputDataCollector: InputDataCollector,
      profileTypeRepository: ProfileTypeRepository,
      addressService: AddressService,
      createProfile: CreateProfile,
      getProfileCountry: GetProfileCountry,
      dropdownOptionsProvider: DropdownOptionsProvider,
      getString: GetString,
      businessFocusProvider: BusinessFocusProvider,
    ): BusinessInfoViewModel = BusinessInfoViewModel(uiAnalytics, isSocialLogin, messageFlowProvider,
        inputDataCollector, profileTypeRepository, addressService, createProfile, getProfileCountry,
        dropdownOptionsProvider, getString, businessFocusProvider)
  }
}
