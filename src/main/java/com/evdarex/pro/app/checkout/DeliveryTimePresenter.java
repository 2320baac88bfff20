/*
 * Declares what a delivery-time presenter accepts: its view, the address and user repositories and
 * a SecureDatabaseHelper through setters, plus initial formatted date and time strings, activity
 * results and button clicks. Extending LifecycleObserver lets an implementation be registered with
 * a lifecycle. The interface itself fixes no call order.
 */
package com.evdarex.pro.app.checkout;

import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.repository.address.AddressRepository;
import com.evdarex.pro.repository.user.UserRepository;

public interface DeliveryTimePresenter extends LifecycleObserver {

    void setDeliveryTimeView(DeliveryTimeView view);

    void setAddressRepository(AddressRepository addressRepository);

    void setUserRepository(UserRepository userRepository);

    void setDatabaseHelper(SecureDatabaseHelper databaseHelper);

    void onInitViews(final String formattedDeliveryDate, final String formattedDeliveryTime);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setDeliveryTimeButtonClicked();

}
