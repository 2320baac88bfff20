/*
 * Checked exception carrying only a message that describes a card tokenization failure.
 */
package com.evdarex.payment.payeezy.exception;

public class CreditCardTokenizationException extends Exception {

    public CreditCardTokenizationException(String message) {
        super(message);
    }
}
