/*
 * Declares how an address search screen reports to its presenter. It injects the view, the address
 * repository and the current address with search history, then starts it with an order id. It
 * forwards search box events (expand, collapse, typing, submit, clear) and the user's picks among
 * current location, suggestions, past addresses and past search terms. A further callback covers
 * requesting delivery to an unknown address.
 */
package com.evdarex.pro.app.address;

import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.address.CurrentAddressAndAddressSearchHistoryWrapper;
import com.evdarex.pro.repository.address.AddressRepository;

public interface AddressSearchPresenter {

  public void setAddressSearchView(AddressSearchView addressSearchView);

  public void setCurrentAddressAndAddressSearchHistory(
      CurrentAddressAndAddressSearchHistoryWrapper currentAddressAndAddressSearchHistoryWrapper);

  public void setAddressRepository(AddressRepository addressRepository);

  public void onInitViews(String orderId);

  public void clearSearchHistory();

  public void onSearchViewExpanded();

  public void onSearchViewCollapsed();

  public void onAddressSearchInputChanged(CharSequence charSequence);

  public void onAddressSearchSubmitted(CharSequence charSequence);

  public void onAddressSearchInputCleared();

  public void onCurrentLocationSelected(Address currentLocation);

  public void onSuggestedAddressSelected(String addressDisplayName);

  public void onPreviouslySelectedAddressClicked(Address previouslySelectedAddress);

  public void onDeliveryRequestedForUnknownAddress();

  public void onPreviouslySearchedTermClicked(String previouslySearchedTerm);

}
