/*
 * Contract between the pro cards and the screen that hosts them. Each card receives a type and two
 * listeners through bind, and getView gives the host the view to add; the cards shown return
 * themselves. ProCardListener collects the events cards raise: taps, account changes and service
 * errors. It also has two queries, getNavType and getScreenName, that cards can call on the host.
 */
package com.evdarex.pro.view.procard;

import android.view.View;

import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.model.procard.ProAdvantagesCardData;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.account.AccountSummaryInfoPresenter;
import com.evdarex.pro.view.productcard.ProductCardListener;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

public interface ProCardView {

    /**
     * Implemented by the host. The cards shown check for null before calling it, so a card clicked
     * before bind reports nothing.
     */
    interface ProCardListener {
        void onPaintCalculatorCTAButtonClicked();

        void onTopSuppliersCTAButtonClicked();

        void onProLoginCardLoginCTAButtonClicked();

        void onFeedbackCTACardClicked();

        void onProLoginCardInfoButtonClicked();

        void onPromotionClicked(Promotion promotion, int promotionPosition);

        void onHorizontalListCardMoreCTAButtonClicked();

        void onProAdvantageCardClicked(ProAdvantagesCardData proAdvantagesCardData);

        void onPendingOrdersCardMoreCTAButtonClicked();

        void onPendingOrderCardClicked(OrderHistoryTransactionDTO order);

        void onCompletedOrderCardClicked();

        void onShowAccountButtonClicked(String screenName);

        void onAccountSummaryEditClicked();

        void onUpdateCTAClicked();

        void onProCardServiceError(ServiceError serviceError);

        /**
         * Passes the previously selected account numbers and names with the error, together with
         * the presenter involved.
         */
        void serviceErrorForSettingSelectedValues(ServiceError serviceError, String previousBusinessAccountNumber,
                                                  String previousBusinessAccountName, String previousUserAccount,
                                                  String previousUserAccountName, AccountSummaryInfoPresenter presenter);

        NavigationItemType getNavType();

        void onTwitterCTAClicked();

        void onFacebookCTAClicked();

        void onAccountSwitched();

        void onPickUpStoreClicked();

        void onAccountLinkingCTAClicked();

        String getScreenName();

    }

    /**
     * The cards shown only store proCardListener here and ignore both the type and
     * productCardListener.
     */
    void bind(ProCardType type, ProCardListener proCardListener, ProductCardListener productCardListener);

    View getView();
}
