/*
 * Drives an address search screen. searchForAddress debounces typed text, queries AddressService
 * and publishes the matches in searchResults. selectAddress fetches one address's details and
 * stores them in the shared AddressSearchResult for the delivery-address screen. When either call
 * fails, it posts an unknown-error message instead. All work runs in viewModelScope, so it stops
 * when the view model is cleared.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.mutate
import com.evdarex.pro.checkout.R
import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.data.address.service.AddressService
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddressSearchViewModel @Inject constructor(
    private val service: AddressService,
    private val selectedResult: AddressSearchResult,
    private val messageFlowProvider: Message.FlowProvider = Message.FlowProvider(),
) : ViewModel() {

    val minDebounceInterval: Long = AUTO_COMPLETE_SEARCH_MIN_DEBOUNCE_INTERVAL
    var input = ""
    val searchResults: MutableStateFlow<List<AddressBody>> = MutableStateFlow(listOf())

    fun searchForAddress(term: String) {
        viewModelScope.launch {
            // Only the latest term survives the pause, and earlier launches return without
            // searching, so fast typing costs one request.
            if (hasDebounced(term).not()) return@launch
            service.search(term)
                .onSuccess { results ->
                    searchResults.emit(results)
                }.onFailure {
                    messageFlowProvider.update(R.string.unknown_error_message)
                }
        }
    }

    fun selectAddress(addressId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // Loading is set first, and on failure it stays; AddressSearchResult.get returns null
            // for anything but Results.
            selectedResult.flow.mutate { Fetch.Loading }
            service.getAddress(Address.Id(addressId))
                .onSuccess { result ->
                    selectedResult.flow.mutate { Fetch.Results(result.mapToModel()) }
                    onSuccess()
                }.onFailure {
                    messageFlowProvider.update(R.string.unknown_error_message)
                }
        }
    }

    private suspend fun hasDebounced(text: String): Boolean {
        // Example: if "ab" and then "abc" arrive 100 ms apart, input becomes "abc" before the
        // first 350 ms delay ends, so the "ab" call sees a mismatch and returns false.
        input = text
        delay(minDebounceInterval)
        if (text == input) return true
        return false
    }

    fun onClearSearch() {
        searchResults.value = listOf()
    }
}
