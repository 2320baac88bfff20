/*
 * Creates the completed-order presenter with its preferences and its user, purchase-history and
 * cart repositories, all obtained from a context and an optional root fragment. init_ runs in each
 * constructor after the base constructor, so the pickup store is read as soon as the instance
 * exists. rebind replaces only this class's context and fetches those objects again, while the
 * base class keeps the context it was built with for invoice files.
 */
package com.evdarex.pro.app.purchasehistory;

import android.content.Context;

import com.evdarex.pro.repository.cart.CartRepositoryImpl_;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;

public final class OrderDetailsPresenterForCompletedOrderImpl_
        extends OrderDetailsPresenterForCompletedOrderImpl {

  private Context context_;
  /**
   * Stays null when the single-argument getInstance_ is used, and that null is then passed to
   * every repository factory.
   */
  private Object rootFragment_;

  private OrderDetailsPresenterForCompletedOrderImpl_(Context context) {
    super(context);
    context_ = context;
    init_();
  }

  private OrderDetailsPresenterForCompletedOrderImpl_(Context context, Object rootFragment) {
    super(context);
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static OrderDetailsPresenterForCompletedOrderImpl_ getInstance_(Context context) {
    return new OrderDetailsPresenterForCompletedOrderImpl_(context);
  }

  public static OrderDetailsPresenterForCompletedOrderImpl_ getInstance_(Context context, Object rootFragment) {
    return new OrderDetailsPresenterForCompletedOrderImpl_(context, rootFragment);
  }

  private void init_() {
    appPreferences = new AppPreferences_(context_);
    setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
    setPurchaseHistoryRepository(PurchaseHistoryRepositoryImpl_.getInstance_(context_, rootFragment_));
    setCartRepository(CartRepositoryImpl_.getInstance_(context_, rootFragment_));
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
