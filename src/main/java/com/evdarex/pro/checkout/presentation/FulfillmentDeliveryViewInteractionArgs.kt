package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.PaintingExteriorVinylOption

/**
 * The delivery view's callbacks, passed to FulfillmentDeliveryViewContent as one argument. The first
 * seven default to the no-op singletons NoOpDeliveryAddressClick … NoOpContinueToRequestDeliveryClick.
 */
data class FulfillmentDeliveryViewInteractionArgs(
    val onDeliveryAddressClick: () -> Unit = NoOpDeliveryAddressClick,
    val onDeliveryLocationClick: () -> Unit = NoOpDeliveryLocationClick,
    val onDateFieldClicked: () -> Unit = NoOpDateFieldClick,
    val onPhoneChange: (String) -> Unit = NoOpPhoneChange,
    val onNoteChange: (String) -> Unit = NoOpNoteChange,
    val onTimeFieldClicked: () -> Unit = NoOpTimeFieldClick,
    val onContinueToRequestDeliveryClicked: () -> Unit = NoOpContinueToRequestDeliveryClick,
    val onDeliveryRecipientClick: () -> Unit = {},
    val onInfoShown: () -> Unit = {},
    val onVinylChoiceChange: (PaintingExteriorVinylOption) -> Unit = {},
)
