/*
 * Turns product attribute types into the labels and test tags used for option groups. Labels come
 * from the injected GetString with this module's string resources, and the main label is always
 * the options string. Both mapping methods switch on the same attribute types, so a new type must
 * be added to each; otherwise it falls into the else branch and yields an empty string.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.capitalize
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.productdetailpage.R
import javax.inject.Inject

class OptionsModelTextProvider @Inject constructor(
    private val getString: GetString
) {

    /**
     * Get Main Label
     *
     * @return value of the label
     */
    fun getMainLabel(): String {
        return getString(R.string.options)
    }

    /**
     * Get Option Label By Type
     *
     * @param productAttributeType an Attribute Type
     * @return value of the label by type
     */
    fun getOptionLabelByType(productAttributeType: ProductAttributeType): String {
        return when (productAttributeType) {
            ProductAttributeType.Base -> {
                getString(R.string.product_base)
            }

            ProductAttributeType.ContainerType -> {
                getString(R.string.product_container_type)
            }

            is ProductAttributeType.Other -> {
                // Other types carry their own display name, so no resource lookup is done; the
                // name goes through capitalize from the base UI module.
                productAttributeType.displayedTypeName.capitalize()
            }

            ProductAttributeType.Sheen -> {
                getString(R.string.product_sheen)
            }

            ProductAttributeType.Size -> {
                getString(R.string.product_container_size)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Get Test Tag By Type
     *
     * @param productAttributeType an Attribute Type
     * @return value of the test tag
     */
    fun getTestTagByType(productAttributeType: ProductAttributeType): String {
        // Base and Sheen get fixed view-id style tags, while ContainerType and Size reuse their
        // localized labels, so changing those string resources or the device language changes the
        // tags that tests must match.
        return when (productAttributeType) {
            ProductAttributeType.Base -> {
                "com.evdarex.probuyplus.release:id/baseOptions"
            }

            ProductAttributeType.ContainerType -> {
                getString(R.string.product_container_type)
            }

            is ProductAttributeType.Other -> {
                productAttributeType.displayedTypeName.capitalize()
            }

            ProductAttributeType.Sheen -> {
                "com.evdarex.probuyplus.release:id/sheenOptions"
            }

            ProductAttributeType.Size -> {
                getString(R.string.product_container_size)
            }

            else -> {
                ""
            }
        }
    }
}
