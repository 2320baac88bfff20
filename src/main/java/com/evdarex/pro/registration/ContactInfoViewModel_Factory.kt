/*
 * Builds ContactInfoViewModel instances for Dagger from six Providers held as fields. Each get()
 * call resolves every Provider and passes the results, in constructor order, to newInstance, so
 * each call yields a new view model. create only wraps the Providers into a factory, while
 * newInstance builds from values that are already resolved.
 */
package com.evdarex.pro.registration

import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The Provider fields stay fixed after construction; whether a Provider returns a fresh or shared
 * object depends on its binding.
 */
class ContactInfoViewModel_Factory(
    private val uiAnalytics: Provider<UiAnalytics>,
    private val messageFlowProvider: Provider<Message.FlowProvider>,
    private val isSocialLogin: Provider<IsSocialLogin>,
    private val inputDataCollector: Provider<InputDataCollector>,
    private val profileTypeRepository: Provider<ProfileTypeRepository>,
    private val getString: Provider<GetString>
) : Factory<ContactInfoViewModel> {
    override fun get(): ContactInfoViewModel {
        // Providers are resolved here rather than in the constructor, so each dependency is looked
        // up when a view model is built.
        return newInstance(uiAnalytics.get(), messageFlowProvider.get(), isSocialLogin.get(),
                inputDataCollector.get(), profileTypeRepository.get(), getString.get())
    }

    companion object {
        @JvmStatic
        fun create(
            uiAnalytics: Provider<UiAnalytics>,
            messageFlowProvider: Provider<Message.FlowProvider>,
            isSocialLogin: Provider<IsSocialLogin>,
            inputDataCollector: Provider<InputDataCollector>,
            profileTypeRepository: Provider<ProfileTypeRepository>,
            getString: Provider<GetString>
        ): ContactInfoViewModel_Factory = ContactInfoViewModel_Factory(uiAnalytics,
                messageFlowProvider, isSocialLogin, inputDataCollector, profileTypeRepository,
                getString)

        @JvmStatic
        fun newInstance(
            uiAnalytics: UiAnalytics,
            messageFlowProvider: Message.FlowProvider,
            isSocialLogin: IsSocialLogin,
            inputDataCollector: InputDataCollector,
            profileTypeRepository: ProfileTypeRepository,
            getString: GetString
        ): ContactInfoViewModel = ContactInfoViewModel(uiAnalytics, messageFlowProvider, isSocialLogin,
                inputDataCollector, profileTypeRepository, getString)
    }
}
