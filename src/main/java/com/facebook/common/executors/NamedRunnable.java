/*
 * Subclasses provide run(). This class only fixes the tag and name at construction and joins them
 * each time getName is called.
 */
package com.facebook.common.executors;

/**
 * A Runnable that carries the class it works for and a name, so the app's executors can tell
 * which piece of work they ran when they measure background work.
 */
public abstract class NamedRunnable implements Runnable {
  private final Class<?> tag;
  private final String name;

  public NamedRunnable(Class<?> tag, String name) {
    this.tag = tag;
    this.name = name;
  }

  /** The tag's simple name and the runnable's name, e.g. "FrameRateLogger/ScrollPerfRunnable". */
  public final String getName() {
    return tag.getSimpleName() + "/" + name;
  }
}
