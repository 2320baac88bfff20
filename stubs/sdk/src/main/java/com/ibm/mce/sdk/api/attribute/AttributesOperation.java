// A stand-in for IBM MCE's AttributesOperation (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.attribute;

import java.util.List;

/** An update or delete of user attributes, as reported back to the app. */
public interface AttributesOperation {

    enum Type {
        updateAttributes,
        deleteAttributes
    }

    List<String> getAttributeKeys();

    List<Attribute> getAttributes();

    Type getType();

    boolean isChannel();
}
