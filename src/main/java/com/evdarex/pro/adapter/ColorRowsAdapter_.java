/*
 * Concrete ColorRowsAdapter that fills the inherited RootContext field. Each getInstance_ factory
 * builds it with a context, init_ copies that context into the field, and rebind does the same for
 * a new context.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class ColorRowsAdapter_ extends ColorRowsAdapter {
  private Context context_;
  private Object rootFragment_;

  private ColorRowsAdapter_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private ColorRowsAdapter_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static ColorRowsAdapter_ getInstance_(Context context) {
    return new ColorRowsAdapter_(context);
  }

  public static ColorRowsAdapter_ getInstance_(Context context, Object rootFragment) {
    return new ColorRowsAdapter_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
