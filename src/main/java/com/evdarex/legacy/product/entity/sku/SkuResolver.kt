/*
 * Narrows the sku lists of three hard-coded products in place. For a listed product id, each of
 * its valid sku numbers is tried in order, and every map entry is cut down to the skus sharing a
 * product number with the first sku whose text contains that number. Later numbers filter lists
 * already narrowed by earlier ones, and unknown ids leave the map untouched.
 */
package com.evdarex.legacy.product.entity.sku

object SkuResolver {

    private val productSkuValidNumbers = listOf(
        "PCP_27141" to listOf("650898182", "651287252", "651304164", "651028169"),

        "PCP_27129" to listOf("650405681", "651028060", "650405822", "650406390", "650405707"),

        "PCP_27134" to listOf("650406713", "651300972", "651300980", "650406788", "650406846")
    )

    fun resolveSkuForProduct(
        productId: String,
        mapOfSkusBySheenAndBaseId: MutableMap<String, List<Sku>>
    ) {
        productSkuValidNumbers.forEach { productSkuValidNumber ->
            if (productId == productSkuValidNumber.first) {
                processCorruptedProduct(productSkuValidNumber, mapOfSkusBySheenAndBaseId)
            }
        }
    }

    /**
     * For each valid main sku number, every sku list in the map is narrowed
     * to the skus sharing the product number of the first sku matching that number.
     */
    private fun processCorruptedProduct(
        productSkuValidNumber: Pair<String, List<String>>,
        mapOfSkusBySheenAndBaseId: MutableMap<String, List<Sku>>
    ) {
        productSkuValidNumber.second.forEach { mainItemSkuNumber ->
            mapOfSkusBySheenAndBaseId.forEach { (key, value) ->
                filterByMainSkuNumber(value, mainItemSkuNumber, mapOfSkusBySheenAndBaseId, key)
            }
        }
    }

    private fun filterByMainSkuNumber(
        value: List<Sku>,
        mainItemSkuNumber: String,
        mapOfSkusBySheenAndBaseId: MutableMap<String, List<Sku>>,
        key: String
    ) {
        // Matching uses the whole toString() text, so the number may appear anywhere in it. If no
        // sku matches, the entry stays as it was.
        value.firstOrNull { it.toString().contains(mainItemSkuNumber) }?.let { mainItem ->
            val finalList = value.filter { it.productNumber == mainItem.productNumber }
            mapOfSkusBySheenAndBaseId[key] = finalList
        }
    }
}
