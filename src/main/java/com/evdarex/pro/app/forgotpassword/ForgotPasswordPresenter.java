/*
 * Contract for the forgot-password presenter: it receives its view and reacts to back, email
 * edits, email focus changes and submit.
 */
package com.evdarex.pro.app.forgotpassword;

import androidx.lifecycle.LifecycleObserver;

public interface ForgotPasswordPresenter extends LifecycleObserver {
    void setView(ForgotPasswordView forgotPasswordView);
    void onBackClicked();
    void onEmailInputChanged(String input);
    void onEmailFieldFocus(boolean hasFocus, String input);
    void onSubmitButtonClicked(String input);
}
