/*
 * Integer ids for data-binding variable names, numbered from zero for _all up to four.
 */
package com.zalnonix.fasteight;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int statusModel = 2;

  public static final int uiHandler = 3;

  public static final int viewHolder = 4;
}
