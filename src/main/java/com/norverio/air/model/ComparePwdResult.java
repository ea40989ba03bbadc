package com.norverio.air.model;

/**
 * Answer of a password check.
 */
public class ComparePwdResult {


}
