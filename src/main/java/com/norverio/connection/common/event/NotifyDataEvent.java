package com.norverio.connection.common.event;

/**
 * One BLE reply, posted on EventBus by BleManager: the reply frame as hex text, CRC included,
 * or a timeout / failure with no data.
 */
public class NotifyDataEvent {
    private String data;
    private boolean exception;
    private boolean timeout;

    public NotifyDataEvent(String data) {
        this.data = data;
    }

    public NotifyDataEvent(String data, boolean exception, boolean timeout) {
        this.data = data;
        this.exception = exception;
        this.timeout = timeout;
    }

    public static NotifyDataEvent timeout() {
        return new NotifyDataEvent(null, true, true);
    }

    public static NotifyDataEvent failure() {
        return new NotifyDataEvent(null, true, false);
    }

    public String getData() {
        return data;
    }

    public boolean isException() {
        return exception;
    }

    public boolean isTimeout() {
        return timeout;
    }
}
