/*
 * Empty Serializable type that has no fields or methods of its own.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class PlanInfo implements Serializable {
}
