/*
 * Declares the account values kept on the device as methods whose names become preference keys;
 * AndroidAnnotations reads this declaration to produce AccountPreferences_, and each default
 * annotation sets what a read returns before anything is written.
 */
package com.evdarex.pro.util;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultLong;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * UNIQUE scope names the backing file after this interface, which is why AccountPreferences_ opens
 * a file called "AccountPreferences".
 */
@SharedPref(SharedPref.Scope.UNIQUE)
public interface AccountPreferences {

    @DefaultString("")
    String userDataRealmEncryptedEncryptionKey();

    @DefaultString("")
    String accecssToken();

    @DefaultString("")
    String refreshToken();

    @DefaultLong(0L)
    long lastCheckoutAuthenticationTimestamp();

    @DefaultBoolean(false)
    boolean isUserLoggedIn();

    @DefaultString("")
    String wcToken();

    @DefaultString("")
    String wcTrustedToken();

    @DefaultString("")
    String jwtToken();

    @DefaultString("")
    String userEmail();

    @DefaultString("")
    String password();
}
