/*
 * Builds the text of the IllegalStateException messages that AttributeValueFactory throws. Each
 * message names a field and the simple class name of an attribute type. Every field-specific
 * method delegates to getNullValueMessage with a fixed field label.
 */
package com.evdarex.pro.data.product.datasource.network.dto.factory

import com.evdarex.pro.data.product.entity.ProductAttributeType

import javax.inject.Inject

class ErrorMessageFactory @Inject constructor() {

    /**
     * Example: fieldName "ID" with a class whose simple name is Sheen yields "ID is Null for a
     * type Sheen".
     */
    fun getNullValueMessage(fieldName: String, clazz: Class<out ProductAttributeType>): String =
        "$fieldName is Null for a type ${clazz.simpleName}"
    

    /**
     * Used by the Size builder when units does not parse as a Double.
     */
    fun getNumberTypeMessage(clazz: Class<out ProductAttributeType>): String =
        "Units is not a number for a type ${clazz.simpleName}"
    
    fun getNullValueMessageForId(clazz: Class<out ProductAttributeType>): String =
        getNullValueMessage("ID", clazz)

    fun getNullValueMessageForValueDisplay(clazz: Class<out ProductAttributeType>): String =
        getNullValueMessage("ValueDisplay", clazz)
    
    fun getNulMessageForUnitOfMeasure(clazz: Class<out ProductAttributeType>): String =
        getNullValueMessage("UnitOfMeasure", clazz)

    fun getNullMessageForUnit(clazz: Class<out ProductAttributeType>): String =
        getNullValueMessage("Unit", clazz)
}
