/*
 * Extends the broker contract with non-blocking variants: each send or registration call has a
 * counterpart that returns a ListenableFuture<Void>, which callers can wait on or attach listeners
 * to.
 */
package com.evsafen.inf.wmq.common;

import com.google.common.util.concurrent.ListenableFuture;
import com.evsafen.dubbo.async.AsyncImpl;
import com.evsafen.inf.wmq.api.Message;

@AsyncImpl(WBroker.class)
public interface WBrokerAsync extends WBroker {

    /**
     * 消息写入Broker
     *
     * @param message
     */
    public ListenableFuture<Void> sendAsync(Message message);

    /**
     * 注册生产者
     *
     * @param producerName
     */
    public ListenableFuture<Void> registeProducerAsync(String producerName);

    /**
     * 注册消费者
     *
     * @param producerName
     * @param consumerName
     */
    public ListenableFuture<Void> registeConsumerAsync(String producerName, String consumerName);
}
