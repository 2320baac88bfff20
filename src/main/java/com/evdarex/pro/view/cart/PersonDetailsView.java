/*
 * View contract for a checkout details row: pickup person, phone, billing address, delivery
 * notice, address, schedule and recipient, plus header, selection and deletion indicators, CTA,
 * progress and error states. It also declares the setter that receives the presenter and getters
 * that read back the shown person's id and contact phone.
 */
package com.evdarex.pro.view.cart;

import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.cart.BillingAddress;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.model.checkout.DeliverySchedule;

public interface PersonDetailsView {

    void setContactPhoneViewPresenter(PersonDetailsViewPresenter presenter);

    void showOnlyPickupPersonName(final PickupPerson pickupPerson);

    void showPickupPersonInformation(PickupPerson pickupPerson);

    void showPhoneInformation(String phoneNumber);

    void showBillingAddressInformation(final BillingAddress billingAddress);

    void showDeliveryNoticeInformation(String deliveryNotice);

    void showDeliveryAddressInformation(Address address);

    void showDeliveryScheduleInformation(DeliverySchedule deliverySchedule);

    void showDeliveryRecipientInformation(DeliveryRecipient deliveryRecipient);

    void showEmptyBillingAddressState();

    void showHeader();

    void hideHeader();

    void showSelectedItemIndicator();

    void hideSelectedItemIndicator();

    void showCheckedItemIndicator();

    void hideCheckedItemIndicator();

    /**
     * Sets the deletion checkbox to the given checked state rather than flipping it.
     */
    void toggleCheckedItemIndicator(boolean isSelected);

    void showProgressBar();

    void hideProgressBar();

    void showSelectedState();

    void showUnselectedState();

    void showServiceError();

    void hideServiceError();

    void showCTA();

    void hideCTA();

    String getPickupPersonId();

    String getContactPhoneNumber();

    /**
     * titleId is a string resource id that becomes the row's only visible line.
     */
    void showTitleOnlyState(int titleId);
}
