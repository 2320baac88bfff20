/*
 * Holds one card's title, tag, link and image URLs keyed by screen density. The title and tag
 * getters return empty strings instead of null.
 */
package com.evdarex.pro.model.procard;

import com.melvinor.utils.StringUtils;

import java.util.Map;

public class ProAdvantagesCardData {
	private String titleText;
	private Map<String, String> imageURL;
	private ProAdvantagesCardLinkUrl linkURL;
	private String tag;

	public String getTitleText() {
		return StringUtils.nullToEmpty(titleText);
	}

	public Map<String, String> getImageURL() {
		return imageURL;
	}

	public ProAdvantagesCardLinkUrl getLinkURL() {
		return linkURL;
	}

	public String getTag() {
		return StringUtils.nullToEmpty(tag);
	}

	/**
	 * Returns "" when the map is null or empty, when it has no entry for the density, or when the
	 * stored URL is null.
	 */
	public String getImageURLForScreenDensity(String density) {
		if (imageURL == null || imageURL.isEmpty() || !imageURL.containsKey(density)) {
			return "";
		}

		return StringUtils.nullToEmpty(imageURL.get(density));
	}
}
