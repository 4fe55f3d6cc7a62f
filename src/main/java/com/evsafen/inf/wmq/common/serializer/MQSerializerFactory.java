/*
 * Supplies Serializer instances on demand through its single create method.
 */
package com.evsafen.inf.wmq.common.serializer;

public interface MQSerializerFactory {
    Serializer create();
}
