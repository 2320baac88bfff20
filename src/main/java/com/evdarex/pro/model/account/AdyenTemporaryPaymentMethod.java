/*
 * Stores a card payment entry as a Realm-persisted object: number, expiry, CVV, billing name and
 * address, card type, last four digits, an auth id and a token. Every public getter and setter
 * delegates to a realmGet$ or realmSet$ accessor instead of touching the field directly. Realm's
 * generated proxy subclass overrides those accessors, so on a managed instance reads and writes go
 * to the database. On an unmanaged instance they fall through to the plain fields. Both
 * constructors inject the Realm object context first, when the instance is such a proxy, and only
 * then assign values.
 */
package com.evdarex.pro.model.account;

import io.realm.RealmObject;
import io.realm.com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the generated proxy interface, whose name is tied to this class's package and name.
 * The realmGet$ and realmSet$ methods at the bottom satisfy its contract, so adding or renaming a
 * field means updating both the interface and those methods.
 */
public class AdyenTemporaryPaymentMethod extends RealmObject
        implements com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxyInterface {
    /**
     * The id field carries no primary-key annotation, so Realm does not enforce uniqueness on it.
     */
    private String id;
    private String number;
    private String type;
    private String expDate;
    private String cvv;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String postal;
    private String country;
    /**
     * A primitive boolean that the no-argument constructor never assigns, so it reads as false
     * until set.
     */
    private boolean savePaymentMethod;
    private String cardType;
    private String lastFourDigits;
    private String authId;
    private String token;

    /**
     * Realm creates instances through this no-argument constructor. The proxy check limits context
     * injection to managed proxy instances.
     */
    public AdyenTemporaryPaymentMethod() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public AdyenTemporaryPaymentMethod(String id, String number, String type, String expDate, String cvv, String firstName, String lastName, String address1, String address2, String city, String state, String postal, String country, boolean savePaymentMethod, String cardType, String lastFourDigits, String authId, String token) {
        // Context injection must come before the realmSet$ calls below, because on a proxy those
        // setters need the injected context in order to write.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are assigned through realmSet$ rather than straight to the fields, so that a
        // proxy subclass receives them through its overridden accessors.
        realmSet$id(id);
        realmSet$number(number);
        realmSet$type(type);
        realmSet$expDate(expDate);
        realmSet$cvv(cvv);
        realmSet$firstName(firstName);
        realmSet$lastName(lastName);
        realmSet$address1(address1);
        realmSet$address2(address2);
        realmSet$city(city);
        realmSet$state(state);
        realmSet$postal(postal);
        realmSet$country(country);
        realmSet$savePaymentMethod(savePaymentMethod);
        realmSet$cardType(cardType);
        realmSet$lastFourDigits(lastFourDigits);
        realmSet$authId(authId);
        realmSet$token(token);
    }

    /**
     * Getters return whatever realmGet$ yields: the field on an unmanaged object, the stored value
     * on a managed one.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * Setters likewise go through realmSet$. On a managed object, Realm accepts such writes only
     * inside a write transaction.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getNumber() {
        return realmGet$number();
    }

    public void setNumber(String number) {
        realmSet$number(number);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getExpDate() {
        return realmGet$expDate();
    }

    public void setExpDate(String expDate) {
        realmSet$expDate(expDate);
    }

    public String getCvv() {
        return realmGet$cvv();
    }

    public void setCvv(String cvv) {
        realmSet$cvv(cvv);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getAddress1() {
        return realmGet$address1();
    }

    public void setAddress1(String address1) {
        realmSet$address1(address1);
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public void setAddress2(String address2) {
        realmSet$address2(address2);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getPostal() {
        return realmGet$postal();
    }

    public void setPostal(String postal) {
        realmSet$postal(postal);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    /**
     * Reads the primitive flag through its accessor, so an unset value reads as false.
     */
    public boolean isSavePaymentMethod() {
        return realmGet$savePaymentMethod();
    }

    public void setSavePaymentMethod(boolean savePaymentMethod) {
        realmSet$savePaymentMethod(savePaymentMethod);
    }

    public String getCardType() {
        return realmGet$cardType();
    }

    public void setCardType(String cardType) {
        realmSet$cardType(cardType);
    }

    public String getLastFourDigits() {
        return realmGet$lastFourDigits();
    }

    public void setLastFourDigits(String lastFourDigits) {
        realmSet$lastFourDigits(lastFourDigits);
    }

    public String getAuthId() {
        return realmGet$authId();
    }

    public void setAuthId(String authId) {
        realmSet$authId(authId);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    /**
     * The realmGet$ methods from here on are the plain-field implementations of the proxy
     * interface. They run on an unmanaged object, and the proxy subclass replaces them on a
     * managed one.
     */
    @Override
    public String realmGet$address1() {
        return address1;
    }

    @Override
    public String realmGet$address2() {
        return address2;
    }

    @Override
    public String realmGet$authId() {
        return authId;
    }

    @Override
    public String realmGet$cardType() {
        return cardType;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$cvv() {
        return cvv;
    }

    @Override
    public String realmGet$expDate() {
        return expDate;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastFourDigits() {
        return lastFourDigits;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$postal() {
        return postal;
    }

    @Override
    public boolean realmGet$savePaymentMethod() {
        return savePaymentMethod;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * The realmSet$ methods only assign the field. No validation or formatting of the card data
     * happens in this class, so values are stored exactly as callers pass them.
     */
    @Override
    public void realmSet$address1(String address1) {
        this.address1 = address1;
    }

    @Override
    public void realmSet$address2(String address2) {
        this.address2 = address2;
    }

    @Override
    public void realmSet$authId(String authId) {
        this.authId = authId;
    }

    @Override
    public void realmSet$cardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$cvv(String cvv) {
        this.cvv = cvv;
    }

    @Override
    public void realmSet$expDate(String expDate) {
        this.expDate = expDate;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$postal(String postal) {
        this.postal = postal;
    }

    @Override
    public void realmSet$savePaymentMethod(boolean savePaymentMethod) {
        this.savePaymentMethod = savePaymentMethod;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
