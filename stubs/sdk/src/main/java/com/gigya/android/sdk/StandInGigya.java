// A test-only hook of the Gigya stand-in (not an SDK class): lets a test decide what the stand-in answers; the app never calls it.
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;

import java.util.HashMap;
import java.util.Map;

/**
 * FOR TESTS ONLY. Without a call here the stand-in {@link Gigya} answers every sign-in call with
 * an error. A test that needs a signed-in user calls {@link #answerLoginsWith} (login and account
 * calls then answer with that account, until logout or {@link #reset}) and
 * {@link #answerApiWith} (that API call then answers with those fields, e.g. accounts.getJWT with
 * an id_token the local backend accepts).
 */
public final class StandInGigya {

    private static GigyaAccount account;
    private static final Map<String, Map<String, Object>> apiAnswers = new HashMap<>();

    private StandInGigya() {
    }

    public static synchronized void answerLoginsWith(GigyaAccount signedInAccount) {
        account = signedInAccount;
    }

    public static synchronized void answerApiWith(String api, Map<String, Object> fields) {
        apiAnswers.put(api, new HashMap<>(fields));
    }

    public static synchronized void reset() {
        account = null;
        apiAnswers.clear();
    }

    static synchronized GigyaAccount account() {
        return account;
    }

    static synchronized Map<String, Object> apiAnswer(String api) {
        return account != null ? apiAnswers.get(api) : null;
    }

    static synchronized void signOut() {
        account = null;
    }
}
