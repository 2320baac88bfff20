/*
 * One row of the area task list: a selectable label with optional cost figures, its subtotal and a
 * default task id.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

data class AreaTaskViewModel(
    val label: String,
    var isSelected: Boolean = false,
    val taskId: String = "",
    val costUnit: String? = null,
    val costUnitKey: String? = null,
    val costUnitCount: Double? = null,
    val costPerUnit: Double? = null,
    val subtotal:Double = 0.0,
    val defaultTaskId: String = ""
):BidAreaTasksContract.Model
