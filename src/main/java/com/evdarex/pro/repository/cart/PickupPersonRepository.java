/*
 * Declares pickup-contact and delivery-recipient operations. Pickup contacts are added, listed by
 * soldTo, fetched by contact id and deleted by a list of ids, each through a callback. The
 * delivery-recipient methods take no callback: addDeliveryRecipient and
 * deleteAllDeliveryRecipients return nothing, and getDeliveryRecipient returns the recipient
 * directly. Setters supply a SecureDatabaseHelper, TokensDataSource and UserRepository.
 */
package com.evdarex.pro.repository.cart;

import com.evdarex.cart.model.PickupPersonDTO;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.PickupContactsResponse;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.user.UserRepository;

import java.util.List;

public interface PickupPersonRepository {

    void setDatabaseHelper(SecureDatabaseHelper databaseHelper);

    void setTokensDataSource(TokensDataSource tokensDataSource);

    void setUserRepository(UserRepository userRepository);

    void addPickupContact(PickupPersonDTO pickupPerson, final PickupContactsCallback callback);

    void getPickupContacts(String soldTo, final PickupContactsCallback callback);

    void getPickupContactByContactId(String contactId, final PickupContactsCallback callback);

    void deletePickupContactsByIds(List<String> loyaltyIds, final DeletePickupContactsCallback callback);

    void addDeliveryRecipient(DeliveryRecipient deliveryRecipient);

    void deleteAllDeliveryRecipients();

    DeliveryRecipient getDeliveryRecipient();

    /**
     * Shared by the add, list and single-lookup calls, so it carries both a whole-response method
     * and a single-PickupPerson method.
     */
    interface PickupContactsCallback {
        void onPickupContactsAvailable(PickupContactsResponse pickupContactsResponse);
        void onSinglePickupContactAvailable(PickupPerson pickupContact);
        void onPickupContactsCallFailure(ServiceError serviceError);
    }

    interface DeletePickupContactsCallback {
        void onDeleteRequestCompleted();
        void onContactDeletedSuccessfuly(String consumerId);
        /**
         * Has two error overloads, one with a raw message, code and Throwable and the other with a
         * ServiceError.
         */
        void onContactDeletionError(String errorMessage, int errorCode, Throwable throwable);
        void onContactDeletionError(ServiceError serviceError);
    }

}
