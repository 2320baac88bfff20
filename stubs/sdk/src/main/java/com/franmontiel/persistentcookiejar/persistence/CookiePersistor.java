// A small working replacement of PersistentCookieJar's CookiePersistor for this build; PersistentCookieJar (com.franmontiel) is not served here.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Where a jar keeps cookies across processes. */
public interface CookiePersistor {

    /** Every stored cookie, in a list the caller may change. */
    List<Cookie> loadAll();

    /** Stores the cookies, replacing those with the same identity. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
