/*
 * Declares the sign-in service contract. Collaborators are supplied through two setters, and each
 * remote operation takes tokens or identifiers plus a callback instead of returning a value. Every
 * callback interface pairs one success method carrying the result with one failure method carrying
 * a ServiceError, so callers handle results and errors on separate paths.
 */
package com.evdarex.pro.provider.signin;

import com.evdarex.account.model.DefaultAccountAndStoreData;
import com.evdarex.gigya.GigyaDataAccount;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.SignInResponse;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.user.UserRepository;

import java.util.List;

public interface SignInServiceProvider {

    /**
     * Completes getSignInResponse, receiving either the SignInResponse or the ServiceError that
     * describes the failure.
     */
    interface SignInServiceCallback {
        void onSignInSuccess(SignInResponse signInResponse);
        void onSignInFailure(ServiceError error);
    }

    interface AccountsServiceCallback {
        void onAccountsServiceSuccess(List<Account> accounts);
        void onAccountsServiceFailure(ServiceError error);
    }

    /**
     * Completes fetchJobsForAccount with either a list of Job or a ServiceError.
     */
    interface JobsServiceCallback {
        void onJobsServiceSuccess(List<Job> jobs);
        void onJobsServiceFailure(ServiceError error);
    }

    interface SelectedAccountDataCallback {
        void onSelectedAccountDataServiceSuccess(SelectedAccountData selectedAccountData);
        void onSelectedAccountDataServiceFailure(ServiceError newError);
    }

    interface DefaultAccountAndStoreDataCallback {
        void onDefaultAccountAndStoreDataSuccess(DefaultAccountAndStoreData defaultAccountAndStoreData);
        void onDefaultAccountAndStoreDataFailure(ServiceError newError);
    }

    /**
     * These collaborators arrive through setters and not constructor arguments;
     * SignInServiceProviderImpl_ calls both inside init_, which runs from its constructors before
     * any request method can be used.
     */
    void setTokensDataSource(TokensDataSource tokensDataSource);
    void setUserRepository(UserRepository userRepository);
    void getSignInResponse(GigyaDataAccount gigyaDataAccount, SignInServiceCallback signInServiceCallback);
    /**
     * The three credential strings are passed through as given; results come back through the
     * callback because the method returns nothing.
     */
    void fetchAllAccounts(String bearerToken, String userAccessToken, String incomingAuthorizationByID, AccountsServiceCallback accountsServiceCallback);
    void fetchJobsForAccount(String bearerToken, String userAccessToken, String incomingAuthorizationByID, String s, JobsServiceCallback jobsServiceCallback);
    void setSelectedAccountData(String bearerToken, String userAccessToken, String authorizationByID, SelectedAccountData selectedAccountData, SelectedAccountDataCallback selectedAccountDataCallback);
    void getDefaultAccountAndStore(String custinorNo, String userAccessToken, String authorizationByID, DefaultAccountAndStoreDataCallback defaultAccountAndStoreDataCallback);
}
