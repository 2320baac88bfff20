/*
 * Declares an asynchronous forgot-password request that takes an email and reports either a
 * ForgotPasswordResponse or a ServiceError through a callback.
 */
package com.evdarex.pro.provider.forgotpassword;

import com.evdarex.account.model.ForgotPasswordResponse;
import com.evdarex.pro.network.error.ServiceError;

public interface ForgotPasswordServiceProvider {
  void callForgotPasswordService(String email, ForgotPasswordServiceCallback callback);

  interface ForgotPasswordServiceCallback {
    void onSuccess(ForgotPasswordResponse response);
    void onError(ServiceError error);
  }
}
