/*
 * Operations the add-delivery-recipient presenter calls: toggling the add button as input validity
 * changes, prefilling the names, and returning the created recipient to the caller.
 */
package com.evdarex.pro.app.persons;

import com.evdarex.pro.model.cart.DeliveryRecipient;

public interface AddDeliveryRecipientView {
    void setAddDeliveryRecipientPresenter(AddDeliveryRecipientPresenter addDeliveryRecipientPresenter);

    void enableAddRecipientButton();

    void disableAddRecipientButton();

    void setDeliveryRecipientDetails(String firstName, String lastName);

    void navigateBackToCallingActivityWithDeliveryRecipient(DeliveryRecipient deliveryRecipient);
}
