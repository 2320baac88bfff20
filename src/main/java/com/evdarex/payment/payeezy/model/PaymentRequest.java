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

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public static class Token {

        @SerializedName("token_type")
        private TokenType tokenType;

        @SerializedName("token_data")
        private TokenData tokenData;

        public TokenType getTokenType() {
            return tokenType;
        }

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

        public CreditCardType getCreditCardType() {
            return creditCardType;
        }

        public void setCreditCardType(CreditCardType creditCardType) {
            this.creditCardType = creditCardType;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public void setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public String getCvv() {
            return cvv;
        }

        public void setCvv(String cvv) {
            this.cvv = cvv;
        }
    }
}
