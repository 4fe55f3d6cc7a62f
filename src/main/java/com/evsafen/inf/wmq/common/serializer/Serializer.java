/*
 * Converts objects to strings or raw bytes and back, with generic return types.
 */
package com.evsafen.inf.wmq.common.serializer;

public interface Serializer {

    byte[] serializeRaw(Object object);

    String serialize(Object object);


    <T> T deserialize(String json);

    <T> T deserialize(byte[] data);

}
