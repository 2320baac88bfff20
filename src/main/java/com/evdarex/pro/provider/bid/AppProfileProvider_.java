/*
 * Subclass that wires AppProfileProvider to a UserRepositoryImpl_ obtained for a given context and
 * optional root fragment. Each getInstance_ call builds a new provider and sets its repository
 * during construction.
 */
package com.evdarex.pro.provider.bid;

import android.content.Context;

import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class AppProfileProvider_
    extends AppProfileProvider {
  private Context context_;
  private Object rootFragment_;

  private AppProfileProvider_(Context context) {
    context_ = context;
    init_();
  }

  private AppProfileProvider_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static AppProfileProvider_ getInstance_(Context context) {
    return new AppProfileProvider_(context);
  }

  public static AppProfileProvider_ getInstance_(Context context, Object rootFragment) {
    return new AppProfileProvider_(context, rootFragment);
  }

  private void init_() {
    setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
  }

  /**
   * Replaces the context and fetches a new repository for it, keeping the earlier root fragment.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
