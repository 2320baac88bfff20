package com.evdarex.pro.app.purchasehistory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.repository.user.UserRepository;

/**
 * Presenter for a pending order. It only tracks the pickup store to enable the action bar icons,
 * and closes the user database on destroy.
 */
public class OrderDetailsPresenterForPendingOrderImpl implements OrderDetailsPresenterForPendingOrder {

    private OrderDetailsViewForPendingOrder orderDetailsView;
    private UserRepository userRepository;
    private Store currentPickupStore;

    @Override
    public void setView(OrderDetailsViewForPendingOrder orderDetailsView) {
        this.orderDetailsView = orderDetailsView;
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;

        if (userRepository != null) {
            UserProfile userProfile = userRepository.getCurrentUser();
            currentPickupStore = userProfile != null
                    ? userProfile.getPickupStore()
                    : null;
        }
    }

    /**
     * The store is looked up again only while none is known. setView must have been called before
     * the first resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        if (currentPickupStore == null && userRepository != null) {
            UserProfile userProfile = userRepository.getCurrentUser();

            currentPickupStore = userProfile != null
                    ? userProfile.getPickupStore()
                    : null;
        }

        orderDetailsView.toggleActionBarIcons(currentPickupStore != null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }
}
