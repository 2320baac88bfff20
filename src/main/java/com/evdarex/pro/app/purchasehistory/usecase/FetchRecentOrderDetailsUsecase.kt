/*
 * Declares the recent-order use case and the mapping functions that turn a PendingOrder, with its
 * nested pickup, delivery and item data, into the UI models of the order detail screen.
 * toOrderDetailsModel decides between pickup and delivery, and between a plain address and a map
 * location. toAccountDetailsModel and toOrderSummaryModel fill the other sections. Each purchased
 * item becomes a PendingOrderItem carrying its media and quantity model. Empty strings are mostly
 * treated as absent: an empty slot time or date becomes null, and an empty pickup date becomes
 * ASAP.
 */
package com.evdarex.pro.app.purchasehistory.usecase

import com.evdarex.base.ui.formatPhoneNumber
import com.evdarex.base.ui.toLocalDate
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.model.AccountDetailsModel
import com.evdarex.baseOrder.model.DEFAULT_LAT_LNG
import com.evdarex.baseOrder.model.Location
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.baseOrder.model.OrderSummaryDataModel
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.baseOrder.model.toPriceModel
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.pro.checkout.network.model.SlotDetails
import com.evdarex.pro.data.product.datasource.network.dto.product.ProductMediaDto
import com.evdarex.pro.model.purchasehistory.PendingOrder
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem
import com.evdarex.pro.util.Utility
import com.evdarex.purchasehistory.model.DeliveryInfo
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO
import com.evdarex.purchasehistory.model.PickupInfo
import com.evdarex.storelocator.core.Store
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Contract for assembling the full recent-order model; a null result means no pending order detail
 * was returned.
 */
interface FetchRecentOrderDetailsUsecase {
    suspend operator fun invoke(
        orderNumber: String?,
        transactionDetail: OrderHistoryTransactionDTO?,
        orderHistory: OrderHistory?
    ): OldRecentOrdersModel?
}

/**
 * A fulfillment type equal to DeliveryRequest, or starting with SD such as SDEcourier, counts as
 * delivery. Without pickup info, the pickup date defaults to ASAP with no date.
 */
fun PendingOrder.toOrderDetailsModel(store: Store?): OrderDetailsModel {
    val deliveryInfo = pendingOrderDetail.deliveryInfo
    // Deliveries with coordinates are shown as a saved location rather than a plain address
    val isLatLongPersent = deliveryInfo?.longitude?.isNotEmpty() == true

    return OrderDetailsModel(
        store = store,
        pickupPerson = pendingOrderDetail.pickupInfo?.toPickupPerson(),
        pickUpDateInfo = pendingOrderDetail.pickupInfo?.toPickupDate() ?: (PickUpDateType.ASAP to null),
        note = pendingOrderDetail.specialInstructions,
        email = pendingOrderDetail.pickupInfo?.email.orEmpty(),
        isDelivery = pendingOrderDetail.fulfillmentType
            .let { it == "DeliveryRequest" || it.startsWith("SD") },
        deliveryRecipient = deliveryInfo?.toDeliveryRecipient(),
        deliveryNoticeNumber = Utility.formatPhoneNumber(deliveryInfo?.mobilePhone),
        deliveryAddress = when {
            // Only the longitude is checked, so a blank latitude still takes the saved-location
            // path and falls back to the default position. Exactly one of deliveryAddress and
            // deliveryLocation carries the delivery address; the other gets an empty AddressModel
            // or null.
            !isLatLongPersent -> deliveryInfo?.toAddressModel()
            else -> AddressModel()
        },
        deliveryLocation = when {
            // The receiver is nullable, so this call compiles without a smart cast;
            // isLatLongPersent is true only when deliveryInfo was non-null.
            isLatLongPersent -> deliveryInfo.toLocationModel()
            else -> null
        },
        orderNumber = orderNumber,
        deliveryTimeSlot = pendingOrderDetail.deliverySlotTime.toDeliverySlotTime(
            fulfillmentType = pendingOrderDetail.fulfillmentType
        ),
        deliveryDate = getDeliveryDate(pendingOrderDetail.deliverySlotDate),
    )
}

/**
 * A non-empty label becomes a TimeSlotModel whose slot time repeats the label and whose partner
 * comes from the fulfillment type; a null or empty label gives null.
 */
private fun String?.toDeliverySlotTime(
    fulfillmentType: String
): TimeSlotModel? {
    return if (this?.isNotEmpty() == true)
        TimeSlotModel(
            label = this,
            slotDetails = SlotDetails(
                deliveryPartner = getRooFulfillmentType(fulfillmentType = fulfillmentType).orEmpty(),
                slotTime = this
            ).toSlotDetailsModel()
        ) else null
}

/**
 * Expects a four-digit year, month and day separated by hyphens; any other non-empty text makes
 * LocalDate.parse throw DateTimeParseException, which is not caught here.
 */
private fun getDeliveryDate(deliverySlotDate: String?): LocalDate? {
    if (deliverySlotDate?.isNotEmpty() == true) {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return LocalDate.parse(deliverySlotDate, dateFormatter)
    } else {
        return null
    }
}

/**
 * Only the two known partner codes and the empty string have entries, so any other type returns
 * null, which the caller turns into an empty string.
 */
