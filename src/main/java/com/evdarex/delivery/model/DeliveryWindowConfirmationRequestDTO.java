/*
 * Pairs a DeliveryOrderDTO with the chosen DeliveryWindowDTO for a confirmation request; both are
 * set only through setters.
 */
package com.evdarex.delivery.model;

public class DeliveryWindowConfirmationRequestDTO {

    private DeliveryOrderDTO order;
    private DeliveryWindowDTO window;

    public void setOrder(DeliveryOrderDTO order) { this.order = order; }
    public void setWindow(DeliveryWindowDTO window) { this.window = window; }
}
