/*
 * Transaction kinds, sent as the lower-case JSON strings authorize, purchase and recurring.
 */
package com.evdarex.payment.payeezy.model.dictionary;

import com.google.gson.annotations.SerializedName;

public enum TransactionType {

    @SerializedName("authorize")
    AUTHORIZE,
    @SerializedName("purchase")
    PURCHASE,
    @SerializedName("recurring")
    RECURRING
}
