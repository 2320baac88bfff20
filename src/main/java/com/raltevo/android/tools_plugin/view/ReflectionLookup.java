/*
 * Reaches ClassRegistry's static methods through ReflectionUtils instead of calling them directly,
 * each call differing only in how many arguments it passes. Every method catches any Throwable,
 * Errors included, and returns null then or when the result is not of the expected type.
 */
package com.raltevo.android.tools_plugin.view;

import com.soltefen.mobile.utils.ReflectionUtils;
import com.raltevo.android.tools_plugin.navhost.NavHostBridge;

public class ReflectionLookup {

    /**
     * Passes two arguments, the count of createNavWrapper's parameters.
     */
    public static NavHostBridge findNavWrapper(Object navigation) {
        try {
            Object result = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(
                ClassRegistry.class,
                navigation, 0);
            return result instanceof NavHostBridge ? (NavHostBridge) result : null;

        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Passes one argument, the count of getOwnerClass's parameters; the value 0 is never read
     * there.
     */
    public static Class<?> getOwnerClass() {
        try {
            Object result = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(
                ClassRegistry.class,
                0);
            return result instanceof Class<?> ? (Class<?>) result : null;

        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Passes no arguments, matching only getActivityClass.
     */
    public static Class<?> getActivityClass() {
        try {
            Object result = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(
                ClassRegistry.class);
            return result instanceof Class<?> ? (Class<?>) result : null;

        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Passes four arguments, matching only getNodeChainClass.
     */
    public static Class<?> getNodeChainClass() {
        try {
            Object result = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(
                ClassRegistry.class,
                0, 1, 2, 3);
            return result instanceof Class<?> ? (Class<?>) result : null;

        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Passes three arguments, matching only getTextElementClass.
     */
    public static Class<?> getTextElementClass() {
        try {
            Object result = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(
                ClassRegistry.class, 0, 1, 2);
            return result instanceof Class<?> ? (Class<?>) result : null;

        } catch (Throwable t) {
            return null;
        }
    }
}
