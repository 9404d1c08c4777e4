/*
 * Assigns each binding variable name a fixed int id from 0 to 10, and DataBinderMapperImpl's BR
 * table maps the same ids back to these names.
 */
package com.rallavia;

public class BR {
  public static final int _all = 0;

  public static final int day = 1;

  public static final int handler = 2;

  public static final int hideDelete = 3;

  public static final int item = 4;

  public static final int notifications = 5;

  public static final int reading = 6;

  public static final int readings = 7;

  public static final int readingsParentTitle = 8;

  public static final int variants = 9;

  public static final int viewModel = 10;
}
