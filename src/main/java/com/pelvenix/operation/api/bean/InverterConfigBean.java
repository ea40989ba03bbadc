/*
 * Empty class that declares no fields or methods.
 */
package com.pelvenix.operation.api.bean;

public class InverterConfigBean {
}
