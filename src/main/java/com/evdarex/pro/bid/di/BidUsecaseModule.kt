/*
 * Binds each bid use-case interface to the class that implements it, so anything injecting a use
 * case receives the matching datasource. @Binds creates no new object and adds no scope of its
 * own, so whether one instance is shared depends on how each implementation is annotated. Most
 * implementations come from the network.bids package. The two string and dialog bindings and the
 * email binding use classes from the core package. The module also makes Application the answer to
 * any request for a Context.
 */
package com.evdarex.pro.bid.di

import android.app.Application
import android.content.Context
import com.evdarex.pro.bid.core.GetStringDatasource
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogDatasource
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.SendEmailUseCase
import com.evdarex.pro.bid.core.SendEmailUseCaseImpl
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.projectinfo.contacts.CreateContactUsecase
import com.evdarex.pro.bid.core.biddetail.projectinfo.contacts.UpdateContactUsecase
import com.evdarex.pro.bid.core.biddetail.type.CreateBidUsecase
import com.evdarex.pro.bid.core.bidlist.DeleteBidUsecase
import com.evdarex.pro.bid.core.bidlist.DuplicateBidUsecase
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.network.bids.CreateBidDatasource
import com.evdarex.pro.bid.network.bids.CreateContactDatasource
import com.evdarex.pro.bid.network.bids.DeleteBidDatasource
import com.evdarex.pro.bid.network.bids.DuplicateBidDatasource
import com.evdarex.pro.bid.network.bids.GetBidDetailDatasource
import com.evdarex.pro.bid.network.bids.GetBidsDatasource
import com.evdarex.pro.bid.network.bids.GetLookupsDatasource
import com.evdarex.pro.bid.network.bids.UpdateBidDetailDatasource
import com.evdarex.pro.bid.network.bids.UpdateContactDatasource
import dagger.Binds
import dagger.Module

@Module
interface BidUsecaseModule {

    @Binds
    fun GetBidsUsecase(getBidsDatasource: GetBidsDatasource): GetBidsUsecase

    @Binds
    fun DeleteBidUsecase(deleteBidDatasource: DeleteBidDatasource): DeleteBidUsecase

    @Binds
    fun DuplicateBidUsecase(duplicateBidDatasource: DuplicateBidDatasource): DuplicateBidUsecase

    @Binds
    fun GetBidDetailUsecase(getBidDetailDatasource: GetBidDetailDatasource): GetBidDetailUsecase

    @Binds
    fun UpdateBidDetailUsecase(updateBidDetailDatasource: UpdateBidDetailDatasource): UpdateBidDetailUsecase

    @Binds
    fun UpdateContactUsecase(updateContactDatasource: UpdateContactDatasource): UpdateContactUsecase

    @Binds
    fun CreateContactUsecase(createContactDatasource: CreateContactDatasource): CreateContactUsecase

    /**
     * GetStringDatasource and MessageDialogDatasource come from the core package rather than from
     * the network datasources used by the other bindings.
     */
    @Binds
    fun GetStringUsecase(getStringDatasource: GetStringDatasource): GetStringUsecase

    @Binds
    fun MessageDialogUsecase(messageDialogDatasource: MessageDialogDatasource): MessageDialogUsecase

    @Binds
    fun CreateBidUsecase(createBidDatasource: CreateBidDatasource): CreateBidUsecase

    @Binds
    fun GetLookupsUsecase(getLookupsDatasource: GetLookupsDatasource): GetLookupsUsecase

    /**
     * Any class that injects Context gets the Application, which lives as long as the process
     * rather than as long as a screen.
     */
    @Binds
    fun Context(application: Application): Context

    /**
     * The only binding here whose implementation is named with an Impl suffix instead of a
     * Datasource.
     */
    @Binds
    fun SendEmailUseCase(sendEmailUseCaseImpl: SendEmailUseCaseImpl): SendEmailUseCase
}
