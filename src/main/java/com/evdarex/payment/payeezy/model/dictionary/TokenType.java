/*
 * Token kinds; the single value is written to JSON as FDToken.
 */
package com.evdarex.payment.payeezy.model.dictionary;

import com.google.gson.annotations.SerializedName;

public enum TokenType {

    @SerializedName("FDToken")
    FDToken
}
