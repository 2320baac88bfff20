// A stand-in for Airship's ActionValue (not served here): lets the app's code run; it does no push messaging.
package com.urbanairship.actions;

/** The value of one action of a push. */
public class ActionValue {

    private final String string;

    public ActionValue(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
