package com.norverio.air.model;

import java.io.Serializable;

/**
 * The plant that the registration screen edits.
 */
public class PlanInfo implements Serializable {


}
