/*
 * Each getInstance_ call builds a fresh presenter that holds the given context and, optionally, a
 * root fragment. rebind only swaps the context. init_ has an empty body, so nothing else is set
 * up.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;

public final class CartItemPresenterImpl_ extends CartItemPresenterImpl {

  private Context context_;
  private Object rootFragment_;

  private CartItemPresenterImpl_(Context context) {
    context_ = context;
    init_();
  }

  private CartItemPresenterImpl_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static CartItemPresenterImpl_ getInstance_(Context context) {
    return new CartItemPresenterImpl_(context);
  }

  public static CartItemPresenterImpl_ getInstance_(Context context, Object rootFragment) {
    return new CartItemPresenterImpl_(context, rootFragment);
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  private void init_() {
  }

}
