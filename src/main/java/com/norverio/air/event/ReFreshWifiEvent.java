package com.norverio.air.event;

/**
 * 网卡刷新
 */
public class ReFreshWifiEvent {
}
