package com.norverio.air.model;

/**
 * What the account still lacks.
 */
public class CompleteTip {


}
