/*
 * Presenter side of the day selector: it is given its view first, then receives the delivery dates
 * to pass on for display.
 */
package com.evdarex.pro.view.checkout;

import com.evdarex.pro.model.checkout.DeliverySchedule;

import java.util.List;

public interface DaySelectorViewPresenter {

    void setDaySelectorView(DaySelectorView daySelectorView);

    void bindForAvailableDeliveryDates(List<DeliverySchedule> deliveryDates);

}
