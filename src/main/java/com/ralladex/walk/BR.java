/*
 * Integer ids for binding variables, used by setVariable and convertBrIdToString.
 */
package com.ralladex.walk;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int viewModel = 4;
}
