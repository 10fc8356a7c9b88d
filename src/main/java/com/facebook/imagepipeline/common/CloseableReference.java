/*
 * Reference counting for shared closeables. Every reference to one value shares a single
 * AtomicInteger, which of starts at 1, clone raises and close lowers. Each reference has its own
 * closed flag, so closing the same reference twice counts only once.
 */
package com.facebook.imagepipeline.common;

import com.google.common.base.Preconditions;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * A counted reference to a closeable value. Each reference, the first and every clone, is closed
 * once by its owner; the value itself is closed when the last reference is.
 */
public final class CloseableReference<T> implements Closeable {
  private final T mValue;
  private final Closeable mCloseable;
  private final AtomicInteger mSharedCount;
  private boolean mIsClosed;

  private CloseableReference(T value, Closeable closeable, AtomicInteger sharedCount) {
    mValue = value;
    mCloseable = closeable;
    mSharedCount = sharedCount;
  }

  @Nullable
  public static <T extends Closeable> CloseableReference<T> of(@Nullable T value) {
    // A null value gives a null reference, not a reference that wraps null.
    return value == null ? null : new CloseableReference<T>(value, value, new AtomicInteger(1));
  }

  public static boolean isValid(@Nullable CloseableReference<?> reference) {
    return reference != null && reference.isValid();
  }

  public static void closeSafely(@Nullable CloseableReference<?> reference) {
    if (reference != null) {
      reference.close();
    }
  }

  public final synchronized boolean isValid() {
    return !mIsClosed;
  }

  public final synchronized T get() {
    Preconditions.checkState(!mIsClosed);
    return mValue;
  }

  /**
   * A new reference to the same value, to be closed by whoever takes it.
   */
  public final synchronized CloseableReference<T> clone() {
    // Cloning a closed reference throws IllegalStateException, since its close may already have
    // brought the count to 0 and closed the value.
    Preconditions.checkState(!mIsClosed);
    mSharedCount.incrementAndGet();
    return new CloseableReference<T>(mValue, mCloseable, mSharedCount);
  }

  @Override
  public final void close() {
    synchronized (this) {
      if (mIsClosed) {
        return;
      }
      mIsClosed = true;
    }
    // Count example: of gives 1, clone gives 2, closing the first gives 1, and closing the clone
    // gives 0 and closes the value. The count is lowered outside the lock, so the value's close
    // never runs while this reference's monitor is held.
    if (mSharedCount.decrementAndGet() == 0) {
      try {
        mCloseable.close();
      } catch (IOException e) {
        // A value that fails to close has no one left to tell; its memory is left to the GC.
      }
    }
  }
}
