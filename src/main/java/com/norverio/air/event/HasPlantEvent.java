/*
 * Empty marker event; its type alone carries the signal, with no data.
 */
package com.norverio.air.event;

/**
 * 有电站了
 */
public class HasPlantEvent {


    public HasPlantEvent(){}
}
