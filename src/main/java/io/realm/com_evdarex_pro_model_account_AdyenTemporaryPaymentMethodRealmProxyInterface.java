// Realm annotation-processor output for AdyenTemporaryPaymentMethod (realmGet$/realmSet$ accessors the model implements), written for this build.
package io.realm;

/**
 * Pairs a getter and a setter for each of 18 fields of the temporary payment method: billing
 * address, cardholder name, card details and tokens, plus a save flag. Every field is a String
 * except savePaymentMethod, which is a boolean. A new field therefore needs both a realmGet$ and a
 * realmSet$ of the matching type.
 */
public interface com_evdarex_pro_model_account_AdyenTemporaryPaymentMethodRealmProxyInterface {

    String realmGet$address1();

    String realmGet$address2();

    String realmGet$authId();

    String realmGet$cardType();

    String realmGet$city();

    String realmGet$country();

    String realmGet$cvv();

    String realmGet$expDate();

    String realmGet$firstName();

    String realmGet$id();

    String realmGet$lastFourDigits();

    String realmGet$lastName();

    String realmGet$number();

    String realmGet$postal();

    /**
     * This is the only primitive accessor, so unlike the string fields it cannot hold null.
     */
    boolean realmGet$savePaymentMethod();

    String realmGet$state();

    String realmGet$token();

    String realmGet$type();

    /**
     * The setters list the fields in the same alphabetical order as the getters.
     */
    void realmSet$address1(String address1);

    void realmSet$address2(String address2);

    void realmSet$authId(String authId);

    void realmSet$cardType(String cardType);

    void realmSet$city(String city);

    void realmSet$country(String country);

    void realmSet$cvv(String cvv);

    void realmSet$expDate(String expDate);

    void realmSet$firstName(String firstName);

    void realmSet$id(String id);

    void realmSet$lastFourDigits(String lastFourDigits);

    void realmSet$lastName(String lastName);

    void realmSet$number(String number);

    void realmSet$postal(String postal);

    void realmSet$savePaymentMethod(boolean savePaymentMethod);

    void realmSet$state(String state);

    void realmSet$token(String token);

    void realmSet$type(String type);
}
