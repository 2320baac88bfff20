// A stand-in for the session-recording SDK's ReflectionUtils (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * Calls the static method declared in the class that takes as many parameters as are given
     * (the class has one such method per count) and returns its result.
     */
    public static Object invokeStaticMethodFromDeclaredClassByNumberOfParams(Class<?> declaringClass, Object... args)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        for (Method method : declaringClass.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(declaringClass.getName() + " has no static method with " + args.length + " parameters");
    }
}
