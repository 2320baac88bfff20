/*
 * Passes delivery dates straight to its view with no filtering or reordering. setDaySelectorView
 * must be called first, because bindForAvailableDeliveryDates calls the stored view without a null
 * check.
 */
package com.evdarex.pro.view.checkout;

import com.evdarex.pro.model.checkout.DeliverySchedule;

import org.androidannotations.annotations.EBean;

import java.util.List;

@EBean
public class DaySelectorViewPresenterImpl implements DaySelectorViewPresenter {
    private DaySelectorView daySelectorView;

    @Override
    public void setDaySelectorView(DaySelectorView daySelectorView) {
        this.daySelectorView = daySelectorView;
    }

    @Override
    public void bindForAvailableDeliveryDates(List<DeliverySchedule> deliveryDates) {
        daySelectorView.showDeliveryDates(deliveryDates);
    }

}
