/*
 * Contract a person-details row uses to drive its presenter. It has one bind method per kind of
 * content, each with filled and empty variants, plus getters for the bound phone number and pickup
 * person id. It also has a deletion-mark setter, onInitViews for mode setup, and
 * setPersonDetailsView to attach the view the bind methods draw on.
 */
package com.evdarex.pro.view.cart;

import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.cart.BillingAddress;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.model.checkout.DeliverySchedule;

public interface PersonDetailsViewPresenter
{
    void bindForBillingAddress(BillingAddress billingaddress);
    void bindForDeliveryAddress(Address address);
    void bindForDeliveryNotice(String s);
    void bindForDeliveryRecipient(DeliveryRecipient deliveryrecipient);
    void bindForDeliverySchedule(DeliverySchedule deliveryschedule);
    void bindForEmptyBillingAddress();
    void bindForEmptyDeliveryAddress();
    void bindForEmptyDeliveryRecipient();
    void bindForEmptyDeliverySchedule();
    void bindForPersonDetails(PickupPerson pickupperson);
    void bindForPhoneNumber(String s);
    String getContactPhoneNumber();
    String getPickupPersonId();
    void markForDeletion(boolean flag);
    void onInitViews(boolean flag);
    void setPersonDetailsView(PersonDetailsView persondetailsview);
}
