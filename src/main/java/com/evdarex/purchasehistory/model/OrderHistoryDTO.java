/*
 * Holds a page of order-history results: a total count stored as an int, and a transaction list
 * that reads as empty instead of null.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class OrderHistoryDTO {
    private int totalTransCount;
    private List<OrderHistoryTransactionDTO> transactions;

    public int getTotalTransCount() {
        return totalTransCount;
    }

    public List<OrderHistoryTransactionDTO> getTransactions() {
        return CollectionsUtil.nullToEmpty(transactions);
    }
}
