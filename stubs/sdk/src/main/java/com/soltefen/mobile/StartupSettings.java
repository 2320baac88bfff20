// A stand-in for the session-recording SDK's StartupSettings (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile;

import android.app.Application;

import com.soltefen.mobile.external.plugins.ExternalPlugin;

/** What the recorder is started with: the application, app id, report URL, plugin and customer id. */
public final class StartupSettings {

    private final Application application;
    private final String appId;
    private final String reportUrl;
    private final ExternalPlugin plugin;
    private final String cuid;

    private StartupSettings(StartupSettingsBuilder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.reportUrl = builder.reportUrl;
        this.plugin = builder.plugin;
        this.cuid = builder.cuid;
    }

    public Application getApplication() {
        return application;
    }

    public static final class StartupSettingsBuilder {
        private Application application;
        private String appId;
        private String reportUrl;
        private ExternalPlugin plugin;
        private String cuid;

        private StartupSettingsBuilder() {
        }

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Application application) {
            this.application = application;
            // the SDK's helpers (a plugin built before start()) find the application from here on
            ContextHelper.setApplicationObject(application);
            return this;
        }

        public StartupSettingsBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public StartupSettingsBuilder withReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public StartupSettingsBuilder withPlugin(ExternalPlugin plugin) {
            this.plugin = plugin;
            return this;
        }

        public StartupSettingsBuilder withCuid(String cuid) {
            this.cuid = cuid;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
