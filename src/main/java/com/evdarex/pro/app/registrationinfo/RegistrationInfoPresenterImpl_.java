/*
 * Adds context handling to RegistrationInfoPresenterImpl. Instances come only from the static
 * getInstance_ methods, which store the context, copy it into the inherited context field and then
 * run dependency injection.
 */
package com.evdarex.pro.app.registrationinfo;

import android.content.Context;

public final class RegistrationInfoPresenterImpl_
    extends RegistrationInfoPresenterImpl
{

  private Context context_;
  private Object rootFragment_;

  private RegistrationInfoPresenterImpl_(Context context) {
    context_ = context;
    init_();
  }

  private RegistrationInfoPresenterImpl_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static RegistrationInfoPresenterImpl_ getInstance_(Context context) {
    return new RegistrationInfoPresenterImpl_(context);
  }

  public static RegistrationInfoPresenterImpl_ getInstance_(Context context, Object rootFragment) {
    return new RegistrationInfoPresenterImpl_(context, rootFragment);
  }

  /**
   * The copy must happen before initDagger, because injection looks up the app component from
   * context.
   */
  private void init_() {
    context = context_;
    initDagger();
  }

  /**
   * Swaps in a new context and injects again, replacing the analytics instance while keeping the
   * view set earlier.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
