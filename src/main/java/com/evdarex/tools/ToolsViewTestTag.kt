/*
 * Holds the string tags that UI tests use to find the tools screen's buttons and cards. Each card
 * gets one CardViewTestTags value that bundles the identifiers for the card, its title, its
 * subtitle and, where present, its call-to-action.
 */
package com.evdarex.tools

interface ToolsViewTestTag {

    companion object {
        /**
         * The two button tags stand alone, while each card below carries a set of tags for its
         * parts.
         */
        const val NEW_BID_BUTTON_TAG = "com.evdarex.probuyplus.release:id/newBid"
        const val VIEW_BIDS_BUTTON_TAG = "com.evdarex.probuyplus.release:id/viewBids"

        /**
         * The toolkit, promotions, calculator and data-sheet cards pass no ctaTag and take its
         * default; only the expert and bids cards set one.
         */
        internal val PRO_COLOR_TOOLKIT_CARD_TAGS = CardViewTestTags(
            cardTag = "com.evdarex.probuyplus.release:id/proColorToolkitCard",
            titleTag = "com.evdarex.probuyplus.release:id/proColorToolkitTitle",
            subtitleTag = "com.evdarex.probuyplus.release:id/proColorToolkitSubtitle"
        )
        internal val COLOR_EXPERT_TAGS = CardViewTestTags(
            cardTag = "com.evdarex.probuyplus.release:id/colorExpertCard",
            titleTag = "com.evdarex.probuyplus.release:id/colorExpertTitle",
            subtitleTag = "com.evdarex.probuyplus.release:id/colorExpertSubtitle",
            ctaTag = "com.evdarex.probuyplus.release:id/colorExpertCta"
        )

        internal val PROJECT_BIDS_CARD_TAGS = CardViewTestTags(
            cardTag = "com.evdarex.probuyplus.release:id/projectBidsCard",
            titleTag = "com.evdarex.probuyplus.release:id/projectBidsTitle",
            subtitleTag = "com.evdarex.probuyplus.release:id/projectBidsSubtitle",
            ctaTag = "com.evdarex.probuyplus.release:id/projectBidsCta"
        )

        internal val MY_PROMOTIONS_TAGS = CardViewTestTags(
            cardTag = "com.evdarex.probuyplus.release:id/myPromotionsCard",
            titleTag = "com.evdarex.probuyplus.release:id/myPromotionsTitle",
            subtitleTag = "com.evdarex.probuyplus.release:id/myPromotionsSubtitle"
        )

        internal val PAINT_CALCULATOR_TAGS = CardViewTestTags(
            cardTag = "com.evdarex.probuyplus.release:id/paintCalculatorCard",
            titleTag = "com.evdarex.probuyplus.release:id/paintCalculatorTitle",
            subtitleTag = "com.evdarex.probuyplus.release:id/paintCalculatorSubtitle"
        )

        /**
         * Unlike the other entries, these tags have no resource-id prefix, so a test must match
         * them exactly as written.
         */
        internal val DATA_SHEETS_TAGS = CardViewTestTags(
            cardTag = "dataSheetsCard",
            titleTag = "dataSheetsTitle",
            subtitleTag = "dataSheetsSubtitle"
        )
    }

    /**
     * As a data class, two tag sets holding equal strings compare equal and print all their
     * fields, which helps in assertions.
     */
    data class CardViewTestTags(
        val cardTag: String,
        val titleTag: String,
        val subtitleTag: String,
        val ctaTag: String = ""
    )
}
