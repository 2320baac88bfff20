package com.evdarex.pro.app.address;

import com.evdarex.pro.adapter.AddressRowsAdapter;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;

/**
 * Contract the address search presenter drives. The instructions, history, current-location row,
 * suggestions and no-results message are shown and hidden independently, so the presenter must
 * hide every other section when it shows suggestions or the no-results message. The progress bar
 * pairs with suggestion fetches, and the progress dialog with place-details fetches; each hide is
 * called on both success and failure. Navigation methods receive the order id given to
 * onInitViews, which may be null if that was never called.
 */
public interface AddressSearchView {

    /**
     * Sets the presenter for the view to call methods in response to user events
     * @param presenter     The address search presenter
     */
    void setAddressSearchPresenter(AddressSearchPresenter presenter);

    /**
     * Sets the adapter to provide address search suggestions for list display
     * @param addressListAdapter    The address suggestions adapter
     */
    void setAddressSuggestionsAdapter(AddressRowsAdapter addressListAdapter);

    /**
     * Shows search instructions to the user
     */
    void showSearchInstructions();

    /**
     * Hides search instructions to the user
     */
    void hideSearchInstructions();

    /**
     * Shows search history to the user
     */
    void showAddressSearchHistory(List<Address> previouslySelectedAddresses, List<String> previouslySearchedTerms);

    /**
     * Hides search history from the user view
     */
    void hideAddressSearchHistory();

    /**
     * Shows the address for the current location
     */
    void showAddressForCurrentLocation(Address address);

    /**
     * Hides current location address from user view
     */
    void hideCurrentLocationAddresss();

    /**
     * Displays the progress bar for suggestion retrieval
     */
    void showProgressBar();

    /**
     * Hides the progress for suggestion retrieval
     */
    void hideProgressBar();

    /**
     * Show address search field "No Search Results" message to user
     */
    void showNoSearchResultsMessage();

    /**
     * Hides address search field "No Search Results" message from user view
     */
    void hideNoSearchResultsMessage();

    /**
     * Show address suggestions for a given search in the list displayed by the view
     * @param addressSuggestions    The address suggestions for this view
     */
    void showAddressSuggestions(List<Address> addressSuggestions);

    /**
     * Hides address suggestions from the user view
     */
    void hideAddressSuggestions();

    /**
     * Populate the address search view widget with search term
     * @param searchTerm    The search term to populate the view
     */
    void populateSearchView(String searchTerm);

    /**
     * Navigates to the address Confirmation activity with an address to confirm the address selection
     *
     * @param addressToConfirm   The address to confirm for selection
     * @param orderId            The order ID for this address
     */
    void navigateToAddressConfirmationActivityWithAddress(Address addressToConfirm, String orderId);


    /**
     * Navigates to the address Confirmation activity with an empty address for the address to confirm or correct
     *
     * @param orderId    The order ID for this address
     */
    void navigateToAddressConfirmationActivityWithEmptyAddressForDeliveryRequest(String orderId);

    /**
     * Shows a progress dialog indicating a service call is in progress
     */
    void showProgressDialogForServiceCalls();

    /**
     * Hides any prior dialog indicating that a service call is in progress
     */
    void hideProgressDialogForServiceCalls();

    /**
     * Shows an error fetching details for an address that was selected from suggestions
     * @param error     The error to display
     */
    void showServiceErrorForFetchingAddressDetails(ServiceError error);
}
