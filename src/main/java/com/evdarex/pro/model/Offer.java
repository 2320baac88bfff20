/*
 * Maps an offer record read from Firebase Realtime Database. Each field binds to its named key,
 * and keys with no matching field are ignored instead of being logged as warnings.
 */
package com.evdarex.pro.model;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

@IgnoreExtraProperties
public class Offer {

    @PropertyName("image")
    public String image;
    @PropertyName("code")
    public String code;
    @PropertyName("title")
    public String title;
    @PropertyName("text")
    public String text;
    @PropertyName("cta")
    public String cta;
    @PropertyName("url")
    public String url;
    @PropertyName("expires")
    public String expires;
}
