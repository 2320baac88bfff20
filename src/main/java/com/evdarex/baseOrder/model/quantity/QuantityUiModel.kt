/*
 * Models the quantity picker state behind adding a product to the cart, as three variants of one
 * sealed type: a recent order, a single container size, and a group of sizes chosen through a size
 * dropdown. Every variant answers the same questions: whether it can be added, its price, its
 * dropdown, the cart parameters, whether a fee applies and its unit of measure. Containerized
 * builds most answers from its Single containers, and where it filters them it keeps only those
 * with a positive quantity. Status texts for a group come from its first container. The companion
 * factories build Single values, either blank or from inventory data.
 */
package com.evdarex.baseOrder.model.quantity

import androidx.annotation.DrawableRes
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.AddToCartParam
import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.utils.getFormattedPrice
import com.evdarex.pro.data.product.entity.InventoryMessage
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlin.math.roundToInt

/**
 * A group with no containers and any RecentOrder both yield an empty status.
 */
val QuantityUiModel.status: String
    get() =
        when (this) {
            is QuantityUiModel.Containerized -> containers.firstOrNull()?.status ?: ""
            is QuantityUiModel.Single -> status
            is QuantityUiModel.RecentOrder -> ""
        }

sealed class QuantityUiModel(
    open val quantity: Int
) {
    abstract fun canAddToCart(): Boolean
    abstract val priceModel: PriceModel
    abstract val sizeDropDown: SizeDropdownUiModel?
    abstract val addToCartParam: List<AddToCartParam>
    abstract fun hasImposedFee(): Boolean
    abstract val unitOfMeasure: UnitOfMeasure?

    data class RecentOrder(
        override val quantity: Int,
        val salesNumber: String,
        val name: String,
        val pricePerSize: PriceModel,
        val price: PriceModel,
    ) : QuantityUiModel(quantity) {

        companion object {
            /**
             * Fallback unit count when the item name has no leading number to parse.
             */
            const val DEFAULT_UNIT_OF_MEASURE = 1
        }

        // Only the quantity is checked; availability is not considered for recent orders.
        override fun canAddToCart(): Boolean {
            return quantity > 0
        }

        override val priceModel: PriceModel
            get() = price

        override val sizeDropDown: SizeDropdownUiModel?
            get() = null

        override val addToCartParam: List<AddToCartParam>
            get() = listOf(
                AddToCartParam(
                    skuNumber = SkuNumber(salesNumber),
                    quantity = quantity,
                    units = name.getUnitOfMeasureFromItemName()
                )
            )

        private fun String.getUnitOfMeasureFromItemName(): Int {
            // When the last part does not start with a number, as in "Paint, Gallon", toInt throws
            // and this yields 1; an empty name also ends here.
            return try {
                // Reads the leading number of the last comma-separated part, e.g. "..., 5 Gallon (US)"
                split(",")
                    .last()
                    .trim()
                    .split(" ")
                    .first()
                    .toInt()
            } catch (e: Exception) {
                DEFAULT_UNIT_OF_MEASURE
            }
        }

        // A recent order always reports a fee and is always measured in gallons.
        override fun hasImposedFee(): Boolean = true

        override val unitOfMeasure: UnitOfMeasure?
            get() = UnitOfMeasure.GALLON
    }

    /**
     * A quantity of -1 shows as blank text; 0 and every other value show as digits.
     */
    val quantityText: String
        get() = if (quantity == -1) "" else quantity.toString()

    val statusDescriptionByType: String
        get() = when (this) {
            is RecentOrder -> ""
            is Single -> statusDescription
            is Containerized -> {
                // The first container supplies the description for the whole group.
                when (containers.isEmpty()) {
                    true -> ""
                    else -> containers.first().statusDescription
                }
            }
        }

    val statusHelpMessageByType: String
        get() = when (this) {
            is RecentOrder -> ""
            is Single -> statusHelpMessage
            is Containerized -> {
                when (containers.isEmpty()) {
                    true -> ""
                    else -> containers.first().statusHelpMessage
                }
            }
        }

    data class Containerized(
        override val quantity: Int,
        val sizeDropdownUiModel: SizeDropdownUiModel,
        val containers: List<Single>,
    ) : QuantityUiModel(quantity) {

        /**
         * Only containers with a positive quantity add to the value, but priceTypeCodes are summed
         * over all containers. For example, with quantities 2 and 0 and prices 10.0 and 5.0, the
         * value is 10.0.
         */
        override val priceModel: PriceModel
            get() {
                val valuePrice: Double = containers
                    .sumOf { price -> if (price.quantity > 0) price.price.value else 0.0 }
                val priceTypeCodes: Double = containers
                    .sumOf { price -> price.price.priceTypeCodes }
                return PriceModel(getFormattedPrice(valuePrice), valuePrice, priceTypeCodes)
            }

        /**
         * This is true unless some container with a positive quantity is blocked or unavailable,
         * so an empty list or all-zero quantities also give true.
         */
        override fun canAddToCart(): Boolean {
            return !containers
                .filter { it.quantity > 0 }
                .any { itQuantity -> !itQuantity.canAddToCart || !itQuantity.isAvailable }
        }

        override val sizeDropDown: SizeDropdownUiModel
            get() = sizeDropdownUiModel

        /**
         * Parameters come only from containers with a positive quantity. The set drops repeats by
         * AddToCartParam equality, and toSet keeps the order in which each item first appears.
         */
        override val addToCartParam: List<AddToCartParam>
            get() = containers
                .filter { it.quantity > 0 }
                .flatMap { quantities -> quantities.addToCartParam }
                .toSet()
                .toList()

        /**
         * Any container counts here, including those whose quantity is zero.
         */
        override fun hasImposedFee(): Boolean = containers.any { it.hasImposedFee() }

        /**
         * This follows the dropdown's current selection, which updateCurrentUnitOfMeasure can
         * change.
         */
        override val unitOfMeasure: UnitOfMeasure?
            get() = sizeDropdownUiModel.selection.unitOfMeasure
    }

    data class Single(
        override val quantity: Int,
        val price: PriceModel,
        val pricePerSize: PriceModel,
        val urlImage: Optional<String>,
        val status: String,
        val statusDescription: String,
        val statusHelpMessage: String,
        val salesNumber: Optional<String>,
        val isAvailable: Boolean,
        val canAddToCart: Boolean,
        val quantityUnitOfMeasure: Optional<QuantityUnitOfMeasure>,
        val isOnSale: Boolean = false,
        val isVisible: Boolean = true,
        val hasPaintCareFee: Optional<Boolean>,
    ) : QuantityUiModel(quantity) {

        /**
         * Both the inventory flag and availability must be true.
         */
        override fun canAddToCart(): Boolean {
            return canAddToCart && isAvailable
        }

        override val priceModel: PriceModel
            get() = price

        override val sizeDropDown: SizeDropdownUiModel?
            get() = null

        /**
         * Without a sales number nothing can be sent to the cart. Units are rounded, so 4.6
         * becomes 5 and 0.25 becomes 0. Without a unit of measure, one gallon is assumed.
         */
        override val addToCartParam: List<AddToCartParam>
            get() = if (salesNumber.isPresent) {
                if (quantityUnitOfMeasure.isPresent) {
                    listOf(
                        AddToCartParam(
                            skuNumber = SkuNumber(salesNumber.get()),
                            quantity = quantity,
                            units = quantityUnitOfMeasure.get().units.roundToInt()
                        )
                    )
                } else {
                    listOf(
                        AddToCartParam(
                            skuNumber = SkuNumber(salesNumber.get()),
                            quantity = quantity,
                            units = ONE_GALLON
                        )
                    )
                }
            } else {
                listOf()
            }

        /**
         * An absent fee flag counts as no fee.
         */
        override fun hasImposedFee(): Boolean =
            if (hasPaintCareFee.isPresent) hasPaintCareFee.get() else false

        override val unitOfMeasure: UnitOfMeasure?
            get() = quantityUnitOfMeasure.getOrNull()?.unitOfMeasure

        /**
         * Gallon sizes pick an icon by rounded units: 4.6 rounds to 5 and gets the five-gallon
         * icon, 1.0 gets the one-gallon icon, and any other count gets the generic icon. Because
         * this when is an expression over the enum, adding a UnitOfMeasure value requires a new
         * branch here.
         */
        @DrawableRes
        fun getContainerIcon(): Int {
            return when (quantityUnitOfMeasure.getOrNull()?.unitOfMeasure) {
                UnitOfMeasure.GALLON -> {
                    when (quantityUnitOfMeasure.getOrNull()?.units?.roundToInt()) {
                        FIVE_GALLON -> R.drawable.ic_container_size_5_gallon
                        ONE_GALLON -> R.drawable.ic_container_size_1_gallon
                        else -> R.drawable.ic_container_size
                    }
                }
                UnitOfMeasure.QUART -> R.drawable.ic_container_size_1_quart
                UnitOfMeasure.EACH,
                UnitOfMeasure.POUND,
                null -> R.drawable.ic_container_size
            }
        }
    }

    /**
     * These gallon counts are shared by icon selection and by the default units in Single.
     */
    companion object {
        const val FIVE_GALLON = 5
        const val ONE_GALLON = 1

        /**
         * Function to create empty [QuantityUiModel].
         * Always creates [QuantityUiModel.Single].
         */
        fun createEmpty(
            quantity: Int,
            priceValue: PriceModel,
        ): Single = Single(
            quantity = quantity,
            price = priceValue,
            pricePerSize = priceValue,
            urlImage = Optional.empty(),
            status = "",
            statusDescription = "",
            statusHelpMessage = "",
            salesNumber = Optional.empty(),
            isAvailable = false,
            canAddToCart = false,
            quantityUnitOfMeasure = Optional.empty(),
            isOnSale = false,
            isVisible = true,
            hasPaintCareFee = Optional.of(false)
        )

        /**
         * This maps inventory data onto a Single. A null skuNumber leaves salesNumber empty, so
         * addToCartParam returns an empty list. A null fee flag leaves hasPaintCareFee empty, so
         * hasImposedFee is false. The sale flag is copied from the price.
         */
        fun create(
            validatedQuantity: Int,
            urlImage: Optional<String>,
            inventoryMessage: InventoryMessage,
            price: PriceModel,
            pricePerSize: PriceModel,
            skuNumber: SkuNumber?,
            quantityUnitOfMeasure: Optional<QuantityUnitOfMeasure>,
            hasPaintCareFee: Boolean?,
        ): Single {
            return Single(
                quantity = validatedQuantity,
                price = price,
                pricePerSize = pricePerSize,
                urlImage = urlImage,
                status = inventoryMessage.statusMessage,
                statusDescription = inventoryMessage.additionalMessage,
                statusHelpMessage = inventoryMessage.helpMessage,
                salesNumber = Optional.ofNullable(skuNumber?.value),
                isAvailable = inventoryMessage.isAvailable,
                canAddToCart = inventoryMessage.canAddToCart,
                quantityUnitOfMeasure = quantityUnitOfMeasure,
                isOnSale = price.isOnSale,
                isVisible = true,
                hasPaintCareFee = if (hasPaintCareFee == null) Optional.empty() else Optional.of(hasPaintCareFee)
            )
        }
    }
}
