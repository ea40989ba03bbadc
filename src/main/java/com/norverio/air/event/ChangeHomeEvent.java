package com.norverio.air.event;

/**
 * 切换电站 事件
 */
public class ChangeHomeEvent {
}
