/*
 * Turns raw order type and status strings into badge styles for display. Three shared colour pairs
 * come first, then labelled copies of them. A lookup map points many raw spellings at those few
 * labelled models. toOrderStatusUiModel upper-cases its receiver before looking it up, so matching
 * ignores case, and it returns null for any string the map lacks.
 */
@file:JvmName("OrderStatusUiModelKt")

package com.evdarex.enhancedorderhistory.model

import androidx.compose.ui.graphics.Color
import com.evdarex.enhancedorderhistory.R

/**
 * Raw values are spelled already upper-cased, with their spaces and slashes, because lookups
 * upper-case the input and compare it exactly against these keys.
 */
const val CANCELED = "CANCELED"
const val CANCELLED = "CANCELLED"
const val COMPLETED = "COMPLETED"
const val CREATED = "CREATED"
const val DELIVERED = "DELIVERED"
const val DELIVERED_SOLD = "DELIVERED/SOLD"
const val IN_PROCESS_AT_STORE = "IN PROCESS AT STORE"
const val ORDER_BEING_FILLED = "ORDER BEING FILLED"
const val ORDER_COMPLETED = "ORDER COMPLETED"
const val ORDER_CONFIRMATION = "ORDER CONFIRMATION"
const val ORDER_ISSUE = "ORDER ISSUE"
const val ORDER_RECEIVED_BY_STORE = "ORDER RECEIVED BY STORE"
const val PUNCHOUT_CREATED = "PUNCHOUT CREATED"
const val READY_FOR_DELIVERY = "READY FOR DELIVERY"
const val READY_FOR_PICKUP = "READY FOR PICKUP"
const val RECEIVED_BY_STORE = "RECEIVED BY STORE"
const val REJECTED = "REJECTED"
const val RELEASED = "RELEASED"
const val SCHEDULED = "SCHEDULED"
const val SENT_TO_SHERLINK = "SENT TO SHERLINK"
const val SENT_TO_STORE = "SENT TO STORE"
const val SUBMITTED = "SUBMITTED"
const val SUSPENDED = "SUSPENDED"

/**
 * These base models keep the empty default label, so they are only used through copies that set a
 * real label.
 */
val greenOrderStatusUiModel = OrderStatusUiModel(
    textColor = Color(0xFF466C5B),
    backgroundColor = Color(0xFFDAE4DF)
)

val blueOrderStatusUiModel = OrderStatusUiModel(
    textColor = Color(0xFF00205B),
    backgroundColor = Color(0xFFE6E9EF)
)

val redOrderStatusUiModel = OrderStatusUiModel(
    textColor = Color(0xFF93324C),
    backgroundColor = Color(0xFFEDDDE1)
)

/**
 * copy keeps the base colours and swaps only the label, so each colour group's entries share one
 * look.
 */
val orderPlacedUiModel = blueOrderStatusUiModel.copy(label = R.string.order_placed)
val orderReceivedByStoreUiModel = blueOrderStatusUiModel.copy(label = R.string.order_received_by_store)
val orderBeingFilledUiModel = blueOrderStatusUiModel.copy(label = R.string.order_being_filled)
val orderCompletedUiModel = greenOrderStatusUiModel.copy(label = R.string.order_completed)
val orderIssueUiModel = redOrderStatusUiModel.copy(label = R.string.order_issue)
val orderCancelledUiModel = redOrderStatusUiModel.copy(label = R.string.cancelled)

// Keyed by upper-cased order type or status name
val orderStatusUiModelMap = mapOf(
    READY_FOR_PICKUP to greenOrderStatusUiModel.copy(label = R.string.ready_for_pickup),
    READY_FOR_DELIVERY to greenOrderStatusUiModel.copy(label = R.string.ready_for_delivery),
    ORDER_COMPLETED to orderCompletedUiModel,
    "ORDER PLACED" to orderPlacedUiModel,
    ORDER_RECEIVED_BY_STORE to orderReceivedByStoreUiModel,
    ORDER_BEING_FILLED to orderBeingFilledUiModel,
    CANCELLED to orderCancelledUiModel,
    CANCELED to orderCancelledUiModel,
    ORDER_ISSUE to orderIssueUiModel,
    "ONLINE" to OrderStatusUiModel(R.string.online_status, backgroundColor = Color(0xFF00205B)),
    "IN-STORE" to OrderStatusUiModel(R.string.in_store, backgroundColor = Color(0xFF0076B9)),
    "INSTORE" to OrderStatusUiModel(R.string.in_store, backgroundColor = Color(0xFF0076B9)),
    CREATED to orderPlacedUiModel,
    ORDER_CONFIRMATION to orderPlacedUiModel,
    PUNCHOUT_CREATED to orderPlacedUiModel,
    SCHEDULED to orderPlacedUiModel,
    RELEASED to orderPlacedUiModel,
    SENT_TO_SHERLINK to orderPlacedUiModel,
    SUBMITTED to orderPlacedUiModel,
    SENT_TO_STORE to orderReceivedByStoreUiModel,
    RECEIVED_BY_STORE to orderReceivedByStoreUiModel,
    IN_PROCESS_AT_STORE to orderBeingFilledUiModel,
    DELIVERED to orderCompletedUiModel,
    DELIVERED_SOLD to orderCompletedUiModel,
    COMPLETED to orderCompletedUiModel,
    REJECTED to orderIssueUiModel,
    SUSPENDED to orderIssueUiModel
)

/**
 * Kotlin's uppercase() ignores locale, so "ready for pickup" becomes "READY FOR PICKUP" and
 * returns the ready_for_pickup model, while "Canceled" and "CANCELLED" both give the cancelled
 * model. "Pending" returns null. The "ONLINE", "IN-STORE" and "INSTORE" entries set only a
 * background, so their text keeps the default white.
 */
fun String.toOrderStatusUiModel(): OrderStatusUiModel? = orderStatusUiModelMap[this.uppercase()]
