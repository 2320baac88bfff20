/*
 * Looks up or swaps list entries by matching labelId, keeping the original order.
 */
package com.evdarex.base.ui

fun <T : LabelId> List<T>.replace(input: T): List<T> =
    map { existing ->
        if (existing.labelId == input.labelId) input else existing
    }


fun <T : LabelId> List<T>.find(labelId: Int): T? = firstOrNull { it.labelId == labelId }
