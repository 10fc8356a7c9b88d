/*
 * A LinkedHashSet whose capacity is sized up front from the expected number of elements.
 */
package com.facebook.inject;

import java.util.LinkedHashSet;

/**
 * The set that a STATICDI_MULTIBIND_PROVIDER fills: it keeps the order of the add calls and drops
 * repeated elements. The constructor takes the number of elements to come.
 */
public class MultiBinderSet<T> extends LinkedHashSet<T>
{
  public MultiBinderSet(int expectedSize)
  {
    // A capacity of n/0.75+1 fits n elements at the default load factor; e.g. 24 gives 33, and 0
    // gives the floor of 16.
    super(Math.max(16, (int) (expectedSize / 0.75f) + 1));
  }
}
