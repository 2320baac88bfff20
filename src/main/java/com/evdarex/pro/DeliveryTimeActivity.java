/*
 * Delivery time screen that shows the delivery address, available dates and time windows, and
 * returns the chosen DeliverySchedule to its caller. DeliveryTimePresenter drives it: initBeans
 * links presenter and view and registers the presenter as a lifecycle observer. initViews makes
 * the presenter the listener of the date and time selectors and hands it the order number and
 * address id from the intent. The presenter then calls the show, enable and navigate methods here,
 * and an address edit goes through an address search whose result comes back via onActivityResult.
 */
package com.evdarex.pro;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.app.checkout.DeliveryTimePresenter;
import com.evdarex.pro.app.checkout.DeliveryTimePresenterImpl;
import com.evdarex.pro.app.checkout.DeliveryTimeView;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.checkout.DeliverySchedule;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.checkout.DaySelectorViewImpl;
import com.evdarex.pro.view.checkout.TimeSelectorViewImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryTimeActivity extends BaseActivity  implements DeliveryTimeView, AccountSummaryViewImpl.AccountSummaryViewListener {

    AccountSummaryViewImpl accountSummaryView;

    DaySelectorViewImpl dateSelectorView;

    TimeSelectorViewImpl timeSelectorView;

    AppCompatButton setDeliveryTimeButton;

    /**
     * Set through setDeliveryTimePresenter; initBeans and initViews both need it set before they
     * run.
     */
    private DeliveryTimePresenter deliveryTimePresenter;

    void initBeans() {
        deliveryTimePresenter.setDeliveryTimeView(this);
        // addObserver only accepts a LifecycleObserver, so the presenter type must be one; it then
        // receives this activity's lifecycle events.
        getLifecycle().addObserver(deliveryTimePresenter);
    }

    @Override
    public void setDeliveryTimePresenter(DeliveryTimePresenter deliveryTimePresenter) {
        this.deliveryTimePresenter = deliveryTimePresenter;
    }

    void initViews() {
        setupActionBar(R.string.title_delivery_time, true);
        accountSummaryView.setListener(this);
        // Both selectors need the concrete DeliveryTimePresenterImpl as their listener; any other
        // presenter implementation throws ClassCastException here.
        dateSelectorView.setDaySelectorViewListener((DeliveryTimePresenterImpl) deliveryTimePresenter);
        timeSelectorView.setTimeSelectorViewListener((DeliveryTimePresenterImpl) deliveryTimePresenter);

        // Both extras are read under fixed keys and passed through StringUtils.nullToEmpty before
        // reaching the presenter.
        String orderNumber = StringUtils.nullToEmpty(getIntent().getStringExtra("com.evdarex.pro.ORDER_NUMBER"));
        String addressId = StringUtils.nullToEmpty(getIntent().getStringExtra("com.evdarex.pro.ADDRESS_ID"));
        deliveryTimePresenter.onInitViews(orderNumber, addressId);

    }

     void setDeliveryTimeButtonClicked() {
        deliveryTimePresenter.setDeliveryTimeButtonClicked();
    }

    @Override
     String getScreenName() {
        return getString(R.string.analytics_screen_name_delivery_time);
    }

    @Override
     void onNetworkConnectivityAvailable() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, including the address search started with
        // ADD_DELIVERY_ADDRESS_REQUEST_CODE.
        // The presenter has to filter by requestCode.
        deliveryTimePresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDeliveryAddressInformation(Address deliverToAddress) {
        accountSummaryView.bindForDeliveryAddress(deliverToAddress);
    }

    @Override
    public void showDeliveryDatesInformation(List<DeliverySchedule> availableSchedules) {
        dateSelectorView.bindForAvailableDeliveryDates(availableSchedules);
    }

    @Override
    public void showDeliveryTimesInformation(List<DeliverySchedule> morningSchedules, List<DeliverySchedule> afternoonSchedules, List<DeliverySchedule> eveningSchedules) {
        // The three lists, one per part of the day, go to the time selector unchanged.
        timeSelectorView.bindForAvailableDeliveryTimes(morningSchedules, afternoonSchedules, eveningSchedules);
    }

    @Override
    public void showStateWhenNoDeliveryWindowsAreAvailable() {
        timeSelectorView.showEmptyState();
    }

    @Override
    public void showErrorStateForDeliveryTimes() {
        timeSelectorView.showErrorState();
    }

    @Override
    public void onAccountSummaryEditButtonClicked() {
        // ADD_DELIVERY_ADDRESS_REQUEST_CODE identifies the address search result that
        // onActivityResult forwards.
        startActivityForResult(AddressSearchActivity_.class, Collections.emptyMap(), ActivityRequestCodes.ADD_DELIVERY_ADDRESS_REQUEST_CODE);
    }

    @Override
    public void onCallStoreButtonClicked(String storeNumber) {
    }

    @Override
    public void onPickupStoreClicked() {
    }

    @Override
    public void resetSelectedTimeSlot() {
        timeSelectorView.resetSelectedTimeSlot();
    }

    @Override
    public void enableSubmitButton() {
        setDeliveryTimeButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        setDeliveryTimeButton.setEnabled(false);
    }

    @Override
    public void navigateBackToCallingActivityWithSelectedDeliverySchedule(DeliverySchedule selectedDeliverySchedule) {
        Intent resultIntent = new Intent();
        // The caller reads the schedule under this key after RESULT_OK; putExtra with this type
        // compiles only if DeliverySchedule is Serializable or Parcelable.
        resultIntent.putExtra("com.evdarex.pro.DELIVERY_SCHEDULE", selectedDeliverySchedule);
        setResult(RESULT_OK, resultIntent);
        // finish delivers the result to whichever activity or fragment started this screen for a
        // result.
        finish();
    }

    @Override
    public void logAnalyticsCallForSettingDeliveryTime(int selectedDateNumber, String selectedTimeWindowType) {
        // No event is sent when analytics is null.
        if (analytics != null)  {
            Map<String, String> params = new HashMap<>();
            // The date number is sent as text, so 3 becomes "3".
            params.put(getString(R.string.analytics_param_delivery_date_number), String.valueOf(selectedDateNumber));
            // An empty window type is left out, and the event then carries only the date;
            // selectedTimeWindowType must not be null, since isEmpty is called on it.
            if (!selectedTimeWindowType.isEmpty()) {
                params.put(getString(R.string.analytics_param_delivery_time_window_type), selectedTimeWindowType);
            }
            analytics.logEvent(getString(R.string.analytics_event_delivery_time_set), params);
        }
    }
}
