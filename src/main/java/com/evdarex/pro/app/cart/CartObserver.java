/*
 * Keeps a list of subscribers and a loading flag that starts as true. Each setIsLoading call
 * stores the flag, then pushes it to every subscriber in the order they were added.
 */
package com.evdarex.pro.app.cart;

import java.util.ArrayList;
import java.util.List;

public class CartObserver {
    private final List<CartObserverSub> functionList = new ArrayList<>();
    private boolean isLoading = true;

    /**
     * Adding a subscriber does not deliver the current flag. The same subscriber added twice is
     * notified twice.
     */
    public void addSubscription(CartObserverSub ob) {
        functionList.add(ob);
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyAllSubs();
    }

    private void notifyAllSubs() {
        for (CartObserverSub obs : functionList) {
            obs.onUpdate(isLoading);
        }
    }
}
