package com.evdarex.baseOrder.model.quantity

/**
 * Containerized uses its first container's status; no containers or RecentOrder give an empty
 * string.
 */
val QuantityUiModel.status: String
    get() =
        when (this) {
            is QuantityUiModel.Containerized -> containers.firstOrNull()?.status ?: ""
            is QuantityUiModel.Single -> status
            is QuantityUiModel.RecentOrder -> ""
        }
