package com.evdarex.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.app.phonenumber.PhoneNumberPresenter;
import com.evdarex.pro.app.phonenumber.PhoneNumberView;
import com.evdarex.pro.util.PhoneNumberTextWatcher;
import com.dynatrace.android.callback.Callback;


/**
 * Collects a contact phone number and returns it to the calling screen as the
 * "com.evdarex.pro.PHONE_NUMBER" result extra.
 */
public class PhoneNumberActivity extends BaseActivity implements PhoneNumberView {

    public TextInputLayout contactPhoneNumberTextInputLayout;
    public TextInputEditText contactPhoneNumberEditText;
    public AppCompatTextView instructionalTextView;
    public AppCompatButton saveButton;

    public PhoneNumberPresenter presenter;
    public boolean isDeliveryNoticeState;

    public void initViews() {
        int screenTitleId = getIntent().getIntExtra("com.evdarex.pro.SCREEN_TITLE", R.string.title_phone_number);
        // A value of 0 means the extra was not supplied. The layout's own hint, instruction text
        // and button label are then kept.
        int hintTextId = getIntent().getIntExtra("com.evdarex.pro.HINT_TEXT_RESOURCE_ID", 0);
        int instructionalTextId = getIntent().getIntExtra("com.evdarex.pro.INSTRUCTIONAL_TEXT_RESOURCE_ID", 0);
        int ctaTextId = getIntent().getIntExtra("com.evdarex.pro.CTA_TEXT_RESOURCE_ID", 0);

        // Initialize the activity's toolbar
        setupActionBar(screenTitleId, true);

        if (hintTextId != 0) {
            contactPhoneNumberTextInputLayout.setHint(getString(hintTextId));
        }

        if (instructionalTextId != 0) {
            instructionalTextView.setVisibility(View.VISIBLE);
            instructionalTextView.setText(instructionalTextId);
            // Only this state logs the delivery add-number event on save.
            isDeliveryNoticeState = true;
        } else {
            instructionalTextView.setVisibility(View.GONE);
            isDeliveryNoticeState = false;
        }

        if (ctaTextId != 0) {
            saveButton.setText(ctaTextId);
        }

        // Enable the SAVE button only when the phone number is valid
        contactPhoneNumberEditText.addTextChangedListener(
                new PhoneNumberTextWatcher(contactPhoneNumberEditText,
                        new PhoneNumberTextWatcher.PhoneNumberTextWatcherListener() {
                            @Override
                            public void onTextChanged(int count) {
                                if (isInputValid()) {
                                    saveButton.setEnabled(true);
                                } else {
                                    saveButton.setEnabled(false);
                                }
                            }
                        }));

        // Handle the keyboard's ENTER (IME_ACTION_DONE) action
        contactPhoneNumberEditText.setOnEditorActionListener(getEditActionListenerForPhoneNumberField());

        // Set the field to default number if necessary
        String defaultNumber = getIntent().getStringExtra("defaultNumber");
        // Set after the watcher is attached, so a prefilled number also updates the Save button. A
        // missing extra gives null, which leaves the field empty.
        contactPhoneNumberEditText.setText(defaultNumber);
    }

    public void initBeans() {
        presenter.setView(this);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_contact_phone_number);
    }

    @Override
    public void onNetworkConnectivityAvailable() {
    }

    @Override
    public void setAddPhoneNumberPresenter(PhoneNumberPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Listens to the keyboard's ENTER action when the phone number field is active and responds
     * appropriately based on the validity of the number.
     * @return The event listener for the phone number field.
     */
    private TextView.OnEditorActionListener getEditActionListenerForPhoneNumberField() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isDone = actionId == EditorInfo.IME_ACTION_DONE;

                if (!isDone) {
                    return false;
                }

                if (isInputValid()) {
                    saveButtonClicked();
                    // Returning false lets the system's default handling of DONE continue after
                    // saving.
                    return false;
                } else {
                    // Consume the action and wait for the user to enter more digits.
                    return true;
                }
            }
        };
    }

    private boolean isInputValid() {
        // Counts every character of the field text, not only digits. Fewer than 12 keeps Save
        // disabled and the DONE key consumed.
        return contactPhoneNumberEditText.getText().toString().length() >= 12;
    }

    /**
     * Does not validate the number itself. It relies on Save being enabled, or on DONE having
     * passed the length check.
     */
    public void saveButtonClicked() {
        // In the delivery notice state, log an analytics event indicating that the user has
        // added a phone number
        if (isDeliveryNoticeState && analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_delivery_add_number));
        }

        // Compile the resulting intent to be returned to the calling activity
        Intent intent = new Intent();
        intent.putExtra("com.evdarex.pro.PHONE_NUMBER", contactPhoneNumberEditText.getText().toString());
        setResult(RESULT_OK, intent);

        // Once the phone number is acquired, close this screen
        finish();
    }

    public void closeButtonClicked() {
        presenter.closeButtonClicked();
    }

    @Override
    public void clearContents() {
        contactPhoneNumberEditText.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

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
