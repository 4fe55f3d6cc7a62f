package com.evsafen.inf.wmq.common;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * MQConnectionFactory
 *
 * @param <Connection> the type of returned connections by this factory
 */
public interface MQConnectionFactory<Connection> {
    /**
     * create new connection instance
     *
     * @return new connection instance
     * @throws IOException      if an I/O error occurs.
     * @throws TimeoutException if an TimeoutException occurs.
     */
    Connection createConnection() throws IOException, TimeoutException;
}
