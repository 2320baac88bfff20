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

    /** The price is known and no new one is being fetched; no add-to-cart button goes with it. */
    data object LoadedPrice : AddCartUiModel()

    data object CallForAvailability : AddCartUiModel()
}
