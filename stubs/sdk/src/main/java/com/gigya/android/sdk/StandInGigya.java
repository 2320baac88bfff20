// A test hook and the memory of the Gigya stand-in (not an SDK class): the accounts registered while the process runs, the signed-in one, and the answers a test sets; the app never calls it.
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds what the stand-in {@link Gigya} remembers: the accounts registered through it (by e-mail,
 * with their passwords, or by a social provider's token) and the signed-in account; the first
 * account kept for a provider is the provider's user, whose token its sign-in answers with
 * ({@link #providerToken}). FOR TESTS, {@link #registerSocialAccount} keeps a provider's user,
 * {@link #answerLoginsWith} signs an account in directly (login and account calls then answer with that account, until logout or
 * {@link #reset}) and {@link #answerApiWith} makes that API call answer with those fields while an
 * account is signed in; {@link #reset} forgets everything.
 */
public final class StandInGigya {

    private static final class Registered {
        final String password;
        final GigyaAccount account;

        Registered(String password, GigyaAccount account) {
            this.password = password;
            this.account = account;
        }
    }

    /** The account's data object (the app's persona type…), by UID, as registration sent it. */
    private static final Map<String, Map<String, Object>> accountData = new HashMap<>();

    private static GigyaAccount account;
    private static GigyaAccount forced;
    private static final Map<String, Registered> registered = new HashMap<>();
    private static final Map<String, GigyaAccount> socialAccounts = new LinkedHashMap<>();
    private static final Map<String, Map<String, Object>> apiAnswers = new HashMap<>();

    private StandInGigya() {
    }

    public static synchronized void answerLoginsWith(GigyaAccount signedInAccount) {
        forced = signedInAccount;
        account = signedInAccount;
    }

    public static synchronized void answerApiWith(String api, Map<String, Object> fields) {
        apiAnswers.put(api, new HashMap<>(fields));
    }

    /** Registers an account under [uid] as sign-up would (the e-mail is the account's profile e-mail); not signed in. */
    public static synchronized void registerAccount(String uid, String password, GigyaAccount newAccount,
                                                    Map<String, Object> data) {
        newAccount.setUID(uid);
        registered.put(key(newAccount.getProfile().getEmail()), new Registered(password, newAccount));
        accountData.put(uid, new HashMap<>(data));
    }

    /** Keeps [newAccount] under [uid] as the provider's user (its sign-in answers with this user's token); not signed in. */
    public static synchronized void registerSocialAccount(String provider, String uid, GigyaAccount newAccount,
                                                          Map<String, Object> data) {
        newAccount.setUID(uid);
        newAccount.setLoginProvider(provider);
        newAccount.setSocialProviders(provider);
        socialAccounts.put(provider + "|" + provider + "-token-" + uid, newAccount);
        accountData.put(uid, new HashMap<>(data));
    }

    public static synchronized void reset() {
        account = null;
        forced = null;
        registered.clear();
        accountData.clear();
        socialAccounts.clear();
        apiAnswers.clear();
    }

    static synchronized GigyaAccount account() {
        return account;
    }

    static synchronized Map<String, Object> apiAnswer(String api) {
        return account != null ? apiAnswers.get(api) : null;
    }

    static synchronized void signIn(GigyaAccount signedIn) {
        account = forced != null ? forced : signedIn;
    }

    static synchronized void signOut() {
        account = null;
        forced = null;
    }

    static synchronized boolean isRegistered(String email) {
        return registered.containsKey(key(email));
    }

    /** Gives the account a UID ("stand-in-uid-N") and keeps it, and its data object, under its e-mail. */
    static synchronized void register(String email, String password, GigyaAccount newAccount,
                                      Map<String, Object> data) {
        newAccount.setUID("stand-in-uid-" + (registered.size() + 1));
        registered.put(key(email), new Registered(password, newAccount));
        accountData.put(newAccount.getUID(), data);
    }

    /** The data object of the account with this UID (empty when registration sent none). */
    static synchronized Map<String, Object> data(String uid) {
        Map<String, Object> data = accountData.get(uid);
        return data != null ? new HashMap<>(data) : new HashMap<String, Object>();
    }

    /** The account a social provider's token signed in before, or null. */
    static synchronized GigyaAccount social(String provider, String token) {
        return socialAccounts.get(provider + "|" + token);
    }

    /** Gives the account a UID ("stand-in-<provider>-uid-N") and keeps it under the provider's token. */
    static synchronized void registerSocial(String provider, String token, GigyaAccount newAccount) {
        newAccount.setUID("stand-in-" + provider + "-uid-" + (socialAccounts.size() + 1));
        socialAccounts.put(provider + "|" + token, newAccount);
    }

    /** The token the provider's sign-in answers with: its first user's kept here, else a new user's. */
    public static synchronized String providerToken(String provider) {
        for (String key : socialAccounts.keySet()) {
            if (key.startsWith(provider + "|")) {
                return key.substring(provider.length() + 1);
            }
        }
        return provider + "-token-" + (socialAccounts.size() + 1);
    }

    /** The account registered with this e-mail and password (the account a test signed in, if any), or null. */
    static synchronized GigyaAccount registered(String email, String password) {
        if (forced != null) {
            return forced;
        }
        Registered entry = registered.get(key(email));
        return entry != null && entry.password.equals(password) ? entry.account : null;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }
}
