package com.evdarex.pro.repository;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evdarex.payment.payeezy.model.TokenizeResponse;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class BaseRepositoryImpl {

    private static final String LOG_TAG =
            BaseRepositoryImpl.class.getName();
    /**
     * One Gson instance is shared by all repositories. Gson can be used from several threads at
     * once.
     */
    private static final Gson GSON = new Gson();

    /*
     * Converts the error body of a Retrofit HttpException into a
     * com.evdarex.payment.payeezy.model.Error, or null if there is none.
     */
    protected com.evdarex.payment.payeezy.model.Error parseError(HttpException e) {
        // if no response, we have no idea what the error is, so we just return null
        if (e != null && e.response() != null && e.response().errorBody() != null) {
            try {
                // string() reads the whole body and closes it, so the error body cannot be read a
                // second time after this.
                String responseJsonString = e.response().errorBody().string();
                // An empty body carries no error, so return null instead of handing it to Gson.
                if (responseJsonString == null || responseJsonString.isEmpty()) {
                    return null;
                }
                TokenizeResponse.TokenizeTransactionResults tokenizeTransactionResults =
                        GSON.fromJson(responseJsonString, TokenizeResponse.TokenizeTransactionResults.class);
                return tokenizeTransactionResults.getError();
            } catch (IOException ioException) {
                Log.w(LOG_TAG, "IOException while trying to parse...exception!");
            } catch (JsonSyntaxException jsonSyntaxException) {
                Log.w(LOG_TAG, "Error body is not valid JSON", jsonSyntaxException);
            }
        }

        return null;
    }

}
