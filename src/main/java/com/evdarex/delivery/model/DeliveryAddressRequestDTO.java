/*
 * Request body for adding a delivery address, sent as the @Body of addDeliveryAddress in
 * DeliveryServicesGenerator. It has only setters, so the converter reads its fields directly. Any
 * field not set stays null.
 */
package com.evdarex.delivery.model;

public class DeliveryAddressRequestDTO {
    private String nickName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String country;
    private String zipCode;
    private String orderId;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
