/*
 * Receives the Gigya sign-in result and turns it into login-screen actions and stored session
 * data, working through the public fields of the LoginPresenterImpl it is given. An error shows
 * either a bad-credentials alert or a generic alert. A success is screened in order for DIY,
 * unverified and invalid PRO users, each of which gets its own alert. A valid PRO user instead has
 * the e-mail, tokens and profile saved, then goes to the PRO screen. Each path that ends sign-in
 * decrements the Espresso idling resource once; for a PRO user with accounts that decrement comes
 * later, from the presenter's cart lookup.
 */
package com.evdarex.pro.app.login;

import androidx.core.util.Pair;
import com.dynatrace.android.agent.Dynatrace;
import com.melvinor.utils.StringUtils;

import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.network.GigyaError;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.evdarex.account.model.TokenResponse;
import com.evdarex.pro.R;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.SignInResponse;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.dictionary.UserProfileType;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.Logger;
import com.evdarex.pro.util.Utility;

import io.realm.RealmList;

import java.util.ArrayList;


import static com.evdarex.pro.app.login.LoginPresenterImpl.LOG_TAG;
import static com.evdarex.pro.app.login.LoginPresenterImpl.USER_TYPE_LABEL;

	/**
	 * This class will handle SignIn callback
	 */
	public class GigyaSignInCallback extends GigyaLoginCallback<SignInResponse> {

		/**
		 * Every field this callback touches (loginView, accountPreferences, tokensDataSource,
		 * userRepository, appPreferences, context) belongs to this presenter, so the presenter
		 * must be fully set up before Gigya calls back.
		 */
		private final LoginPresenterImpl presenter;

		public GigyaSignInCallback(LoginPresenterImpl presenter) {
			this.presenter = presenter;
		}

		@Override
		public void onError(GigyaError error) {
			Logger.logDebug(LOG_TAG, "Sign In callback failed with error: " + error.getErrorCode() + " " + error.getLocalizedMessage());
			//Hide Progress
			presenter.loginView.hideProgressDialog();

			//Espresso IdlingResource decrement for the sign in task
			EspressoIdlingResource.decrement();

			// The raw Gigya error code is compared here, so only codes 400 through 499 count as
			// bad credentials; any other code, such as 500, falls to the generic alert.
			if (error.getErrorCode() >= 400 && error.getErrorCode() < 500) {
				Logger.logInfo(LOG_TAG, "Invalid sign-in credentials. Error code: " + error.getErrorCode());
				presenter.loginView.showIncorrectSignInCredentialsAlert();
			} else {
				Logger.logInfo(LOG_TAG, "Unknown service error during login. Error code: " + error.getErrorCode());
				presenter.loginView.showGenericErrorAlert();
			}
		}

		/**
		 * The progress dialog is hidden before any branch runs, so every outcome below starts with
		 * the spinner already gone.
		 */
		@Override
		public void onSuccess(SignInResponse signInResponse) {
			Logger.logDebug(LOG_TAG, "Sign In callback success");
			//Hide Progress
			presenter.loginView.hideProgressDialog();

			// The checks run in a fixed order and the first match wins, so a DIY user is never
			// tested for verification and an unverified user is never tested for PRO validity.
			if (signInResponse.isDIYUser()) {
				presenter.loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_param_value_exterior, signInResponse.getUserId());
				presenter.loginView.hideProgressDialog();
				presenter.loginView.showDIYUserAlert();
				Logger.logInfo(LOG_TAG, "DIY user logged in");
				// The user-type key written to Crashlytics gets a different value in each branch,
				// which shows in crash reports which path the last sign-in took.
				Analytics.setCrashlyticsString(USER_TYPE_LABEL, "diy_user");

				//Espresso IdlingResource decrement for the sign in task
				EspressoIdlingResource.decrement();
			} else if (!signInResponse.isVerifiedUser()) {
				presenter.loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_pb_area_type_interior, signInResponse.getUserId());
				presenter.loginView.hideProgressDialog();
				presenter.loginView.showUnverifiedUserAlert();
				Logger.logInfo(LOG_TAG, "User with unverified account logged in");
				Analytics.setCrashlyticsString(USER_TYPE_LABEL, "user_with_unverified_account");

				//Espresso IdlingResource decrement for the sign in task
				EspressoIdlingResource.decrement();
			} else if (!signInResponse.isValidProUser()) {
				presenter.loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_param_value_remind, signInResponse.getUserId());
				presenter.loginView.hideProgressDialog();
				presenter.loginView.showInvalidProUserAlert();
				Logger.logInfo(LOG_TAG, "Invalid PRO user logged in");
				Analytics.setCrashlyticsString(USER_TYPE_LABEL, "not_a_valid_pro_user");

				//Espresso IdlingResource decrement for the sign in task
				EspressoIdlingResource.decrement();
			} else {
				// Save User Email
				presenter.accountPreferences.userEmail().put(signInResponse.getUserId());
				// Save the WC and WC trusted tokens from the sign in response.
				TokenResponse tokenResponse = signInResponse.getTokenResponse();
				// getTokenResponse is dereferenced without a check, so a verified PRO response
				// must carry tokens.
				presenter.tokensDataSource.saveWCAndTrusted(tokenResponse.getWCToken(), tokenResponse.getWCTrustedToken());

				// Save user profile to Realm data store.
				UserProfile userProfile = signInResponse.getUserProfile();
				// The profile is stored first, and the PRO_USER branch below edits this same
				// object and writes it back through updateUser.
				presenter.userRepository.addUser(userProfile);

				// Only the two PRO profile types go on from here; any other type stops after the
				// save, with no navigation and no idling-resource decrement.
				if (userProfile.getUserProfileType() == UserProfileType.PRO_USER_WITH_NO_ACCOUNTS) {
					Logger.logInfo(LOG_TAG, "Valid PRO user with no accounts logged in");
					Analytics.setCrashlyticsString(USER_TYPE_LABEL, "valid_pro_user_with_no_accounts");

					presenter.loginView.logAnalyticsForSuccessfulSignIn(R.string.analytics_param_value_remind, signInResponse.getUserId());
					presenter.loginView.hideProgressDialog();
					presenter.loginView.navigateToProScreen();

					// Clear the cart flag for a user with no accounts
					if (presenter.appPreferences != null) {
						// appPreferences may be unset, so the flag is written only when it exists;
						// a user with no accounts has no cart, hence false.
						presenter.appPreferences.cartHasItems().put(false);
					}

					//Espresso IdlingResource decrement for the sign in task
					EspressoIdlingResource.decrement();
				} else if (userProfile.getUserProfileType() == UserProfileType.PRO_USER) {
					// The default account is used without a null check, so a PRO_USER response
					// must include one.
					Account defaultAccount = signInResponse.getDefaultAccount();
					Logger.logDebug(LOG_TAG, "Default account " + defaultAccount.getAccountNumber() + " - " + defaultAccount.getAccountName() + " - " + defaultAccount.getDefaultJobNumber() + " - " + defaultAccount.getDefaultJobName() + " - " + defaultAccount.getDefaultPrcNumber() + " - " + defaultAccount.getDefaultPrcName());

					SelectedAccountData selectedAccountData = new SelectedAccountData();
					// The selected-account record always gets id 1, whichever account is the
					// default.
					selectedAccountData.setId(1);
					selectedAccountData.setAccountNumber(defaultAccount.getAccountNumber());
					selectedAccountData.setAccountName(defaultAccount.getAccountName());
					selectedAccountData.setJobNumber(defaultAccount.getDefaultJobNumber());
					selectedAccountData.setJobName(defaultAccount.getDefaultJobName());
					selectedAccountData.setPrcNumber(defaultAccount.getDefaultPrcNumber());
					selectedAccountData.setPrcName(defaultAccount.getDefaultPrcName());
					// The warning flag and the account_cannot_purchase property further down both
					// come from canUserBuyOnline being false.
					selectedAccountData.setAccountHasWarning(!defaultAccount.canUserBuyOnline());
					selectedAccountData.setNumberOfJobs(defaultAccount.getNumberOfJobs());

					userProfile.setSelectedAccountData(selectedAccountData);

					// Save user roles and permissions for the default account
					RealmList<String> userRoles = new RealmList<>();
					// Fresh Realm lists are filled from the account's role and permission
					// collections, so the profile keeps its own lists rather than references into
					// the account.
					RealmList<String> userPermissions = new RealmList<>();
					userRoles.addAll(defaultAccount.getRoles());
					userPermissions.addAll(defaultAccount.getPermissions());
					userProfile.setUserRoles(userRoles);
					userProfile.setPermissions(userPermissions);

					// Update selected account data to Realm data store.
					presenter.userRepository.updateUser(userProfile);

					Logger.logInfo(LOG_TAG, "Valid PRO user logged in");
					Analytics.setCrashlyticsString(USER_TYPE_LABEL, "valid_pro_user_with_accounts");
					Analytics.setCrashlyticsString("user_store", defaultAccount.getStoreNumber());

					// Logged in status.
					presenter.loginView.setLoggedInStatusUserProperty("Logged In");

					// The property is the string "true" only when the response has more than one
					// account: 2 accounts give "true", 1 gives "false".
					presenter.loginView.setUserProperty("multiple_accounts", String.valueOf(signInResponse.getAccounts().size() > 1));
					// This is true only for more than one job on the default account; exactly one
					// job gives false.
					presenter.loginView.setJobAccountUserProperty(signInResponse.getDefaultAccount().getNumberOfJobs() > 1);
					// A missing pickup store or a null store number both become an empty string.
					presenter.loginView.setStoreUserProperty(userProfile.getPickupStore() != null ? StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber()) : "", false);

					if (!defaultAccount.canUserBuyOnline()) {
						presenter.loginView.setUserProperty("account_cannot_purchase", String.valueOf(true));
					}

					// Get country and language combination
					Pair<String, String> countryLanguageDetails = Utility.getDefaultCountryAndLanguage(presenter.context);

					//Create WCA user account attributes
					ArrayList<Attribute> attributes = new ArrayList<>();
					StringAttribute mySwUserAttribute = new StringAttribute("mySw_User_Id", userProfile.getId());
					StringAttribute userEmail = new StringAttribute("Email", userProfile.getEmailAddress());
					StringAttribute defaultStoreAttribute = new StringAttribute("Default_Store_Number", userProfile.getPickupStore() != null ? StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber()) : "");
					StringAttribute currentSelectedStoreNumberAttribute = new StringAttribute("Current_Selected_Store_Number", userProfile.getPickupStore() != null ? StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber()) : "");
					// Missing country or language values become empty strings before lowercasing,
					// so a country of "US" is sent as "us".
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
					// All six attributes go to the view in this order. The presenter's cart lookup
					// then runs, and when the count arrives it logs analytics, navigates, sets the
					// cart flag and decrements the idling resource.
					attributes.add(userEmail);
					attributes.add(defaultStoreAttribute);
					attributes.add(currentSelectedStoreNumberAttribute);
					attributes.add(countryAttribute);
					attributes.add(languageAttribute);

					//Send attributes to WCA
					presenter.loginView.updateWCAAttributes(attributes);

					// Check cart status and take action accordingly.
					presenter.getCartStatusAndNavigateToProScreen(signInResponse.getUserId());
				}
			}
		}
	}
