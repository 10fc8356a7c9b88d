/*
 * Every future method is passed on to the wrapped future, so cancelling the drawable cancels the
 * load, and listeners run when the load completes. Drawing goes through ForwardingDrawable, which
 * starts on a transparent colour; a completion callback must call setCurrent to show the image, as
 * RemoteDrawableLoader's callback does.
 */
package com.facebook.widget.images;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawablehierarchy.drawable.ForwardingDrawable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A drawable that can be shown before its image is loaded: it draws nothing until the image is
 * set on it, and it is also the future of that image.
 */
public class FutureDrawable extends ForwardingDrawable implements ListenableFuture<Drawable> {
  private final ListenableFuture<Drawable> mFuture;

  public FutureDrawable(ListenableFuture<Drawable> future) {
    // The transparent first layer means the drawable has something to draw, and to size, before
    // any image exists.
    super(new ColorDrawable(Color.TRANSPARENT));
    mFuture = future;
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    mFuture.addListener(listener, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return mFuture.cancel(mayInterruptIfRunning);
  }

  @Override
  public final boolean isCancelled() {
    return mFuture.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return mFuture.isDone();
  }

  @Override
  public final Drawable get() throws InterruptedException, ExecutionException {
    // Blocks until the wrapped future completes; it does not change what is drawn.
    return mFuture.get();
  }

  @Override
  public final Drawable get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return mFuture.get(timeout, unit);
  }
}
