/*
 * Screen that collects a delivery recipient's first and last name and returns it to the activity
 * that launched it. The view fields and presenter are assigned from outside;
 * AddDeliveryRecipientActivity_ fills them in. That is why initBeans needs the presenter already
 * set, and initViews needs the layouts already bound. The presenter drives the button state,
 * pre-fills the name fields and calls navigateBackToCallingActivityWithDeliveryRecipient, which
 * ends the screen with RESULT_OK. Each lifecycle override reports to the Dynatrace Callback before
 * delegating to the superclass.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.evdarex.pro.app.persons.AddDeliveryRecipientPresenter;
import com.evdarex.pro.app.persons.AddDeliveryRecipientView;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.view.CustomInputLayout;
import com.dynatrace.android.callback.Callback;


public class AddDeliveryRecipientActivity extends BaseActivity implements AddDeliveryRecipientView  {

    public CustomInputLayout firstNameLayout;

    public CustomInputLayout lastNameLayout;

    public AppCompatButton addRecipientButton;

    public AddDeliveryRecipientPresenter addDeliveryRecipientPresenter;

    public void initBeans() {
        // setView comes first so the presenter has its view before it starts observing this
        // activity's lifecycle.
        addDeliveryRecipientPresenter.setView(this);
        getLifecycle().addObserver(addDeliveryRecipientPresenter);
    }

    public void initViews() {
        setupActionBar(R.string.title_delivery_recipient, true);
        addDeliveryRecipientPresenter.onInitViews();

        // Both layouts must already be bound here; a null field throws NullPointerException when
        // its text-change stream is read.
        addDeliveryRecipientPresenter.setInputChangeObservables(firstNameLayout.getTextChangeObservable(), lastNameLayout.getTextChangeObservable());
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_add_delivery_recipient);
    }

    public void addRecipientButtonClicked() {
        //analytics log delivery add recipient
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_delivery_add_recipient));
        }
        addDeliveryRecipientPresenter.onAddRecipientButtonClicked(firstNameLayout.getText(), lastNameLayout.getText());
    }

    @Override
    public void disableAddRecipientButton() {
        addRecipientButton.setEnabled(false);
    }

    @Override
    public void enableAddRecipientButton() {
        addRecipientButton.setEnabled(true);
    }

    @Override
    public void navigateBackToCallingActivityWithDeliveryRecipient(DeliveryRecipient deliveryRecipient) {
        Intent intent = new Intent();
        // The calling activity must read this same key; putExtra only accepts DeliveryRecipient as
        // a Parcelable or Serializable value.
        intent.putExtra("com.evdarex.pro.DELIVERY_RECIPIENT", deliveryRecipient);
        // setResult runs before finish so the caller's onActivityResult receives RESULT_OK with
        // the recipient.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setDeliveryRecipientDetails(String firstName, String lastName) {
        firstNameLayout.setText(firstName);
        lastNameLayout.setText(lastName);
    }

    @Override
    public void setAddDeliveryRecipientPresenter(AddDeliveryRecipientPresenter addDeliveryRecipientPresenter) {
        this.addDeliveryRecipientPresenter = addDeliveryRecipientPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The monitoring hook is notified before any superclass work for the event.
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
