/*
 * Returns true when the URL parses and InetAddress resolves its host, and false for a malformed
 * URL or an unknown host.
 */
package com.calbeno.xm.sdk.common.network;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class UrlValidator {
    public static boolean isHostResolvable(String urlString) {
        try{
            InetAddress.getByName(new URL(urlString).getHost());
            return true;
        }
        catch (UnknownHostException | MalformedURLException exception) {
            return false;
        }
    }
}
