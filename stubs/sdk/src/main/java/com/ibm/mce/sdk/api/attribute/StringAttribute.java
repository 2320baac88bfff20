// A stand-in for IBM MCE's StringAttribute (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.attribute;

public class StringAttribute extends Attribute {

    public StringAttribute(String key, String value) {
        super(key, value);
    }

    @Override
    public String getType() {
        return "string";
    }
}
