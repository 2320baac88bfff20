package com.evdarex.pro.app.orderconfirmation;

import com.evdarex.pro.model.Store;

public interface OrderConfirmationView
{

    /**
     * Sets the reference to the orderConfirmationPresenter through which
     * callbacks can be passed.
     * 
     * @param orderConfirmationPresenter
     *            The orderConfirmationPresenter to be assigned to the view.
     */
    void setOrderConfirmationPresenter(final OrderConfirmationPresenter orderConfirmationPresenter);

    /**
     * Navigates to the users progressive pro screen or home screen.
     */
    void navigateToProScreen();

    /**
     * Navigates to the order details screen for the newly placed order.
     * 
     * @param orderNumber
     *            The order number for the placed order.
     */
    void navigateToOrderDetailsScreen(String orderNumber);

    /**
     * storeNumber is an empty string when the presenter has no pickup store.
     */
    void navigateToStoreLocator(String storeNumber);

    /**
     * Sets the order number.
     * 
     * @param orderNumber
     *            The order number for the placed order.
     */
    void showOrderNumber(final String orderNumber);

    /**
     * Hides the pickup information and displays information about how the order
     * was delivered.
     * 
     * @param firstName
     *            The first name of the recipient.
     * @param lastName
     *            The last name of the recipient.
     */
    void showDeliveryInformation(final String firstName, final String lastName);

    /**
     * Hides the delivery information and displays information about how the
     * order was picked up at a store.
     */
    void showPickupInformation();

    /**
     * Shows the users email address in the views.
     * 
     * @param orderEmailAddress
     *            The user email address.
     */
    void showOrderConfirmationEmailAddress(final String orderEmailAddress);

    /**
     * When a current user exists, OrderConfirmationPresenterImpl calls exactly one of
     * showPickupStore or hidePickupStore. With no user it calls neither, and the pickup store area
     * keeps its prior state.
     */
    void showPickupStore(final Store store);

    void hidePickupStore();

    /**
     * OrderConfirmationPresenterImpl calls this only when a feedback dialog helper is set and it
     * reports that the review request should be shown.
     */
    void showAppReviewRequestDialog();

}
