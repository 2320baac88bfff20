/*
 * Lists the card kinds, gives each a distinct integer code, and maps codes back to constants.
 */
package com.evdarex.pro.repository.procards;

public enum ProCardType {
    REGULAR_CARD     (1),
    SOCIAL_LINKS_CARD(2),
    LOGIN_CARD       (3),
    ADVANTAGES_CARD  (4),
    HORIZONTAL_LIST_CARD (5),
    ONLINE_ORDER_STATUS    (6),
    PURCHASE_ORDER_HISTORY    (7),
    ACCOUNT_LINKING_INFORMATION_CARD (8),
    APP_UPDATE_CARD (9),
    FEEDBACK_CTA_CARD(10),
    PRO_OFFERS(11),
    PAINT_CALCULATOR(12),
    TOP_SUPPLIERS(13),
    PRODUCT_CATEGORY(14),
    BIDS_CARD(15),
    RECENT_ORDERS(16),
    UNKNOWN          (Integer.MAX_VALUE);

    int type;

    ProCardType(int i) {
        this.type = i;
    }

    /**
     * Overloads the built-in name lookup with a linear scan over the codes; any unmatched code,
     * such as 0 or 17, yields UNKNOWN instead of throwing.
     */
    public static ProCardType valueOf(int i) {
        for (ProCardType cardType : values()) {
            if (cardType.getType() == i) {
                return cardType;
            }
        }

        return UNKNOWN;
    }

    public int getType() {
        return type;
    }

}
