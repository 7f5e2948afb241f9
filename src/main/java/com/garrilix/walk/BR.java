/*
 * Numbers the binding variables; DataBinderMapperImpl's InnerBrLookup maps these same numbers to
 * names.
 */
package com.garrilix.walk;

/**
 * Ids passed to setVariable for the home module's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int controller = 2;
}
