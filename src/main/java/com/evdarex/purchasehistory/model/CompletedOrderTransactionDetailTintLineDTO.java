/*
 * One tint line of a formula, pairing a line number with a tint; both read as empty text when
 * missing.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.StringUtils;

public class CompletedOrderTransactionDetailTintLineDTO {
    private String lineNumber;
    private String tint;

    public String getLineNumber() {
        return StringUtils.nullToEmpty(lineNumber);
    }

    public String getTint() {
        return StringUtils.nullToEmpty(tint);
    }
}
