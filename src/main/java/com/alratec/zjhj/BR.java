/*
 * Defines one constant, _all, set to zero, used by DataBinderMapperImpl.
 */
package com.alratec.zjhj;

public class BR {
  public static final int _all = 0;
}
