/*
 * Presenter contract: it receives its view, then renders a given store into it.
 */
package com.evdarex.pro.view.storelocator;

import com.evdarex.pro.model.Store;

public interface StoreInfoViewPresenter {
    void setView(StoreInfoView storeInfoView);
    void bindForStore(Store store);
}
