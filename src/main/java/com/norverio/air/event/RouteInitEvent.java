/*
 * Empty marker event; its type alone carries the signal, with no data.
 */
package com.norverio.air.event;

public class RouteInitEvent {

    public RouteInitEvent(){}
}
