/*
 * Operations the billing address screen exposes: attaching its presenter, showing the address with
 * the states spinner, toggling the save button, and returning the finished address.
 */
package com.evdarex.pro.app.payment;

import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.model.cart.BillingAddress;

public interface BillingAddressView {
    void setBillingAddressPresenter(BillingAddressPresenter billingAddressPresenter);
    /**
     * The position indexes into the adapter, where 0 is the placeholder entry.
     */
    void showBillingAddressInformation(BillingAddress billingAddress, CustomSpinnerAdapter statesSpinnerAdapter,
                                       int positionOfSelectedState);
    void navigateBackToCallingActivity(BillingAddress billingAddress);
    void enableSaveButton();
    void disableSaveButton();
}
