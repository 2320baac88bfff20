/*
 * Tells Dagger which concrete presenter to supply when an area-detail view asks for a contract's
 * Presenter interface. Each abstract @Binds method maps one implementation class to its interface,
 * so Dagger never calls these methods and reads only their signatures at compile time. The module
 * is listed in BidComponent, so these presenters reach the area activities and layouts through
 * that component's inject methods.
 */
package com.evdarex.pro.bid.di

import com.evdarex.pro.bid.core.areadetail.BidAreaListItemContract
import com.evdarex.pro.bid.core.areadetail.BidAreaListItemPresenter
import com.evdarex.pro.bid.core.areadetail.BidAreaNameContract
import com.evdarex.pro.bid.core.areadetail.BidAreaNamePresenter
import com.evdarex.pro.bid.core.areadetail.areanotes.BidAreaNotesContract
import com.evdarex.pro.bid.core.areadetail.areanotes.BidAreaNotesPresenter
import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaPriceContract
import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaPricePresenter
import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaTaskPricingContract
import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaTaskPricingPresenter
import com.evdarex.pro.bid.core.areadetail.areaprice.EditTaskPriceContract
import com.evdarex.pro.bid.core.areadetail.areaprice.EditTaskPricePresenter
import com.evdarex.pro.bid.core.areadetail.areaprice.PricingContentContract
import com.evdarex.pro.bid.core.areadetail.areaprice.PricingContentPresenter
import com.evdarex.pro.bid.core.areadetail.areaproduct.BidAreaProductContract
import com.evdarex.pro.bid.core.areadetail.areaproduct.BidAreaProductPresenter
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsContract
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsPresenter
import com.evdarex.pro.bid.core.areadetail.areatasks.BidAreaTasksContract
import com.evdarex.pro.bid.core.areadetail.areatasks.BidAreaTasksPresenter
import com.evdarex.pro.bid.core.areadetail.editarea.BidEditAreaContract
import com.evdarex.pro.bid.core.areadetail.editarea.BidEditAreaPresenter

import dagger.Binds
import dagger.Module

@Module
interface AreaPresenterModule {

    @Binds
    fun PricingContentPresenter(pricingContentPresenter: PricingContentPresenter): PricingContentContract.Presenter

    @Binds
    fun EditTaskPricePresenter(editTaskPricePresenter: EditTaskPricePresenter): EditTaskPriceContract.Presenter

    @Binds
    fun BidAreaPricePresenter(bidAreaPricePresenter: BidAreaPricePresenter): BidAreaPriceContract.Presenter

    @Binds
    fun BidAreaTaskPricingPresenter(bidAreaTaskPricingPresenter: BidAreaTaskPricingPresenter): BidAreaTaskPricingContract.Presenter

    /**
     * This binding carries no scope annotation, so whether callers share one presenter or get a
     * fresh one depends on how BidAreaListItemPresenter itself is bound.
     */
    @Binds
    fun BidAreaListItemPresenter(bidAreaListItemPresenter: BidAreaListItemPresenter): BidAreaListItemContract.Presenter

    @Binds
    fun BidAreaNotesPresenter(bidAreaNotesPresenter: BidAreaNotesPresenter): BidAreaNotesContract.Presenter

    @Binds
    fun BidAreaNamePresenter(bidAreaNamePresenter: BidAreaNamePresenter): BidAreaNameContract.Presenter

    @Binds
    fun SearchProductsPresenter(searchProductsPresenter: SearchProductsPresenter): SearchProductsContract.Presenter

    @Binds
    fun BidAreaProductPresenter(bidAreaProductPresenter: BidAreaProductPresenter): BidAreaProductContract.Presenter

    @Binds
    fun BidAreaTasksPresenter(bidAreaTasksPresenter: BidAreaTasksPresenter): BidAreaTasksContract.Presenter

    @Binds
    fun BidEditAreaPresenter(bidEditAreaPresenter: BidEditAreaPresenter): BidEditAreaContract.Presenter

}
