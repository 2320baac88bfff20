/*
 * A null list becomes an immutable empty list, and any other list is returned unchanged.
 */
package com.melvinor.utils;

import java.util.Collections;
import java.util.List;

public class CollectionsUtil {
    private CollectionsUtil() {
        throw new IllegalStateException("Utility class " + CollectionsUtil.class.getSimpleName());
    }

    public static <T> List<T> nullToEmpty(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }
}
