/*
 * Serializer built on one shared Jackson ObjectMapper. Writing uses the object's own runtime type,
 * while reading always builds the single JavaType fixed when the instance is created. Each Jackson
 * IOException is rethrown as UncheckedIOException.
 */
package com.evsafen.inf.wmq.common.serializer.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evsafen.inf.wmq.common.serializer.Serializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

public class JacksonSerializer implements Serializer {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JavaType type;

    private JacksonSerializer(JavaType type) {
        this.type = type;
    }

    /**
     * The first class is the raw type and the rest are its type arguments, so (List.class,
     * String.class) gives List<String>. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public static JacksonSerializer createParametricType(Class<?>... classes) {
        return new JacksonSerializer(MAPPER.getTypeFactory()
                .constructParametricType(classes[0], Arrays.copyOfRange(classes, 1, classes.length)));
    }

    @Override
    public byte[] serializeRaw(Object object) {
        return unchecked(() -> MAPPER.writeValueAsBytes(object));
    }

    @Override
    public String serialize(Object object) {
        return unchecked(() -> MAPPER.writeValueAsString(object));
    }

    @Override
    public <T> T deserialize(String json) {
        // T is unchecked, so a caller that expects a type other than the stored JavaType gets a
        // ClassCastException at its own assignment.
        return unchecked(() -> MAPPER.readValue(json, type));
    }

    @Override
    public <T> T deserialize(byte[] data) {
        return unchecked(() -> MAPPER.readValue(data, type));
    }

    private interface IOCall<T> {
        T call() throws IOException;
    }

    private static <T> T unchecked(IOCall<T> call) {
        try {
            return call.call();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
