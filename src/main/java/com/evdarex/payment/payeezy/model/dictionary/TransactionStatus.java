/*
 * Transaction outcomes, read from the lower-case JSON strings approved and declined.
 */
package com.evdarex.payment.payeezy.model.dictionary;

import com.google.gson.annotations.SerializedName;

public enum TransactionStatus {

    @SerializedName("approved")
    APPROVED,

    @SerializedName("declined")
    DECLINED
}
