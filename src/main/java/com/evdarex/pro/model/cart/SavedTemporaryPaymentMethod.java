/*
 * Stores a temporary credit card as a Realm object under an int id. It holds card name, type,
 * token and expiration date, plus the cardholder name and billing address, all as strings. It is a
 * plain bean filled through setters. SavedTemporaryPaymentMethodMapper sets every field except id.
 */
package com.evdarex.pro.model.cart;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SavedTemporaryPaymentMethod extends RealmObject {

    /**
     * Realm's primary key. The mapper leaves it at 0, so an id must be assigned before storing, or
     * records written with the same id collide on the key.
     */
    @PrimaryKey
    int id;

    String creditCardName;
    String creditCardType;
    String token;
    /**
     * Kept as a string in whatever format the source supplies, with no parsing or validation.
     */
    String expirationDate;
    String firstName;
    String lastName;
    String address1;
    String address2;
    String city;
    String state;
    String postal;
    String country;

    /**
     * Realm needs a public no-argument constructor to create instances when reading objects back.
     */
    public SavedTemporaryPaymentMethod() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreditCardName() {
        return creditCardName;
    }

    public void setCreditCardName(String creditCardName) {
        this.creditCardName = creditCardName;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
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
}
