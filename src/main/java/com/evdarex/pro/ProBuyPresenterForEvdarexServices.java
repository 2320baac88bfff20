package com.evdarex.pro;

import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;

/**
 * Setters for the sign in service provider {@link SignInServiceProvider} and the sign out
 * service provider {@link SignOutServiceProvider}.
 */
public interface ProBuyPresenterForEvdarexServices {
    /**
     * The two setters are independent; neither requires the other to be called first.
     */
    void setSignOutServiceProvider(SignOutServiceProvider signOutServiceProvider);

    void setSignInServiceProvider(SignInServiceProvider signInServiceProvider);
}
