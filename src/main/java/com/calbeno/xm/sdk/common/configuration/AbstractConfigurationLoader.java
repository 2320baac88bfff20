/*
 * Reads a JSON configuration text from the app's assets or, failing that, from its raw resources,
 * and turns it into a T with Gson. Subclasses supply the file name root, the target Type and an
 * optional deserializer. loadFromConfigFile(Context) tries the asset "<root>.json" first and falls
 * back to the raw resource "<root>"; both readers hand the text to loadFromJSON. The configSource
 * field is shared state that is mixed into the SHA-256 hash stored on a Configuration result, so
 * setConfigSource has to be called before loading for the hash to reflect the real source.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * An abstract class for configuration loaders.
 */
public abstract class AbstractConfigurationLoader<T> {
	
	/**
	 * Root name without extension; the asset lookup adds ".json" and the raw resource lookup uses
	 * it as is.
	 */
	protected abstract String getConfigurationFileName();
	/**
	 * Type handed to Gson and used as the key for the optional deserializer; unlike a Class, a
	 * Type can carry the type arguments of a generic T.
	 */
	protected abstract Type getConfigurationType();
	
	/**
	 * Starts as NotSet so that the first setConfigSource call wins; its name feeds the hash in
	 * loadFromJSON.
	 */
	private IConfiguration.ConfigSource configSource = IConfiguration.ConfigSource.NotSet;
	

	/**
	 * Each format string below takes the file name or path as its only argument.
	 */
	public static final String FINDING_IN_ASSETS_FORMAT = "Attempting to find configuration file, %s, in assets";

	
	public static final String FINDING_IN_RESOURCES_FORMAT = "Attempting to find configuration file, %s, in resources";
	
	
	public static final String NOT_FOUND_FORMAT = "Configuration file, %s, not found";

	public static final String MALFORMED_FORMAT = "Configuration file, %s, was malformed";
	
	public static final String NOT_FOUND_IN_ASSETS_FORMAT = "Configuration file, %s, not found in assets";

	
	public static final String NOT_FOUND_IN_RESOURCES_FORMAT = "Configuration file, %s, not found in resources";


	public static final String READ_ERROR_MESSAGE = "Error reading configuration file";
	public static final String SEPARATOR_LINE =
			"-------------------------------------------------------";
	
