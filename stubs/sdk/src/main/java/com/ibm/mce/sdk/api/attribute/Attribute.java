// A stand-in for IBM MCE's Attribute (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.attribute;

/** A named user attribute with a typed value. */
public abstract class Attribute {

    private final String key;
    private final Object value;

    protected Attribute(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public abstract String getType();

    @Override
    public String toString() {
        return getType() + " " + key + "=" + value;
    }
}
