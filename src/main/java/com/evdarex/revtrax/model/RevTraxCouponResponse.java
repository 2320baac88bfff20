/*
 * Maps a coupon XML response with Simple XML, reading fullBarcode and mobileImageUrl from child
 * elements of the same names.
 */
package com.evdarex.revtrax.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false makes the parser skip elements this class does not declare instead of failing.
 */
@Root(strict = false)
public class RevTraxCouponResponse {

    /**
     * required = false leaves the field null when the element is missing.
     */
    @Element(name = "fullBarcode", required = false)
    private String fullBarcode;

    @Element(name = "mobileImageUrl", required = false)
    private String mobileImageUrl;

    public String getFullBarcode() {
        return fullBarcode;
    }

    public void setFullBarcode(String fullBarcode) {
        this.fullBarcode = fullBarcode;
    }

    public String getMobileImageUrl() {
        return mobileImageUrl;
    }

    public void setMobileImageUrl(String mobileImageUrl) {
        this.mobileImageUrl = mobileImageUrl;
    }
}
