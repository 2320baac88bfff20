// A stand-in for IBM MCE's NumberAttribute (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.attribute;

public class NumberAttribute extends Attribute {

    public NumberAttribute(String key, Number value) {
        super(key, value);
    }

    @Override
    public String getType() {
        return "number";
    }
}
