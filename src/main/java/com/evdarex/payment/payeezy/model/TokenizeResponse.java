package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;

public class TokenizeResponse {

    public static class TokenizeTransactionResults {

        private Token token;

        @SerializedName("Error")
        private Error error;

        public Token getToken() {
            return token;
        }

        public Error getError() {
            return error;
        }

        public static class Token {

            @SerializedName("value")
            private String tokenValue;

            public String getTokenValue() {
                return tokenValue;
            }
        }
    }
}
