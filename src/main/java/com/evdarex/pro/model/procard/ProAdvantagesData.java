/*
 * Wraps the list of advantage cards and returns an empty list instead of null when no cards are
 * set.
 */
package com.evdarex.pro.model.procard;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class ProAdvantagesData {
	private List<ProAdvantagesCardData> cards;

	public List<ProAdvantagesCardData> getCards() {
		return CollectionsUtil.nullToEmpty(cards);
	}
}
