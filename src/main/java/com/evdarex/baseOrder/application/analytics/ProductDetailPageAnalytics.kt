/*
 * Turns product detail page interactions into analytics events. Most calls go to
 * uiAnalytics.logEvent with a ProductDetailPageEvents name and a parameter map, while the Lytics
 * calls go to lytics.logTrackEvent with fixed event names. Some methods write derived values into
 * the event model they are given before reading them back into the map, so the caller's object is
 * changed. The class holds no state beyond the two injected helpers, and its methods need no call
 * order.
 */
package com.evdarex.baseOrder.application.analytics

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.ProductDetailPageEvents
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.status
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.data.product.entity.Product
import javax.inject.Inject

/**
 * The suppression covers the casts of maps with nullable values to Map<String, Any>; such casts
 * are unchecked, so null values such as a missing price still reach logEvent.
 */
@Suppress("UNCHECKED_CAST")
class ProductDetailPageAnalytics @Inject constructor(
  private val uiAnalytics: UiAnalytics,
  private val lytics: LyticsAnalyticsHelper
) {

    fun logDatasheetOpenClicked(productId: String, dataSheetType: String) {
        uiAnalytics.logEvent(
            ProductDetailPageEvents.OPEN_DATASHEET.value,
            hashMapOf(
                "item_id" to productId,
                DATA_SHEET_TYPE to dataSheetType
            )
        )
    }

    fun logDatasheetShareClicked(
        productId: String,
        linkText: String,
        dataSheetType: String,
        interactionType: String
    ) {
        uiAnalytics.logEvent(
            ProductDetailPageEvents.SHARE.value,
            hashMapOf(
                "item_id" to productId,
                DATA_SHEET_TYPE to dataSheetType,
                "link_text" to linkText,
                "interaction_type" to interactionType
            )
        )
    }

    fun logViewItemEvent(product: Product, model: ProductViewItemEvent) {
        // Replaces whatever itemId the caller set with the product's id, and this change stays on
        // the caller's model after the call.
        model.itemId = product.id.value

        uiAnalytics.logEvent(
            ProductDetailPageEvents.VIEW_ITEM.value,
            hashMapOf(
                "currency" to model.currency,
                "item_name" to model.itemName,
                "item_id" to model.itemId,
                "sku_id" to model.skuId,
                STOCK_STATUS to model.stockStatus,
                STOCK_MESSAGE to model.stockMessage,
                "value" to model.price
            ) as Map<String, Any>
        )
    }

    fun logLyticsViewItem(itemCategory: String?, productName: String, productId: String) {
        // Category may be null and is passed on as a null value in the map.
        lytics.logTrackEvent(
            "Page Open",
            mapOf(
                "app_page_name" to "Product Detail Page",
                "app_category_name" to itemCategory,
                "app_product_name" to productName,
                "app_product_id" to productId
            )
        )
    }

    fun logErrorNotificationItemNotAvailableEvent(
        model: QuantityUiModel,
        productName: String
    ) {
        // Both error_type and stock_status carry the same model.status, and error_message is
        // always OUT_OF_STOCK, whatever the status is.
        uiAnalytics.logEvent(
            ProductDetailPageEvents.ERROR_NOTIFICATION.value,
            hashMapOf(
                ERROR_TYPE to model.status,
                STOCK_STATUS to model.status,
                ERROR_MESSAGE to OUT_OF_STOCK,
                "link_text" to productName
            )
        )
    }

    fun logDatasheetClicked(productId: String, linkText: String) {
        uiAnalytics.logEvent(
            ProductDetailPageEvents.VIEW_DATASHEET.value,
            hashMapOf(
                "item_id" to productId,
                "link_text" to linkText,
                "interaction_type" to DOWNLOAD_DATASHEET
            )
        )
    }

  fun logKeepShoppingCtaClickEvent() {
    uiAnalytics.logEvent(
      ProductDetailPageEvents.CTA_CLICK.value,
      hashMapOf(
        "link_text" to KEEP_SHOPPING_VALUE,
        "interaction_type" to "button"
      )
    )
  }

  fun logHelpIconClicked() {
    // The help icon event carries an empty parameter map.
    uiAnalytics.logEvent(ProductDetailPageEvents.HELP_ICON.value, mapOf())
  }

  // Combines color id and name into the item_category4 value, or NOT_SET when no name is known.
  private fun getItemCategory4Parameter(colorId: String?, colorName: String?): String? =
    when {
      // Spaces are stripped only from the id, not from the name. For example, id "A 12" with name
      // "Sky Blue" gives "a12 sky blue", and a null id with that name gives "sky blue". A null or
      // empty name gives NOT_SET even when an id exists.
      colorId == null && !colorName.isNullOrEmpty() -> colorName?.lowercase()
      colorId != null && !colorName.isNullOrEmpty() -> {
        "${colorId.replace(" ", "")} $colorName".lowercase()
      }

      else -> NOT_SET
    }

  fun logAddToCartClicked(
    product: Product,
    model: OrderAddToCartEvent,
    colorName: String?,
    colorId: String?
  ) {
    val itemCategory4 = getItemCategory4Parameter(colorId, colorName)
    // The item category is reduced to one of two labels from the product's tintable flag.
    val itemCategory = if (product.isTintable) "tintable" else "non-tintable"

    // Stored on the caller's model before logging, so the object keeps these derived values after
    // the call.
    model.itemCategory4 = itemCategory4
    model.itemCategory = itemCategory

    uiAnalytics.logEvent(
      ProductDetailPageEvents.ADD_TO_CART.value,
      mapOf(
        "currency" to model.currency,
        "value" to model.value,
        "interaction_type" to model.interactionType,
        "sku_id" to model.skuId,
        "item_id" to model.itemId,
        "item_name" to model.itemName,
        "item_category" to itemCategory,
        "item_variant" to model.itemVariant,
        STOCK_STATUS to model.stockStatus,
        STOCK_MESSAGE to model.stockMessage,
        LOCATION_TYPE to model.locationType,
        "quantity" to model.quantity,
        ITEM_CATEGORY4 to model.itemCategory4,
      ) as Map<String, Any>
    )
  }

  /**
   * Overwrites appCategoryName with the given category, which may be null.
   */
  fun lyticsAddToCart(category: String?, model: LyticsAddToCartEvent) {
    model.appCategoryName = category
    lytics.logTrackEvent(
      "Add to Cart",
      mapOf(
        "app_category_name" to model.appCategoryName,
        "app_product_name" to model.appProductName,
        "app_product_id" to model.appProductId
      )
    )
  }

  fun logAddAColorClicked(colorName: String?, isCustomColor: Boolean) {
    // A null name gives an empty color id. A custom color always reports "custom" as its id,
    // whatever the name is.
    var colorId = colorName?.lowercase() ?: ""
    if (isCustomColor) colorId = "custom"

    uiAnalytics.logEvent(
      ProductDetailPageEvents.ADD_COLOR.value,
      hashMapOf(
        COLOR_NAME to colorName,
        COLOR_ID to colorId,
        "link_text" to ADD_COLOR_LINK_TEXT,
        "interaction_type" to "button"
      ) as Map<String, Any>
    )
  }
}
