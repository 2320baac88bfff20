/*
 * Dialog shown while a fingerprint check runs. It lets the user cancel or switch to password
 * login, and shows success or failure when the host activity reports a result. The host activity
 * must implement the listener interface, or onAttach throws. The host passes in the
 * CancellationSignal for the running check through setCancellationSignal, then calls
 * showAuthenticationSuccessState or showAuthenticationFailureState. The signal is cancelled on
 * cancel, on choosing password login and in onPause, so the check does not keep running once the
 * dialog loses the foreground.
 */
package com.evdarex.pro.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.widget.ImageViewCompat;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

public class FingerprintAuthenticationDialogFragment extends AppCompatDialogFragment{

    private FingerprintAuthenticationDialogFragmentListener listener;
    /**
     * Null until the host calls setCancellationSignal; each place that cancels checks for null
     * first.
     */
    private CancellationSignal cancellationSignal;
    private AppCompatImageView messageIconView;
    private AppCompatTextView messageTextView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Binds the host activity as the listener; any other host fails immediately with
        // IllegalArgumentException.
        if (context instanceof FingerprintAuthenticationDialogFragmentListener) {
            this.listener = (FingerprintAuthenticationDialogFragmentListener)context;
        } else {
            throw new IllegalArgumentException("Fragment Activity should implement " +
                    "FingerprintAuthenticationDialogFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a dialog without a title area, styled with the app's dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // getDialog() is only non-null when the fragment is shown as a dialog, so this fragment
        // must be shown that way.
        getDialog().setTitle(getString(R.string.proceed_to_checkout_fingerprint_dialog_title));

        View v = inflater.inflate(R.layout.fragment_fingerprint_authentication_dialog, container, false);

        Button cancelButton = v.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    // Stops the running check before dismissing, so closing the dialog also ends
                    // the scan.
                    if (cancellationSignal != null) {
                        cancellationSignal.cancel();
                    }
                    dismiss();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        Button userPasswordLoginButton =  v.findViewById(R.id.userPasswordButton);
        userPasswordLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    // Acts only when a listener is set; the scan is cancelled before
                    // onUsePasswordSelected, so the host starts the password flow with the
                    // fingerprint check already stopped.
                    if (listener != null) {
                        if (cancellationSignal != null) {
                            cancellationSignal.cancel();
                        }
                        listener.onUsePasswordSelected();
                        dismiss();
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        messageIconView = v.findViewById(R.id.messageIconView);
        messageTextView = v.findViewById(R.id.messageTextView);

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    public void setCancellationSignal(CancellationSignal cancellationSignal) {
        this.cancellationSignal = cancellationSignal;
    }

    /**
     * The host activity implements this interface; the dialog calls it for a successful check and
     * for a switch to password login.
     */
    public interface FingerprintAuthenticationDialogFragmentListener {

        void onFingerprintAuthenticationSucceeded();

        void onUsePasswordSelected();
    }

    /**
     * Requires onCreateView to have run, since the message views are used without a null check.
     * Colours are applied only while a context is attached. The listener is notified and the
     * dialog dismissed 250 ms later, posted on the icon view.
     */
    public void showAuthenticationSuccessState() {

        messageIconView.setImageResource(R.drawable.ic_check_circle);

        messageTextView.setText(R.string.fingerprint_auth_success_message);
        Context context = getContext();
        if (context != null) {
            messageTextView.setTextColor(ContextCompat.getColor(context, R.color.orderstaus_green));
            ImageViewCompat.setImageTintList(messageIconView,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orderstaus_green)));
        }

        // Let the success state show briefly before closing the dialog
        messageIconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onFingerprintAuthenticationSucceeded();
                dismiss();
            }
        }, 250);
    }

    /**
     * Does nothing if the views have not been created yet; otherwise it switches the icon and
     * message to the red error state.
     */
    public void showAuthenticationFailureState() {
        if (messageIconView != null) {
            messageIconView.setImageResource(R.drawable.ic_error_circle);
            ImageViewCompat.setImageTintList(messageIconView, ColorStateList.valueOf(
                    ContextCompat.getColor(getContext(), R.color.red)));
            messageTextView.setText(R.string.fingerprint_auth_error_message);
            messageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }
    }
}
