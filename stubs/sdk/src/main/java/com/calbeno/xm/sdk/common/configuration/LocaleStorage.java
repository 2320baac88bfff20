// A stand-in for the survey SDK's LocaleStorage (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** The locales the configuration offers, and the default one (held in memory). */
public class LocaleStorage {

    private Set<Locale> locales = new LinkedHashSet<>();
    private Locale defaultLocale;

    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    /** The stored locale matching the given one, or null. */
    public Locale getLocale(Locale locale) {
        return locales.contains(locale) ? locale : null;
    }

    public Set<Locale> getLocales() {
        return locales;
    }

    public void saveLocales(Set<Locale> newLocales, Locale newDefault) {
        this.locales = new LinkedHashSet<>(newLocales);
        this.defaultLocale = newDefault;
    }
}
