/*
 * Edits a billing address and hands it back to the screen that opened it. initViews reads the
 * address passed in the launching intent, gives it to the presenter, and connects the presenter to
 * the four text fields and the state spinner as change streams. The presenter then drives the view
 * through showBillingAddressInformation, the two save-button toggles and
 * navigateBackToCallingActivity. setBillingAddressPresenter must run before initBeans, because
 * initBeans calls setView on that presenter. Each lifecycle override calls the matching Callback
 * hook before calling super.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.app.payment.BillingAddressPresenter;
import com.evdarex.pro.app.payment.BillingAddressView;
import com.evdarex.pro.model.cart.BillingAddress;
import com.evdarex.pro.view.CustomInputLayout;
import com.dynatrace.android.callback.Callback;
import io.reactivex.Observable;
import com.jakewharton.rxbinding3.widget.RxAdapterView;
import io.reactivex.android.schedulers.AndroidSchedulers;


public class BillingAddressActivity extends BaseActivity
        implements BillingAddressView {

    public BillingAddressPresenter presenter;

    public ViewGroup rootView;

    public CustomInputLayout addressLayout;

    public CustomInputLayout addressLine2Layout;

    public CustomInputLayout zipPostalLayout;

    public CustomInputLayout cityLayout;

    public Spinner stateSpinner;

    public AppCompatButton saveButton;

    /**
     * Needs presenter to be non-null already, so setBillingAddressPresenter has to run first.
     */
    public void initBeans() {
        presenter.setView(this);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_billing_address);
    }

    public void initViews() {
        setupActionBar(R.string.title_billing_address, true);
        // getParcelableExtra returns null when the extra is absent, and that null goes straight to
        // the presenter.
        BillingAddress billingAddress = getIntent().getParcelableExtra("com.evdarex.pro.BILLING_ADDRESS");

        presenter.onInitViews(billingAddress);

        // Limits the zip field to five characters.
        zipPostalLayout.setMaxLength(5);
        addressLine2Layout.showSubTitle();

        // itemSelections emits the selected spinner position; subscribing on the main thread keeps
        // the listener attachment on the UI thread.
        Observable<Integer> stateSelections = RxAdapterView.itemSelections(stateSpinner)
            .subscribeOn(AndroidSchedulers.mainThread());

        presenter.setInputChangeObservables(
            addressLayout.getTextChangeObservable(),
            addressLine2Layout.getTextChangeObservable(),
            cityLayout.getTextChangeObservable(),
            zipPostalLayout.getTextChangeObservable(), stateSelections);
    }

    public void saveButtonClicked() {
        presenter.onSaveButtonClicked();
    }

    @Override
    public void setBillingAddressPresenter(BillingAddressPresenter presenter) {
        this.presenter = presenter;
        // Registering the presenter as a lifecycle observer lets it react to this activity's
        // lifecycle events without explicit calls.
        getLifecycle().addObserver(this.presenter);
    }

    @Override
    public void navigateBackToCallingActivity(BillingAddress billingAddress) {
        Intent intent = new Intent();
        // Uses the same extra key that initViews reads, so the caller can read the result the same
        // way it passed the address in.
        intent.putExtra("com.evdarex.pro.BILLING_ADDRESS", billingAddress);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showBillingAddressInformation(BillingAddress billingAddress,
                                              CustomSpinnerAdapter spinnerAdapter,
                                              int stateSpinnerItemPosition) {
        // With a null address the text fields keep their current contents, but the spinner adapter
        // and selection below are still applied.
        if (billingAddress != null) {
            addressLayout.setText(billingAddress.getStreetAddressLine1());
            addressLine2Layout.setText(billingAddress.getStreetAddressLine2());
            cityLayout.setText(billingAddress.getCity());
            zipPostalLayout.setText(billingAddress.getZip());
        }
        // The adapter has to be set before setSelection, because the position indexes into the
        // adapter's items.
        stateSpinner.setAdapter(spinnerAdapter);
        stateSpinner.setSelection(stateSpinnerItemPosition);
    }

    @Override
    public void disableSaveButton() {
        saveButton.setEnabled(false);
    }

    @Override
    public void enableSaveButton() {
        saveButton.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hook runs before super so it records the event ahead of the base activity's
        // handling.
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
