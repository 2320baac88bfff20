package com.evdarex.pro.app.login;

import androidx.lifecycle.LifecycleObserver;
import io.reactivex.Observable;

import android.content.Intent;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.FieldValidator;
import com.evdarex.pro.util.RemoteConfigHelper;


/**
 * LoginPresenterImpl_ calls setDatabaseHelper, setFieldValidator, setTokensDataSource,
 * setSignInServiceProvider, setUserRepository and setCartRepository while it is being constructed,
 * and again on every rebind. It does not call setView, setServiceDetails, setRemoteConfigHelper or
 * setInputChangeObservables. Whoever creates the presenter must supply those before the view, the
 * service type, the remote config or the field observables are used. A rebind replaces only the
 * six injected collaborators and leaves these four as they were.
 */
public interface LoginPresenter
        extends LifecycleObserver {
    /**
     * Function called by the Activity when the parent activity's onActivityResult functionality is called.
     *
     * @param requestCode The result code to determine request origin.
     * @param resultCode  The result code to simulate result of child activity
     * @param data        Any returned data from child.
     */
    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    /**
     * Callback for the back button. Any custom cleanup logic can be performed in this method
     * before activity closes.
     */
    void onBackClicked();

    /**
     * Called when the email field gains or loses focus, as given by hasFocus. The description
     * travels with that state, and the interface places no rule on its content.
     */
    void onEmailFieldFocus(boolean hasFocus, final String description);

    /**
     * @param email    User's email.
     * @param password user's password to be validated.
     */
    void onSignInButtonClicked(final String email, final String password);

    /**
     * When the user clicks on the customer service call to action, inform view to open
     * the dialer
     */
    void onCustomerServiceCTAClicked();

    /**
     * Opens up the Forgot Password page.
     */
    void onForgotPasswordCTAClicked();

    /**
     * Opens up the store locator.
     */
    void onFindYourStoreCTAClicked();

    /**
     * Handles the event's associated with the keyboard activation.
     */
    void onKeyboardOpened();

    /**
     * Handles the event's associated with the keyboard dectivation.
     */
    void onKeyboardClosed();

    /**
     * Navigates to the registration information screen.
     */
    void onRegistrationInfoButtonClicked();

    /**
     * Called when the Clear / Show buttons is clicked. Used to hide or show the password.
     */
    void onEndIconClicked();

    /**
     * Handles the settings action button. LoginView offers navigateToSettings for reaching the
     * device's settings page.
     */
    void onSettingsActionButtonClicked();

    /**
     * Updates the title and presets for the view. Used typically when we come from a deep link and
     * do not have an item type.
     *
     * @param itemType The item type associated with the current view.
     */
    void updateTitleText(final NavigationItemType itemType);

    /**
     * Dependency injector method to set the database helper instance for use by the presenter.
     *
     * @param helper The helper from which the database can be accessed.
     */
    void setDatabaseHelper(final SecureDatabaseHelper helper);

    /**
     * Sets the service type details into the presenter for use.
     *
     * @param serviceType The service associated with this registration.
     */
    void setServiceDetails(final EvdarexServiceType serviceType);

    /**
     * Sets the refernce to the view instance.
     *
     * @param view The view to set.
     */
    void setView(final LoginView view);

    /**
     * Sets the reference to the associated fieldValidator
     *
     * @param fieldValidator The validator to set on the presenter.
     */
    void setFieldValidator(final FieldValidator fieldValidator);

    /**
     * Setter method for injecting tokens data source.
     *
     * @param tokensDataSource the data source for the tokens associated with a user
     */
    void setTokensDataSource(final TokensDataSource tokensDataSource);

    /**
     * Setter method to inject the sign-in service provider into the presenter.
     *
     * @param signInServiceProvider the provider for interacting with the sign-in service
     */
    void setSignInServiceProvider(final SignInServiceProvider signInServiceProvider);

    /**
     * Setter method to inject the User repository into the presenter.
     *
     * @param userRepository the repository for accessing user data
     */
    void setUserRepository(final UserRepository userRepository);

    /**
     * Setter method to inject the Cart repository into the presenter.
     *
     * @param cartRepository the repository for accessing user cart data
     */
    void setCartRepository(final CartRepository cartRepository);

    /**
     * Sets the RemoteConfigHelper on the presenter.
     */
    void setRemoteConfigHelper(final RemoteConfigHelper remoteConfigHelper);

    /**
     * Sets a reactive observable which will listen and process typed changes from the associated
     * secure email and password fields.
     *
     * @param emailInputFieldChangeObservable    An observable for handling text changes from email field
     * @param passwordInputFieldChangeObservable An observable for handling text changes from password field
     */
    void setInputChangeObservables(final Observable<CharSequence> emailInputFieldChangeObservable,
                                   final Observable<CharSequence> passwordInputFieldChangeObservable);

}
