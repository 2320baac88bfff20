package com.evdarex.pro.app.login;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import com.dynatrace.android.agent.Dynatrace;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.network.GigyaError;
import com.melvinor.utils.StringUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;

import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.evdarex.account.model.TokenResponse;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.gigya.GigyaDataAccount;
import com.evdarex.pro.AnonymousAnnouncementMessagingWrapper;
import com.evdarex.pro.R;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.SignInResponse;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.model.dictionary.UserProfileType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.Constants.RemoteConfigKeys;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.FieldValidator;
import com.evdarex.pro.util.Logger;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.util.Utility;

import org.androidannotations.annotations.sharedpreferences.Pref;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Objects;


import static android.app.Activity.RESULT_OK;

public class LoginPresenterImpl implements LoginPresenter {
	public static final String LOG_TAG = LoginPresenterImpl.class.getName();
	public static final String USER_TYPE_LABEL = "user_type";

	/**
	 * This field is used to validate user input fields.
	 */
	public FieldValidator fieldValidator;

	/**
	 * This field is used to handle login view interaction.
	 */
	public LoginView loginView;

	/**
	 * This field is used to make service calls.
	 */
	public SignInServiceProvider signInServiceProvider;

	/**
	 * This is the context assigned when this presenter is instantiated.
	 */
	public Context context;

	/**
	 * This is the tokens data source that will be used to save locally stored access tokens.
	 */
	public TokensDataSource tokensDataSource;

	/**
	 * This field is used to store and retrieve the user data.
	 */
	public UserRepository userRepository;

	/**
	 * This is the user database helper used to manage database connections.
	 */
	public SecureDatabaseHelper databaseHelper;

	/**
	 * The cart repository used for accessing the cart details.
	 */
	public CartRepository cartRepository;

	/**
	 * Preferences to track if the user's cart has items or not.
	 */
	@Pref
	public AppPreferences_ appPreferences;

	/**
	 * Account preferences, where the Gigya sign-in keeps the user's e-mail.
	 */
	@Pref
	public AccountPreferences_ accountPreferences;

	/**
	 * The remote config helper to get remote copy assets.
	 */
	public RemoteConfigHelper remoteConfigHelper;

	/**
	 * This is the minimum password length allowed by this app.
	 */
	public static final int MIN_PASSWORD_LENGTH = 1;

	/**
	 * Helper field for the Rx Subscription
	 */
	public Disposable signInFormInputDisposable;

	/**
	 * This is the constructor that is called when this class is instantiated.
	 *
	 * @param context - Context to assign as the context for this presenter.
	 */
	public LoginPresenterImpl(Context context) {
		// Kept for the country and language lookup during a PRO_USER sign-in.
		this.context = context;
	}

