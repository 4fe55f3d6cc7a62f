/*
 * INSTANCE offers one shared factory; each create call asks JacksonSerializer for a new serializer
 * set up with the Message class.
 */
package com.evsafen.inf.wmq.common.serializer.impl;

import com.evsafen.inf.wmq.api.Message;
import com.evsafen.inf.wmq.common.serializer.MQSerializerFactory;
import com.evsafen.inf.wmq.common.serializer.Serializer;

public class JacksonMQSerializerFactory implements MQSerializerFactory {
    public static final MQSerializerFactory INSTANCE = new JacksonMQSerializerFactory();

    @Override
    public Serializer create() {
        return JacksonSerializer.createParametricType(Message.class);
    }
}
