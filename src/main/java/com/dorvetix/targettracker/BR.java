/*
 * Holds the binding variable id table; its single id is 0.
 */
package com.dorvetix.targettracker;

public class BR {
  public static final int _all = 0;

}
