package com.evsafen.inf.wmq.common;

import com.evsafen.inf.wmq.api.Message;

/**
 * Broker operations: write a message, and register producers and consumers by name.
 */
public interface WBroker {
    /**
     * 消息写入Broker
     *
     * @param message
     */
    void send(Message message);

    /**
     * 注册生产者
     *
     * @param producerName
     */
    void registeProducer(String producerName);

    /**
     * 注册消费者
     *
     * @param producerName
     * @param consumerName
     */
    void registeConsumer(String producerName, String consumerName);
}
