/*
 * Stores a delivery recipient, reads it back, and deletes every stored recipient.
 */
package com.evdarex.pro.data.datasource;

import com.evdarex.pro.model.cart.DeliveryRecipient;

public interface DeliveryRecipientDataSource {

    void createDeliveryRecipient(DeliveryRecipient deliveryRecipient);

    DeliveryRecipient getDeliveryRecipient();

    void deleteDeliveryRecipients();
}
