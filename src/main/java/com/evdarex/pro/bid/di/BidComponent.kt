/*
 * Defines the Dagger graph for the bid feature. It gathers the seven listed modules, takes
 * host-supplied objects through its factory, and fills the @Inject members of the bid activities
 * and custom layouts. A caller builds it through Factory.create, and the application exposes it
 * via BidComponentProvider. Each screen then calls the matching inject method, and the provision
 * methods at the end let other code read selected objects from the same graph.
 */
package com.evdarex.pro.bid.di

import android.app.Application

import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase
import com.evdarex.pro.bid.network.images.ImageServicePathNameFlag
import com.evdarex.pro.bid.ui.areadetail.BidAreaListItemLayout
import com.evdarex.pro.bid.ui.areadetail.BidAreaNameActivity
import com.evdarex.pro.bid.ui.areadetail.BidAreaNotesActivity
import com.evdarex.pro.bid.ui.areadetail.BidAreaSelectionTypeActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaPriceActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaTaskPricingActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.EditTaskPriceActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.PricingContentLayout
import com.evdarex.pro.bid.ui.areadetail.areaproduct.BidAreaProductActivity
import com.evdarex.pro.bid.ui.areadetail.areaproduct.SearchProductsLayout
import com.evdarex.pro.bid.ui.areadetail.areatasks.BidAreaTasksActivity
import com.evdarex.pro.bid.ui.areadetail.editarea.BidEditAreaActivity
import com.evdarex.pro.bid.ui.biddetail.BidContactInfoLayout
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity
import com.evdarex.pro.bid.ui.biddetail.BidDetailHeaderLayout
import com.evdarex.pro.bid.ui.biddetail.BidDetailPricingSectionLayout
import com.evdarex.pro.bid.ui.biddetail.BidDiscountActivity
import com.evdarex.pro.bid.ui.biddetail.BidNameActivity
import com.evdarex.pro.bid.ui.biddetail.BidTaxActivity
import com.evdarex.pro.bid.ui.biddetail.expiration.BidExpirationActivity
import com.evdarex.pro.bid.ui.biddetail.materials.BidMaterialsActivity
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewActivity
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewAreaLayout
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewEnglishContentLayout
import com.evdarex.pro.bid.ui.biddetail.pricing.BidPriceActivity
import com.evdarex.pro.bid.ui.biddetail.products.BidDetailProductsLayout
import com.evdarex.pro.bid.ui.biddetail.projectduration.BidProjectDurationActivity
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoAddressActivity
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoContactActivity
import com.evdarex.pro.bid.ui.biddetail.projectnotes.BidProjectNotesActivity
import com.evdarex.pro.bid.ui.biddetail.type.BidTypeActivity
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import com.evdarex.pro.bid.ui.bidscard.BidsCardLayout
import com.evdarex.pro.bid.ui.bidscard.LearnMoreActivity
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper
import com.evdarex.pro.bid.ui.image.BidImageActivity
import com.evdarex.pro.network.ServiceConfigProvider
import com.toddway.shelf.Shelf

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

@Component(
    modules = [
        BidPresenterModule::class,
        AreaPresenterModule::class,
        BidUsecaseModule::class,
        ImageUsecaseModule::class,
        AreaUsecaseModule::class,
        BidServiceModule::class,
        BidPreviewPresenterModule::class
    ]
)
@Singleton
interface BidComponent {
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance app: Application,
            @Named("userStorage") @BindsInstance userStorage: Shelf,
            @BindsInstance profileUsecase: ProfileProvider,
            @BindsInstance serviceConfigUsecase: ServiceConfigProvider,
            @BindsInstance searchProductsUsecase: SearchProductsUsecase,
            @BindsInstance analyticsUsecase: AnalyticsUsecase,
            @BindsInstance learnHowActivityClass: Class<*>,
            @BindsInstance getBidGatedFeature: BidGatedFeatureWrapper,
            @BindsInstance imageServicePathNameFlag: ImageServicePathNameFlag,
            @BindsInstance gigyaProfileId: GetProfileId
        ): BidComponent
    }

    /**
     * Returns the Class<*> passed to create, for callers that are not members-injected.
     */
    fun learnHowActivityClass(): Class<*>

    /**
     * Activities
     */

    fun inject(activity: BidAreaNameActivity)

    fun inject(activity: BidAreaNotesActivity)

    fun inject(activity: BidAreaSelectionTypeActivity)

    fun inject(activity: BidAreaPriceActivity)

    fun inject(activity: BidAreaTaskPricingActivity)

    fun inject(activity: EditTaskPriceActivity)

    fun inject(activity: BidAreaProductActivity)

    fun inject(activity: BidAreaTasksActivity)

    fun inject(activity: BidEditAreaActivity)

    /**
     * Fields are set only once inject runs, so a screen must call it before touching any injected
     * presenter.
     */
    fun inject(activity: BidDetailActivity)

    fun inject(activity: BidDiscountActivity)

    fun inject(activity: BidNameActivity)

    fun inject(activity: BidPreviewActivity)

    fun inject(activity: BidPriceActivity)

    fun inject(activity: BidProjectDurationActivity)

    fun inject(activity: BidProjectInfoAddressActivity)

    fun inject(activity: BidProjectInfoContactActivity)

    fun inject(activity: BidProjectNotesActivity)

    fun inject(activity: BidTypeActivity)

    fun inject(activity: BidTaxActivity)

    fun inject(activity: BidMaterialsActivity)

    fun inject(activity: BidExpirationActivity)

    fun inject(activity: BidListActivity)

    fun inject(activity: BidImageActivity)

    fun inject(activity: LearnMoreActivity)

    /**
     * Layouts
     */

    fun inject(layout: BidDetailHeaderLayout)

    /**
     * Layouts are members-injected the same way as activities, and each layout must make this call
     * itself.
     */
    fun inject(layout: BidAreaListItemLayout)

    fun inject(layout: PricingContentLayout)

    fun inject(layout: BidContactInfoLayout)

    fun inject(layout: BidDetailPricingSectionLayout)

    fun inject(layout: BidPreviewEnglishContentLayout)

    fun inject(layout: BidDetailProductsLayout)

    fun inject(layout: BidPreviewAreaLayout)

    fun inject(layout: BidsCardLayout)

    fun inject(layout: SearchProductsLayout)

    /**
     * Other
     */
    fun gigyaProfileId(): GetProfileId

    /**
     * Returns the AnalyticsUsecase given to create, so code that is not injected reaches the same
     * instance.
     */
    fun analytics(): AnalyticsUsecase

    fun getString(): GetStringUsecase

}
