/*
 * Binds the three bid-preview contract interfaces to their concrete presenters. BidComponent
 * installs this module next to the other presenter modules, so each preview contract must be bound
 * only here.
 */
package com.evdarex.pro.bid.di

import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewAreaContract
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewAreaPresenter
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewContract
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewEnglishContentContract
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewEnglishContentPresenter
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewPresenter

import dagger.Binds
import dagger.Module

@Module
interface BidPreviewPresenterModule {

    /**
     * Dagger never calls this method and uses only its signature to route
     * BidPreviewContract.Presenter requests.
     */
    @Binds
    fun BidPreviewPresenter(bidPreviewPresenter: BidPreviewPresenter): BidPreviewContract.Presenter

    @Binds
    fun BidPreviewAreaPresenter(bidPreviewAreaPresenter: BidPreviewAreaPresenter): BidPreviewAreaContract.Presenter

    @Binds
    fun BidPreviewEnglishContentPresenter(bidPreviewEnglishContentPresenter: BidPreviewEnglishContentPresenter): BidPreviewEnglishContentContract.Presenter

}
