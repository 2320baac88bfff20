// A stand-in for Airship's EmailRegistrationOptions (not served here): lets the app's code run; it does no contact registration.
package com.urbanairship.contacts;

import java.util.Date;

/** The commercial opt-in dates given with an email address. */
public class EmailRegistrationOptions {

    private final Date commercialOptedIn;
    private final Date transactionalOptedIn;
    private final Object properties;

    private EmailRegistrationOptions(Date commercialOptedIn, Date transactionalOptedIn, Object properties) {
        this.commercialOptedIn = commercialOptedIn;
        this.transactionalOptedIn = transactionalOptedIn;
        this.properties = properties;
    }

    public static EmailRegistrationOptions commercialOptions(Date commercialOptedIn, Date transactionalOptedIn, Object properties) {
        return new EmailRegistrationOptions(commercialOptedIn, transactionalOptedIn, properties);
    }
}
