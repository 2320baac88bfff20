/*
 * Checked exception for delivery failures, built either from a cause or from a message.
 */
package com.evdarex.delivery.exception;

public class DeliveryException extends Exception {
    public DeliveryException(Throwable e) {
        super(e);
    }

    public DeliveryException(String msg) {
        super(msg);
    }
}
