/*
 * Turns three lists of delivery schedules into calls on TimeSelectorView. It first leaves the
 * loading and error states and shows the content. Then, for each window in turn, it shows either
 * the slot rows or the no-times message. getInstance_ returns a new object on every call, so the
 * view stored through setTimeSelectorView belongs to a single view. setTimeSelectorView must be
 * called before binding.
 */
package com.evdarex.pro.view.checkout;

import com.evdarex.pro.model.checkout.DeliverySchedule;

import org.androidannotations.annotations.EBean;

import java.util.List;

@EBean(scope = EBean.Scope.Default)
public class TimeSelectorViewPresenterImpl implements TimeSelectorViewPresenter {

    private TimeSelectorView timeSelectorView;

    @Override
    public void setTimeSelectorView(TimeSelectorView timeSelectorView) {
        this.timeSelectorView = timeSelectorView;
    }

    @Override
    public void bindForAvailableDeliveryTimes(List<DeliverySchedule> eightHourWindowTimes, List<DeliverySchedule> fourHourWindowTimes, List<DeliverySchedule> twoHourWindowTimes) {
        // Throws a NullPointerException if setTimeSelectorView was never called, and also if any
        // of the lists is null.
        timeSelectorView.hideProgressBar();
        timeSelectorView.hideErrorStateContainer();
        timeSelectorView.showContent();

        // Example: lists of sizes 2, 0 and 3 produce two rows in the eight-hour container, the
        // no-times message in the four-hour one, and three rows in the two-hour one.
        if(!eightHourWindowTimes.isEmpty())
            timeSelectorView.showDeliveryTimesForEightHourWindow(eightHourWindowTimes);
        else
            timeSelectorView.showStateWhenNoEightHourSlotIsAvailable();
        if(!fourHourWindowTimes.isEmpty())
            timeSelectorView.showDeliveryTimesForFourHourWindow(fourHourWindowTimes);
        else
            timeSelectorView.showStateWhenNoFourHourSlotIsAvailable();
        if(!twoHourWindowTimes.isEmpty())
            timeSelectorView.showDeliveryTimesForTwoHourWindow(twoHourWindowTimes);
        else
            timeSelectorView.showStateWhenNoTwoHourSlotIsAvailable();
    }
}
