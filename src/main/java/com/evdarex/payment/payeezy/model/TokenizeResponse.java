package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;

public class TokenizeResponse {

    public static class TokenizeTransactionResults {

        private String status;

        @SerializedName("correlation_id")
        private String correlationId;

        private String type;

        private Token token;

        @SerializedName("Error")
        private Error error;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCorrelationId() {
            return correlationId;
        }

        public void setCorrelationId(String correlationId) {
            this.correlationId = correlationId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Token getToken() {
            return token;
        }

        public void setToken(Token token) {
            this.token = token;
        }

        public Error getError() {
            return error;
        }

        public void setError(Error error) {
            this.error = error;
        }

        public static class Token {

            private String type;

            @SerializedName("cardholder_name")
            private String cardHolderName;

            @SerializedName("exp_date")
            private String expirationDate;

            @SerializedName("value")
            private String tokenValue;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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

            public String getTokenValue() {
                return tokenValue;
            }

            public void setTokenValue(String tokenValue) {
                this.tokenValue = tokenValue;
            }
        }
    }
}
