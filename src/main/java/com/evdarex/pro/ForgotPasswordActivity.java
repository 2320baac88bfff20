/*
 * Lets a user request a password reset by email, with the screen acting as a passive view for
 * ForgotPasswordPresenter. initBeans injects the presenter, gives it this view and ties it to the
 * activity lifecycle. onCreate keeps any email passed in the intent, and initViews, run once views
 * are bound, sets up the toolbar and prefills and focuses the email field. Text edits, focus, the
 * keyboard Done action, taps, submit, up and back all go to the presenter. The presenter answers
 * through the error, button, alert and navigateBack methods.
 */
package com.evdarex.pro;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.app.forgotpassword.ForgotPasswordPresenter;
import com.evdarex.pro.app.forgotpassword.ForgotPasswordView;
import com.evdarex.pro.bid.ui.TextChangedWatcher;
import com.evdarex.pro.di.ApplicationComponentKt;

import java.util.Objects;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity
        implements ForgotPasswordView, GlassboxDisplayable {

    TextInputEditText emailTextInputView;

    TextInputLayout emailTextInputLayout;

    AppCompatButton submitButton;

    Toolbar toolbar;

    /**
     * Filled by the injection in initBeans, which runs before this class's onCreate, so it is set
     * before any listener can fire.
     */
    @Inject
    ForgotPasswordPresenter forgotPasswordPresenter;

    /**
     * Null unless the intent carries the email extra; setText(null) then leaves the field empty.
     */
    private String emailAddress;

    void initBeans() {
        // Injection comes first because the next two lines use the injected presenter.
        ApplicationComponentKt.appComponent(this).inject(this);
        forgotPasswordPresenter.setView(this);
        // As a lifecycle observer, the presenter receives this activity's lifecycle events.
        getLifecycle().addObserver(forgotPasswordPresenter);
    }

    void initViews() {
        // The toolbar is installed as the support action bar before setupActionBar runs with the
        // title and the up flag.
        setSupportActionBar(toolbar);
		setupActionBar(R.string.title_reset_password, true);

        setUpTextField();
    }

    private void setUpTextField() {
        setUpFieldListeners();
        // Listeners are attached before the text is set and focus requested, so the prefilled
        // email and the initial focus also reach the presenter.
        emailTextInputView.setText(emailAddress);
        emailTextInputView.requestFocus();
    }

    private void setUpFieldListeners() {
        emailTextInputView.addTextChangedListener(new TextChangedWatcher(s -> {
            forgotPasswordPresenter.onEmailInputChanged(s);
            // The callback must return a value, so null is returned.
            return null;
        }));

        setUpActionFocusListeners();
    }

    private void setUpActionFocusListeners() {
        // requireNonNull throws if the field has no text object; otherwise every focus gain or
        // loss passes the current text.
        emailTextInputView.setOnFocusChangeListener((view, hasFocus) ->
                forgotPasswordPresenter.onEmailFieldFocus(hasFocus, Objects.requireNonNull(emailTextInputView.getText()).toString()));

        emailTextInputView.setOnEditorActionListener((view, actionId, event) -> {
            // Done is treated as leaving the field: the text is reported as on focus loss and the
            // event is consumed, while other actions return false for default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                forgotPasswordPresenter.onEmailFieldFocus(false, view.getText().toString());
                return true;
            }
            return false;
        });
        // A tap on the field that already has focus reports focus again, since the focus listener
        // does not fire when focus does not change.
        emailTextInputView.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                forgotPasswordPresenter.onEmailFieldFocus(true, Objects.requireNonNull(emailTextInputView.getText()).toString());
            } finally {
                Callback.onClick_exit();
            }
        });
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_forgot_password);
    }


    /**
     * Store the requested field from the Intent
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        // containsKey leaves the field untouched when the key is absent; a key mapped to null
        // still stores null.
        if (extras != null && extras.containsKey("com.evdarex.pro.EMAIL_ADDRESS")) {
            emailAddress = extras.getString("com.evdarex.pro.EMAIL_ADDRESS");
        }
    }

    @Override
    public void setEmailFieldError() {
        emailTextInputLayout.setError(getString(R.string.invalid_email_address));
    }

    @Override
    public void clearEmailFieldError() {
        emailTextInputLayout.setError(null);
    }

    @Override
    public void showNoMatchingProfileFoundAlert() {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage(R.string.no_matching_profile_found)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    //Do nothing
                });
        builder.create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkCartStatusIndicator();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            // Up is consumed here, and closing is left to the presenter.
            if (item.getItemId() == android.R.id.home) {
                forgotPasswordPresenter.onBackClicked();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called; the presenter decides whether navigateBack
        // runs.
        forgotPasswordPresenter.onBackClicked();
    }

    void submitButtonClicked() {
        // Sends the current email text; requireNonNull throws if getText returns null.
        forgotPasswordPresenter.onSubmitButtonClicked(Objects.requireNonNull(emailTextInputView.getText()).toString());
    }

    @Override
    public void navigateBack() {
        finish();
        overridePendingTransition(R.anim.slide_up_fade_in, R.anim.slide_down_fade_out);
    }

    @Override
    public void enableSubmitButton() {
        submitButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        submitButton.setEnabled(false);
    }

    @Override
    public void handlePasswordResetSuccessResponse() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.password_reset_success_dialog_title);
        builder
                .setMessage(R.string.password_reset_success_dialog_text)
                .setPositiveButton(R.string.ok, (dialog, id) -> navigateBack());
        // Closing the dialog in any way, not just with OK, also leaves the screen.
        builder.setOnDismissListener(dialog -> {
            navigateBack();
        });
        builder.create().show();
    }

    @Override
    public void showGenericErrorAlert() {
        // Same finishing check as the no-profile alert.
        if (isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage(R.string.error_message_generic)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    //Do nothing
                });
        builder.create().show();
    }

    @Override
    public String displayName() {
        return "ForgotPassword";
    }
}
