/*
 * Produces the signature, nonce and timestamp strings used as request headers. getMacValue signs
 * the concatenated key, token, pay token, timestamp and nonce with HMAC-SHA256 under the secret,
 * then returns the digest as Base64 of its hex text.
 */
package com.evdarex.payment.payeezy.util;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Utils {

    private static final String LOG_TAG = Utils.class.getName();

    public static String getMacValue(String apiSecret, String apiKey, String token, String paytoken,
                                     String timestamp, String nonce) {

        String macHexValue;

        try {
            Mac mac = Mac.getInstance("HmacSHA256");

            SecretKeySpec secret = new SecretKeySpec(apiSecret.getBytes(), "HmacSHA256");

            mac.init(secret);

            StringBuilder buffer = new StringBuilder();
            // A null timestamp or nonce is skipped, but a null apiKey, token or paytoken is
            // appended as the text null.
            buffer.append(apiKey).append(token).append(paytoken);
            if (timestamp != null) {
                buffer.append(timestamp);
            }
            if (nonce != null) {
                buffer.append(nonce);
            }
            byte[] macBin = mac.doFinal(buffer.toString().getBytes("UTF-8"));

            byte[] macBinHex = toHex(macBin);
            // The digest is first written as lower-case hex, and those hex characters are then
            // Base64-encoded. A 32-byte digest becomes 64 hex characters, which then become 88
            // Base64 characters.
            macHexValue = Base64.encodeToString(macBinHex, Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException ex) {
            Log.e(LOG_TAG, "Exception while trying to get HMAC", ex);
            // On any of these failures the caller gets an empty string instead of an exception.
            macHexValue = "";
        }

        return macHexValue;
    }

    private static byte[] toHex(byte[] bytes) {
        return byteArrayToHex(bytes).getBytes();
    }

    private static String byteArrayToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            // Masking keeps each byte in 0 to 255, so it always gives exactly two hex digits; for
            // example, -1 becomes ff.
            sb.append(String.format("%02x", aByte & 0xff));
        }
        return sb.toString();
    }

    public static String generateNonce() {

        long nonce = 0;
        try {
            // If the generator cannot be obtained, the nonce stays 0 and "0" is returned.
            nonce = Math.abs(SecureRandom.getInstance("SHA1PRNG").nextLong());
        } catch (Exception e) {
            Log.w(LOG_TAG, "Exception while trying to get a nonce", e);
        }

        return Long.toString(nonce);
    }

    public static String generateEpochTimestamp() {
        // Milliseconds since the epoch, as decimal text.
        return Long.toString(System.currentTimeMillis());
    }
}
