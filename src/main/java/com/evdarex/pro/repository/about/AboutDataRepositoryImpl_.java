/*
 * Subclass of AboutDataRepositoryImpl that can only be built through the static getInstance_
 * methods, because both constructors are private. Each constructor passes the Context to the
 * superclass, keeps its own copy in context_, and then runs init_, which has an empty body.
 */
package com.evdarex.pro.repository.about;

import android.content.Context;

public final class AboutDataRepositoryImpl_
    extends AboutDataRepositoryImpl
{

  private Context context_;
  private Object rootFragment_;

  private AboutDataRepositoryImpl_(Context context) {
    super(context);
    context_ = context;
    init_();
  }

  private AboutDataRepositoryImpl_(Context context, Object rootFragment) {
    super(context);
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static AboutDataRepositoryImpl_ getInstance_(Context context) {
    return new AboutDataRepositoryImpl_(context);
  }

  public static AboutDataRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
    return new AboutDataRepositoryImpl_(context, rootFragment);
  }

  /**
   * Changes only context_. The superclass field is final, so version lookups still use the Context
   * given at construction.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  private void init_() {
  }

}
