/*
 * Holds a store's name, number, address and phone, as referenced by a completed order detail;
 * every getter returns empty text instead of null.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.StringUtils;

public class StoreDTO {
    private String name;
    private String number;
    private String address;
    private String city;
    private String state;
    private String zip;
    private String phone;

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public String getNumber() {
        return StringUtils.nullToEmpty(number);
    }

    /**
     * The address is a single text value, with city, state and zip kept in separate fields.
     */
    public String getAddress() {
        return StringUtils.nullToEmpty(address);
    }

    public String getCity() {
        return StringUtils.nullToEmpty(city);
    }

    public String getState() {
        return StringUtils.nullToEmpty(state);
    }

    public String getZip() {
        return StringUtils.nullToEmpty(zip);
    }

    public String getPhone() {
        return StringUtils.nullToEmpty(phone);
    }
}
