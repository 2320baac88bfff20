/*
 * Analytics subclass that stores a Context and an optional root fragment and calls setContext on
 * construction and on rebind, so Analytics's @Inject fields are filled from the
 * ApplicationComponent.
 */
package com.evdarex.pro.analytics;

import android.content.Context;

public final class Analytics_ extends Analytics {
  private Context context_;

  private Object rootFragment_;

  private Analytics_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private Analytics_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public static Analytics_ getInstance_(Context context) {
    return new Analytics_(context);
  }

  public static Analytics_ getInstance_(Context context, Object rootFragment) {
    return new Analytics_(context, rootFragment);
  }

  private void init_() {
    setContext(context_);
  }

  /**
   * Runs injection again, so the fields take the component's current bindings. The root fragment
   * stays as it was.
   */
  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }
}
