package com.evdarex.pro.app.orderconfirmation;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.dictionary.FulfillmentMethod;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.FeedbackDialogHelper;


/**
 * setView must be called before onInitViews or any click handler, because
 * OrderConfirmationPresenterImpl calls the view without a null check. The user repository must
 * also be set before onInitViews. The feedback dialog helper may be left unset, and then no review
 * request is shown. Click handlers should run only after onInitViews, since they reuse the order
 * number and pickup store saved there.
 */
public interface OrderConfirmationPresenter
    extends LifecycleObserver
{

    /**
     * Sets the reference to the associated view.
     * 
     * @param orderConfirmationView
     *            The associated presenter view.
     */
    void setView(OrderConfirmationView orderConfirmationView);

    /**
     * Sets the reference to the associated user repository.
     * 
     * @param userRepository
     *            The associated user repository.
     */
    void setUserRepository(final UserRepository userRepository);

    /**
     * Event raised to initialize all the order confirmation views and do
     * additional processing
     * 
     * @param orderNumber
     *            The order number that will be shown to the user.
     * @param fulfillmentMethod
     *            The fulfillment method that will be used to show the pickup
     *            store or deliver address of the user.
     * @param recipient
     *            The delivery recipient that will be used to show the
     *            recipients firt and last name.
     * @param emailAddress
     *            The user email address that will be used to show where the
     *            confirmation email was sent.
     */
    void onInitViews(final String orderNumber,
                     final FulfillmentMethod fulfillmentMethod,
                     final DeliveryRecipient recipient,
                     final String emailAddress);

    /**
     * Action to process when the continue shopping button is clicked.
     */
    void continueShoppingButtonClicked();

    /**
     * Action to process when pick up store is clicked.
     */
    void onPickUpStoreClicked();

    /**
     * Action to process when view order button is clicked.
     */
    void onViewOrderButtonClicked();

    /**
     * Sets the reference to the associated feedback dialog helper.
     * 
     * @param feedbackDialogHelper
     *            The associated feedback dialog helper.
     */
    void setFeedbackDialogHelper(final FeedbackDialogHelper feedbackDialogHelper);

}
