/*
 * Shows the confirmation after an order is placed. initViews reads the order number, fulfillment
 * method name, delivery recipient and email address from the launching intent, shows a fixed
 * time-delay message, and passes the rest to the presenter's onInitViews. The presenter calls back
 * into the show and hide methods to choose the pickup or delivery layout, and into the navigate
 * methods to open other screens. Most button handlers delegate to the presenter, but the feedback
 * button starts the feedback screen directly, and the home button always goes to ProActivity_.
 * setOrderConfirmationPresenter must run before initBeans.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenter;
import com.evdarex.pro.app.orderconfirmation.OrderConfirmationView;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.dictionary.FulfillmentMethod;
import com.evdarex.pro.model.dictionary.LocationType;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl;

import java.util.HashMap;
import com.dynatrace.android.callback.Callback;
import com.melvinor.utils.StringUtils;


public class OrderConfirmationActivity extends BaseActivity
    implements OrderConfirmationView {

    public AppCompatTextView orderTimeDelayTextView;

    public AppCompatTextView orderNumberTextView;

    public AppCompatTextView deliveryRecipientDetailsTextView;

    public AppCompatTextView deliverySpecialRequirementsTextView;

    public AppCompatTextView emailOrderConfirmationTextView;

    public StoreInfoViewImpl pickupStoreInfoView;

    public ViewGroup pickupInstructionsContainer;

    /**
     * Assigned through setOrderConfirmationPresenter, which also registers it for this activity's
     * lifecycle events.
     */
    public OrderConfirmationPresenter orderConfirmationPresenter;

    public void initBeans() {
        orderConfirmationPresenter.setView(this);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_order_confirmation);
    }

    public void initViews() {
        setupActionBar(R.string.title_order_confirmation, true);

        Intent intent = getIntent();
        // Expected to be the name of a FulfillmentMethod constant.
        String selectedMethod = intent.getStringExtra("com.evdarex.pro.FULFILLMENT_METHOD_SELECTED");
        // Order number and email go through nullToEmpty before reaching the presenter, while
        // deliveryRecipient stays null when the extra is absent.
        String orderNumber = StringUtils.nullToEmpty(intent.getStringExtra("com.evdarex.pro.ORDER_NUMBER"));
        FulfillmentMethod fulfillmentMethod;

        // A null or empty method becomes UNKNOWN; any other string goes to valueOf, which throws
        // IllegalArgumentException unless it exactly matches a constant name, case included.
        if (StringUtils.isNullOrEmpty(selectedMethod)) {
            fulfillmentMethod = FulfillmentMethod.UNKNOWN;
        } else {
            fulfillmentMethod = FulfillmentMethod.valueOf(selectedMethod);
        }
        DeliveryRecipient deliveryRecipient = intent.getParcelableExtra("com.evdarex.pro.DELIVERY_RECIPIENT");
        String emailAddress = StringUtils.nullToEmpty(intent.getStringExtra("com.evdarex.pro.EMAIL_ADDRESS"));

        Spanned timeDelayMessage;
        // API 24 and later need the flags overload; the one-argument overload used below that
        // level is deprecated on newer versions, and both use the legacy parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            timeDelayMessage = Html.fromHtml(
                    getString(R.string.order_time_delay_message), Html.FROM_HTML_MODE_LEGACY);
        } else {
            timeDelayMessage = Html.fromHtml(
                    getString(R.string.order_time_delay_message));
        }
        orderTimeDelayTextView.setText(timeDelayMessage);

        orderConfirmationPresenter.onInitViews(orderNumber, fulfillmentMethod,
                deliveryRecipient, emailAddress);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            switch (item.getItemId()) {
                case android.R.id.home: {
                    // The up arrow always opens ProActivity_ instead of the default back
                    // navigation, and returning true consumes the event.
                    navigateToProScreen();
                    return true;
                }
            }

            return super.onOptionsItemSelected(item);
        } finally {
            // Runs on both the early return and the super return, so the enter and exit hooks
            // always pair up.
            Callback.onOptionsItemSelected_exit();
        }
    }

    @Override
    public void navigateToProScreen() {
        startActivity(ProActivity_.class);
    }

    public void continueShoppingButtonClicked() {
        // The presenter acts first; the analytics event is logged after it returns.
        orderConfirmationPresenter.continueShoppingButtonClicked();
        analytics.logEvent(getString(R.string.analytics_event_orderconfirmation_continue_shopping));
    }

    public void pickStoreClicked() {
        orderConfirmationPresenter.onPickUpStoreClicked();
    }

    public void viewOrderButtonClicked() {
        orderConfirmationPresenter.onViewOrderButtonClicked();
    }

    public void userFeedbackCTAButtonClicked() {
        logAnalyticsForOpinionLab();
        HashMap<String, String> extras = new HashMap<>();
        // The location type goes in as the enum's name string, because the extras map holds only
        // strings.
        extras.put("com.evdarex.pro.LOCATION_TYPE", LocationType.ORDER_CONFIRMATION_SCREEN.name());
        startActivity(UserFeedbackActivity_.class, extras);
    }

    @Override
    public void setOrderConfirmationPresenter(
            OrderConfirmationPresenter orderConfirmationPresenter) {
        this.orderConfirmationPresenter = orderConfirmationPresenter;
        // Lets the presenter observe this activity's lifecycle without explicit forwarding calls.
        getLifecycle().addObserver(this.orderConfirmationPresenter);
    }

    @Override
    public void navigateToOrderDetailsScreen(String orderNumber) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("com.evdarex.pro.ORDER_NUMBER", orderNumber);
        startActivity(OrderDetailsActivityForPendingOrder_.class, extras, true);
    }

    @Override
    public void navigateToStoreLocator(String selectedPickupStoreNumber) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("com.evdarex.pro.SELECTED_PICKUP_STORE_NUMBER", selectedPickupStoreNumber);
        startActivity(StoreLocatorActivity_.class, extras, true);
    }

    @Override
    public void showOrderNumber(String orderNumber) {
        Spanned orderNumberText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The order number is formatted into the resource string first, and the result is then
            // parsed as HTML, so markup in the resource renders as styling.
            orderNumberText = Html.fromHtml(
                    getString(R.string.order_number, orderNumber), Html.FROM_HTML_MODE_LEGACY);
        } else {
            orderNumberText = Html.fromHtml(getString(R.string.order_number, orderNumber));
        }
        orderNumberTextView.setText(orderNumberText);
    }

    @Override
    public void showPickupInformation() {
        // Pickup shows the instructions and hides both delivery views; showDeliveryInformation
        // does the reverse. The store card is controlled separately by showPickupStore and
        // hidePickupStore.
        pickupInstructionsContainer.setVisibility(View.VISIBLE);
        deliveryRecipientDetailsTextView.setVisibility(View.GONE);
        deliverySpecialRequirementsTextView.setVisibility(View.GONE);
    }

    @Override
    public void showDeliveryInformation(String deliveryRecipient, String specialRequirements) {
        pickupInstructionsContainer.setVisibility(View.GONE);
        // The recipient and the special requirements are both formatted into this one view's text;
        // the special requirements view below is only made visible and gets no text here.
        deliveryRecipientDetailsTextView.setText(getString(
                R.string.order_confirmation_instructions_for_delivery_recipient,
                deliveryRecipient, specialRequirements));
        deliveryRecipientDetailsTextView.setVisibility(View.VISIBLE);
        deliverySpecialRequirementsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderConfirmationEmailAddress(String emailAddress) {
        emailOrderConfirmationTextView.setText(getString(
                R.string.email_order_confirmation, emailAddress));
    }

    @Override
    public void showPickupStore(Store selectedPickupStore) {
        // Made visible before binding, so the store data is filled into a view that is already
        // shown.
        pickupStoreInfoView.setVisibility(View.VISIBLE);
        pickupStoreInfoView.bindForStore(selectedPickupStore);
    }

    @Override
    public void hidePickupStore() {
        pickupStoreInfoView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Callback sees each lifecycle event before the base activity handles it.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectivityAvailable() {}

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
