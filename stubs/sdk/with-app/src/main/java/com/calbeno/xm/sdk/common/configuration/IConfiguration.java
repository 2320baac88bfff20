// A stand-in for the survey SDK's IConfiguration (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

import java.util.List;
import java.util.Map;

/** The SDK configuration as the rest of the SDK reads it. */
public interface IConfiguration {

    enum NotificationType {
        IN_SESSION,
        EXIT_INVITE,
        EXIT_SURVEY,
        CONTACT
    }

    /** Where the configuration came from; its name goes into the configuration hash. */
    enum ConfigSource {
        NotSet("notSet");

        private final String name;

        ConfigSource(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    NotificationType getNotificationType();

    boolean isEmailOnlyContactNotification();

    InviteBranding getInvite();

    ICountryCodesConfiguration getCountryCodeConfiguration();

    List<String> getWhiteListedHosts();

    Map<String, String> getCpps();

    Map<ContactType, String> getAllContactDetails();

    String getContactDetails(ContactType contactType);

    void setContactDetails(ContactType contactType, String contactDetails);

    ContactType getPreferredContactType();

    void setPreferredContactType(ContactType contactType);
}
