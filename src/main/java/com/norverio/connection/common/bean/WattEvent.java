/*
 * Empty class with no fields or methods, so an instance carries no data beyond its type.
 */
package com.norverio.connection.common.bean;

public class WattEvent {
}
