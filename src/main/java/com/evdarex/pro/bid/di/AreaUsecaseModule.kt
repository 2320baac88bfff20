/*
 * Connects the area use-case interfaces from the core package to their network datasource
 * implementations. Each @Binds method names the datasource class Dagger hands out wherever the
 * matching use case is injected, so presenters depend only on the use-case type. BidComponent
 * installs this module alongside the presenter modules.
 */
package com.evdarex.pro.bid.di

import com.evdarex.pro.bid.core.areadetail.CreateAreaUsecase
import com.evdarex.pro.bid.core.areadetail.DeleteAreaUsecase
import com.evdarex.pro.bid.core.areadetail.DuplicateAreaUsecase
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.UpdateAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.areaproduct.UpdateProductsUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedTasksUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.UpdateAreaTasksUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.UpdateTaskUsecase
import com.evdarex.pro.bid.network.bids.CreateAreaDatasource
import com.evdarex.pro.bid.network.bids.DeleteAreaDatasource
import com.evdarex.pro.bid.network.bids.DuplicateAreaDatasource
import com.evdarex.pro.bid.network.bids.GetAreaDetailDatasource
import com.evdarex.pro.bid.network.bids.GetOrderedSelectedTasksDatasource
import com.evdarex.pro.bid.network.bids.GetOrderedTasksDatasource
import com.evdarex.pro.bid.network.bids.UpdateAreaDetailDatasource
import com.evdarex.pro.bid.network.bids.UpdateAreaTasksDatasource
import com.evdarex.pro.bid.network.bids.UpdateProductsDatasource
import com.evdarex.pro.bid.network.bids.UpdateTaskDatasource

import dagger.Binds
import dagger.Module

@Module
interface AreaUsecaseModule {

    @Binds
    fun GetAreaDetailUsecase(getAreaDetailDatasource: GetAreaDetailDatasource): GetAreaDetailUsecase

    @Binds
    fun GetOrderedTasksUsecase(getOrderedTasksDatasource: GetOrderedTasksDatasource): GetOrderedTasksUsecase

    /**
     * Ordered tasks and ordered selected tasks are bound to separate datasources, so either can be
     * replaced without touching the other.
     */
    @Binds
    fun GetOrderedSelectedTasksUsecase(getOrderedSelectedTasksDatasource: GetOrderedSelectedTasksDatasource): GetOrderedSelectedTasksUsecase

    @Binds
    fun UpdateProductsUsecase(updateProductsDatasource: UpdateProductsDatasource): UpdateProductsUsecase

    @Binds
    fun UpdateAreaDetailUsecase(updateAreaDetailDatasource: UpdateAreaDetailDatasource): UpdateAreaDetailUsecase

    @Binds
    fun UpdateAreaTasksUsecase(updateAreaTasksDatasource: UpdateAreaTasksDatasource): UpdateAreaTasksUsecase

    @Binds
    fun UpdateTaskUsecase(updateTaskDatasource: UpdateTaskDatasource): UpdateTaskUsecase

    @Binds
    fun DuplicateAreaUsecase(duplicateAreaDatasource: DuplicateAreaDatasource): DuplicateAreaUsecase

    @Binds
    fun DeleteAreaUsecase(deleteAreaDatasource: DeleteAreaDatasource): DeleteAreaUsecase

    /**
     * A second binding for any of these use-case types elsewhere in BidComponent would be a
     * duplicate-binding compile error.
     */
    @Binds
    fun CreateAreaUsecase(createAreaDatasource: CreateAreaDatasource): CreateAreaUsecase

}
