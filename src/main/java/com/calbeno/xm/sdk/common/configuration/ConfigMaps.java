/*
 * Holds two string-to-string maps that both start empty. The setters replace a map with the
 * caller's own instance, and the getters return the live map, so edits made through a getter
 * change this object.
 */
package com.calbeno.xm.sdk.common.configuration;

import java.util.HashMap;
import java.util.Map;

public class ConfigMaps {

    private Map<String, String> primary;
    private Map<String, String> secondary;

    public ConfigMaps() {
        this.primary = new HashMap<>();
        this.secondary = new HashMap<>();
    }

    public Map<String, String> getPrimary() {
        return primary;
    }

    public void setPrimary(Map<String, String> primary) {
        this.primary = primary;
    }

    public Map<String, String> getSecondary() {
        return secondary;
    }

    public void setSecondary(Map<String, String> secondary) {
        this.secondary = secondary;
    }
}
