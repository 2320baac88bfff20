/*
 * Signs the current user out in three stages: it runs every registered logout action, clears local
 * user data, then asks the Gigya SDK to end the session and clears local data again whichever way
 * that call ends. Tokens, the database helper and the user repository come in through setters,
 * while the Gigya provider and the logout actions arrive through initDagger, so both must be in
 * place before signOutUser runs. Preference flags are reset only when appPreferences has been
 * assigned.
 */
package com.evdarex.pro.provider.signin;

import android.content.Context;

import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.gigya.GigyaServiceError;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.DeliveryRecipientDataSource;
import com.evdarex.pro.data.datasource.SavedTemporaryPaymentMethodDataSource;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppPreferences_;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SignOutServiceProviderImpl implements SignOutServiceProvider {

    private static final String LOG_TAG = SignOutServiceProviderImpl.class.getName() ;
    /**
     * Package-visible so the subclass can assign it; when it is left null, deleteLoggedInUsersData
     * skips the preference reset.
     */
    AppPreferences_ appPreferences;

    Analytics analytics;

    Context context;

    private TokensDataSource tokensDataSource;
    private SecureDatabaseHelper databaseHelper;
    private UserRepository userRepository;
    @Inject
    GigyaProvider mGigya;

    public SignOutServiceProviderImpl(Context context) {
        this.context = context;
    }

    /**
     * Stays null until initDagger runs; signOutUser iterates it in its first statement, so
     * injection must happen earlier.
     */
    @Inject
    @Named("logoutActions")
    Set<Function0<Unit>> logoutActions;


    public void initDagger() {
        ApplicationComponentKt.appComponent(context).inject(this);
    }

    @Override
    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }

    @Override
    public void setDatabaseHelper(SecureDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void signOutUser(SignOutServiceCallback signOutServiceCallback) {

        // Runs every logout action in the set's iteration order before any local data is touched.
        logoutActions.forEach(event -> {
            event.invoke();
        });

        // Local data is cleared before the network logout, so the device holds no user data while
        // the logout request is still pending.
        deleteLoggedInUsersData();

        mGigya.get().logout(new GigyaCallback<GigyaApiResponse>() {

            @Override
            public void onSuccess(GigyaApiResponse gigyaApiResponse) {
                // Cleared a second time once the logout completes; the error path runs the same
                // cleanup, so the callback is reached with local data gone either way.
                deleteLoggedInUsersData();
                signOutServiceCallback.onSignOutSuccess();
            }

            @Override
            public void onError(GigyaError e) {
                deleteLoggedInUsersData();

                signOutServiceCallback.onSignOutFailure(GigyaServiceError.fromGigyaError(e));
            }
        });

    }

    private void deleteLoggedInUsersData() {

        tokensDataSource.logOutCurrentLoggedInUser();

        userRepository.deleteCurrentUser();

        SavedTemporaryPaymentMethodDataSource savedTemporaryPaymentMethodDataSource = databaseHelper.getSavedTemporaryPaymentMethodDataSource();
        if (savedTemporaryPaymentMethodDataSource != null) {
            savedTemporaryPaymentMethodDataSource.deleteTemporaryPaymentMethods();
        }

        DeliveryRecipientDataSource deliveryRecipientDataSource = databaseHelper.getDeliveryRecipientDataSource();
        if (deliveryRecipientDataSource != null) {
            deliveryRecipientDataSource.deleteDeliveryRecipients();
        }

        // delete price change from shared preferences

        if (appPreferences != null) {
            appPreferences.showPriceChangeMessagingInCart().put(false);
            appPreferences.hasUserMadeAPurchase().put(false);
        }
    }


}
