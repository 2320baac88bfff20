/*
 * Holds one bid and derives its money figures and its email text from the raw fields. Discount,
 * tax and total are recomputed on each read from bidSubtotal, discountAmount with discountUnitId,
 * and taxPercentage, with nulls counted as zero. The email properties build the recipient, subject
 * and body from contact and business fields, and use generic wording when a value is blank.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.biddetail.discount.PERCENT_DISCOUNT_UNIT_ID
import com.evdarex.pro.bid.core.image.ImageReference
import com.evdarex.pro.bid.network.moshi.SerializeNull

/**
 * DEFAULT_PRICING_ID and PROJECT_PRICING_ID share the value "1", so code that matches one also
 * matches the other.
 */
const val DEFAULT_PRICING_ID = "1"

const val PROJECT_PRICING_ID = "1"

const val AREA_PRICING_ID = "2"

const val TASK_PRICING_ID = "3"

data class BidDetail(
    @SerializeNull val bidId: String? = null,
    val name: String,
    @SerializeNull val pricingMethod: String? = null,
    @SerializeNull val pricingMethodId: String? = null,
    @SerializeNull val status: String? = null,
    val statusId: String,
    @SerializeNull val note: String? = null,
    @SerializeNull val createdDate: String? = null,
    @SerializeNull val createdByName: String? = null,
    @SerializeNull val bidProEmail: String? = null,
    @SerializeNull val bidProPhoneNumber: String? = null,
    @SerializeNull val bidBusinessName: String? = null,
    @SerializeNull val bidNumber: String? = null,
    @SerializeNull val timelineUnit: String? = null,
    @SerializeNull val timelineUnitId: String? = null,
    @SerializeNull val timelineAmount: String? = null,
    @SerializeNull val duration: String? = null,
    @SerializeNull val durationId: String? = null,
    @SerializeNull val durationUnitId: String? = null,
    @SerializeNull val discountUnit: String? = null,
    @SerializeNull val discountUnitId: String? = null,
    @SerializeNull val discountAmount: Double? = null,
    @SerializeNull val cost: Cost? = null,
    @SerializeNull val taxPercentage: Double? = null,
    @SerializeNull val lastModifiedDate: String? = null,
    @SerializeNull val bidSubtotal: Double? = null,
    @SerializeNull val areas: List<Area>? = null,
    @SerializeNull val contact: Contact? = null,
    @SerializeNull val logoImageReference: ImageReference? = null,
    @SerializeNull val materialCost: Double? = null
) {
    // Discount unit id "2" means the discount amount is a percentage of the subtotal
    val discountInPercent: Double
        get() = if (listOf(PERCENT_DISCOUNT_UNIT_ID).contains(discountUnitId)) {
            discountAmount.orZero()
        } else {
            0.0
        }

    // A percent discount is converted against bidSubtotal. Any other unit, including a null unit
    // id, takes discountAmount as dollars. Example: amount 10 as a percent on a subtotal of 1000
    // gives 100.0.
    val discountInDollars: Double
        get() = if (listOf(PERCENT_DISCOUNT_UNIT_ID).contains(discountUnitId)) {
            percentToDollars(discountAmount, bidSubtotal)
        } else {
            discountAmount.orZero()
        }

    // Gathers products from every area in area order and keeps only the first product for each
    // productLineName, because the set's add returns false for repeats. Products with a null line
    // name likewise collapse to the first one.
    val allProducts: List<AreaProduct>
        get() {
            val list: MutableList<AreaProduct> = mutableListOf()
            areas?.forEach { area ->
                area.products?.let { products ->
                    list.addAll(products)
                }
            }

            val map: MutableSet<String?> = mutableSetOf()

            return list.filter { areaProduct ->
                map.add(areaProduct.productLineName)
            }
        }

    private fun Double?.orZero(): Double {
        return this ?: 0.0
    }

    private fun percentToDollars(percent: Double?, subtotal: Double?): Double {
        return percent.orZero() * subtotal.orZero() / 100
    }

    // Tax applies to the subtotal after the discount, and a negative result becomes 0.0. Example:
    // subtotal 1000, dollar discount 100 and taxPercentage 8 give 8 × 900 / 100 = 72.0.
    val taxInDollars: Double
        get() = percentToDollars(taxPercentage, bidSubtotal.orZero() - discountInDollars).takeUnless { it < 0 } ?: 0.0

    // Returns "amount unit", for example "3 Weeks", only when both timelineAmount and timelineUnit
    // are non-empty; otherwise it returns an empty string.
    val projectDuration: String
        get() {
            timelineAmount?.takeIf { it.isNotEmpty() }?.let { timeline ->
                timelineUnit?.takeIf { it.isNotEmpty() }?.let { unit ->
                    return "$timeline $unit"
                }
            }
            return ""
        }

    // Continuing the tax example, 1000 − 100 + 72 = 972.0. A bid with all nulls totals 0.0.
    val total: Double
        get() = bidSubtotal.orZero() - discountInDollars + taxInDollars

    val emailRecipient: String
        get() = contact?.email.orEmpty()

    // Null parts and blank parts are dropped before joining with spaces. With only a business name
    // B the subject is "Your bid from B", and with neither value it is just "Your bid".
    val emailSubject: String
        get() {
            return listOf("Your bid",
                contact?.streetAddress1?.let { "for $it" },
                bidBusinessName?.let { "from $it" },
            ).filterNot { it.isNullOrBlank() }.joinToString(" ")
        }

    // trimMargin strips each line up to and including its leading |. greeting and
    // phoneNumberPhrase carry their own leading space and are empty when missing, so a missing
    // first name gives "Hello,".
    val emailBody: String
        get() = """
            |Hello$greeting,
            |
            |
            |Thank you for considering $businessName for your project. We’re excited about the opportunity and have included the details of your bid with this email.
            |
            |
            |${composeDurationStatement()}Please email$phoneNumberPhrase with any questions – and let us know when you’re ready to move forward with your project.
            |
            |
            |We look forward to hearing from you!
            |
            |
            |Sincerely,
            |
            |
            |$signature
            |
            |
            |P.S. Here are some links from Acme Coatings that you might find helpful in your color selection journey:
            |
            |${'\u00a0'}• See the most popular colors: https://www.acme-coatings.example/en-us/color/color-collections/top-50-colors
            |${'\u00a0'}• Get free color samples: https://samples.acme-coatings.example
            |${'\u00a0'}• Sign up for a free color consultation: https://www.acme-coatings.example/en-us/virtual-color-consultation
        """.trimMargin()

    // A null or blank business name becomes "us", which reads "considering us for your project".
    private val businessName: String
        get() = bidBusinessName?.takeIf { it.isNotBlank() } ?: "us"

    private val greeting: String
        get() = contact?.firstName?.takeIf { it.isNotBlank() }?.let { " ${contact.firstName}" } ?: ""

    private val phoneNumberPhrase: String
        get() = bidProPhoneNumber?.takeIf { it.isNotBlank() }?.let { " or call $it" } ?: ""

    // Chooses by which of the creator name and the business name are non-blank. With both, they
    // are separated by a blank line; with neither, a generic sign-off is used.
    private val signature: String
        get() = if (createdByName.isNullOrBlank() && bidBusinessName.isNullOrBlank()) {
            "Your Painting Professional"
        } else if (!createdByName.isNullOrBlank() && bidBusinessName.isNullOrBlank()) {
            createdByName
        } else if (createdByName.isNullOrBlank() && !bidBusinessName.isNullOrBlank()) {
            bidBusinessName
        } else {
            "$createdByName\n\n$bidBusinessName"
        }

    // Added only for the four listed durationUnitId values; the two trailing spaces set it apart
    // from the next sentence.
    private fun composeDurationStatement(): String =
        if (listOf("1", "2", "3", "4").contains(durationUnitId)) {
            "This bid is valid for $duration.  "
        } else {
            ""
        }
}