	/**
	 * Fetches the cart item count, stores whether the cart has items and navigates to the PRO screen.
	 *
	 * @param userId The user's Id.
	 */
	final void getCartStatusAndNavigateToProScreen(final String userId) {
		// Navigation waits for the cart count. For this path the progress dialog and the idling
		// count are closed here instead of in the sign-in callback.
		cartRepository.getCartItemCount(new CartRepository.CartItemCountCallback() {
			@Override
			public void onCartItemCountResponse(int cartItemCount) {
				loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_param_value_pro, userId);
				loginView.hideProgressDialog();
				loginView.navigateToProScreen();

				// Update the user's "has cart items" preference.
				if (appPreferences != null) {
					// A count of 0 stores false and any positive count, e.g. 3, stores true. The
					// null check covers a preference that was never bound.
					appPreferences.cartHasItems().put(cartItemCount > 0);
				}

				//Decrement EspressoIdlingResource for the sign in task
				EspressoIdlingResource.decrement();
			}
		});
	}

	/**
	 * This cleans up all resources used by this presenter.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	private void onDestroy() {
		//Close database connection as needed.
		if (databaseHelper != null) {
			// Each resource stays null if its setter was never called, hence the null checks.
			databaseHelper.closeDatabaseConnection();
		}
		if (userRepository != null) {
			userRepository.closeDatabaseConnection();
		}

		//Dispose the Rx Disposable
		if (signInFormInputDisposable != null) {
			signInFormInputDisposable.dispose();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// Password reset request
			case ActivityRequestCodes.FORGOT_PASSWORD_REQUEST_CODE:
				if (resultCode == RESULT_OK) {
					// The extra is optional. The success alert shows even without it, and only the
					// email prefill is skipped. Other request codes and non-OK results do nothing.
					if (data != null && data.hasExtra("com.evdarex.pro.EMAIL_ADDRESS")) {
						String emailAddress = data.getStringExtra("com.evdarex.pro.EMAIL_ADDRESS");
						loginView.setEmailInputText(emailAddress);
					}
					loginView.showPasswordResetSuccessAlert();
				}
				break;
		}
	}

	@Override
	public void onBackClicked() {
		loginView.navigateBack();
	}

	@Override
	public void onCustomerServiceCTAClicked() {
		loginView.openDialingApp();
	}

	@Override
	public void onEmailFieldFocus(boolean hasFocus, String currentText) {
		// The error clears on gaining focus and the email is checked only on losing focus, so
		// typing never shows an error.
		if (hasFocus) {
			loginView.clearEmailFieldError();
		} else {
			if (fieldValidator.isValidEmail(currentText)) {
				loginView.clearEmailFieldError();
			} else {
				loginView.setEmailFieldError();
			}
		}
	}

	@Override
	public void onEndIconClicked() {
		loginView.clearEmailField();
	}

	@Override
	public void onFindYourStoreCTAClicked() {
		loginView.navigateToStoreLocator();
	}

	@Override
	public void onForgotPasswordCTAClicked() {
		loginView.navigateToForgotPassword();
	}

	@Override
	public void onKeyboardClosed() {
		loginView.showHeaderView();
	}

	@Override
	public void onKeyboardOpened() {
		loginView.hideHeaderView();
	}

	@Override
	public void onRegistrationInfoButtonClicked() {
		loginView.navigateToRegistrationInfo();
	}

	@Override
	public void onSettingsActionButtonClicked() {
		loginView.navigateToSettings();
	}

	@Override
	public void onSignInButtonClicked(String emailAddress, String plainTextPassword) {
		// Each sign-in opens one idling count. Every outcome below must close it exactly once,
		// either directly or, for a PRO_USER with accounts, in the cart-count callback.
		EspressoIdlingResource.increment(); //Increment EspressoIdlingResource while waiting for the response.

		loginView.showProgressDialog();
		SignInServiceProvider.SignInServiceCallback signInServiceCallback = new SignInServiceProvider.SignInServiceCallback() {
			@Override
			public void onSignInFailure(ServiceError serviceError) {
				loginView.hideProgressDialog();

				//Decrement EspressoIdlingResource for the sign in task
				EspressoIdlingResource.decrement();

				// Set before the analytics call at the end, so the logged event carries this
				// message.
				serviceError.setCustomErrorMessage("Exception while trying to sign in user");
				Logger.logException(LOG_TAG, "Exception while trying to sign in user", serviceError.getException());
				int httpStatusCode = serviceError.getHttpStatusCode();

				// Only 400 to 499 counts as bad credentials, so 401 shows the credentials alert.
				// 500, or any other code, shows the generic alert.
				if (httpStatusCode >= 400 && httpStatusCode < 500) {
					Logger.logInfo(LOG_TAG, "Invalid sign-in credentials. Error code: " + httpStatusCode);
					loginView.showIncorrectSignInCredentialsAlert();
				} else {
					Logger.logInfo(LOG_TAG, "Unknown service error during login. Error code: " + httpStatusCode);
					loginView.showGenericErrorAlert();
				}

				loginView.logAnalyticsEventForServiceError(serviceError);
			}

			@Override
			public void onSignInSuccess(SignInResponse response) {
				// The checks run in this order. A DIY user who is also unverified sees only the
				// DIY alert, and tokens are saved only after all three checks pass.
				if (response.isDIYUser()) {
					loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_param_value_diy, response.getUserId());
					loginView.hideProgressDialog();
					loginView.showDIYUserAlert();
					Logger.logInfo(LOG_TAG, "DIY user logged in");
					Analytics.setCrashlyticsString(USER_TYPE_LABEL, "diy_user");

					//Espresso IdlingResource decrement for the sign in task
					EspressoIdlingResource.decrement();
				} else if (!response.isVerifiedUser()) {
					loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_param_value_unverified_user, response.getUserId());
					loginView.hideProgressDialog();
					loginView.showUnverifiedUserAlert();
					Logger.logInfo(LOG_TAG, "User with unverified account logged in");
					Analytics.setCrashlyticsString(USER_TYPE_LABEL, "user_with_unverified_account");

					//Espresso IdlingResource decrement for the sign in task
					EspressoIdlingResource.decrement();
				} else if (!response.isValidProUser()) {
					loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_param_value_pro_without_accounts, response.getUserId());
					loginView.hideProgressDialog();
					loginView.showInvalidProUserAlert();
					Logger.logInfo(LOG_TAG, "Invalid PRO user logged in");
					Analytics.setCrashlyticsString(USER_TYPE_LABEL, "not_a_valid_pro_user");

					//Espresso IdlingResource decrement for the sign in task
					EspressoIdlingResource.decrement();
				} else {
					// Save the WC and WC trusted tokens from the sign in response.
					TokenResponse tokenResponse = response.getTokenResponse();
					tokensDataSource.saveWCAndTrusted(tokenResponse.getWCToken(), tokenResponse.getWCTrustedToken());

					// Save user profile to Realm data store.
					UserProfile userProfile = response.getUserProfile();
					userRepository.addUser(userProfile);

					// Tokens and the profile are saved before this check, so both branches start
					// from a stored user. A profile type matching neither value runs no branch, so
					// no view call and no idling decrement happen.
					if (userProfile.getUserProfileType() == UserProfileType.PRO_USER_WITH_NO_ACCOUNTS) {
						Logger.logInfo(LOG_TAG, "Valid PRO user with no accounts logged in");
						Analytics.setCrashlyticsString(USER_TYPE_LABEL, "valid_pro_user_with_no_accounts");

						loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_param_value_pro_without_accounts, response.getUserId());
						loginView.hideProgressDialog();
						loginView.navigateToProScreen();

						// Clear the cart flag for a user with no accounts
						if (appPreferences != null) {
							appPreferences.cartHasItems().put(false);
						}

						//Espresso IdlingResource decrement for the sign in task
						EspressoIdlingResource.decrement();
					} else if (userProfile.getUserProfileType() == UserProfileType.PRO_USER) {
						Account defaultAccount = response.getDefaultAccount();
						Logger.logDebug(LOG_TAG, "Default account " + defaultAccount.getAccountNumber() + " - " + defaultAccount.getAccountName() + " - " + defaultAccount.getDefaultJobNumber() + " - " + defaultAccount.getDefaultJobName() + " - " + defaultAccount.getDefaultPrcNumber() + " - " + defaultAccount.getDefaultPrcName());

						SelectedAccountData selectedAccountData = new SelectedAccountData();
						// The id is always 1, whichever account is the default.
						selectedAccountData.setId(1);
						selectedAccountData.setAccountNumber(defaultAccount.getAccountNumber());
						selectedAccountData.setAccountName(defaultAccount.getAccountName());
						selectedAccountData.setJobNumber(defaultAccount.getDefaultJobNumber());
						selectedAccountData.setJobName(defaultAccount.getDefaultJobName());
						selectedAccountData.setPrcNumber(defaultAccount.getDefaultPrcNumber());
						selectedAccountData.setPrcName(defaultAccount.getDefaultPrcName());
						// The warning is the inverse of online purchasing, so an account that
						// cannot buy online is flagged.
						selectedAccountData.setAccountHasWarning(!defaultAccount.canUserBuyOnline());
						selectedAccountData.setNumberOfJobs(defaultAccount.getNumberOfJobs());

						// Set on the profile before updateUser below, so the stored copy holds the
						// selection, roles and permissions together.
						userProfile.setSelectedAccountData(selectedAccountData);

						// Save user roles and permissions for the default account
						RealmList<String> userRoles = new RealmList<>();
						RealmList<String> userPermissions = new RealmList<>();
						userRoles.addAll(defaultAccount.getRoles());
						userPermissions.addAll(defaultAccount.getPermissions());
						userProfile.setUserRoles(userRoles);
						userProfile.setPermissions(userPermissions);

						// Update selected account data to Realm data store.
						userRepository.updateUser(userProfile);

						Logger.logInfo(LOG_TAG, "Valid PRO user logged in");
						Analytics.setCrashlyticsString(USER_TYPE_LABEL, "valid_pro_user_with_accounts");
						Analytics.setCrashlyticsString("user_store", defaultAccount.getStoreNumber());

						// Logged in status.
						loginView.setLoggedInStatusUserProperty("Logged In");

						// This is "true" only for more than one account, so a single account gives
						// "false". The job property below uses the same threshold, so 1 job gives
						// false.
						loginView.setUserProperty("multiple_accounts", String.valueOf(response.getAccounts().size() > 1));
						loginView.setJobAccountUserProperty(response.getDefaultAccount().getNumberOfJobs() > 1);
						// Without a pickup store the property is an empty string. The same
						// fallback feeds both store attributes below.
						loginView.setStoreUserProperty(userProfile.getPickupStore() != null ? StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber()) : "", false);

						if (!defaultAccount.canUserBuyOnline()) {
							loginView.setUserProperty("account_cannot_purchase", String.valueOf(true));
						}

						// Get country and language combination
						Pair<String, String> countryLanguageDetails = Utility.getDefaultCountryAndLanguage(context);

						//Create WCA user account attributes
						ArrayList<Attribute> attributes = new ArrayList<>();
						StringAttribute mySwUserAttribute = new StringAttribute("mySw_User_Id", userProfile.getId());
						StringAttribute userEmail = new StringAttribute("Email", userProfile.getEmailAddress());
						StringAttribute defaultStoreAttribute = new StringAttribute("Default_Store_Number", userProfile.getPickupStore() != null ? StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber()) : "");
						StringAttribute currentSelectedStoreNumberAttribute = new StringAttribute("Current_Selected_Store_Number", userProfile.getPickupStore() != null ? StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber()) : "");
						// Lower-cased before sending, e.g. "US" becomes "us".
						StringAttribute countryAttribute = new StringAttribute("Mobile_User_Country", StringUtils.nullToEmpty(countryLanguageDetails.first).toLowerCase());
						StringAttribute languageAttribute = new StringAttribute("Mobile_User_Language", StringUtils.nullToEmpty(countryLanguageDetails.second).toLowerCase());

						//Set current user for tracking
						Dynatrace.identifyUser(userProfile.getEmailAddress());

						//Debug logging
						Logger.logDebug(LOG_TAG, "Setting mySw User Id attribute: " + mySwUserAttribute);
						Logger.logDebug(LOG_TAG, "Setting default store number attribute: " + defaultStoreAttribute);
						Logger.logDebug(LOG_TAG, "Setting current selected store number attribute: " + currentSelectedStoreNumberAttribute);
						Logger.logDebug(LOG_TAG, "Setting current country/language: " + countryAttribute + ", " + languageAttribute);

						//Add all attributes to list to be sent for update to WCA
						attributes.add(mySwUserAttribute);
						attributes.add(userEmail);
						attributes.add(defaultStoreAttribute);
						attributes.add(currentSelectedStoreNumberAttribute);
						attributes.add(countryAttribute);
						attributes.add(languageAttribute);

						//Send attributes to WCA
						loginView.updateWCAAttributes(attributes);

						// Check cart status and take action accordingly.
						getCartStatusAndNavigateToProScreen(response.getUserId());
					}
				}
			}
		};
		// The credentials sign in to Gigya; its account is then resolved to the sign-in response.
		Gigya.getInstance(GigyaDataAccount.class).login(emailAddress, plainTextPassword, new GigyaLoginCallback<GigyaDataAccount>() {
			@Override
			public void onSuccess(GigyaDataAccount account) {
				signInServiceProvider.getSignInResponse(account, signInServiceCallback);
			}

			@Override
			public void onError(GigyaError error) {
				ServiceError serviceError = ServiceError.fromException(new Exception(error.getLocalizedMessage()));
				// Gigya's error code leads with the HTTP status: 403042 is 403.
				int statusCode = error.getErrorCode() / 1000;
				if (statusCode >= 400 && statusCode < 500) {
					loginView.hideProgressDialog();

					//Decrement EspressoIdlingResource for the sign in task
					EspressoIdlingResource.decrement();

					serviceError.setCustomErrorMessage("Exception while trying to sign in user");
					Logger.logException(LOG_TAG, "Exception while trying to sign in user", serviceError.getException());
					Logger.logInfo(LOG_TAG, "Invalid sign-in credentials. Error code: " + statusCode);
					loginView.showIncorrectSignInCredentialsAlert();
					loginView.logAnalyticsEventForServiceError(serviceError);
					return;
				}
				signInServiceCallback.onSignInFailure(serviceError);
			}
		});
	}

	@Override
	public void setCartRepository(CartRepository cartRepository) {
		this.cartRepository = cartRepository;
	}

	@Override
	public void setDatabaseHelper(SecureDatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
	}

	@Override
	public void setFieldValidator(FieldValidator fieldValidator) {
		this.fieldValidator = fieldValidator;
	}


	@SuppressLint("CheckResult")
	@Override
	public void setInputChangeObservables(Observable<CharSequence> emailAddressChanges, Observable<CharSequence> passwordChanges) {
		// The button is enabled only when the email matches Patterns.EMAIL_ADDRESS and the
		// password reaches MIN_PASSWORD_LENGTH. Every other result disables it. The result is kept
		// so onDestroy can dispose it.
		this.signInFormInputDisposable = Observable.combineLatest(emailAddressChanges, passwordChanges, (emailAddress, plainTextPassword) -> {
			// Determine whether both the entered email address and password are valid or not.
			boolean isValidEmailAddress = Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
			// With a minimum of 1, any non-empty password passes and only an empty one fails.
			boolean isValidPassword = plainTextPassword.length() >= MIN_PASSWORD_LENGTH;

			return isValidEmailAddress && isValidPassword;
		}).subscribe(isSignInFormValid -> {
			if (isSignInFormValid) {
				loginView.enableSignInButton();
				return;
			}

			loginView.disableSignInButton();
		});
	}


	@Override
	public void setRemoteConfigHelper(RemoteConfigHelper remoteConfigHelper) {
		this.remoteConfigHelper = remoteConfigHelper;
	}

	@Override
	public void setServiceDetails(EvdarexServiceType evdarexServiceType) {
		// The provider and the repository take their base URL from the app's one setting.
	}

	@Override
	public void setSignInServiceProvider(SignInServiceProvider signInServiceProvider) {
		 this.signInServiceProvider = signInServiceProvider;
	}

	@Override
	public void setTokensDataSource(TokensDataSource tokensDataSource) {
		this.tokensDataSource = tokensDataSource;
	}

	@Override
	public void setUserRepository(UserRepository userRepository) {
		this.userRepository = userRepository;
	}

	@Override
	public void setView(LoginView loginView) {
		this.loginView = loginView;
	}


	@Override
	public void updateTitleText(NavigationItemType navigationItemType) {

		//Fetch the text to populate the Title
		AnonymousAnnouncementMessagingWrapper messagingWrapper = remoteConfigHelper.getRemoteConfigMessagingWrapper(RemoteConfigKeys.DYNAMIC_MESSAGING_ANONYMOUS_ANNOUNCEMENT_COPY,
				AnonymousAnnouncementMessagingWrapper.class);
		// With no remote copy the title keeps its current text.
		if (messagingWrapper == null) {
			return;
		}

		String titleText = "";
		// A null navigation item throws NullPointerException here. Any value not listed sets an
		// empty title.
		switch (Objects.requireNonNull(navigationItemType)) {
			case SHOP:
				titleText = messagingWrapper.getShopTab();
				break;
			case ACCOUNT:
				titleText = messagingWrapper.getAccountTab();
				break;
			case TOOLS:
				titleText = messagingWrapper.getToolsTab();
				break;
		}

		//Apply Text
		loginView.setTitleText(titleText);
	}

}
