/*
 * Finds the first element of a collection that satisfies a predicate, and tests whether any
 * element does.
 */
package com.calbeno.xm.sdk.common.utils;

import java.util.Collection;

public class CollectionUtils {

    public interface Predicate<T> {
        <T_out> T_out apply(T t);
    }

    public static <T> T findFirst(Collection<T> collection, Predicate<T> predicate) {
        if (collection == null) return null;
        // apply must return a non-null Boolean, because its result is cast and unboxed. A matching
        // null element looks the same as no match.
        for (T t : collection)
            if ((Boolean) predicate.apply(t))
                return t;
        return null;
    }

    public static boolean contains(Collection collection, Predicate predicate) {
        return findFirst(collection, predicate) != null;
    }
}
