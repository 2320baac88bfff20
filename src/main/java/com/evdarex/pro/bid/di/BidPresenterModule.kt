/*
 * Supplies the bid-level presenters, with each @Binds method telling Dagger which concrete class
 * to inject where a screen asks for a contract's Presenter interface. It covers the bid list, bid
 * detail and its sub-screens such as name, type, pricing, tax, discount, materials, expiration,
 * duration, notes, project info and image. It also covers the detail-page sections, the bids card
 * and learn more. BidComponent installs it with AreaPresenterModule, so no contract may be bound
 * in both.
 */
package com.evdarex.pro.bid.di

import com.evdarex.pro.bid.core.areadetail.type.AreaTypeContract
import com.evdarex.pro.bid.core.areadetail.type.BidAreaSelectionTypePresenter
import com.evdarex.pro.bid.core.biddetail.BidContactInfoContract
import com.evdarex.pro.bid.core.biddetail.BidContactInfoPresenter
import com.evdarex.pro.bid.core.biddetail.BidDetailContract
import com.evdarex.pro.bid.core.biddetail.BidDetailHeaderContract
import com.evdarex.pro.bid.core.biddetail.BidDetailHeaderPresenter
import com.evdarex.pro.bid.core.biddetail.BidDetailPresenter
import com.evdarex.pro.bid.core.biddetail.BidDetailPricingSectionContract
import com.evdarex.pro.bid.core.biddetail.BidDetailPricingSectionPresenter
import com.evdarex.pro.bid.core.biddetail.discount.BidDiscountContract
import com.evdarex.pro.bid.core.biddetail.discount.BidDiscountPresenter
import com.evdarex.pro.bid.core.biddetail.expiration.BidExpirationContract
import com.evdarex.pro.bid.core.biddetail.expiration.BidExpirationPresenter
import com.evdarex.pro.bid.core.biddetail.materials.BidMaterialsContract
import com.evdarex.pro.bid.core.biddetail.materials.BidMaterialsPresenter
import com.evdarex.pro.bid.core.biddetail.name.BidNameContract
import com.evdarex.pro.bid.core.biddetail.name.BidNamePresenter
import com.evdarex.pro.bid.core.biddetail.pricing.BidPriceContract
import com.evdarex.pro.bid.core.biddetail.pricing.BidPricePresenter
import com.evdarex.pro.bid.core.biddetail.products.BidDetailProductsContract
import com.evdarex.pro.bid.core.biddetail.products.BidDetailProductsPresenter
import com.evdarex.pro.bid.core.biddetail.projectduration.BidProjectDurationContract
import com.evdarex.pro.bid.core.biddetail.projectduration.BidProjectDurationPresenter
import com.evdarex.pro.bid.core.biddetail.projectinfo.BidProjectInfoContract
import com.evdarex.pro.bid.core.biddetail.projectinfo.BidProjectInfoPresenter
import com.evdarex.pro.bid.core.biddetail.projectnotes.BidProjectNotesContract
import com.evdarex.pro.bid.core.biddetail.projectnotes.BidProjectNotesPresenter
import com.evdarex.pro.bid.core.biddetail.tax.BidTaxContract
import com.evdarex.pro.bid.core.biddetail.tax.BidTaxPresenter
import com.evdarex.pro.bid.core.biddetail.type.BidTypeContract
import com.evdarex.pro.bid.core.biddetail.type.BidTypePresenter
import com.evdarex.pro.bid.core.bidlist.BidListContract
import com.evdarex.pro.bid.core.bidlist.BidListPresenter
import com.evdarex.pro.bid.core.bidscard.BidsCardContract
import com.evdarex.pro.bid.core.bidscard.BidsCardPresenter
import com.evdarex.pro.bid.core.bidscard.LearnMoreContract
import com.evdarex.pro.bid.core.bidscard.LearnMorePresenter
import com.evdarex.pro.bid.core.image.BidImageContract
import com.evdarex.pro.bid.core.image.BidImagePresenter

import dagger.Binds
import dagger.Module

@Module
interface BidPresenterModule {

    /**
     * Each parameter type must be constructible by Dagger and a subtype of the returned Presenter
     * interface. Otherwise the build fails here rather than at runtime.
     */
    @Binds
    fun BidDetailPresenter(bidDetailPresenter: BidDetailPresenter): BidDetailContract.Presenter

    @Binds
    fun BidNamePresenter(bidNamePresenter: BidNamePresenter): BidNameContract.Presenter

    /**
     * BidAreaSelectionTypePresenter comes from the area-type package but is bound here, not in
     * AreaPresenterModule. Moving it means removing this line so the contract stays bound only
     * once.
     */
    @Binds
    fun BidAreaSelectionTypePresenter(bidAreaSelectionTypePresenter: BidAreaSelectionTypePresenter): AreaTypeContract.Presenter

    @Binds
    fun BidPricePresenter(bidPricePresenter: BidPricePresenter): BidPriceContract.Presenter

    @Binds
    fun BidProjectDurationPresenter(bidProjectDurationPresenter: BidProjectDurationPresenter): BidProjectDurationContract.Presenter

    @Binds
    fun BidProjectNotesPresenter(bidProjectNotesPresenter: BidProjectNotesPresenter): BidProjectNotesContract.Presenter

    @Binds
    fun BidTypePresenter(bidTypePresenter: BidTypePresenter): BidTypeContract.Presenter

    /**
     * BidProjectInfoContract.Presenter has only this one binding, so every injection point that
     * asks for it gets BidProjectInfoPresenter.
     */
    @Binds
    fun BidProjectInfoPresenter(bidProjectInfoPresenter: BidProjectInfoPresenter): BidProjectInfoContract.Presenter

    @Binds
    fun BidTaxPresenter(bidTaxPresenter: BidTaxPresenter): BidTaxContract.Presenter

    @Binds
    fun BidMaterialsPresenter(bidMaterialsPresenter: BidMaterialsPresenter): BidMaterialsContract.Presenter

    @Binds
    fun BidDiscountPresenter(bidDiscountPresenter: BidDiscountPresenter): BidDiscountContract.Presenter

    @Binds
    fun BidExpirationPresenter(bidExpirationPresenter: BidExpirationPresenter): BidExpirationContract.Presenter

    @Binds
    fun BidListPresenter(bidListPresenter: BidListPresenter): BidListContract.Presenter

    @Binds
    fun BidImagePresenter(bidImagePresenter: BidImagePresenter): BidImageContract.Presenter

    /**
     * These bindings carry no scope annotation. Whether a screen and its sections share one
     * presenter instance therefore depends on how each concrete class is scoped.
     */
    @Binds
    fun BidDetailHeaderPresenter(bidDetailHeaderPresenter: BidDetailHeaderPresenter): BidDetailHeaderContract.Presenter

    @Binds
    fun BidContactInfoPresenter(bidContactInfoPresenter: BidContactInfoPresenter): BidContactInfoContract.Presenter

    @Binds
    fun BidDetailPricingSectionPresenter(bidDetailPricingSectionPresenter: BidDetailPricingSectionPresenter): BidDetailPricingSectionContract.Presenter

    @Binds
    fun BidDetailProductsPresenter(bidDetailProductsPresenter: BidDetailProductsPresenter): BidDetailProductsContract.Presenter

    /**
     * To replace the card's presenter, for example with a test double, change only the parameter
     * type here.
     */
    @Binds
    fun BidsCardPresenter(
        bidsCardPresenter: BidsCardPresenter
    ): BidsCardContract.Presenter

    @Binds
    fun LearnMorePresenter(learnMorePresenter: LearnMorePresenter): LearnMoreContract.Presenter
}
