/*
 * Integer IDs for data-binding variables: zero for all variables, one for model.
 */
package com.mibenix.probe;

/**
 * A convenient class to expose only the variable IDs that are changed
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