private fun getRooFulfillmentType(fulfillmentType: String?): String? {
    val map = hashMapOf<String?, String>(
        ROO_SDE_COURIER to "2131953181".eraseSpaces(),
        ROO_SDD_DESCARTES to "2131953800".eraseSpaces(),
        "" to ""
    )
    return map[fulfillmentType]
}

/**
 * Removes only plain space characters, not tabs or other whitespace.
 */
private fun String.eraseSpaces() = replace(" ", "")

const val ROO_SDE_COURIER = "SDEcourier"
const val ROO_SDD_DESCARTES = "SDDescartes"

@Suppress("SpellCheckingInspection")
fun PickupInfo.toPickupPerson(): PersonModel = PersonModel(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phoneNumber = mobilePhone.formatPhoneNumber()
)

@Suppress("SpellCheckingInspection")
fun PickupInfo.toPickupDate(): Pair<PickUpDateType, LocalDate?> {
    // A non-empty pickupDate is parsed with toLocalDate; an empty one means the pickup is as soon
    // as possible.
    return if (pickupDate.isNotEmpty()) {
        PickUpDateType.SPECIFIC_DATE to pickupDate.toLocalDate()
    } else {
        PickUpDateType.ASAP to null
    }
}

fun DeliveryInfo.toDeliveryRecipient() = PersonModel(
    firstName = firstName,
    lastName = lastName
)

fun PendingOrder.toAccountDetailsModel() = AccountDetailsModel(
    accountNumber = accountNumber,
    accountName = accountName,
    jobNumber = jobNumber,
    jobName = jobName
)

/**
 * A zero totalSavings gives null instead of a formatted zero; any other value, negative included,
 * is formatted.
 */
fun PendingOrder.toOrderSummaryModel() = OrderSummaryDataModel(
    subTotal = Utility.formatCurrency(subTotal),
    tax = Utility.formatCurrency(taxAmmount),
    estimatedTotal = Utility.formatCurrency(total),
    totalSavings = if (totalSavings != 0.0)
        Utility.formatCurrency(totalSavings) else null,
    pendingPurchasedItems = pendingPurchasedItems.map { it.toOrderItemsUIModel() }
)

/**
 * price is the line total, unit price times quantity, so a unit price of 12.5 with quantity 3
 * gives 37.5.
 */
fun PendingPurchasedItem.toOrderItemsUIModel() = PendingOrderItem(
    thumbnailUrl = thumbnailImageUrl,
    name = name,
    productId = productId,
    productNumber = productNumber,
    salesNumber = salesNumber,
    price = unitPrice * quantity,
    quantity = quantity.toInt(),
    pdsLink = pdsLink,
    sdsLink = sdsLink,
    edsLink = edsLink,
    colorSwatchHex = colorRgb,
    colorName = colorName,
    colorNumber = colorNumber,
    colorImage = swatchImageUrl,
    isTintable = isTintable,
    isCustomColor = isCustomColorPresent,
    couponValue = couponDiscountAmount,
    isBaseNamePresent = isBasePresentForTintableSku,
    skuBaseName = baseNameForTintableSku,
    mediaDTOS = toMediaDTOs(),
    quantityModel = toQuantityUiRecentOrder()
)

/**
 * The per-size price has its text value cleared, and price takes the item's totalPrice field
 * rather than the product computed in toOrderItemsUIModel.
 */
private fun PendingPurchasedItem.toQuantityUiRecentOrder() = QuantityUiModel.RecentOrder(
    quantity = quantity.toInt(),
    salesNumber = salesNumber,
    name = name,
    pricePerSize = unitPrice.toPriceModel().copy(
        textValue = ""
    ),
    price = totalPrice.toPriceModel()
)


/**
 * Copies each media entry's type and its three URL sizes into a product media DTO, keeping the
 * list order.
 */
private fun PendingPurchasedItem.toMediaDTOs() =
    productMedia.map { item ->
        ProductMediaDto(
            type = item.mediaType,
            url = item.mediaUrl,
            urlMedium = item.mediaUrlMedium,
            urlHigh = item.mediaUrlHigh
        )
    }


/**
 * Any nickname containing the word generated becomes an empty location name.
 */
fun DeliveryInfo.toAddressModel() = AddressModel(
    locationName = if (nickName.contains("generated")) "" else nickName,
    addressLine1 = address1,
    addressLine2 = address2,
    city = city,
    state = state,
    postalCode = zipCode
)

/**
 * Returns null for a null receiver; otherwise it carries the same fields as toAddressModel, plus
 * country and parsed coordinates.
 */
fun DeliveryInfo?.toLocationModel(): Location? {
    return if (this != null) Location(
        label = if (nickName.contains("generated")) "" else nickName,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        postalCode = zipCode,
        country = country,
        latLng = getLatLng(latitude, longitude)
    ) else null
}

// Falls back to the default position when the coordinates can't be parsed
private fun getLatLng(
    lat: String,
    lng: String
): LatLng {
    try {
        return LatLng(
            lat.toDouble(),
            lng.toDouble()
        )
    } catch (e: Exception) {
        return DEFAULT_LAT_LNG
    }
}
