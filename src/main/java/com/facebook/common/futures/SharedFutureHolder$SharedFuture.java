/*
 * Forwards every call to the wrapped future and adds only the shared flag. The flag is public and
 * volatile, so a write from one caller's thread is seen by the others.
 */
package com.facebook.common.futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future handed to more than one caller for the same work; {@link #shared} is set once a second
 * caller takes it, so a result from it is known to be held by several callers.
 */
public class SharedFutureHolder$SharedFuture<V>
    extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
  public volatile boolean shared;

  public SharedFutureHolder$SharedFuture(ListenableFuture<V> delegate) {
    super(delegate);
  }
}
