/*
 * Builds an immutable inventory message from a string map keyed by fixed names. The map supplies
 * four texts and an optional cart flag. Both availability enums come from the same status code.
 * The getters hand out texts through StringUtils.nullToEmpty, and isEmpty is judged on those
 * results. A shared empty instance is built from an empty map.
 */
package com.evdarex.legacy.product.entity;

import com.melvinor.utils.StringUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class InventoryAvailabilityMessaging implements Serializable {
	/**
	 * With no keys present, both enums resolve to NOT_AVAILABLE through fromName(null), and the
	 * cart flag is null.
	 */
	private static final InventoryAvailabilityMessaging EMPTY_MESSAGING = new InventoryAvailabilityMessaging(Collections.emptyMap());

	private String statusCode;
	private String status;
	private String helpMessage;
	private String fulfillmentMessage;
	private InventoryAvailability inventoryAvailability;
	private InventoryAvailabilityForDelivery inventoryAvailabilityForDelivery;
	private Boolean canBeAddedToCart;

	/**
	 * The map must be non-null, since get is called on it directly.
	 */
	private InventoryAvailabilityMessaging(Map<String, String> inventoryMessageMap) {
		statusCode = inventoryMessageMap.get("INV_STATUS_CODE");
		status = inventoryMessageMap.get("INV_STATUS_MSG");
		helpMessage = inventoryMessageMap.get("INV_STATUS_DETAIL_MSG");
		fulfillmentMessage = inventoryMessageMap.get("INV_STATUS_ADDITIONAL_MSG");
		inventoryAvailability = InventoryAvailability.fromName(statusCode);
		inventoryAvailabilityForDelivery = InventoryAvailabilityForDelivery.fromName(statusCode);
		// The cart flag is three-way: "true" or "TRUE" gives true, and any case of "false" gives
		// false. A missing key or any other text gives null, meaning the map said nothing.
		if(inventoryMessageMap.containsKey("canAddToCart") && inventoryMessageMap.get("canAddToCart").equalsIgnoreCase("true")) {
			canBeAddedToCart = true;
		}else if(inventoryMessageMap.containsKey("canAddToCart") && inventoryMessageMap.get("canAddToCart").equalsIgnoreCase("false")) {
			canBeAddedToCart = false;
		}else {
			canBeAddedToCart = null;
		}

	}

	public String getStatusCode() {
		return StringUtils.nullToEmpty(statusCode);
	}

	public String getStatus() {
		return StringUtils.nullToEmpty(status);
	}

	public String getHelpMessage() {
		return StringUtils.nullToEmpty(helpMessage);
	}

	public String getFulfillmentMessage() {
		return StringUtils.nullToEmpty(fulfillmentMessage);
	}

	public InventoryAvailability getInventoryAvailability() {
		return inventoryAvailability == null ? InventoryAvailability.NOT_AVAILABLE : inventoryAvailability;
	}

	public InventoryAvailabilityForDelivery getInventoryAvailabilityForDelivery() {
		return inventoryAvailabilityForDelivery == null ? InventoryAvailabilityForDelivery.NOT_AVAILABLE : inventoryAvailabilityForDelivery;
	}
	public Boolean canBeAddedToCart() {
		return canBeAddedToCart;
	}

	public static InventoryAvailabilityMessaging fromInventoryMessageMap(Map<String, String> inventoryMessageMap) {
		return new InventoryAvailabilityMessaging(inventoryMessageMap);
	}

	/**
	 * Looks only at the four texts; the enums and the cart flag play no part.
	 */
	public boolean isEmpty() {
		return getStatus().isEmpty() &&
			getStatusCode().isEmpty() &&
			getHelpMessage().isEmpty() &&
			getFulfillmentMessage().isEmpty();
	}

	public static InventoryAvailabilityMessaging getEmptyMessaging() {
		return EMPTY_MESSAGING;
	}
}
