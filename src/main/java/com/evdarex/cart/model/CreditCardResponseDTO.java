/*
 * Holds a single card id, read through StringUtils.nullToEmpty and with no setter.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class CreditCardResponseDTO {
    private String cardId;

    public String getCardId() {
        return StringUtils.nullToEmpty(cardId);
    }
}
