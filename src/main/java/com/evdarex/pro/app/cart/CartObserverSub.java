/*
 * Callback that CartObserver invokes with its loading flag after each change.
 */
package com.evdarex.pro.app.cart;

public interface CartObserverSub {
    void onUpdate( Boolean isLoading);
}
