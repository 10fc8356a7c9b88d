/*
 * An immutable pair with public fields a and b, either of which may be null. equals and hashCode
 * compare both values with Guava's null-safe Objects helpers, so equal tuples hash alike.
 */
package com.facebook.common.util;

import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * Two values handed back together.
 */
public class Tuple<A, B> {
  @Nullable public final A a;
  @Nullable public final B b;

  public Tuple(@Nullable A a, @Nullable B b) {
    this.a = a;
    this.b = b;
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test lets a subclass instance equal a plain Tuple that holds the same values.
    if (!(other instanceof Tuple)) {
      return false;
    }
    Tuple<?, ?> that = (Tuple<?, ?>) other;
    return Objects.equal(a, that.a) && Objects.equal(b, that.b);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(a, b);
  }
}
