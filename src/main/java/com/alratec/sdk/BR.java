/*
 * Defines one constant, _all, set to zero, in this package.
 */
package com.alratec.sdk;

public class BR {
  public static final int _all = 0;
}
