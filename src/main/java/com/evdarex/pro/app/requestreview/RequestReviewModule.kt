/*
 * Dagger module contributed to AppScope through Anvil, binding RequestReview as the implementation
 * injected wherever ShowRequestReviewDialog is requested.
 */
package com.evdarex.pro.app.requestreview

import com.evdarex.pro.checkout.domain.ShowRequestReviewDialog
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(scope = AppScope::class)
@Module
interface RequestReviewModule {
    @Binds
    fun provideRequestReview(requestReview: RequestReview): ShowRequestReviewDialog
}
