/*
 * Pairs each color-related field with its exact string key, so code in this module can refer to
 * the keys through constants instead of raw text.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

/**
 * Read parameter rather than name, since the keys are camelCase and OE_ORDER_NO maps to the
 * mixed-case oeOrderNO.
 */
internal enum class ColorParameters(val parameter: String) {
    NUMBER("number"),
    NAME("name"),
    RGB("rgb"),
    SWATCH_URL("swatchUrl"),
    VALID("valid"),
    COLOR_NUMBER_ONLY("colorNumberOnly"),
    COLOR_TYPE_AS_STRING("colorTypeAsString"),
    TRANSACTION_NUMBER("transactionNumber"),
    PURCHASE_ORDER("purchaseOrder"),
    LINE_NUMBER("lineNumber"),
    OE_ORDER_NO("oeOrderNO"),
    RECENT_PURCHASE_STRING("recentPurchaseString"),
    COLOR_NAME("colorName"),
    COLOR_TYPE("colorType"),
    COMPANY_NAME("companyName"),
    ORDER_DATE("orderDate"),
    PURCHASE_ORD_LINE("purchaseOrdLine"),
    PURCHASE_ORDER_NUMBER("purchaseOrderNumber"),
    PURCHASE_SMIS("purchaseSmis"),
    PURCHASE_STORE_NUMBER("purchaseStoreNumber"),
    SALES_NUMBER("salesNumber");
}
