/*
 * Tells whether the pickup person is the user or a saved contact.
 */
package com.evdarex.pro.model.dictionary;

public enum PickupPersonType {
	SELF,

	SAVED_CONTACT
}
