package com.evdarex.pro.app.purchasehistory;

import android.content.Context;

import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

/**
 * Subclass that wires the user and purchase-history repositories for a context. Instances are
 * created through getInstance_.
 */
public final class OrderDetailsPresenterForPendingOrderImpl_
        extends OrderDetailsPresenterForPendingOrderImpl {

  private Context context_;
  private Object rootFragment_;

  private OrderDetailsPresenterForPendingOrderImpl_(Context context) {
    context_ = context;
    init_();
  }

  private OrderDetailsPresenterForPendingOrderImpl_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static OrderDetailsPresenterForPendingOrderImpl_ getInstance_(Context context) {
    return new OrderDetailsPresenterForPendingOrderImpl_(context);
  }

  public static OrderDetailsPresenterForPendingOrderImpl_ getInstance_(Context context, Object rootFragment) {
    return new OrderDetailsPresenterForPendingOrderImpl_(context, rootFragment);
  }

  private void init_() {
    setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
    setPurchaseHistoryRepository(PurchaseHistoryRepositoryImpl_.getInstance_(context_, rootFragment_));
  }

  /**
   * Obtains fresh repositories for the new context, which also re-reads the pickup store. The root
   * fragment from construction is kept.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
