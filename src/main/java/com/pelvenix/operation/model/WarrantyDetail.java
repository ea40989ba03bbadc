package com.pelvenix.operation.model;

/**
 * The warranty of one device, as the cloud answers it: the same fields as the owners' side reads.
 */
public class WarrantyDetail extends com.norverio.air.model.WarrantyDetail {
}
