/*
 * Declares sign-out: three setters supply the tokens store, the secure database helper and the
 * user repository, and signOutUser reports its outcome through the success or failure method of
 * SignOutServiceCallback.
 */
package com.evdarex.pro.provider.signin;

import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.user.UserRepository;

public interface SignOutServiceProvider {

    interface SignOutServiceCallback {
        void onSignOutSuccess();
        void onSignOutFailure(ServiceError newError);
    }

    void setTokensDataSource(TokensDataSource tokensDataSource);
    void setDatabaseHelper(SecureDatabaseHelper databaseHelper);
    void setUserRepository(UserRepository userRepository);
    void signOutUser(SignOutServiceCallback signOutServiceCallback);
}
