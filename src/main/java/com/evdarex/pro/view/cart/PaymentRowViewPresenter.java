/*
 * Presenter contract for one payment row: attach the view, bind a payment method or the no-methods
 * state, then read back the bound method and its type or set its deletion mark.
 */
package com.evdarex.pro.view.cart;

import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.dictionary.PaymentOptionType;

public interface PaymentRowViewPresenter {
    void setView(PaymentRowView paymentRowView);

    void onInitViews(boolean isStandlone);

    void onBadDebtCTAClicked(String redirectionURL);

    void bind(PaymentMethod paymentMethod, PaymentRowViewImpl.PaymentRowViewListener listener);

    void bindForNoPaymentMethodsAvailable();

    PaymentOptionType getCurrentPaymentOptionType();

    PaymentMethod getPaymentMethod();

    void markForDeletion(boolean isSelectedForDeletion);
}
