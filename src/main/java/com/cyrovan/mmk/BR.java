/*
 * Maps each data-binding variable name to a fixed integer id; every id in this table is distinct.
 */
package com.cyrovan.mmk;

public class BR {
  public static final int _all = 0;

  public static final int bean = 7;

  public static final int bean1 = 4;

  public static final int model = 5;

  public static final int model2 = 2;

  public static final int string = 3;

  public static final int user = 6;

  public static final int viewModel = 1;
}
