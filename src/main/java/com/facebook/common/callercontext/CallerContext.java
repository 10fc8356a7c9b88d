/*
 * Holds the caller's class name and an optional tag; two contexts are equal only when both match,
 * and a null tag equals only another null tag.
 */
package com.facebook.common.callercontext;

import javax.annotation.Nullable;

/**
 * Names the class (and, where given, the analytics tag) on whose behalf a request runs, so logs
 * can tell callers apart.
 */
public class CallerContext {
  private final String name;
  @Nullable private final String tag;

  public CallerContext(Class<?> callerClass) {
    this(callerClass, null);
  }

  public CallerContext(Class<?> callerClass, @Nullable String tag) {
    // Only the name is stored, so contexts made for the same class at different times compare
    // equal.
    this.name = callerClass.getName();
    this.tag = tag;
  }

  public final String getName() {
    return name;
  }

  @Nullable
  public final String getTag() {
    return tag;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CallerContext)) {
      return false;
    }
    CallerContext other = (CallerContext) o;
    return name.equals(other.name) && (tag == null ? other.tag == null : tag.equals(other.tag));
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal contexts share a hash; a null tag adds
    // 0.
    return 31 * name.hashCode() + (tag == null ? 0 : tag.hashCode());
  }

  @Override
  public String toString() {
    // A class com.x.Foo tagged "feed" prints as com.x.Foo/feed; without a tag it prints as
    // com.x.Foo.
    return tag == null ? name : name + "/" + tag;
  }
}
