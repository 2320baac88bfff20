/*
 * OkHttp cookie jar built on PersistentCookieJar that writes every cookie to both an in-memory
 * cache and a persistor, and answers requests by reading the persistor directly. Each request load
 * prunes expired cookies from storage. clearSession rebuilds the cache from storage, so persisted
 * cookies outlive a session reset, and clear empties both. All overridden methods synchronize on
 * the jar.
 */
package com.evdarex.pro.util;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * InterSessionCookieJar persists every cookie received, session cookies included, and serves requests
 * from the persisted cookies, dropping the ones that have expired.
 */
public class InterSessionCookieJar extends PersistentCookieJar {
    private CookieCache cache;
    private CookiePersistor persistor;

    public InterSessionCookieJar(CookieCache cache, CookiePersistor persistor) {
        super(cache, persistor);
        this.cache = cache;
        this.persistor = persistor;
        // Seeds the cache from storage so cookies from earlier runs are present at once.
        cache.addAll(persistor.loadAll());
    }

    private static boolean isCookieExpired(Cookie cookie) {
        // A cookie whose expiry equals the current millisecond still counts as valid.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        persistor.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expiredCookies = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();
        // it.remove drops a cookie only from the list that loadAll returned; removeAll after the
        // loop deletes the expired ones from storage.
        Iterator<Cookie> it = persistor.loadAll().iterator();
        while (it.hasNext()) {
            Cookie currentCookie = it.next();
            if (isCookieExpired(currentCookie)) {
                expiredCookies.add(currentCookie);
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }
        persistor.removeAll(expiredCookies);
        return validCookies;
    }

    @Override
    public synchronized void clearSession() {
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
