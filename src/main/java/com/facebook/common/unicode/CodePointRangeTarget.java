/*
 * Immutable pair of a CodePointRange and a target of any type, both stored as given, nulls
 * included.
 */
package com.facebook.common.unicode;

/**
 * A code-point range of a text together with what it points at (e.g. an entity's URL).
 */
public class CodePointRangeTarget<T> {
  private final CodePointRange range;
  private final T target;

  public CodePointRangeTarget(CodePointRange range, T target) {
    this.range = range;
    this.target = target;
  }

  public final CodePointRange getRange() {
    return range;
  }

  public final T getTarget() {
    return target;
  }
}
