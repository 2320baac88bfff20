// A stand-in for Airship's Contact (not served here): lets the app's code run; it does no contact registration.
package com.urbanairship.contacts;

/** The user's contact: identify, email, tags and attributes; nothing is sent anywhere. */
public class Contact {

    public void identify(String externalId) {
    }

    public void registerEmail(String address, EmailRegistrationOptions options) {
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor();
    }

    public AttributeEditor editAttributes() {
        return new AttributeEditor();
    }
}
