/*
 * Empty class with no fields or methods of its own.
 */
package com.pelvenix.operation.api.bean;

public class DevicePVinfo {
}
