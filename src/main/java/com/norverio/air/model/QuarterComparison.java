/*
 * Wraps one map from string keys to lists of untyped object arrays. The setter keeps the caller's
 * map reference itself, not a copy.
 */
package com.norverio.air.model;

import java.util.List;
import java.util.Map;

public class QuarterComparison {

  private Map<String,List<Object[]>> map;

  public Map<String, List<Object[]>> getMap() {
    return map;
  }

  public void setMap(Map<String, List<Object[]>> map) {
    this.map = map;
  }
}
