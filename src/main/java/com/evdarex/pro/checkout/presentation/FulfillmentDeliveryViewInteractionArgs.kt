package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.PaintingExteriorVinylOption

/**
 * The delivery view's callbacks, passed to FulfillmentDeliveryViewContent as one argument. The first
 * seven default to the no-op singletons FulfillmentDeliveryViewInteractionArgsEmpty3…9.
 */
data class FulfillmentDeliveryViewInteractionArgs(
    val onDeliveryAddressClick: () -> Unit = FulfillmentDeliveryViewInteractionArgsEmpty3,
    val onDeliveryLocationClick: () -> Unit = FulfillmentDeliveryViewInteractionArgsEmpty4,
    val onDateFieldClicked: () -> Unit = FulfillmentDeliveryViewInteractionArgsEmpty5,
    val onPhoneChange: (String) -> Unit = FulfillmentDeliveryViewInteractionArgsEmpty6,
    val onNoteChange: (String) -> Unit = FulfillmentDeliveryViewInteractionArgsEmpty7,
    val onTimeFieldClicked: () -> Unit = FulfillmentDeliveryViewInteractionArgsEmpty8,
    val onContinueToRequestDeliveryClicked: () -> Unit = FulfillmentDeliveryViewInteractionArgsEmpty9,
    val onDeliveryRecipientClick: () -> Unit = {},
    val onInfoShown: () -> Unit = {},
    val onVinylChoiceChange: (PaintingExteriorVinylOption) -> Unit = {},
)
