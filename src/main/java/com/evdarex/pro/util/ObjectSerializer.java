/*
 * Turns a list of strings into text and back by Java-serializing it and writing each byte as two
 * letters from a to p, one letter per four-bit half. A null list serializes to an empty string,
 * and an empty or null string deserializes to an empty list, so null comes back as an empty list.
 * Any failure inside either conversion is rethrown as IOException.
 */
package com.evdarex.pro.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.List;

public class ObjectSerializer {

    private ObjectSerializer()
    {
        throw new IllegalStateException("Utility class ObjectSerializer");
    }

    // IMPORTANT: "Note: Deserializing data from untrusted sources is inherently dangerous. Applications should
    // generally avoid deserializing untrusted data." - Java Documentation
    public static String serializeListOfStrings(List<String> object) throws IOException {
        if (object == null) return "";

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream =
                    new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            // Closing flushes the object stream's buffered bytes into the byte array before it is
            // read.
            objectOutputStream.close();
            return encodeBytes(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            throw new IOException("Serialization error: " + e.getMessage(), e);
        }
    }

    public static List<String> deserializeToListOfStrings(String string) throws IOException {
        if (string == null || string.isEmpty()) return Collections.emptyList();

        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decodeBytes(string));
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object object = objectInputStream.readObject();
            // Only a List of at most 100 elements is returned; any other object, or a longer list,
            // yields an empty list.
            if (object instanceof List<?> && ((List) object).size() <= 100) {
                return (List<String>) object;
            }
        } catch (Exception e) {
            throw new IOException("Deserialization error: " + e.getMessage(), e);
        }
        return Collections.emptyList();
    }

    /// Encode bytes to string - each byte split into halves and add 'a' so result in a - p
    private static String encodeBytes(byte[] bytes) {
        StringBuilder encodedBytes = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // The mask after the shift drops sign-extended bits. Example: byte -1 keeps 15 in each
            // half and encodes as pp, and 0x3C encodes as dm.
            encodedBytes.append((char) (((bytes[i] >> 4) & 0xF) + ('a')));
            encodedBytes.append((char) (((bytes[i]) & 0xF) + 'a'));
        }
        return encodedBytes.toString();
    }

    /// Decode string to bytes - each byte created from two chars - subtract 'a', shift first by 4
    private static byte[] decodeBytes(String string) {
        byte[] bytes = new byte[string.length() / 2];
        for (int i = 0; i < string.length(); i += 2) {
            char c = string.charAt(i);
            // Decoding pp gives 15 shifted left by 4, which is 240 and narrows to -16; adding 15
            // brings it back to -1. An odd-length string reads past its end and throws, which the
            // caller reports as IOException.
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            c = string.charAt(i + 1);
            bytes[i / 2] += (c - 'a');
        }
        return bytes;
    }
}
