/*
 * Reads and writes the account values in the private "AccountPreferences" file through
 * AndroidAnnotations helpers. Each reader method returns a field bound to one key and its default,
 * and edit() returns an editor whose methods bind the same keys for writing, so a write goes
 * through edit(), a key method, put and then apply. Reader and editor must use identical key
 * strings for a value written on one side to be seen on the other.
 */
package com.evdarex.pro.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class AccountPreferences_
        extends SharedPreferencesHelper {

    /**
     * Mode 0 is the platform's private mode; changing the file name would open a separate, empty
     * file rather than the one already written.
     */
    public AccountPreferences_(Context context) {
        super(context.getSharedPreferences("AccountPreferences", 0));
    }

    /**
     * Each call wraps a new editor over the same file, so values put on one editor are written
     * together, and only once that editor is applied.
     */
    public AccountPreferencesEditor_ edit() {
        return new AccountPreferencesEditor_(getSharedPreferences());
    }

    /**
     * The key is the literal method name, so renaming the method without the string still reads
     * the old key; an unset key yields "", the same as a stored empty string.
     */
    public StringPrefField userDataRealmEncryptedEncryptionKey() {
        return stringField("userDataRealmEncryptedEncryptionKey", "");
    }

    /**
     * The key keeps the spelling accecssToken, and the editor uses the same literal; changing
     * either side alone splits reads from writes.
     */
    public StringPrefField accecssToken() {
        return stringField("accecssToken", "");
    }

    public StringPrefField refreshToken() {
        return stringField("refreshToken", "");
    }

    public LongPrefField lastCheckoutAuthenticationTimestamp() {
        return longField("lastCheckoutAuthenticationTimestamp", 0L);
    }

    /**
     * A stored false and a missing key both read as false.
     */
    public BooleanPrefField isUserLoggedIn() {
        return booleanField("isUserLoggedIn", false);
    }

    public StringPrefField wcToken() {
        return stringField("wcToken", "");
    }

    public StringPrefField wcTrustedToken() {
        return stringField("wcTrustedToken", "");
    }

    public StringPrefField jwtToken() {
        return stringField("jwtToken", "");
    }

    public StringPrefField userEmail() {
        return stringField("userEmail", "");
    }

    public StringPrefField password() {
        return stringField("password", "");
    }

    /**
     * The type argument makes each field's put return this editor, so several keys can be set in
     * one chain before apply.
     */
    public static final class AccountPreferencesEditor_
            extends EditorHelper<AccountPreferencesEditor_> {

        AccountPreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<AccountPreferencesEditor_> userDataRealmEncryptedEncryptionKey() {
            return stringField("userDataRealmEncryptedEncryptionKey");
        }

        public StringPrefEditorField<AccountPreferencesEditor_> accecssToken() {
            return stringField("accecssToken");
        }

        public StringPrefEditorField<AccountPreferencesEditor_> refreshToken() {
            return stringField("refreshToken");
        }

        public LongPrefEditorField<AccountPreferencesEditor_> lastCheckoutAuthenticationTimestamp() {
            return longField("lastCheckoutAuthenticationTimestamp");
        }

        public BooleanPrefEditorField<AccountPreferencesEditor_> isUserLoggedIn() {
            return booleanField("isUserLoggedIn");
        }

        public StringPrefEditorField<AccountPreferencesEditor_> wcToken() {
            return stringField("wcToken");
        }

        public StringPrefEditorField<AccountPreferencesEditor_> wcTrustedToken() {
            return stringField("wcTrustedToken");
        }

        public StringPrefEditorField<AccountPreferencesEditor_> jwtToken() {
            return stringField("jwtToken");
        }

        public StringPrefEditorField<AccountPreferencesEditor_> userEmail() {
            return stringField("userEmail");
        }

        public StringPrefEditorField<AccountPreferencesEditor_> password() {
            return stringField("password");
        }
    }
}
