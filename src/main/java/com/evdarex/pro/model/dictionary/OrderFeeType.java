/*
 * Pairs each order fee kind with the Android string resource id that supplies its display label.
 */
package com.evdarex.pro.model.dictionary;

import com.evdarex.pro.R;

public enum OrderFeeType {
	ECO_FEE(R.string.govt_imposed_fee),
	ITEM_FEE(R.string.item_fee),
	;

	private int displayStringResource;

	OrderFeeType(int displayStringResource) {
		this.displayStringResource = displayStringResource;
	}

	public int getDisplayStringResource() {
		return displayStringResource;
	}
}
