/*
 * Groups the current location address with the previously selected addresses and previously
 * searched terms, and reports on or clears that history.
 */
package com.evdarex.pro.model.address;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class CurrentAddressAndAddressSearchHistoryWrapper {

    private List<Address> previouslySelectedAddresses;
    private List<String> previouslySearchedTerms;
    private Address currentLocationAddress;

    public Address getCurrentLocationAddress() {
        return currentLocationAddress;
    }

    public void setCurrentLocationAddress(Address currentLocationAddress) {
        this.currentLocationAddress = currentLocationAddress;
    }

    public List<Address> getPreviouslySelectedAddresses() {
        return CollectionsUtil.nullToEmpty(previouslySelectedAddresses);
    }

    public void setPreviouslySelectedAddresses(List<Address> previouslySelectedAddresses) {
        this.previouslySelectedAddresses = previouslySelectedAddresses;
    }

    public List<String> getPreviouslySearchedTerms() {
        return CollectionsUtil.nullToEmpty(previouslySearchedTerms);
    }

    public void setPreviouslySearchedTerms(List<String> previouslySearchedTerms) {
        this.previouslySearchedTerms = previouslySearchedTerms;
    }

    /**
     * Empties the stored lists in place rather than replacing them, so other code holding the
     * lists passed to the setters sees them emptied too; a list that was never set is skipped.
     */
    public void clearHistory() {

        // If there are values, clear the history
        if (previouslySearchedTerms != null) {
            previouslySearchedTerms.clear();
        }

        if (previouslySelectedAddresses != null) {
            previouslySelectedAddresses.clear();
        }
    }

    public boolean isSearchHistoryAvailable() {
        // Returns true if there is history to clear or show
        return !getPreviouslySelectedAddresses().isEmpty()
                || !getPreviouslySearchedTerms().isEmpty();
    }
}
