// A stand-in for Airship's AttributeEditor (not served here): lets the app's code run; it does no contact registration.
package com.urbanairship.contacts;

public class AttributeEditor {

    public AttributeEditor setAttribute(String key, String value) {
        return this;
    }

    public AttributeEditor setAttribute(String key, int value) {
        return this;
    }

    public void apply() {
    }
}
