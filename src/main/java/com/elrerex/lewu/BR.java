package com.elrerex.lewu;

/**
 * A generated class to hold constant values for Data Binding layout classes and their variables.
 */
public class BR {
  /**
   * Id 0 is reserved by data binding to mean every bound variable at once.
   */
  public static final int _all = 0;
}
