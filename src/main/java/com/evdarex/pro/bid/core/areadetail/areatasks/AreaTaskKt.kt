/*
 * Converts among task lookups, stored area tasks and the list view model. Lookups give unselected
 * entries that hold only a default task id. View models give tasks whose missing unit count and
 * price become zero.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.lookups.TaskLookup

// The lookup id becomes the default task id; the task id itself stays empty.
fun TaskLookup.mapToAreaTaskViewModel() = AreaTaskViewModel(label = name, defaultTaskId = id)

fun AreaTaskViewModel.mapToAreaTask(): AreaTask {
    val cost = Cost(costUnit = costUnit, costUnitKey = costUnitKey, costUnitCount = costUnitCount ?: 0.0,
        costPerUnit = costPerUnit ?: 0.0)
    return AreaTask(
        name = label,
        taskId = taskId,
        cost = cost
    )
}

fun AreaTask.mapSelectedTaskToViewModel(): AreaTaskViewModel {
    return mapTask()
}

/**
 * Always marks the entry selected. With no cost, the cost fields stay null and the subtotal is
 * 0.0.
 */
private fun AreaTask.mapTask(defaultTaskId: String = ""): AreaTaskViewModel {
    val costUnit = cost?.costUnit
    val unitKey = cost?.costUnitKey
    val units = cost?.costUnitCount
    val costPerUnit = cost?.costPerUnit
    val subTotal = cost?.calculateEstimatedSubtotal() ?: 0.0
    return AreaTaskViewModel(
        name, true, taskId, costUnit,
        unitKey, units, costPerUnit, subTotal, defaultTaskId
    )
}

fun AreaTask.mapToViewModelWithDefaultTaskId(defaultTasks: List<AreaTaskViewModel>): AreaTaskViewModel {
    // The first entry whose label equals this task's name supplies the default id. No match gives
    // an empty id.
    val mappedTask = defaultTasks.find { it.label == name }
    val defaultTaskId = mappedTask?.defaultTaskId.orEmpty()
    return mapTask(defaultTaskId)
}
