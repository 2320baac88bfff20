/*
 * Carries order, address, contact, store and fulfillment details for a delivery request. Every
 * field except the request-delivery flag has only a setter and no getter.
 */
package com.evdarex.delivery.model;

public class DeliveryOrderDTO {

    private String orderId;
    private String addressId;
    private String firstName;
    private String lastName;
    private String phone;
    private String deliveryInstructions;
    private String physicalStoreIdentifier;
    private String fulfillmentMethod;
    /**
     * This is a primitive boolean, so it stays false until setRequestDelivery(true) is called,
     * whereas the String fields stay null when unset.
     */
    private boolean isRequestDelivery;

    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setAddressId(String addressId) { this.addressId = addressId; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setDeliveryInstructions(String deliveryInstructions) { this.deliveryInstructions = deliveryInstructions; }
    public void setPhysicalStoreIdentifier(String physicalStoreIdentifier) { this.physicalStoreIdentifier = physicalStoreIdentifier; }
    public void setFulfillmentMethod(String fulfillmentMethod) { this.fulfillmentMethod = fulfillmentMethod; }

    public boolean isRequestDelivery() {
        return isRequestDelivery;
    }

    public void setRequestDelivery(boolean requestDelivery) {
        isRequestDelivery = requestDelivery;
    }
}
