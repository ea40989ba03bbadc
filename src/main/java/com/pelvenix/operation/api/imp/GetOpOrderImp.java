package com.pelvenix.operation.api.imp;

/**
 * The operation-order requests handed to the order list adapter; it keeps the adapter's requests
 * with the others of its screen so that unsubcrible releases them.
 */
public class GetOpOrderImp extends BasePresenterImpl {
}
