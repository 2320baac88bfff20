/*
 * Holds one date with its delivery windows; getWindows passes the list through
 * CollectionsUtil.nullToEmpty.
 */
package com.evdarex.delivery.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.Date;
import java.util.List;

public class DeliveryAvailabilityDTO {

    private Date date;

    private List<DeliveryWindowDTO> windows;

    public Date getDate() { return date;}
    public List<DeliveryWindowDTO> getWindows() { return CollectionsUtil.nullToEmpty(windows); }

}
