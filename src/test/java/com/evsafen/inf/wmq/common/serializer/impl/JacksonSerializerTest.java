/*
 * Checks that the factory's serializer writes a Message both as JSON text and as bytes and reads
 * each back with both fields intact. It also checks that malformed JSON fails with a runtime
 * exception.
 */
package com.evsafen.inf.wmq.common.serializer.impl;

import com.evsafen.inf.wmq.api.Message;
import com.evsafen.inf.wmq.common.serializer.Serializer;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class JacksonSerializerTest {
    private final Serializer serializer = JacksonMQSerializerFactory.INSTANCE.create();

    @Test
    public void roundTripThroughStringAndBytes() {
        Message message = new Message();
        message.setProducerName("order");
        message.setBody("hello");
        for (Message back : new Message[]{serializer.deserialize(serializer.serialize(message)),
                serializer.deserialize(serializer.serializeRaw(message))}) {
            assertEquals("order", back.getProducerName());
            assertEquals("hello", back.getBody());
        }
    }

    @Test(expected = RuntimeException.class)
    public void malformedJsonThrows() {
        // Truncated input that ends right after a field name, so parsing cannot complete.
        serializer.deserialize("{\"body\":");
    }
}
