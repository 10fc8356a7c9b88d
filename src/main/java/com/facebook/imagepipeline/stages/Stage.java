/*
 * Base of every stage. It holds the next link and gives subclasses a name for reporting, plus a
 * way to close a value they do not hand on.
 */
package com.facebook.imagepipeline.stages;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * One step of an unstreamed request. Stages are linked into a chain; each gets the value the step
 * before it gave (null at the start, or after a cache miss), owns it, and hands its own value on
 * through the execution.
 */
public abstract class Stage {
  /**
   * Null marks the end of the chain, and proceed with a null stage ends the request.
   */
  @Nullable private Stage next;

  public final void setNext(@Nullable Stage next) {
    this.next = next;
  }

  @Nullable
  public final Stage getNext() {
    return next;
  }

  public abstract void run(StageExecution execution, @Nullable Object input);

  public String getName() {
    return getClass().getSimpleName();
  }

  /**
   * Lets go of a value that is not handed on: a reference is closed, anything else is left alone.
   */
  public static void closeValue(@Nullable Object value) {
    // Values that are not Closeable, including null, are ignored, so callers can pass any input.
    if (value instanceof Closeable) {
      try {
        ((Closeable) value).close();
      } catch (IOException e) {
        // An IOException from close is rethrown unchecked, since run and the future callbacks
        // declare no checked exceptions.
        throw new IllegalStateException(e);
      }
    }
  }
}
