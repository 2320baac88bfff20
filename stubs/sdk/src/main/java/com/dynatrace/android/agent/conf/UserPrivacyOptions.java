// A stand-in for Dynatrace's UserPrivacyOptions (not served here): lets the app's code run; it does no data collection.
package com.dynatrace.android.agent.conf;

/** The privacy choices the app hands to the agent, kept as plain values. */
public final class UserPrivacyOptions {

    private final DataCollectionLevel dataCollectionLevel;
    private final boolean crashReportingOptedIn;

    private UserPrivacyOptions(DataCollectionLevel dataCollectionLevel, boolean crashReportingOptedIn) {
        this.dataCollectionLevel = dataCollectionLevel;
        this.crashReportingOptedIn = crashReportingOptedIn;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DataCollectionLevel getDataCollectionLevel() {
        return dataCollectionLevel;
    }

    public boolean getCrashReportingOptedIn() {
        return crashReportingOptedIn;
    }

    public static final class Builder {
        private DataCollectionLevel dataCollectionLevel = DataCollectionLevel.OFF;
        private boolean crashReportingOptedIn;

        public Builder withDataCollectionLevel(DataCollectionLevel level) {
            this.dataCollectionLevel = level;
            return this;
        }

        public Builder withCrashReportingOptedIn(boolean optedIn) {
            this.crashReportingOptedIn = optedIn;
            return this;
        }

        public UserPrivacyOptions build() {
            return new UserPrivacyOptions(dataCollectionLevel, crashReportingOptedIn);
        }
    }
}
