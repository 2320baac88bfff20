/*
 * Models an address validation response and reduces it to one AddressValidation result.
 * isValidAddress reads the nested Result's verdict and address, and combines the verdict flags
 * with per-component inferred and spell-corrected flags.
 */
package com.evdarex.pro.checkout.network.model


/**
 * These component types may be inferred without failing validation.
 */
const val COUNTRY_COMPONENT = "country"
const val POSTAL_CODE_SUFFIX_COMPONENT = "postal_code_suffix"

data class AddressValidationResponse(
    val result: Result = Result(),
    val responseId: String = ""
) {

    data class AddressValidation(
        val isValid: Boolean,
        val suggestedAddress: String?,
        val addressComponents: List<Result.AddressComponents>?,
        val missingComponentTypes: List<String>?
    )

    /**
     * The details are returned whenever a verdict with a granularity exists, even when the address
     * is rejected.
     */
    fun isValidAddress(): AddressValidation {
        val verdict = result.verdict
        val address = result.address

        val missingComponentTypes = address?.missingComponentTypes
        val addressText = address?.formattedAddress
        val addressComponents = address?.addressComponents

        // An inferred component other than the postal code suffix or country
        val inferredAddressComp = addressComponents?.find {
            it.componentType != POSTAL_CODE_SUFFIX_COMPONENT
                    && it.componentType != COUNTRY_COMPONENT
                    && it.inferred == true
        }


        /**
         * An inferred component fails the address only when this verdict flag and such a component
         * are both present.
         */
        val hasInferredComponentsFlag = verdict?.hasInferredComponents == true
        val isInvalidAddressComponentExist = inferredAddressComp != null
        /**
         * Null when addressComponents is null, which then fails the == false check below.
         */
        val haSpellCorrectedComponentsFlag = addressComponents?.filter { it.spellCorrected == true }?.isNotEmpty()

        /**
         * With no verdict or no granularity, the result is invalid and every detail is null.
         */
        if (verdict?.validationGranularity == null) {
            return AddressValidation(false, null, null, null)
        } else if (
            verdict.validationGranularity.ordinal <= Granularity.PREMISE.ordinal
            && !(hasInferredComponentsFlag && isInvalidAddressComponentExist)
            && haSpellCorrectedComponentsFlag == false
            && verdict.hasReplacedComponents == false
            && verdict.hasUnconfirmedComponents == false
        ) {
            // Also needs a validationGranularity declared at or before PREMISE in Granularity,
            // with no spell-corrected components and no replaced or unconfirmed ones.
            return AddressValidation(
                isValid = true,
                suggestedAddress = addressText,
                missingComponentTypes = missingComponentTypes,
                addressComponents = addressComponents
            )
        } else {
            return AddressValidation(
                isValid = false,
                suggestedAddress = addressText,
                missingComponentTypes = missingComponentTypes,
                addressComponents = addressComponents
            )
        }
    }

    /**
     * All parts default to null, so an empty Result is reported as invalid.
     */
    data class Result(
        val verdict: Verdict? = null,
        val address: Address? = null,
        val components: AddressComponents? = null
    ) {

        data class Verdict(
            val inputGranularity: Granularity,
            val validationGranularity: Granularity,
            val geocodeGranularity: Granularity,
            val hasUnconfirmedComponents: Boolean,
            val hasInferredComponents: Boolean,
            val hasReplacedComponents: Boolean
        )


        data class Address(
            val addressComponents: List<AddressComponents>,
            val formattedAddress: String,
            val missingComponentTypes: List<String>
        )


        /**
         * The nullable flags count only when exactly true; null means not set.
         */
        data class AddressComponents(
            val componentType: String,
            val componentName: ComponentName,
            val inferred: Boolean?,
            val spellCorrected: Boolean?,
            val confirmationLevel: String,
            val replaced: Boolean?
        ) {

            data class ComponentName(
                val text: String
            )
        }

    }
}
