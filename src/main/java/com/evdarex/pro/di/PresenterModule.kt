/*
 * Maps presenter interfaces to their implementations for the app graph. Each @Binds method ties
 * one interface to a concrete class. Dagger builds that class through its injectable constructor,
 * so the implementation's own dependencies must already be resolvable in the AppScope graph. The
 * module declares no scope, so any reuse of an instance depends on how the implementation class
 * itself is annotated.
 */
package com.evdarex.pro.di

import com.evdarex.pro.app.account.AccountPresenter
import com.evdarex.pro.app.account.AccountPresenterImpl
import com.evdarex.pro.app.forgotpassword.ForgotPasswordPresenter
import com.evdarex.pro.app.forgotpassword.ForgotPasswordPresenterImpl
import com.evdarex.pro.app.prooffers.ProOfferDetailsPresenter
import com.evdarex.pro.app.prooffers.ProOfferDetailsPresenterImpl
import com.evdarex.pro.app.qadashboard.QADashboardPresenter
import com.evdarex.pro.app.qadashboard.QADashboardPresenterImpl
import com.evdarex.pro.app.settings.SettingsPresenter
import com.evdarex.pro.app.settings.SettingsPresenterImpl
import com.evdarex.pro.more.MoreContract
import com.evdarex.pro.more.MorePresenter
import com.evdarex.pro.view.account.AccountSummaryInfoPresenter
import com.evdarex.pro.view.account.AccountSummaryInfoPresenterHelper
import com.evdarex.pro.view.account.AccountSummaryInfoPresenterHelperImpl
import com.evdarex.pro.view.account.AccountSummaryInfoPresenterImpl
import com.evdarex.pro.view.account.AccountSummaryPresenter
import com.evdarex.pro.view.account.AccountSummaryPresenterImpl
import com.evdarex.pro.view.custominputlayout.CustomInputLayoutContract
import com.evdarex.pro.view.custominputlayout.CustomInputLayoutPresenterImpl
import com.evdarex.pro.view.promocard.PromoCardPresenter
import com.evdarex.pro.view.promocard.PromoCardPresenterImpl
import com.evdarex.pro.view.proofferscard.ProOffersCardViewPresenter
import com.evdarex.pro.view.proofferscard.ProOffersCardViewPresenterImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Anvil merges this interface module into whichever component is generated for AppScope, so no
 * component lists it by hand.
 */
@Module
@ContributesTo(AppScope::class)
interface PresenterModule {
    @Binds
    fun provideQADashboardPresenter(qaDashboardPresenter: QADashboardPresenterImpl): QADashboardPresenter

    @Binds
    fun provideSettingsPresenter(settingsPresenterImpl: SettingsPresenterImpl): SettingsPresenter

    @Binds
    fun provideAccountPresenter(accountPresenterImpl: AccountPresenterImpl): AccountPresenter

    /**
     * Binds the helper interface used alongside the account summary info presenter; both are bound
     * in this module.
     */
    @Binds
    fun provideAccountInfoPresenterHelper(accountSummaryInfoPresenterHelper: AccountSummaryInfoPresenterHelperImpl): AccountSummaryInfoPresenterHelper

    @Binds
    fun provideAccountSummaryPresenter(accountSummaryPresenterImpl: AccountSummaryPresenterImpl): AccountSummaryPresenter

    @Binds
    fun provideAccountSummaryInfoPresenter(accountSummaryInfoPresenterImpl: AccountSummaryInfoPresenterImpl): AccountSummaryInfoPresenter

    @Binds
    fun provideForgotPasswordPresenter(forgotPasswordPresenterImpl: ForgotPasswordPresenterImpl): ForgotPasswordPresenter

    /**
     * The More screen binds to the nested MoreContract.Presenter rather than a top-level presenter
     * interface.
     */
    @Binds
    fun provideMorePresenter(morePresenter: MorePresenter): MoreContract.Presenter

    @Binds
    fun provideProOfferDetailsPresenter(proOfferDetailsPresenterImpl: ProOfferDetailsPresenterImpl): ProOfferDetailsPresenter

    @Binds
    fun provideProOffersCardViewPresenter(proOffersCardViewPresenterImpl: ProOffersCardViewPresenterImpl): ProOffersCardViewPresenter

    @Binds
    fun providePromoCardPresenter(promoCardPresenterImpl: PromoCardPresenterImpl): PromoCardPresenter

    /**
     * Each return type may have only one binding in the merged graph, so a second binding for
     * CustomInputLayoutContract.Presenter elsewhere would fail the build.
     */
    @Binds
    fun provideCustomInputLayoutPresenter(customInputLayoutPresenterImpl: CustomInputLayoutPresenterImpl): CustomInputLayoutContract.Presenter
}
