/*
 * Contract between the day-selector widget and its presenter: the presenter pushes a list of
 * delivery dates in, and a listener receives the chosen date together with its position in that
 * list.
 */
package com.evdarex.pro.view.checkout;

import com.evdarex.pro.model.checkout.DeliverySchedule;

import java.util.List;

public interface DaySelectorView {

    void showDeliveryDates(List<DeliverySchedule> availableDeliveryDates);

    void setDaySelectorViewPresenter(DaySelectorViewPresenter daySelectorViewPresenter);

    interface DaySelectorViewListener {
        void onDateSelected(DeliverySchedule selectedDeliveryDate, int selectedDeliveryDateIndex);
    }

}
