/*
 * Declares the presenter side of the pending-orders card: the view and both repositories come in
 * through setters and must all be set before onInitViews starts the first load; refresh runs the
 * load again.
 */
package com.evdarex.pro.view.purchasehistory.pendingorders;

import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;

public interface PendingOrdersCardViewPresenter {

    void setUserRepository(UserRepository userRepository);

    void setPendingOrdersCardView(PendingOrdersCardView pendingOrdersCardView);

    void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository);

    void onInitViews();

    void onRefreshButtonClicked();


}
