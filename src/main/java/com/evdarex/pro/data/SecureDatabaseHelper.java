/*
 * Gives access to the encrypted store: one getter per data source, a Profile accessor, and
 * closeDatabaseConnection to release the underlying connection.
 */
package com.evdarex.pro.data;

import com.gigya.android.sdk.account.models.Profile;
import com.evdarex.pro.data.datasource.DeliveryRecipientDataSource;
import com.evdarex.pro.data.datasource.SavedTemporaryPaymentMethodDataSource;
import com.evdarex.pro.data.datasource.UserProfileDataSource;

public interface SecureDatabaseHelper {

    UserProfileDataSource getUserProfileDataSource();

    Profile profile();

    SavedTemporaryPaymentMethodDataSource getSavedTemporaryPaymentMethodDataSource();

    DeliveryRecipientDataSource getDeliveryRecipientDataSource();

    void closeDatabaseConnection();
}
