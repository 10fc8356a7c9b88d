/*
 * Only execute changes, so submit and the other paths that funnel through it also run inline on
 * the Handler thread. schedule still posts.
 */
package com.facebook.common.executors;

import android.os.Handler;

/**
 * Like HandlerExecutorServiceImpl, but work submitted from the Handler's own thread runs at once
 * instead of being posted behind the work already queued.
 */
public class HandlerImmediateExecutorServiceImpl extends HandlerExecutorServiceImpl {
  public HandlerImmediateExecutorServiceImpl(Handler handler) {
    super(handler);
  }

  @Override
  public void execute(Runnable runnable) {
    if (isHandlerThread()) {
      runnable.run();
    } else {
      super.execute(runnable);
    }
  }
}
