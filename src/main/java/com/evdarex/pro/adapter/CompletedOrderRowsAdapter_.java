/*
 * Concrete CompletedOrderRowsAdapter that fills the RootContext field inherited from
 * BasePurchaseHistoryRowsAdapter. Each getInstance_ factory builds it with a context, init_ copies
 * that context into the field, and rebind repeats the copy when a different context must be used.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class CompletedOrderRowsAdapter_ extends CompletedOrderRowsAdapter {
  private Context context_;
  private Object rootFragment_;

  private CompletedOrderRowsAdapter_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private CompletedOrderRowsAdapter_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static CompletedOrderRowsAdapter_ getInstance_(Context context) {
    return new CompletedOrderRowsAdapter_(context);
  }

  public static CompletedOrderRowsAdapter_ getInstance_(Context context, Object rootFragment) {
    return new CompletedOrderRowsAdapter_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
