/*
 * Declares local storage of the signed-in user's profile and of a temporary payment method kept on
 * that profile; setDatabaseHelper supplies the backing helper, and closeDatabaseConnection
 * releases it.
 */
package com.evdarex.pro.repository.user;

import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod;
import com.evdarex.pro.model.account.UserProfile;

public interface UserRepository {

    void setDatabaseHelper(SecureDatabaseHelper secureDatabaseHelper);

    void addUser(UserProfile userProfile);

    UserProfile getCurrentUser();

    void updateUser(UserProfile userProfile);

    void deleteCurrentUser();

    void closeDatabaseConnection();

    AdyenTemporaryPaymentMethod getTempCard();

    void removeTempCard();

    void addTempCard(AdyenTemporaryPaymentMethod adyenTemporaryPaymentMethod);
}
