package com.norverio.air.api.response;

/**
 * Answer of saving an invoice title.
 */
public class SaveInvoiceTitleResponse {


}
