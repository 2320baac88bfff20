/*
 * Unchecked exception that carries only a message and no cause, so callers need not declare it.
 */
package com.evdarex.pro.error;

public class CartServiceCallException extends RuntimeException {

    public CartServiceCallException(final String message) {
        super(message);
    }
}
