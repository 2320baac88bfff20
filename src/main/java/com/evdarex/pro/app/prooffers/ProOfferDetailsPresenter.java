package com.evdarex.pro.app.prooffers;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.base.BasePresenterInterface;
import com.evdarex.pro.model.promotion.Promotion;

/**
 * Presenter interface for the pro offer details screen.
 */

public interface ProOfferDetailsPresenter extends LifecycleObserver, BasePresenterInterface<ProOfferDetailsView> {

    /**
     * Perform point of initialization of pro offer details page
     * @param offerCodeSelected - offer code selected by user to show details for
     * @param promotionSelected - {@link Promotion} object to show details for
     * @param titleToCompare - promotion title to look up among the available promotions
     * @param context - {@link Context} of current activity
     */
    void initViews(String offerCodeSelected, Promotion promotionSelected, String titleToCompare ,Context context);


    /**
     * Called as part of activity if sign in dialog was opened.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Callback function when the user click on the copy button to copy the coupon code.
     */
    void onCopyCouponCodeButtonClicked();

    /**
     * Callback function when the user click on the try again button to retrieve the data again,
     * associated to the coupon promotion if previous request was unsuccessful.
     */
    void onRetryButtonClickedForCouponDataLoad();

    /**
     * Callback function when the user click on the try again button to retrieve the data again,
     * associated to the promo promotion if previous request was unsuccessful.
     */
    void onRetryButtonClickedForPromoDataLoad();

    /**
     * Called as part of onResume activity lifecycle event
     */
    void onResume();

}
