/*
 * Turns a string-keyed inventory message map into typed fields. It reads four texts: the status
 * code, the status, the detail message and the additional message. Two availability enums are
 * derived from the same status code. A three-state add-to-cart flag comes from the "canAddToCart"
 * entry. The getters turn null texts into "" and null enums into NOT_AVAILABLE, so isEmpty and
 * callers never see null from them except through canBeAddedToCart.
 */
package com.evdarex.pro.model.product;

import com.evdarex.pro.model.dictionary.InventoryAvailability;
import com.evdarex.pro.model.dictionary.InventoryAvailabilityForDelivery;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import com.melvinor.utils.StringUtils;

public class InventoryAvailabilityMessaging implements Serializable {
    /**
     * One shared instance built from an empty map. Every text and the cart flag are null, and the
     * enums are whatever fromName returns for a null code.
     */
    public static final InventoryAvailabilityMessaging EMPTY_MESSAGING = new InventoryAvailabilityMessaging(Collections.emptyMap());

    public String statusCode;
    public String status;
    public String helpMessage;
    public String fulfillmentMessage;

    /**
     * Boxed so that null can mean the key is absent or its value is neither "true" nor "false".
     */
    public Boolean canBeAddedToCart;

    public InventoryAvailability inventoryAvailability;
    public InventoryAvailabilityForDelivery inventoryAvailabilityForDelivery;

    /**
     * messageMap must not be null. Missing keys simply leave the matching text null.
     */
    public InventoryAvailabilityMessaging(Map<String, String> messageMap) {
        this.statusCode = messageMap.get("INV_STATUS_CODE");
        this.status = messageMap.get("INV_STATUS_MSG");
        this.helpMessage = messageMap.get("INV_STATUS_DETAIL_MSG");
        this.fulfillmentMessage = messageMap.get("INV_STATUS_ADDITIONAL_MSG");
        // Both enums come from the same status code, not from the status text.
        inventoryAvailability = InventoryAvailability.fromName(statusCode);
        inventoryAvailabilityForDelivery = InventoryAvailabilityForDelivery.fromName(statusCode);
        // The match ignores case, so "TRUE" gives true, while a value such as "yes" leaves the
        // flag null.
        if (messageMap.containsKey("canAddToCart") && messageMap.get("canAddToCart").equalsIgnoreCase("true")) {
            canBeAddedToCart = true;
        } else if (messageMap.containsKey("canAddToCart") && messageMap.get("canAddToCart").equalsIgnoreCase("false")) {
            canBeAddedToCart = false;
        } else {
            canBeAddedToCart = null;
        }
    }

    public static InventoryAvailabilityMessaging fromInventoryMessageMap(Map<String, String> messageMap) {
        return new InventoryAvailabilityMessaging(messageMap);
    }

    public static InventoryAvailabilityMessaging getEmptyMessaging() {
        return EMPTY_MESSAGING;
    }

    /**
     * Looks only at the four texts after StringUtils.nullToEmpty. canBeAddedToCart and the enums do not count.
     */
    public boolean isEmpty() {
        return getStatus().isEmpty()
                && getStatusCode().isEmpty()
                && getHelpMessage().isEmpty()
                && getFulfillmentMessage().isEmpty();
    }

    public Boolean canBeAddedToCart() {
        // May return null, so callers that unbox it must check for null first.
        return canBeAddedToCart;
    }

    public String getFulfillmentMessage() {
        return StringUtils.nullToEmpty(fulfillmentMessage);
    }

    public String getHelpMessage() {
        return StringUtils.nullToEmpty(helpMessage);
    }

    public InventoryAvailability getInventoryAvailability() {
        return inventoryAvailability != null ? inventoryAvailability : InventoryAvailability.NOT_AVAILABLE;
    }

    public InventoryAvailabilityForDelivery getInventoryAvailabilityForDelivery() {
        return inventoryAvailabilityForDelivery != null ? inventoryAvailabilityForDelivery : InventoryAvailabilityForDelivery.NOT_AVAILABLE;
    }

    public String getStatus() {
        return StringUtils.nullToEmpty(status);
    }

    public String getStatusCode() {
        return StringUtils.nullToEmpty(statusCode);
    }
}
