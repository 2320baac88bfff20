// A small working replacement of Firebase Realtime Database's DataSnapshot for this build; Firebase Realtime Database is not served here.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data at a location when it was read. getValue() gives Java types as the Realtime Database does
 * (HashMap for an object, ArrayList for an object keyed 0..n, Boolean, Long, Double, String);
 * getValue(Class) maps the data onto a class through its public setters and public or
 * {@link PropertyName}-annotated fields (names from the annotation, else the field or setter name),
 * converting numbers and nested objects, lists and maps to the declared types; properties the class
 * does not map are skipped.
 */
public class DataSnapshot {

    /** Integer-like keys first, in numeric order, then the others in string order, as the database orders children. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a);
        Long y = asIndex(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return plain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        @SuppressWarnings("unchecked")
        T mapped = (T) convert(value, valueType);
        return mapped;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            List<String> keys = new ArrayList<>();
            for (Object childKey : map.keySet()) {
                keys.add((String) childKey);
            }
            // Children always come in key order here, even for a snapshot read through
            // orderByChild, whereas the Realtime Database SDK gives such a snapshot's children in
            // the order of that child's value.
            keys.sort(KEY_ORDER);
            for (String childKey : keys) {
                children.add(new DataSnapshot(map.get(childKey)));
            }
        }
        return children;
    }

    private static Long asIndex(String key) {
        try {
            long index = Long.parseLong(key);
            return index >= 0 && String.valueOf(index).equals(key) ? index : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Child values in key order; a map is array-like when all keys are indexes below twice its size. */
    private static List<Object> orderedValues(Map<?, ?> map, boolean requireArrayLike) {
        long max = -1;
        for (Object childKey : map.keySet()) {
            Long index = asIndex((String) childKey);
            if (index == null) {
                if (requireArrayLike) {
                    return null;
                }
                max = Long.MAX_VALUE;
            } else {
                max = Math.max(max, index);
            }
        }
        if (requireArrayLike && max >= 2L * map.size()) {
            return null;
        }
        List<Object> values = new ArrayList<>();
        if (max != Long.MAX_VALUE && requireArrayLike) {
            for (long i = 0; i <= max; i++) {
                values.add(map.get(String.valueOf(i)));
            }
        } else {
            List<String> keys = new ArrayList<>();
            for (Object childKey : map.keySet()) {
                keys.add((String) childKey);
            }
            keys.sort(KEY_ORDER);
            for (String childKey : keys) {
                values.add(map.get(childKey));
            }
        }
        return values;
    }

    private static Object plain(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<?, ?> map = (Map<?, ?>) value;
        List<Object> array = orderedValues(map, true);
        if (array != null) {
            List<Object> list = new ArrayList<>();
            for (Object element : array) {
                list.add(plain(element));
            }
            return list;
        }
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            result.put((String) entry.getKey(), plain(entry.getValue()));
        }
        return result;
    }

    private static Object convert(Object value, Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (Collection.class.isAssignableFrom(raw)) {
                return convertList(value, arguments[0]);
            }
            if (Map.class.isAssignableFrom(raw)) {
                return convertMap(value, arguments[1]);
            }
            return convert(value, raw);
        }
        Class<?> clazz = (Class<?>) type;
        if (value == null) {
            return null;
        }
        if (clazz == Object.class) {
            return plain(value);
        }
        if (Collection.class.isAssignableFrom(clazz)) {
            return convertList(value, Object.class);
        }
        if (Map.class.isAssignableFrom(clazz)) {
            return convertMap(value, Object.class);
        }
        if (clazz == String.class) {
            return (String) expect(value, String.class, clazz);
        }
        if (clazz == Boolean.class || clazz == boolean.class) {
            return (Boolean) expect(value, Boolean.class, clazz);
        }
        if (clazz.isEnum()) {
            String name = (String) expect(value, String.class, clazz);
            for (Object constant : clazz.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Could not find enum value of " + clazz.getName() + " for value \"" + name + "\"");
        }
        if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz)) {
            Number number = (Number) expect(value, Number.class, clazz);
            // Int and long targets take Number.intValue or longValue with no range check in this
            // stub, so a stored 3000000000 read as int becomes -1294967296, whereas the Realtime
            // Database SDK throws for a value outside the 32-bit range.
            if (clazz == Integer.class || clazz == int.class) {
                return number.intValue();
            }
            if (clazz == Long.class || clazz == long.class) {
                return number.longValue();
            }
            if (clazz == Double.class || clazz == double.class) {
                return number.doubleValue();
            }
            if (clazz == Float.class || clazz == float.class) {
                return number.floatValue();
            }
            if (clazz == Short.class || clazz == short.class) {
                return number.shortValue();
            }
            if (clazz == Byte.class || clazz == byte.class) {
                return number.byteValue();
            }
            return number;
        }
        return convertBean((Map<?, ?>) expect(value, Map.class, clazz), clazz);
    }

    private static Object expect(Object value, Class<?> kind, Class<?> target) {
        if (!kind.isInstance(value)) {
            throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + target.getName());
        }
        return value;
    }

    private static List<Object> convertList(Object value, Type elementType) {
        if (value == null) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        // Any map is accepted as a list in this stub, its values taken in key order, so
        // {"a":1,"b":2} becomes [1, 2]; the Realtime Database SDK throws when data that is not
        // array-like is read into a List.
        for (Object element : orderedValues((Map<?, ?>) expect(value, Map.class, List.class), false)) {
            list.add(convert(element, elementType));
        }
        return list;
    }

    private static Map<String, Object> convertMap(Object value, Type valueType) {
        if (value == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) expect(value, Map.class, Map.class)).entrySet()) {
            map.put((String) entry.getKey(), convert(entry.getValue(), valueType));
        }
        return map;
    }

    private static Object convertBean(Map<?, ?> value, Class<?> clazz) {
        Object bean;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName()
                    + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            String property = (String) entry.getKey();
            try {
                Method setter = setter(clazz, property);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                // A property with no matching setter or field is dropped silently for every class
                // here, whereas the Realtime Database SDK logs a warning for it unless the class
                // carries IgnoreExtraProperties.
                Field field = field(clazz, property);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(entry.getValue(), field.getGenericType()));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not set " + property + " on " + clazz.getName(), e);
            }
        }
        return bean;
    }

    private static Method setter(Class<?> clazz, String property) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1
                        || !method.getName().startsWith("set")) {
                    continue;
                }
                PropertyName name = method.getAnnotation(PropertyName.class);
                if (name != null ? name.value().equals(property)
                        : Modifier.isPublic(method.getModifiers()) && propertyOfSetter(method.getName()).equals(property)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Field field(Class<?> clazz, String property) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                PropertyName name = field.getAnnotation(PropertyName.class);
                if (name != null ? name.value().equals(property)
                        : Modifier.isPublic(field.getModifiers()) && field.getName().equals(property)) {
                    return field;
                }
            }
        }
        return null;
    }

    /** setFooBar → fooBar; setURL → url, as the database names bean properties. */
    private static String propertyOfSetter(String methodName) {
        String name = methodName.substring(3);
        int upper = 0;
        while (upper < name.length() && Character.isUpperCase(name.charAt(upper))) {
            upper++;
        }
        return name.substring(0, upper).toLowerCase() + name.substring(upper);
    }
}
