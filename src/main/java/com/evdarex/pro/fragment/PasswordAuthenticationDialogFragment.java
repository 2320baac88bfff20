/*
 * A dialog that collects a password for re-authentication. It hands the password to a host
 * activity, which onAttach requires to implement ReAuthenticationDialogFragmentListener. Two
 * argument flags, read in onCreate, decide in onCreateView whether the fingerprint button and the
 * always-use-password checkbox are visible. OK hides the input, shows a spinner and calls
 * onPasswordAuthSubmit. The host then resolves the attempt by calling handleAuthenticationSuccess
 * or handleAuthenticationFailure.
 */
package com.evdarex.pro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;

import com.evdarex.pro.R;
import com.evdarex.pro.view.InputLayoutWithFingerprintButton;

public class PasswordAuthenticationDialogFragment extends AppCompatDialogFragment {

    private static final String LOG_TAG = PasswordAuthenticationDialogFragment.class.getName();
    /**
     * Both flags default to false when the fragment has no arguments.
     */
    private boolean isFingerprintAuthenticationAvailable;
    private boolean alwaysUsePasswordForAuthentication;

    private AppCompatImageButton fingerprintButton;
    private InputLayoutWithFingerprintButton passwordEditText;
    private TextView errorStateTextView;
    private AppCompatCheckBox alwaysUsePasswordCheckBox;
    private ProgressBar loadingProgressBar;

    /**
     * These are the argument keys callers use to set the two flags before showing the dialog.
     */
    public static final String FINGERPRINT_AUTH_AVAILABLE_BUNDLE_KEY = "FINGERPRINT_AUTH_AVAILABLE";
    public static final String ALWAYS_USE_PASSWORD_FOR_AUTHENTICATION_BUNDLE_KEY = "ALWAYS_USE_PASSWORD_FOR_AUTHENTICATION";

    private ReAuthenticationDialogFragmentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that lacks the listener fails immediately instead of failing later
        // on submit.
        if (!(context instanceof ReAuthenticationDialogFragmentListener)) {
            throw new IllegalArgumentException("Fragment Activity should implement ReAuthenticationDialogFragmentListener");
        }

        listener = (ReAuthenticationDialogFragmentListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_Dialog);

        // Missing arguments leave both flags false, which leads to the fingerprint-unavailable
        // state.
        if (getArguments() != null) {
            isFingerprintAuthenticationAvailable = getArguments().getBoolean(FINGERPRINT_AUTH_AVAILABLE_BUNDLE_KEY);
            alwaysUsePasswordForAuthentication = getArguments().getBoolean(ALWAYS_USE_PASSWORD_FOR_AUTHENTICATION_BUNDLE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogFragmentView = inflater.inflate(R.layout.fragment_password_authentication_dialog, container, false);

        // Views
        passwordEditText = (InputLayoutWithFingerprintButton) dialogFragmentView.findViewById(R.id.passwordEditText);
        loadingProgressBar = (ProgressBar) dialogFragmentView.findViewById(R.id.loadingProgressBar);
        errorStateTextView = (TextView) dialogFragmentView.findViewById(R.id.errorStateTextView);
        alwaysUsePasswordCheckBox = (AppCompatCheckBox) dialogFragmentView.findViewById(R.id.alwaysUsePasswordCheckbox);
        fingerprintButton = (AppCompatImageButton) dialogFragmentView.findViewById(R.id.fingerprintButton);

        Button okButton = (Button) dialogFragmentView.findViewById(R.id.okButton);
        Button cancelButton = (Button) dialogFragmentView.findViewById(R.id.cancelButton);


        // Click Listeners
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = passwordEditText.getText();
                // An empty password is ignored silently, with no error shown and no callback made.
                if (!password.isEmpty()) {
                    passwordEditText.setVisibility(View.GONE);
                    errorStateTextView.setVisibility(View.GONE);
                    loadingProgressBar.setVisibility(View.VISIBLE);

                    if (listener != null) {
                        // The second argument is true if the box is ticked or the argument flag
                        // was already true; for example, flag true with the box unticked still
                        // sends true.
                        listener.onPasswordAuthSubmit(password, alwaysUsePasswordCheckBox.isChecked() || alwaysUsePasswordForAuthentication);
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Handle State
        if (isFingerprintAuthenticationAvailable && !alwaysUsePasswordForAuthentication) {
            // Fingerprint available without the flag shows the button and the checkbox.
            // Fingerprint available with the flag shows the button but hides the checkbox, since
            // the choice is already made. Fingerprint unavailable hides both.
            showStateWhenFingerprintAuthenticationIsAvailable();
        } else if (isFingerprintAuthenticationAvailable) {
            showStateWhenFingerprintAuthenticationIsAvailable();
            alwaysUsePasswordCheckBox.setVisibility(View.GONE);
        } else {
            showStateWhenFingerprintAuthenticationIsNotAvailable();
        }

        return dialogFragmentView;
    }

    /**
     * The null checks let this run before the views are bound, in which case it only logs.
     */
    public void showStateWhenFingerprintAuthenticationIsAvailable() {
        Log.d(LOG_TAG, "Showing state when FP auth is available");

        if (fingerprintButton != null) {
            fingerprintButton.setVisibility(View.VISIBLE);
        }

        if (alwaysUsePasswordCheckBox != null) {
            alwaysUsePasswordCheckBox.setVisibility(View.VISIBLE);
        }
    }

    public void showStateWhenFingerprintAuthenticationIsNotAvailable() {
        Log.d(LOG_TAG, "Showing state when FP auth is NOT available");

        if (fingerprintButton != null) {
            fingerprintButton.setVisibility(View.GONE);
        }

        if (alwaysUsePasswordCheckBox != null) {
            alwaysUsePasswordCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the host after a successful submit; it clears any earlier error and closes the
     * dialog.
     */
    public void handleAuthenticationSuccess() {
        errorStateTextView.setVisibility(View.GONE);
        dismiss();
    }

    /**
     * Reverses the submit state by hiding the spinner, restoring and clearing the input, and
     * showing the error. The views must already exist, since there are no null checks.
     */
    public void handleAuthenticationFailure() {
        loadingProgressBar.setVisibility(View.GONE);
        errorStateTextView.setVisibility(View.VISIBLE);
        passwordEditText.setVisibility(View.VISIBLE);
        passwordEditText.setText("");
    }

    /**
     * Implemented by the host activity; alwaysUsePassword reports the combined checkbox and
     * argument choice.
     */
    public interface ReAuthenticationDialogFragmentListener {
        void onPasswordAuthSubmit(String password, boolean alwaysUsePassword);
    }
}
