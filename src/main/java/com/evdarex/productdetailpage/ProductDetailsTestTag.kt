/*
 * Holds string constants that label elements of the product details page and its related views.
 * All values share one package prefix followed by ":id/" and a name, the fully qualified form of
 * an Android resource ID. The interface declares no abstract members, so nothing has to implement
 * it. Code reads the constants by qualified name, such as ProductDetailsTestTag.PAGE_TITLE.
 */
package com.evdarex.productdetailpage

/**
 * An interface holding only a companion object acts as a namespace, so the constants are read
 * through the type name rather than through an instance.
 */
interface ProductDetailsTestTag {
    /**
     * Each entry is a const val, so its value is inlined into calling code at compile time, and
     * any code using it must be recompiled after a value changes.
     */
    companion object {
        /**
         * Differs from PRODUCT_DETAILS_PAGE_TITLE_TAG, whose value ends in
         * productDetailsPageTitle, so the two label different elements.
         */
        const val PAGE_TITLE = "com.evdarex.probuyplus.release:id/pageTitle"
        const val KEEP_SHOPPING_BUTTON_TAG = "com.evdarex.probuyplus.release:id/keepShoppingButton"
        const val CHECKOUT_BUTTON_TAG = "com.evdarex.probuyplus.release:id/checkoutButton"

        /**
         * No two constants in this object share a value, so each label identifies a single
         * element.
         */
        const val PRODUCT_DETAILS_PAGE_BACK_BUTTON_TAG = "com.evdarex.probuyplus.release:id/productDetailsPageBackButton"
        const val PRODUCT_DETAILS_PAGE_TITLE_TAG = "com.evdarex.probuyplus.release:id/productDetailsPageTitle"
        const val PRODUCT_SHEET_TAG = "com.evdarex.probuyplus.release:id/productSheet"
        const val PRODUCT_NAME_TEXT_VIEW_TAG = "com.evdarex.probuyplus.release:id/productNameTextView"
        /**
         * The value ends in productImage rather than a name matching the constant, so a search for
         * this element needs the value and not the constant's name.
         */
        const val PRODUCT_MEDIA_VIEW_TAG = "com.evdarex.probuyplus.release:id/productImage"
        const val SALES_NUMBER_TAG = "com.evdarex.probuyplus.release:id/salesNumber"
        const val PRODUCT_NUMBER_TAG = "com.evdarex.probuyplus.release:id/productNumber"
        /**
         * The value ends in productPriceTag, and PRO_PLUS_PRICE_TAG_VIEW_TAG below ends in
         * proPlusPriceTag, so these are two separate price labels.
         */
        const val PRODUCT_PRICE_TAG = "com.evdarex.probuyplus.release:id/productPriceTag"
        const val COLOR_SELECTOR_VIEW_TAG = "com.evdarex.probuyplus.release:id/colorSelectorView"
        const val YOUR_SELECTED_STORE_HEADER_TAG = "com.evdarex.probuyplus.release:id/yourSelectedStoreHeader"
        /**
         * The value keeps the uppercase QRButton, and string matching is case-sensitive.
         */
        const val QR_BUTTON_TAG = "com.evdarex.probuyplus.release:id/QRButton"
        const val YOUR_SELECTED_STORE_STREET_ADDRESS_TAG = "com.evdarex.probuyplus.release:id/yourSelectedStoreStreetAddress"
        /**
         * The value ends in yourSelectedStoreStreetCityStateZip, which adds "Street" to the
         * constant's name.
         */
        const val YOUR_SELECTED_STORE_CITY_STATE_ZIP_TAG = "com.evdarex.probuyplus.release:id/yourSelectedStoreStreetCityStateZip"
        const val YOUR_SELECTED_STORE_NAME_TAG = "com.evdarex.probuyplus.release:id/yourSelectedStoreName"
        const val PRO_PLUS_PRICE_TAG_VIEW_TAG = "com.evdarex.probuyplus.release:id/proPlusPriceTag"
        /**
         * The base, sheen and container option groups each get their own value so that one group
         * can be told apart from another.
         */
        const val PRODUCT_OPTIONS_BASE_TAG = "com.evdarex.probuyplus.release:id/baseOptions"
        const val PRODUCT_OPTIONS_SHEEN_TAG = "com.evdarex.probuyplus.release:id/sheenOptions"
        const val PRODUCT_OPTIONS_CONTAINER_TAG = "com.evdarex.probuyplus.release:id/containerOptions"
        const val OPTIONS_SECTION_HEADER_TEXT_VIEW_TAG = "com.evdarex.probuyplus.release:id/optionsSectionHeaderTextView"
        const val OPTION_LABEL_TAG = "com.evdarex.probuyplus.release:id/optionLabel"
        const val PRODUCT_DETAILS_HEADER_TAG = "com.evdarex.probuyplus.release:id/productDetailsHeader"
        const val PRODUCT_DETAILS_VALUE_TAG = "com.evdarex.probuyplus.release:id/productDetailsValue"
        const val ABOUT_PRODUCT_HEADER_TAG = "com.evdarex.probuyplus.release:id/aboutProductHeader"
        const val PRODUCT_DESCRIPTION_HEADER_TAG = "com.evdarex.probuyplus.release:id/productDescriptionHeader"
        const val PRODUCT_DESCRIPTION_VALUE_TAG = "com.evdarex.probuyplus.release:id/productDescriptionValue"
        const val PRODUCT_DISCLAIMER_HEADER_TAG = "com.evdarex.probuyplus.release:id/productDisclaimerHeader"
        const val PRODUCT_DISCLAIMER_VALUE_TAG = "com.evdarex.probuyplus.release:id/productDisclaimerValue"
        const val ADD_TO_CART_BUTTON_TAG = "com.evdarex.probuyplus.release:id/addToCartButton"
        const val CART_ICON_BUTTON_TAG = "com.evdarex.probuyplus.release:id/cartIconButton"
        const val LANGUAGE_ICON_BUTTON_TAG = "com.evdarex.probuyplus.release:id/languageIconButton"
        /**
         * These three labels cover the full-screen image view, which has its own title and back
         * button apart from the page's main ones.
         */
        const val PRODUCT_DETAILS_FULLSCREEN_IMAGES_TAG = "com.evdarex.probuyplus.release:id/productDetailsFullscreenImages"
        const val PRODUCT_DETAILS_FULLSCREEN_IMAGE_PAGE_TITLE_TAG = "com.evdarex.probuyplus.release:id/productDetailsFullscreenImagePageTitle"
        const val PRODUCT_DETAILS_FULLSCREEN_IMAGE_BACK_BUTTON_TAG = "com.evdarex.probuyplus.release:id/productDetailsFullscreenImageBackButton"
        const val QUANTITY_HEADER = "com.evdarex.probuyplus.release:id/quantityHeader"
        const val QUANTITY_DECREMENT_BUTTON_TAG = "com.evdarex.probuyplus.release:id/quantityDecrementButton"
        const val QUANTITY_INCREMENT_BUTTON_TAG = "com.evdarex.probuyplus.release:id/quantityIncrementButton"
        const val QUANTITY_TEXT_TAG = "com.evdarex.probuyplus.release:id/quantityText"
        /**
         * The container entries label a row showing quantity, price, availability and an edit
         * button.
         */
        const val CONTAINER_QTY_VALUE_TAG = "com.evdarex.probuyplus.release:id/containerQtyValue"
        const val CONTAINER_EDIT_BUTTON = "com.evdarex.probuyplus.release:id/containerEditButton"
        const val CONTAINER_PRODUCT_PRICE = "com.evdarex.probuyplus.release:id/containerProductPrice"
        const val CONTAINER_PRODUCT_AVAILABILITY = "com.evdarex.probuyplus.release:id/containerProductAvailability"
    }
}
