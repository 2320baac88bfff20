/*
 * Contract for a time-slot picker. Its presenter can show slots for a two-, four- or eight-hour
 * window, an empty state for each window, and toggles for the content, progress bar and error
 * container. The listener reports a retry tap and the chosen slot.
 */
package com.evdarex.pro.view.checkout;

import com.evdarex.pro.model.checkout.DeliverySchedule;

import java.util.List;

public interface TimeSelectorView {

    void showDeliveryTimesForFourHourWindow(List<DeliverySchedule> deliveryTimes);

    void showDeliveryTimesForTwoHourWindow(List<DeliverySchedule> deliveryTimes);

    void showDeliveryTimesForEightHourWindow(List<DeliverySchedule> deliveryTimes);

    void showStateWhenNoFourHourSlotIsAvailable();

    void showStateWhenNoTwoHourSlotIsAvailable();

    void showStateWhenNoEightHourSlotIsAvailable();

    void showContent();

    void hideContent();

    void showProgressBar();

    void hideProgressBar();

    void showErrorStateContainer();

    void hideErrorStateContainer();

    void setTimeSelectorViewPresenter(TimeSelectorViewPresenter timeSelectorViewPresenter);

    interface TimeSelectorViewListener {
        void timeSelectorRetryButtonClicked();

        void onTimeSelected(DeliverySchedule selectedDeliveryTime);
    }

}
