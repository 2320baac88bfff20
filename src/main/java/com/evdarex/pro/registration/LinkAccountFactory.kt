/*
 * Builds a LinkAccount from the account-info screen state together with values held in
 * InputDataCollector. The address source depends on businessAddress.isNewAddress: the address form
 * inputs in the state, or the collector under the same input ids. The business name always comes
 * from the collector, while account number and invoice fields always come from the state's text.
 * Any missing value becomes an empty string, never null.
 */
package com.evdarex.pro.registration

import com.evdarex.base.ui.find
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccount

import javax.inject.Inject

/**
 * InputDataCollector is injected through the constructor, so the factory reads whatever the
 * collector holds at the time create is called.
 */
class LinkAccountFactory
    @Inject
    constructor(private val inputDataCollector: InputDataCollector) {
        // For example, when isNewAddress is true, city is the text of the input with cityId in the
        // state; when it is false, city is inputDataCollector.get(cityId).
        fun create(state: AccountInfoViewModel.State): LinkAccount {
            val accountInfo =
                if (state.businessAddress.isNewAddress) {
                    createFromState(state)
                } else {
                    createFromInputDataCollector(state)
                }
            return accountInfo
        }

        // Each address field is looked up by id in businessAddress.inputs, and an input that is
        // absent gives an empty string.
        private fun createFromState(uiState: AccountInfoViewModel.State) =
            LinkAccount(
                accountName = inputDataCollector.get(BusinessInfoInputId.businessNameId) ?: "",
                accountNumber = uiState.accountNumber.text,
                addressLine1 = uiState.businessAddress.inputs.find(BusinessInfoInputId.addressLine1Id)?.text ?: "",
                addressLine2 = uiState.businessAddress.inputs.find(BusinessInfoInputId.addressLine2Id)?.text ?: "",
                city = uiState.businessAddress.inputs.find(BusinessInfoInputId.cityId)?.text ?: "",
                state = uiState.businessAddress.inputs.find(BusinessInfoInputId.stateId)?.text ?: "",
                zipCode = uiState.businessAddress.inputs.find(BusinessInfoInputId.zipCodeId)?.text ?: "",
                recentInvoiceAmount = uiState.recentInvoiceAmount.text,
                recentInvoiceDate = uiState.recentInvoiceDate.text,
                recentInvoiceNumber = uiState.recentInvoiceNumber.text,
            )

        // Differs from createFromState only in the five address fields, which are read from the
        // collector and default to empty strings.
        private fun createFromInputDataCollector(uiState: AccountInfoViewModel.State) =
            LinkAccount(
                accountName = inputDataCollector.get(BusinessInfoInputId.businessNameId) ?: "",
                accountNumber = uiState.accountNumber.text,
                addressLine1 = inputDataCollector.get(BusinessInfoInputId.addressLine1Id) ?: "",
                addressLine2 = inputDataCollector.get(BusinessInfoInputId.addressLine2Id) ?: "",
                city = inputDataCollector.get(BusinessInfoInputId.cityId) ?: "",
                state = inputDataCollector.get(BusinessInfoInputId.stateId) ?: "",
                zipCode = inputDataCollector.get(BusinessInfoInputId.zipCodeId) ?: "",
                recentInvoiceAmount = uiState.recentInvoiceAmount.text,
                recentInvoiceDate = uiState.recentInvoiceDate.text,
                recentInvoiceNumber = uiState.recentInvoiceNumber.text,
            )
    }
