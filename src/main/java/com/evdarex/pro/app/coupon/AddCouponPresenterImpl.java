/*
 * Drives the add-coupon screen. A subscription to the coupon text stream toggles the apply button.
 * An apply tap shows progress, wraps the text in a request and sends it through the cart
 * repository, whose callback updates the view. The view and repository come in through setters and
 * must be in place before input arrives or apply is tapped.
 */
package com.evdarex.pro.app.coupon;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.cart.model.AddCouponRequestDTO;
import com.evdarex.cart.model.AddCouponResponseDTO;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.CartRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddCouponPresenterImpl implements AddCouponPresenter {


    private AddCouponView addCouponView;
    /**
     * Kept only so onDestroy can dispose it; it stays null if setInputChangeObservables is never
     * called.
     */
    private Disposable couponCodeSubscription;

    private CartRepository cartRepository;

    @Override
    public void setCartRepository(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public void setAddCouponView(AddCouponView addCouponView) {
        this.addCouponView = addCouponView;
    }


    @Override
    public void setInputChangeObservables(Observable<CharSequence> couponCodeObservable) {
        this.couponCodeSubscription = couponCodeObservable.subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Any non-empty text, even a single space, enables apply; only an empty sequence
                // disables it.
                if (charSequence.length() > 0) {
                    addCouponView.enableApplyButton();
                } else {
                    addCouponView.disableApplyButton();
                }

            }
        }) ;
    }

    @Override
    public void onApplyButtonClicked(String couponCode) {
        addCouponView.showProgressDialog();
        AddCouponRequestDTO addCouponRequest = new AddCouponRequestDTO();
        addCouponRequest.setCouponText(couponCode);
        addCouponCode(addCouponRequest);
    }

    /**
     * The request is final so the failure callback can read back the exact code that was sent.
     */
    private void addCouponCode(final AddCouponRequestDTO addCouponRequest) {

        cartRepository.addCoupon(addCouponRequest, new CartRepository.AddCouponCallback() {
            @Override
            public void onCouponAddedSuccessfuly(AddCouponResponseDTO addCouponResponseDTO) {
                addCouponView.hideProgressDialog();
                // Navigation back happens only when the status is non-empty and equals success
                // ignoring case, for example SUCCESS; any other status just leaves the dialog
                // hidden.
                if (!addCouponResponseDTO.getStatus().isEmpty() && addCouponResponseDTO.getStatus().equalsIgnoreCase("success")) {
                    addCouponView.hideErrorMessageForCouponCode();
                    addCouponView.navigateBackToCallingActivityAfterCouponSuccessfullyAdded(addCouponResponseDTO.getCoupon());
                }
            }

            @Override
            public void onCouponAddFailure(ServiceError error) {
                //Show Failure message based on response
                addCouponView.hideProgressDialog();
                addCouponView.showErrorMessageForCouponCode(error, addCouponRequest.getCouponText());
                // Apply stays disabled after a failure until the text stream emits a non-empty
                // value again.
                addCouponView.disableApplyButton();
            }

        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (couponCodeSubscription != null) {
            couponCodeSubscription.dispose();
        }
    }

}
