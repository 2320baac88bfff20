package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;
import com.evdarex.payment.payeezy.model.dictionary.CreditCardType;
import com.evdarex.payment.payeezy.model.dictionary.TokenType;
import com.evdarex.payment.payeezy.model.dictionary.TransactionType;

public class PaymentRequest {

    @SerializedName("merchant_ref")
    private String merchantReference;

    @SerializedName("transaction_type")
    private TransactionType transactionType;

    private String method;

    private String amount;

    @SerializedName("currency_code")
    private String currencyCode;

    private Token token;

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public static class Token {

        @SerializedName("token_type")
        private TokenType tokenType;

        @SerializedName("token_data")
        private TokenData tokenData;

        public void setTokenType(TokenType tokenType) {
            this.tokenType = tokenType;
        }

        public TokenData getTokenData() {
            return tokenData;
        }

        public void setTokenData(TokenData tokenData) {
            this.tokenData = tokenData;
        }
    }

    public static class TokenData {

        @SerializedName("type")
        private CreditCardType creditCardType;

        private String value;

        @SerializedName("cardholder_name")
        private String cardHolderName;

        @SerializedName("exp_date")
        private String expirationDate;

        private String cvv;

        public void setCreditCardType(CreditCardType creditCardType) {
            this.creditCardType = creditCardType;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setCvv(String cvv) {
            this.cvv = cvv;
        }
    }
}
