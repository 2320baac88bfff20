// A stand-in for the survey SDK's Util (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

/** Small helpers of the SDK. */
public final class Util {

    private Util() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean compareStrings(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean compareIntegers(Integer a, Integer b) {
        return Objects.equals(a, b);
    }

    public static int getColorFromResource(Context context, int colorResource) {
        return ContextCompat.getColor(context, colorResource);
    }

    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tags this thread's network traffic (a no-op here). */
    public static void setGlobalThreadStatsTag() {
    }

    public static void closeResource(Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (IOException ignored) {
                // Nothing to do: the resource is being discarded.
            }
        }
    }

    public static void launchUrlInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getUserAgent(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }
}
