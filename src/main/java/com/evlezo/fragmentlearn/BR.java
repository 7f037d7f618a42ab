package com.evlezo.fragmentlearn;

/**
 * DataBinding-enabled data holder class. Contains fields used by data binding.
 */
public class BR {
  /**
   * Only the id for "all properties"; no bindable fields exist.
   */
  public static final int _all = 0;
}
