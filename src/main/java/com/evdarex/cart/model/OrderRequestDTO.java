/*
 * Collects contact phone, pickup contact id, PO number, special instructions and payments for an
 * order, through setters only; nothing in this class reads them back.
 */
package com.evdarex.cart.model;

import java.util.ArrayList;
import java.util.List;

public class OrderRequestDTO {
    private String contactPhoneNumber;
    private String pickupContactId;
    private String poNbr;
    private String specialInstructions;
    private List<PaymentDTO> payment;

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public void setPickupContactId(String pickupContactId) {
        this.pickupContactId = pickupContactId;
    }

    public void setPoNbr(String poNbr) {
        this.poNbr = poNbr;
    }

    /**
     * Creates the list on first use, so it stays null if no payment is ever added. Each call
     * appends in call order and keeps duplicates.
     */
    public void addPayment(PaymentDTO paymentDTO) {
        if (payment == null) {
            payment = new ArrayList<PaymentDTO>();
        }
        payment.add(paymentDTO);
    }
}
