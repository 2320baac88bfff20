/*
 * Holds a pickup person's first and last name, email, mobile phone and saved contact id, with
 * every getter routed through StringUtils.nullToEmpty.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class PickupPersonDTO {
    private String firstName;
    private String lastName;
    private String email;
    private String mobilePhone;
    private String savedContactId;

    /**
     * Sets four fields only; savedContactId is not a parameter and has no setter, so objects built
     * here leave it null.
     */
    public PickupPersonDTO(String firstName, String lastName, String email, String mobilePhone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobilePhone = mobilePhone;
    }


    public String getFirstName() {
        return StringUtils.nullToEmpty(firstName);
    }

    public String getLastName() {
        return StringUtils.nullToEmpty(lastName);
    }

    public String getEmail() {
        return StringUtils.nullToEmpty(email);
    }

    public String getMobilePhone() {
        return StringUtils.nullToEmpty(mobilePhone);
    }

    public String getSavedContactId() {
        return StringUtils.nullToEmpty(savedContactId);
    }
}
