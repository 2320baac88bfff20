/*
 * Converts between language tags such as "en-US" and Locale objects, so callers work with strings
 * while LocaleStorage holds Locales. Saving parses the tags into Locales; reading turns the stored
 * Locales back into tags.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.utils.Util;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LocaleManager {
    private LocaleStorage localeStore = new LocaleStorage();

    /**
     * Only the first two dash-separated parts are used: "en-US" gives language en and country US,
     * "fr" gives language fr alone, and a blank string gives null.
     */
    private Locale parseLocale(String s) {
        if (Util.isBlank(s)) {
            return null;
        }
        String[] localeParts = s.split("-");
        if (localeParts.length >= 2) {
            return new Locale(localeParts[0], localeParts[1]);
        } else if (localeParts.length == 1) {
            return new Locale(localeParts[0]);
        }
        return null;
    }

    private Set<String> toLanguageTags(Set<Locale> locales) {
        if (locales == null) {
            return new HashSet<>();
        }
        Set<String> tags = new HashSet<>(locales.size());
        for (Locale locale : locales) {
            String s = toLanguageTag(locale);
            if (s != null) {
                tags.add(s);
            }
        }
        return tags;
    }

    /**
     * Returns "" rather than null for a null locale or for one with a blank language, so the tag
     * getters never return null.
     */
    private String toLanguageTag(Locale locale) {
        if (locale != null) {
            String language = locale.getLanguage();
            if (!Util.isBlank(language)) {
                String country = locale.getCountry();
                if (!Util.isBlank(country)) {
                    return language + "-" + country;
                } else {
                    return language;
                }
            }
        }
        return "";
    }

    /**
     * Tags that parse to null are dropped, and duplicate Locales collapse into one entry of the
     * set.
     */
    private Set<Locale> toLocales(Set<String> tags) {
        Set<Locale> locales = new HashSet<>(tags.size());
        for (String tag : tags) {
            Locale locale = parseLocale(tag);
            if (locale != null) {
                locales.add(locale);
            }
        }
        return locales;
    }

    public LocaleManager() {

    }

    public String getDefaultLocaleTag() {
        return toLanguageTag(localeStore.getDefaultLocale());
    }

    public String getLocaleTag(Locale locale) {
        return toLanguageTag(localeStore.getLocale(locale));
    }

    public void saveLocales(Set<String> localeTags, String defaultLocale) {
        localeStore.saveLocales(toLocales(localeTags), parseLocale(defaultLocale));
    }

    public Set<String> getLocales() {
        return toLanguageTags(localeStore.getLocales());
    }
}
