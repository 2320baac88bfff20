/*
 * Carries the filters and sort settings for an order-history query: account, order, PO and job
 * numbers, a start and end date, a transaction type, free search terms, and a sort key and
 * direction. String getters return empty text for unset fields.
 * getRequestCopyForSortKeyAndSortOrder builds a new request with the same filters but a different
 * sort, so a caller can re-sort without changing the original.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.StringUtils;

public class OrderHistoryRequestDTO {
    /**
     * Sort key and direction values that callers can pass to the copy method or the setters;
     * nothing in this class checks sortBy or sortOrder against them.
     */
    public static final String ORDER_DATE_FIELD_NAME = "orderDate";
    public static final String SORT_ORDER_ASCENDING = "asc";
    public static final String SORT_ORDER_DESCENDING = "desc";

    private String accountNumber;
    private String orderNumber;
    private String poNumber;
    /**
     * The dates are primitive longs, so an unset start or end reads as 0 rather than null.
     */
    private long startDate;
    private long endDate;
    private String jobNumber;
    private String transType;
    private String searchTerms;

    private String sortBy;
    private String sortOrder;

    public String getAccountNumber() {
        return StringUtils.nullToEmpty(accountNumber);
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getOrderNumber() {
        return StringUtils.nullToEmpty(orderNumber);
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPoNumber() {
        return StringUtils.nullToEmpty(poNumber);
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getSortBy() {
        return StringUtils.nullToEmpty(sortBy);
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortOrder() {
        return StringUtils.nullToEmpty(sortOrder);
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getJobNumber() {
        return StringUtils.nullToEmpty(jobNumber);
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getTransType() {
        return StringUtils.nullToEmpty(transType);
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getSearchTerms() {
        return StringUtils.nullToEmpty(searchTerms);
    }

    public void setSearchTerms(String searchTerms) {
        this.searchTerms = searchTerms;
    }

    /**
     * Copies each filter through its getter, so a null field in this request becomes empty text in
     * the copy. Only sortBy and sortOrder come from the arguments, and they are stored as given,
     * null included. For example, passing ORDER_DATE_FIELD_NAME and SORT_ORDER_ASCENDING keeps
     * every filter but sorts by orderDate ascending.
     */
    public OrderHistoryRequestDTO getRequestCopyForSortKeyAndSortOrder(String sortBy, String sortOrder) {
        OrderHistoryRequestDTO copy = new OrderHistoryRequestDTO();
        copy.setAccountNumber(this.getAccountNumber());
        copy.setOrderNumber(this.getOrderNumber());
        copy.setPoNumber(this.getPoNumber());
        copy.setStartDate(this.getStartDate());
        copy.setEndDate(this.getEndDate());
        copy.setJobNumber(this.getJobNumber());
        copy.setTransType(this.getTransType());
        copy.setSearchTerms(this.getSearchTerms());

        copy.setSortBy(sortBy);
        copy.setSortOrder(sortOrder);

        return copy;
    }
}
