package com.evdarex.baseOrder.model

sealed class AddCartUiModel {

    /**
     * By default progress is not indicated and is flagged as stopped.
     */
    data class AddToCartWithPrice(
        val price : PriceModel,
        val isAddToCartActive: Boolean,
        val isIndicateProgressActive : Boolean = false,
        val stopAddToCartProgress: Boolean = true,
    ) : AddCartUiModel()

    data object DownloadingNewPrice : AddCartUiModel()

    data object CallForAvailability : AddCartUiModel()
}
