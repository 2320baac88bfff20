/*
 * Gives a ProOfferDetailsPresenterImpl its user and promotions repositories, taken from the Impl_
 * factories with the stored context and root fragment. Each constructor passes the context to the
 * superclass, records its arguments, then runs init_, so both repositories are set before the
 * instance is returned. rebind swaps the context and reassigns both repositories.
 */
package com.evdarex.pro.app.prooffers;

import android.content.Context;

import com.evdarex.pro.repository.promotions.PromotionsRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class ProOfferDetailsPresenterImpl_
    extends ProOfferDetailsPresenterImpl {

  public Context context_;
  public Object rootFragment_;

  public ProOfferDetailsPresenterImpl_(Context context, Object rootFragment) {
    super(context);
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * This path uses the one-argument constructor, so rootFragment_ stays null and init_ hands null
   * to both repository factories.
   */
  public static ProOfferDetailsPresenterImpl_ getInstance_(Context context) {
    return new ProOfferDetailsPresenterImpl_(context);
  }

  public ProOfferDetailsPresenterImpl_(Context context) {
    super(context);
    context_ = context;
    init_();
  }

  public static ProOfferDetailsPresenterImpl_ getInstance_(Context context, Object rootFragment) {
    return new ProOfferDetailsPresenterImpl_(context, rootFragment);
  }

  private void init_() {
    setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
    setPromotionsRepository(PromotionsRepositoryImpl_.getInstance_(context_, rootFragment_));
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }



}
