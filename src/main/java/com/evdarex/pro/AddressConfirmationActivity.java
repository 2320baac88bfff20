/*
 * Shows a delivery address form that the user checks and edits before it is handed back to the
 * calling activity. The activity is the passive view for AddressConfirmationPresenter. It passes
 * the presenter the text-change streams of each field, the state spinner's selections and the
 * intent extras. The presenter then calls back to fill the fields, toggle the continue button,
 * show progress or alert dialogs, and finish with a result. That result is either the address with
 * its unconfirmed flag or a pickup fulfillment method. The presenter must be set before initBeans
 * runs, and the view fields must be bound before initViews runs.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.soltefen.mobile.GlassboxDisplayable;
import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.melvinor.utils.StringUtils;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.app.address.AddressConfirmationPresenter;
import com.evdarex.pro.app.address.AddressConfirmationView;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.dictionary.FulfillmentMethod;
import com.evdarex.pro.util.RxKt;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

public class AddressConfirmationActivity extends BaseActivity implements AddressConfirmationView, GlassboxDisplayable {

    /**
     * Assigned through setAddressConfirmationPresenter before initBeans. Every method here uses it
     * without a null check.
     */
    private AddressConfirmationPresenter addressConfirmationPresenter;

    /**
     * This field and the view fields below are assigned by
     * AddressConfirmationActivity_.onViewChanged from the layout before initViews reads them.
     */
    CustomInputLayout locationNameLayout;

    CustomInputLayout addressLine1Layout;

    CustomInputLayout addressLine2Layout;

    CustomInputLayout cityLayout;

    Spinner stateSpinner;

    CustomInputLayout postalCodeLayout;

    AppCompatButton continueButton;

    /**
     * Registers this activity as the presenter's view and adds the presenter as a lifecycle
     * observer, so it follows this activity's lifecycle events.
     */
    void initBeans() {
        addressConfirmationPresenter.setAddressConfirmationView(this);
        getLifecycle().addObserver(addressConfirmationPresenter);
    }

    /**
     * Sets field limits, then wires the input streams and intent extras into the presenter. It
     * calls methods on every bound view, so it must not run before the layout has been bound.
     */
    void initViews() {
        setupActionBar(R.string.title_confirm_address, true);
        locationNameLayout.setMaxLength(30);
        addressLine1Layout.setMaxLength(30);
        addressLine2Layout.setMaxLength(30);
        addressLine2Layout.showSubTitle();
        cityLayout.setMaxLength(30);
        // The postal code accepts at most 5 characters, while the other text fields are limited to
        // 30.
        postalCodeLayout.setMaxLength(5);


        // Emits the spinner's selected position. The subscription is made on the scheduler from
        // RxKt.getMainScheduler, because RxBinding view observables must be subscribed on the main
        // thread.
        Observable<Integer> stateSpinnerChangeObservable = RxAdapterView.itemSelections(stateSpinner)
                .subscribeOn(RxKt.getMainScheduler());

        addressConfirmationPresenter.setInputChangeObservables(
                locationNameLayout.getTextChangeObservable(),
                addressLine1Layout.getTextChangeObservable(),
                addressLine2Layout.getTextChangeObservable(),
                cityLayout.getTextChangeObservable(),
                postalCodeLayout.getTextChangeObservable(),
                stateSpinnerChangeObservable);

        // Gives null when the caller sent no address. showDeliveryAddress then leaves the text
        // fields as they are.
        Address deliveryAddress =
                getIntent().getParcelableExtra("com.evdarex.pro.DELIVERY_ADDRESS");

        String orderNumber = StringUtils.nullToEmpty(getIntent().getStringExtra("com.evdarex.pro.ORDER_NUMBER"));

        // Defaults to false when the caller did not supply the flag.
        boolean isDeliveryAddressUnconfirmed =
                getIntent().getBooleanExtra("com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED", false);

        addressConfirmationPresenter.onInitViews(deliveryAddress, orderNumber, isDeliveryAddressUnconfirmed);
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_confirm_address);
    }

    @Override
    public String displayName() {
        return "ConfirmAddress";
    }

    /**
     * When connectivity returns, nothing on this screen is reloaded.
     */
    @Override
    void onNetworkConnectivityAvailable() {
        // Do nothing
    }

    /**
     * Bound to the continue button's click in AddressConfirmationActivity_. The presenter alone
     * decides whether to navigate or show an alert.
     */
    void continueButtonClicked() {
        addressConfirmationPresenter.onContinueButtonClicked();
    }

    @Override
    public void setAddressConfirmationPresenter(AddressConfirmationPresenter presenter) {
        this.addressConfirmationPresenter = presenter;
    }

    @Override
    public void showDeliveryAddress(Address deliveryAddress,
                               @NotNull final CustomSpinnerAdapter adapter,
                               int initialSelectedItemPosition) {
        // Text fields are filled only for a non-null address. The spinner is set up in both cases.
        if (deliveryAddress != null) {
            locationNameLayout.setText(deliveryAddress.getLocationName());
            addressLine1Layout.setText(deliveryAddress.getAddressLine1());
            addressLine2Layout.setText(deliveryAddress.getAddressLine2());
            cityLayout.setText(deliveryAddress.getCity());
            postalCodeLayout.setText(deliveryAddress.getPostalCode());
        }
        // The adapter must be set before setSelection, because the position indexes into its
        // items.
        stateSpinner.setAdapter(adapter);
        stateSpinner.setSelection(initialSelectedItemPosition);
    }

    @Override
    public void disableContinueButton() {
        continueButton.setEnabled(false);
    }

    @Override
    public void enableContineButton() {
        continueButton.setEnabled(true);
    }

    /**
     * analytics may be null, so it is checked before each event. The flag from the presenter goes
     * back unchanged alongside the address.
     */
    @Override
    public void navigateBackToCallingActivityWithDeliveryAddress(@NonNull Address address, boolean isDeliveryAddressUnconfirmed) {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_delivery_address_confirm_clicked));
        }

        Intent intent = new Intent();
        intent.putExtra("com.evdarex.pro.DELIVERY_ADDRESS", address);
        intent.putExtra("com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED", isDeliveryAddressUnconfirmed);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Same result shape as the confirmed path, but the flag is always true and no event is logged.
     */
    @Override
    public void navigateBackToCallingActivityWithUnconfirmedDeliveryAddress(Address address) {
        Intent intent = new Intent();
        intent.putExtra("com.evdarex.pro.DELIVERY_ADDRESS", address);
        intent.putExtra("com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * No address is returned here. The caller must read FULFILLMENT_METHOD_SELECTED, which holds
     * the enum name "PICKUP", to tell this result apart from an address result.
     */
    @Override
    public void navigateBackToCallingActivityWithPickupRequested() {
        Intent intent = new Intent();
        intent.putExtra("com.evdarex.pro.FULFILLMENT_METHOD_SELECTED", FulfillmentMethod.PICKUP.name());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * This alert and the two that follow share one dialog. Each logs its own shown event and
     * passes its own pair of click events, so analytics can tell the three cases apart while the
     * user sees the same text.
     */
    @Override
    public void showAlertForInvalidProductsOrUnavailableDeliveryTimes(@Nullable String phoneNumber) {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_delivery_not_available_alert_shown));
        }

        showAddressConfirmationAlert(
                phoneNumber,
                R.string.analytics_event_delivery_not_available_alert_pickup_clicked,
                R.string.analytics_event_delivery_not_available_alert_call_store_clicked
        );
    }

    @Override
    public void showAlertWhenNoAddressIdIsReturned(@Nullable String phoneNumber) {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_delivery_empty_address_id_returned));
        }

        showAddressConfirmationAlert(
                phoneNumber,
                R.string.analytics_event_delivery_empty_address_id_pickup_clicked,
                R.string.analytics_event_delivery_empty_address_id_call_store_clicked
        );
    }

    @Override
    public void showProgressDialogForServiceCalls() {
        showProgressDialog(true, true);
    }

    @Override
    public void hideProgressDialogForServiceCalls() {
        hideProgressDialog();
    }

    @Override
    public void showServiceError(@Nullable String phoneNumber) {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_delivery_services_error));
        }

        showAddressConfirmationAlert(
                phoneNumber,
                R.string.analytics_event_delivery_services_error_pickup_clicked,
                R.string.analytics_event_delivery_services_error_call_store_clicked
        );
    }

    /**
     * The event names arrive as string resource ids and are resolved only on click. Pickup
     * delegates to the presenter's onPickupRequested, which decides the next step. Call passes
     * phoneNumber to openDialIntent as given.
     */
    private void showAddressConfirmationAlert(@Nullable final String phoneNumber,
                                              @StringRes final int positiveButtonAnalyticsEventName,
                                              @StringRes final int negativeButtonAnalyticsEventName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.invalid_products_for_delivery_error_title)
                .setMessage(R.string.invalid_products_for_delivery_error_message)
                .setPositiveButton(R.string.pick_up_in_store, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (analytics != null) {
                            analytics.logEvent(getString(positiveButtonAnalyticsEventName));
                        }
                        addressConfirmationPresenter.onPickupRequested();
                    }
                })
                .setNegativeButton(R.string.call_your_store, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (analytics != null) {
                            analytics.logEvent(getString(negativeButtonAnalyticsEventName));
                        }
                        openDialIntent(phoneNumber);
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
