package com.lorrevo.beautylive.data.bean;

/**
 * Reply that carries only the server's time, in milliseconds.
 */
public class TimeStampBean {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
