/*
 * Mutable bean of one payment card's fields. These are paymentId, ccName, type, number, expDate,
 * the holder's first and last names, a postal address, ccToken and defaultInd. The String fields
 * start null until set. Most fields have a getter and a setter, but number can only be set, and
 * defaultInd can only be read.
 */
package com.evdarex.cart.model;

public class CreditCardDTO {
    private String paymentId;
    private String ccName;
    private String type;
    private String number;
    private String expDate;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String postal;
    private String country;
    private String ccToken;
    /**
     * A primitive int, so it reads 0 until given a value, while every String field starts null.
     */
    private int defaultInd;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getCcName() {
        return ccName;
    }

    public void setCcName(String ccName) {
        this.ccName = ccName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The class has no getter for number, so it cannot be read back through this class's methods.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostal() {
        return postal;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCcToken() {
        return ccToken;
    }

    public void setCcToken(String ccToken) {
        this.ccToken = ccToken;
    }

    /**
     * The only accessor for defaultInd; the class declares no setter for it.
     */
    public int getDefaultInd() {
        return defaultInd;
    }
}
