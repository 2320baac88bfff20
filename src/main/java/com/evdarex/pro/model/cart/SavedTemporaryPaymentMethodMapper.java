/*
 * Copies a CreditCardDTO's card and billing fields one-to-one into a new
 * SavedTemporaryPaymentMethod.
 */
package com.evdarex.pro.model.cart;

import com.evdarex.cart.model.CreditCardDTO;

public final class SavedTemporaryPaymentMethodMapper {

    private SavedTemporaryPaymentMethodMapper() {
    }

    /**
     * creditCardDTO must be non-null. Several names differ: getCcName maps to creditCardName,
     * getCcToken to token and getExpDate to expirationDate. The result is unmanaged with id 0
     * until it is given an id and stored.
     */
    public static SavedTemporaryPaymentMethod fromDTO(CreditCardDTO creditCardDTO) {
        SavedTemporaryPaymentMethod storedPayment = new SavedTemporaryPaymentMethod();
        storedPayment.setCreditCardName(creditCardDTO.getCcName());
        storedPayment.setCreditCardType(creditCardDTO.getType());
        storedPayment.setToken(creditCardDTO.getCcToken());
        storedPayment.setExpirationDate(creditCardDTO.getExpDate());
        storedPayment.setFirstName(creditCardDTO.getFirstName());
        storedPayment.setLastName(creditCardDTO.getLastName());
        storedPayment.setAddress1(creditCardDTO.getAddress1());
        storedPayment.setAddress2(creditCardDTO.getAddress2());
        storedPayment.setCity(creditCardDTO.getCity());
        storedPayment.setState(creditCardDTO.getState());
        storedPayment.setPostal(creditCardDTO.getPostal());
        storedPayment.setCountry(creditCardDTO.getCountry());

        return storedPayment;
    }
}
