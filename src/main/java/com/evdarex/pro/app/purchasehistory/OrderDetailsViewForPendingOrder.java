package com.evdarex.pro.app.purchasehistory;

/**
 * View driven by the pending-order presenter.
 */
public interface OrderDetailsViewForPendingOrder {
    void setOrderDetailsPresenterForPendingOrder(OrderDetailsPresenterForPendingOrder presenter);
    /**
     * True only when a pickup store is known.
     */
    void toggleActionBarIcons(boolean isEnabled);
}
