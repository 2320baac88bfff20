package com.evdarex.pro.app.purchasehistory;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.repository.user.UserRepository;

/**
 * Extends LifecycleObserver, so the owner's resume and destroy events reach the implementation.
 */
public interface OrderDetailsPresenterForPendingOrder extends LifecycleObserver {
    void setView(OrderDetailsViewForPendingOrder orderDetailsView);
    void setUserRepository(UserRepository userRepository);
}
