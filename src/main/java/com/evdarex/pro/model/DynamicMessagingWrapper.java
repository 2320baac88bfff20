/*
 * Carries header, description, call-to-action and image texts for a dynamic message, plus a map of
 * image URLs keyed by screen density. Each string is passed through nullToEmpty before it is
 * returned.
 */
package com.evdarex.pro.model;

import androidx.annotation.NonNull;

import com.melvinor.utils.StringUtils;

import java.util.Collections;
import java.util.Map;

public class DynamicMessagingWrapper {
    private String headerText;
    private String descriptionText;
    private String ctaText;
    private String imageHeaderText;
    private String imageDescriptionText;
    private Map<String, String> imageURL;

    public DynamicMessagingWrapper() {
    }

    public String getHeaderText() {
        return StringUtils.nullToEmpty(headerText);
    }

    public String getDescriptionText() {
        return StringUtils.nullToEmpty(descriptionText);
    }

    public String getCtaText() {
        return StringUtils.nullToEmpty(ctaText);
    }

    public String getImageHeaderText() {
        return StringUtils.nullToEmpty(imageHeaderText);
    }

    public String getImageDescriptionText() {
        return StringUtils.nullToEmpty(imageDescriptionText);
    }

    public Map<String ,String> getImageURL() {
        // When no URLs are set this returns Collections.emptyMap, which is immutable, so callers
        // must not add entries to the result.
        return imageURL == null ? Collections.emptyMap() : imageURL;
    }

    public String getImageURLForScreenDensity(@NonNull String screenDensity){
        // Looks up the URL stored under a density name. A null or empty map, or a missing key,
        // gives an empty string rather than null.
        if(imageURL != null && !imageURL.isEmpty() && imageURL.containsKey(screenDensity)){
            return StringUtils.nullToEmpty(imageURL.get(screenDensity));
        }
        else {
            return "";
        }
    }
}
