/*
 * Event holding one message string, which is set and read through its accessors.
 */
package com.norverio.air.event;

/**
 * 检测断网连接 事件
 */
public class CheckConnectEvent {

    String msg;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
