/*
 * Contract between the time selector view and the logic that decides, for each window length,
 * whether to show slots or an empty-state message.
 */
package com.evdarex.pro.view.checkout;

import com.evdarex.pro.model.checkout.DeliverySchedule;

import java.util.List;

public interface TimeSelectorViewPresenter {

    void setTimeSelectorView(TimeSelectorView timeSelectorView);

    void bindForAvailableDeliveryTimes(List<DeliverySchedule> eightHourWindowTimes, List<DeliverySchedule> fourHourWindowTimes, List<DeliverySchedule> twoHourWindowTimes);
}
