/*
 * Demo that counts how many permits a RateLimiterRegistry built with "default" grants each key
 * during one second, then round-trips a Message through JSON. Keys come from the command line, or
 * from three sample keys when none are given.
 */
package com.evsafen.inf.wmq.common;

import com.evsafen.inf.wmq.api.Message;
import com.evsafen.inf.wmq.common.config.RateLimiterRegistry;
import com.evsafen.inf.wmq.common.serializer.Serializer;
import com.evsafen.inf.wmq.common.serializer.impl.JacksonMQSerializerFactory;

public class Example {

    public static void main(String[] args) {
        RateLimiterRegistry registry = new RateLimiterRegistry("default");
        for (String key : args.length > 0 ? args : new String[]{"send.rabbit", "order.out.server", "other"}) {
            int permits = 0;
            // Busy-spins for one second by System.nanoTime, so the printed count is just the
            // number of tryAcquire calls that returned true in that second.
            for (long end = System.nanoTime() + 1_000_000_000L; System.nanoTime() < end; ) {
                permits += registry.tryAcquire(key) ? 1 : 0;
            }
            System.out.println(key + ": " + permits + " permits in one second");
        }
        Message message = new Message();
        message.setProducerName("order");
        message.setBody("hello");
        Serializer serializer = JacksonMQSerializerFactory.INSTANCE.create();
        String json = serializer.serialize(message);
        // The result type is inferred from the assignment, so a serializer that is not built for
        // Message fails here with a ClassCastException.
        Message back = serializer.deserialize(json);
        System.out.println(json + " -> producerName=" + back.getProducerName() + ", body=" + back.getBody());
    }
}
