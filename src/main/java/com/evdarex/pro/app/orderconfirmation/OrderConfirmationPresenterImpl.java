package com.evdarex.pro.app.orderconfirmation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import com.melvinor.utils.StringUtils;

import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.dictionary.FulfillmentMethod;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.FeedbackDialogHelper;


/**
 * Keeps orderNumber and pickupStore from onInitViews for later clicks. Before onInitViews,
 * onViewOrderButtonClicked passes a null order number and onPickUpStoreClicked passes an empty
 * store number.
 */
public class OrderConfirmationPresenterImpl
    implements OrderConfirmationPresenter
{

    public OrderConfirmationView orderConfirmationView;

    /**
     * The order number associated with the placed order
     */
    public String orderNumber;

    /**
     * The store associated with the users pro account
     */
    public Store pickupStore;

    /**
     * The reference to the associated user repository.
     */
    public UserRepository userRepository;

    /**
     * The reference to the associated feedback dialog helper.
     */
    public FeedbackDialogHelper feedbackDialogHelper;

    /**
     * Displays the delivery text and name information on the order confirmation
     * view.
     * 
     * @param firstName
     *            The first name of the recipient.
     * @param lastName
     *            The last name of the recipient.
     */
    private void displayDeliveryInformation(String firstName, String lastName) {
        orderConfirmationView.showDeliveryInformation(firstName, lastName);
    }

    /**
     * Displays the pickup text information on the order confirmation view.
     */
    private void displayPickupInformation() {
        orderConfirmationView.showPickupInformation();
    }

    /**
     * Fetches the store associated with the users pro account from the database
     * and displays it on the order screen if one exists.
     */
    private void fetchAndDisplayPickupStoreDetails() {

        // With no current user the method returns early. Neither showPickupStore nor
        // hidePickupStore is called, and pickupStore keeps any earlier value.
        final UserProfile user = userRepository.getCurrentUser();
        if (user == null) {
            return;
        }

        // Stored so onPickUpStoreClicked can pass this store's number later.
        this.pickupStore = user.getPickupStore();

        if (pickupStore != null) {
            orderConfirmationView.showPickupStore(pickupStore);
        } else {
            orderConfirmationView.hidePickupStore();
        }

    }

    /*
     * (non-Javadoc)
     * @see com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenter#
     * setView
     * (com.evdarex.pro.app.orderconfirmation.OrderConfirmationView)
     */
    @Override
    public void setView(final OrderConfirmationView orderConfirmationView) {
        this.orderConfirmationView = orderConfirmationView;
    }

    /*
     * (non-Javadoc)
     * @see com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenter#
     * setUserRepository
     * (com.evdarex.pro.repository.user.UserRepository)
     */
    @Override
    public void setUserRepository(final UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /*
     * (non-Javadoc)
     * @see com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenter#
     * setFeedbackDialogHelper
     * (com.evdarex.pro.util.FeedbackDialogHelper)
     */
    @Override
    public void setFeedbackDialogHelper(final FeedbackDialogHelper feedbackDialogHelper) {
        this.feedbackDialogHelper = feedbackDialogHelper;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenter#onInitViews
     * (java.lang.String,
     * com.evdarex.pro.model.dictionary.FulfillmentMethod,
     * com.evdarex.pro.model.cart.DeliveryRecipient, java.lang.String)
     */
    @Override
    public void onInitViews(final String orderNumber,
                            final FulfillmentMethod fulfillmentMethod,
                            final DeliveryRecipient recipient,
                            final String emailAddress) {
        // Saved before display so onViewOrderButtonClicked uses the same number.
        this.orderNumber = orderNumber;
        orderConfirmationView.showOrderNumber(orderNumber);
        orderConfirmationView.showOrderConfirmationEmailAddress(emailAddress);
        // Delivery details need both the DELIVERY method and a recipient. A delivery without a
        // recipient falls back to the pickup text. Names pass through lg.F before they are shown.
        if (fulfillmentMethod == FulfillmentMethod.DELIVERY && recipient != null) {
            displayDeliveryInformation(StringUtils.nullToEmpty(recipient.getFirstName()), StringUtils.nullToEmpty(recipient.getLastName()));
        } else {
            displayPickupInformation();
        }
        // Runs for either fulfillment method, so a delivery order still shows or hides the
        // account's pickup store.
        fetchAndDisplayPickupStoreDetails();

        // The helper is null-checked because setFeedbackDialogHelper may never have been called.
        if (feedbackDialogHelper != null && feedbackDialogHelper.shouldReviewRequestDialogBeShown()) {
            // Present the review request if it is necessary.
            orderConfirmationView.showAppReviewRequestDialog();
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenter#
     * continueShoppingButtonClicked()
     */
    @Override
    public void continueShoppingButtonClicked() {
        orderConfirmationView.navigateToProScreen();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenter#
     * onPickUpStoreClicked()
     */
    @Override
    public void onPickUpStoreClicked() {
        // An empty string is passed when no pickup store was found.
        orderConfirmationView.navigateToStoreLocator(pickupStore != null ? pickupStore.getNumber() : "");
    }

    /*
     * (non-Javadoc)
     * @see
     * com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenter#
     * onViewOrderButtonClicked()
     */
    @Override
    public void onViewOrderButtonClicked() {
        // orderNumber is null until onInitViews has run.
        orderConfirmationView.navigateToOrderDetailsScreen(orderNumber);
    }

    /**
     * Callback method notifying the presenter instance to close the DB
     * connection.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Checked because the repository setter may never have been called.
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }

}
