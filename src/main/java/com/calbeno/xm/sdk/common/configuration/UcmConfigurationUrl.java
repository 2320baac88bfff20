/*
 * Builds the download URL of a site's UCM configuration file from the configurator base URL, the
 * site id and the container name held by CoreContext.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

/**
 * Represents a url to a ucm configuration.
 */
public class UcmConfigurationUrl implements UrlSource {

	private static final String BASE_PATH = "files/sites";
	private static final String CONFIG_FILE_NAME = "msdk-config.json";
	private String siteId;

	public UcmConfigurationUrl(String siteId) {
		this.siteId = siteId;
	}

	/**
	 * Example: siteId "s1" gives "files/sites/s1/<container>/msdk-config.json", where the
	 * container is read from CoreContext on each call.
	 */
	String getRelativePath() {
        return String.format(
            "%s/%s/%s/%s",
            BASE_PATH,
            this.siteId,
            CoreContext.getUCMConfigurationContainer(),
            CONFIG_FILE_NAME
        );
	}

	@Override
	public String getUrl() {
        // The base and the path are joined with one "/", so a base ending in "/" would give a
        // doubled slash.
        return String.format(
            "%s/%s",
            Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_CONFIGURATOR_URL),
			getRelativePath()
		);
	}

}
