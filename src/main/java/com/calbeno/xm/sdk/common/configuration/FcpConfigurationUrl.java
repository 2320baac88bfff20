package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

/**
 * Represents a url to a fcp configuration.
 */
public class FcpConfigurationUrl implements UrlSource {
    private static final String SITES_PATH = "sites";
    private static final String CONFIG_FILE_NAME = "config.json";
	private String siteId;
	private String configurationId;

	public FcpConfigurationUrl(String siteId, String configurationId) {
		this.siteId = siteId;
		this.configurationId = configurationId;
	}

	String getRelativePath() {
        // For example, siteId "site1", container "live" and configurationId "cfg1" give
        // "sites/site1/live/cfg1/config.json".
        return String.format(
            "%s/%s/%s/%s/%s",
            SITES_PATH,
            this.siteId,
            CoreContext.getFCPConfigurationContainer(),
            this.configurationId,
            CONFIG_FILE_NAME
        );
	}

	@Override
	public String getUrl() {
        // The base comes from CALBENO_SDK_FCP_URL and is joined with a single "/", so it should not
        // end with one.
        return String.format(
            "%s/%s",
            Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_FCP_URL),
            getRelativePath()
		);
	}
}