	/**
	 * Load a configuration from an asset file.
	 * @param context -- Android Context
	 * @param path -- The filename to load
	 * @return T -- the generic configuration
	 * @throws IOException -- if the file was not found
	 * @throws JsonSyntaxException -- runtime exception thrown if there was a syntax problem with the file
	 */
	public T loadFromConfigAsset(Context context, String path)
			throws IOException, JsonSyntaxException {

		StringBuilder stringBuilder = new StringBuilder();
		String line;
		BufferedReader reader;
		AssetManager assets = context.getAssets();

		try {
			Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, String.format(FINDING_IN_ASSETS_FORMAT, path));
			// assets.open throws IOException when the asset is missing, and the outer catch turns
			// that into the not-found message.
			reader = new BufferedReader(new InputStreamReader(assets.open(path)));

			try {
				// Each line is re-terminated with CRLF, so the original line endings are not kept;
				// this whitespace does not change the parsed JSON.
				while ((line = reader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append("\r\n");
				}
			} catch (IOException e) {
				Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, READ_ERROR_MESSAGE, e);
				// This rethrow is itself caught by the outer handler, so a read failure also
				// reaches the caller as the not-found IOException.
				throw new IOException(READ_ERROR_MESSAGE);
			} finally {
				try {
					// Closing in finally runs on success and on read failure; a close error is
					// only logged, so it cannot replace the result or the read exception.
					reader.close();
				} catch (Exception e) {
					Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, e.getMessage(), e);
				}
			}

		} catch (IOException e) {
			Logging.log(Logging.LogLevel.WARN, LogTags.CONFIG, String.format(NOT_FOUND_IN_ASSETS_FORMAT, path));
			throw new IOException(String.format(NOT_FOUND_FORMAT, path));
		}

		// Parsing happens outside the try, so a JsonSyntaxException from loadFromJSON passes
		// through unchanged instead of becoming a not-found IOException.
		return loadFromJSON(stringBuilder.toString());
	}

	/**
	 * Load a configuration from a configuration file
	 */
	public T loadFromConfigFile(Context context) {
		// Both failure kinds are caught here, logged, and turned into a null return, so callers
		// must check for null before using the configuration.
		try {
			return loadFromConfigFile(context, getConfigurationFileName());

		} catch (JsonSyntaxException e) {
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Calbeno configuration is formatted incorrectly; Calbeno SDK will not start");
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, SEPARATOR_LINE);
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caused by: " + e.getCause().getLocalizedMessage());
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, SEPARATOR_LINE);
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Please make sure you run your configuration through a");
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "JSON syntax analysis tool before adding to your app");
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, SEPARATOR_LINE);

		} catch (IOException e) {

			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error loading Exp configuration; Calbeno SDK will not start");
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, SEPARATOR_LINE);
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "There was an error accessing the default Core");
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format("configuration file (%s.json)",
                    ConfigurationLoader.getInstance().getConfigurationFileName()));
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Please make sure you have included this file in your app.");
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "For detailed instructions on how to do this, please refer ");
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "to the Quick Start section of the documentation");
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, SEPARATOR_LINE);
		}

		return null;
	}

	public T loadFromConfigFile(Context context, String configFileRoot)
			throws IOException, JsonSyntaxException {

		try {
			// Example: root "core" first tries the asset "core.json"; only if that throws
			// IOException is the raw resource "core" tried.
			return loadFromConfigAsset(context, configFileRoot + ".json");
		} catch (JsonSyntaxException e) {
			// Malformed asset content does not fall back to resources; only a missing or
			// unreadable asset does.
			throw new JsonSyntaxException(String.format(MALFORMED_FORMAT, configFileRoot), e);
		} catch (IOException e) {

			try {
				// If there is no .json file try to load it from resources
				return loadFromConfigResource(context, configFileRoot);
			} catch (JsonSyntaxException syntaxEx) {
				throw new JsonSyntaxException(String.format(MALFORMED_FORMAT, configFileRoot), syntaxEx);
			} catch (IOException exception) {
				// The resource failure's own message is dropped; the caller sees one not-found
				// message that names the root.
				throw new IOException(String.format(NOT_FOUND_FORMAT, configFileRoot));
			}
		}
	}
	
	
	/**
	 * Load a configuration from a resource file
	 * @param context -- Android Context
	 * @param path -- The filename to load
	 * @return T -- the generic configuration
	 * @throws IOException -- if the file was not found
	 * @throws JsonSyntaxException -- runtime exception thrown if there was a syntax problem with the file
	 */
	public T loadFromConfigResource(Context context, String path)
			throws IOException, JsonSyntaxException {
		String notFoundMessage = String.format(NOT_FOUND_IN_RESOURCES_FORMAT, path);
		int resourceId = 0;
		String line;
		StringBuilder stringBuilder = new StringBuilder();
		Resources resources = context.getResources();
		BufferedReader reader;
		try {
			Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, String.format(FINDING_IN_RESOURCES_FORMAT, path));
			// getIdentifier returns 0 when no raw resource has this name; openRawResource(0) then
			// throws Resources.NotFoundException, which the broad catch below turns into
			// IOException.
			resourceId = context.getResources().getIdentifier(path, "raw", context.getPackageName());
			reader = new BufferedReader(new InputStreamReader(resources.openRawResource(resourceId)));
			try {
				while ((line = reader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append("\r\n");
				}
			} catch (IOException e) {
				Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, READ_ERROR_MESSAGE, e);
				throw new IOException(READ_ERROR_MESSAGE);
			} finally {
				try {
					reader.close();
				} catch (Exception e) {
					Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, e.getMessage(), e);
				}
			}
		} catch (Exception e) {
			// Catching Exception covers both the missing-resource runtime exception and the
			// rethrown read error, so every failure before parsing leaves as IOException.
			Logging.log(Logging.LogLevel.WARN, LogTags.CONFIG, notFoundMessage);
			throw new IOException(notFoundMessage);
		}
		
		return loadFromJSON(stringBuilder.toString());
	}
	

	/**
	 * Load a configuration from a JSON string
	 */
	public T loadFromJSON(String jsonString) throws JsonSyntaxException {
		
		T result = null;
		
		// Blank input is rejected before Gson sees it; otherwise fromJson on empty text would
		// return null instead of failing.
		if (Util.isBlank(jsonString)) {
			throw new JsonSyntaxException("Empty JSON string cannot be parsed.");
		}
		
		GsonBuilder gsonBuilder = new GsonBuilder();
		
		// A null deserializer leaves Gson's reflective field mapping in place for the
		// configuration type.
		if (getDeserializer() != null) {
			gsonBuilder.registerTypeAdapter(getConfigurationType(), getDeserializer());
		}
		
		Gson gson = gsonBuilder.create();
		
		try {
			result = gson.fromJson(jsonString, getConfigurationType());
		} catch (Exception e) {
			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error processing config JSON:", e);
			throw new JsonSyntaxException("Something went wrong while parsing config JSON. "
					+ "(JSON string malformed?)");
		}
		
		// Only Configuration results get a hash and the raw JSON; any other T comes back exactly
		// as parsed.
		if (result instanceof Configuration) {
			
			Configuration config = (Configuration)result;
			// The hash covers the text plus the source name, so identical JSON loaded from two
			// different sources yields two different hashes.
			config.setSha256Hash(Util.sha256(jsonString + configSource.getName()));
			config.setRawJSON(jsonString);
		}
		
		return result;
	}
	
	/**
	 * Package-private hooks; a subclass that returns null from getDeserializer gets plain Gson
	 * mapping.
	 */
	abstract JsonDeserializer<T> getDeserializer();
	abstract JsonSerializer<T> getSerializer();


	public AbstractConfigurationLoader<T> setConfigSource(IConfiguration.ConfigSource configSource) {
		// The first call to setConfigSource will set the source.  Any other call will always be ignored.
		if(this.configSource.equals(IConfiguration.ConfigSource.NotSet)) {
			this.configSource = configSource;
		}
		
		// Returning this lets the call be chained with a load, as in
		// setConfigSource(src).loadFromJSON(json).
		return this;
	}
}
