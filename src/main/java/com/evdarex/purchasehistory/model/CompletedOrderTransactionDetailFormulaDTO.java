/*
 * Wraps the tint lines of a completed order's formula; getTintLines returns an empty list instead
 * of null when none were supplied.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class CompletedOrderTransactionDetailFormulaDTO {
    private List<CompletedOrderTransactionDetailTintLineDTO> tintLines;

    public List<CompletedOrderTransactionDetailTintLineDTO> getTintLines() {
        return CollectionsUtil.nullToEmpty(tintLines);
    }
}
