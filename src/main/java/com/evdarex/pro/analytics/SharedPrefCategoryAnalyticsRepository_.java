/*
 * Subclass that passes a Context to the SharedPrefCategoryAnalyticsRepository constructor and also
 * keeps that Context and an optional root fragment. getInstance_ always builds a new object. init_
 * is empty, so construction and rebind do nothing beyond storing fields.
 */
package com.evdarex.pro.analytics;

import android.content.Context;

public final class SharedPrefCategoryAnalyticsRepository_ extends SharedPrefCategoryAnalyticsRepository {
  private Context context_;

  private Object rootFragment_;

  private SharedPrefCategoryAnalyticsRepository_(Context context_) {
    super(context_);
    this.context_ = context_;
    init_();
  }

  private SharedPrefCategoryAnalyticsRepository_(Context context_, Object rootFragment_) {
    super(context_);
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public static SharedPrefCategoryAnalyticsRepository_ getInstance_(Context context) {
    return new SharedPrefCategoryAnalyticsRepository_(context);
  }

  public static SharedPrefCategoryAnalyticsRepository_ getInstance_(Context context,
      Object rootFragment) {
    return new SharedPrefCategoryAnalyticsRepository_(context, rootFragment);
  }

  /**
   * Replaces only the stored context_; the new Context is never passed to the superclass.
   */
  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  private void init_() {
  }
}
