// A small working replacement of PersistentCookieJar's CookieCache for this build; PersistentCookieJar (com.franmontiel) is not served here.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** The cookies a jar serves from memory; its iterator supports remove. */
public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies, replacing those with the same name, domain, path, secure and host-only flags. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
