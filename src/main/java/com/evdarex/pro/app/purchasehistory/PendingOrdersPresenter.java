/*
 * Contract for a lifecycle-aware presenter of pending orders. Callers inject a view and two
 * repositories, call onInitViews to start loading, forward login results, and ask for retries or
 * further pages.
 */
package com.evdarex.pro.app.purchasehistory;

import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;

public interface PendingOrdersPresenter extends LifecycleObserver {

    void setView(PendingOrdersView view);

    void setUserRepository(UserRepository userRepository);

    void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository);

    void onInitViews();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void retryServiceCallForDataLoad();

    void fetchNextPageOfData();

}
