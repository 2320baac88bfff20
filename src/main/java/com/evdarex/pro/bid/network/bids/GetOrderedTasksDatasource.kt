/*
 * Builds the ordered task list for one area of a bid by combining lookup default tasks with the
 * tasks already saved on the area. It reads both sources on the IO dispatcher, filters defaults to
 * the area's interior or exterior kind, merges by label, then returns default-linked tasks sorted
 * by id followed by custom tasks in merged order.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.getOrNull
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTask
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTaskViewModel
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedTasksUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.mapToAreaTaskViewModel
import com.evdarex.pro.bid.core.areadetail.areatasks.mapToViewModelWithDefaultTaskId
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class GetOrderedTasksDatasource @Inject constructor(
    val getLookupsUsecase: GetLookupsUsecase,
    val getAreaDetailUsecase: GetAreaDetailUsecase
) : GetOrderedTasksUsecase {

    override suspend fun execute(
        bidId: String,
        areaId: String
    ): Outcome<List<AreaTaskViewModel>> {
        return Outcome.from(Dispatchers.IO) {
            // The !! throws inside the Outcome block when lookups fail or carry no default tasks.
            var defaultTasks = getLookupsUsecase.execute().getOrNull()?.defaultTasks!!

            val areaDetail = getAreaDetailUsecase.execute(bidId, areaId).getOrNull()!!

            // A null exterior flag keeps every default task; otherwise only defaults with the same
            // exterior value remain.
            areaDetail.exterior?.let { isExterior ->
                defaultTasks = defaultTasks.filter { foundDefaultTask ->
                    foundDefaultTask.exterior == isExterior
                }
            }

            val defaultTaskDataObjects = defaultTasks.map { foundTask ->
                foundTask.mapToAreaTaskViewModel()
            }

            var uncombinedTaskList = defaultTaskDataObjects

            // Without saved area tasks the list is just the filtered defaults.
            areaDetail.tasks?.let { undefinedTasks ->
                uncombinedTaskList = mergeDefaultAndCustomTasks(undefinedTasks, defaultTaskDataObjects)
            }

            val orderedDefaultTasks = sortDefaultTasks(combinedTasks = uncombinedTaskList)
            val customTasks = maintainSortOrderOfCustomTasks(uncombinedTaskList)

            // Default-linked tasks come first, then tasks with an empty defaultTaskId.
            orderedDefaultTasks + customTasks
        }
    }

    private fun mergeDefaultAndCustomTasks(
        tasks: List<AreaTask>,
        defaultTasks: List<AreaTaskViewModel>
    ): List<AreaTaskViewModel> {
        // union keeps the area's own tasks first and then appends defaults, so distinctBy on label
        // lets a saved task replace a default with the same label; for example, a saved "Walls"
        // hides the default "Walls".
        return tasks.map { foundUndefinedTask ->
            foundUndefinedTask.mapToViewModelWithDefaultTaskId(defaultTasks)
        }.union(defaultTasks).distinctBy { it.label }
    }

    private fun sortDefaultTasks(combinedTasks: List<AreaTaskViewModel>): List<AreaTaskViewModel> {
        // The ids are compared as strings, so "10" sorts before "9".
        return combinedTasks.filter { it.defaultTaskId.isNotEmpty() }.sortedBy { it.defaultTaskId }
    }

    private fun maintainSortOrderOfCustomTasks(combinedTasks: List<AreaTaskViewModel>): List<AreaTaskViewModel> {
        // No sort is applied here, so custom tasks keep their merged order: saved tasks first.
        return combinedTasks.filter { it.defaultTaskId.isEmpty() }
    }
}
