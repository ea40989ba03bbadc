/*
 * Empty marker event; its type alone carries the signal, with no data.
 */
package com.norverio.air.event;

/**
 * 刷新运维订单　事件
 */
public class RefreshOpOrderEvent {
    public RefreshOpOrderEvent(){}
}
