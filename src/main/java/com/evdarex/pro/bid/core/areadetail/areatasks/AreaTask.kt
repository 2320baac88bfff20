/*
 * Plain data record for one area task, with an optional, mutable cost.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import com.evdarex.pro.bid.core.areadetail.Cost

data class AreaTask(
    val name: String,
    val taskId: String = "",
    var cost: Cost? = null,
    val lastModified: String = ""
)
