// A small working replacement of Firebase Realtime Database's IgnoreExtraProperties for this build; Firebase Realtime Database is not served here.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class whose unmapped database properties are ignored when it is read with getValue(Class) (the local database skips them for every class). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
