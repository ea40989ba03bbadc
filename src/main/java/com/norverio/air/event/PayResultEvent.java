package com.norverio.air.event;

/**
 * 支付结果
 */
public class PayResultEvent {
}
