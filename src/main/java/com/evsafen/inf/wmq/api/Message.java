/*
 * Plain message holding a producer name and a text body, which the serializer tests round-trip
 * through JSON using these getters and setters.
 */
package com.evsafen.inf.wmq.api;

public class Message {

    private String producerName;

    private String body;

    public String getProducerName() {
        return producerName;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
