/*
 * Turns a class into a short log tag.
 */
package com.facebook.debug.log;

/**
 * The log tag for a class: its simple name, or for an anonymous or local class the part of its
 * binary name after the package.
 */
public final class LogPrefixer {
  private LogPrefixer() {
  }

  public static String getTag(Class<?> cls) {
    String simpleName = cls.getSimpleName();
    if (simpleName.length() > 0) {
      return simpleName;
    }
    String name = cls.getName();
    // For an anonymous class com.x.Foo$1 this gives "Foo$1". A class in the default package has no
    // dot, so lastIndexOf returns -1 and the whole name is kept.
    return name.substring(name.lastIndexOf('.') + 1);
  }
}
