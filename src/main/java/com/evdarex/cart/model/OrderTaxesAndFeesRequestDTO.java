/*
 * Holds one PO number, read through StringUtils.nullToEmpty and with no setter.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class OrderTaxesAndFeesRequestDTO {
    private String poNbr;


    public String getPoNbr() {
        return StringUtils.nullToEmpty(poNbr);
    }
}
