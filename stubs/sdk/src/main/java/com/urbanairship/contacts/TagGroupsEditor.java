// A stand-in for Airship's TagGroupsEditor (not served here): lets the app's code run; it does no contact registration.
package com.urbanairship.contacts;

public class TagGroupsEditor {

    public TagGroupsEditor setTag(String group, String tag) {
        return this;
    }

    public void apply() {
    }
}
