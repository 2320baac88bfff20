/*
 * Checks ProductSize's unit parsing, the container icon it picks, the total volume of several
 * containers, and that a coating product keeps a lone Container Size attribute. Products and SKUs
 * come from Gson-parsed JSON that holds only the fields each test needs.
 */
package com.evdarex.pro.model.product

import com.evdarex.pro.R
import com.evdarex.pro.model.dictionary.UnitOfMeasure
import com.evdarex.product.model.ProductDTO
import com.evdarex.product.model.SkuDTO
import org.junit.Assert.assertEquals
import com.google.gson.Gson
import org.junit.Test

class ProductSizeTest {

    @Test
    fun unitIsParsedFromAnySpellingAndEachIgnoresTheCount() {
        // Surrounding spaces, capitals and the plural are all tolerated.
        val gallons = ProductSize(5.0, " Gallons ")
        assertEquals(UnitOfMeasure.GALLON, gallons.unitOfMeasure)
        assertEquals(5.0, gallons.numberOfUnits, 0.0)

        // The Spanish spelling maps too, and the count may be null.
        assertEquals(UnitOfMeasure.QUART, ProductSize(null, "cuartos").unitOfMeasure)
        val each = ProductSize(4.0, "box")
        assertEquals(UnitOfMeasure.EACH, each.unitOfMeasure)
        // The EACH unit forces the count to 1 whatever was passed.
        assertEquals(1.0, each.numberOfUnits, 0.0)
    }

    @Test
    fun containerIconFollowsTheSize() {
        assertEquals(R.drawable.ic_container_1_quart, ProductSize(1.0, "quart").resourceIdForIcon)
        assertEquals(R.drawable.ic_container_5_gallon, ProductSize(5.0, "gal").resourceIdForIcon)
        // Only listed sizes have their own icon; 2.5 gallons falls back to the generic one.
        assertEquals(R.drawable.ic_container_generic, ProductSize(2.5, "gal").resourceIdForIcon)
    }

    @Test
    fun containerTotalVolumeIsCountTimesSizeTruncated() {
        val sku = Sku.fromSkuDTO(Gson().fromJson("{}", SkuDTO::class.java)).apply { productSize = ProductSize(2.5, "gallon") }
        val containers = ProductContainerSize(sku).apply { numberOfUnits = 3 }

        // 3 × 2.5 = 7.5 gallons, truncated to 7.
        assertEquals(7, containers.totalVolume)
    }

    @Test
    fun coatingWithOnlyASizeStillOffersTheSize() {
        val dto = Gson().fromJson(
            """{"isCoating":true,"attributes":[{"attributeId":"9","attributeName":"Container Size",
               "attributeValues":[{"attributeValueId":"1","attributeValueDisplay":"1 Gallon"}]}]}""",
            ProductDTO::class.java,
        )

        assertEquals(listOf("9"), Product.fromProductDTO(dto, null, true).attributes.map { it.id })
    }
}
