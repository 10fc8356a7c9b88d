/*
 * Supplies the ThreadPriority for the news feed main queue, asking NewsFeedModule on each get and
 * keeping no copy of the value.
 */
package com.facebook.feed.module;

import com.facebook.common.executors.ThreadPriority;
import com.facebook.inject.AbstractProvider;

/**
 * The thread priority of the news feed's main queue, from NewsFeedModule.
 */
public final class ThreadPriority_NewsFeedMainQueueMethodAutoProvider extends AbstractProvider<ThreadPriority> {
  @Override
  public final ThreadPriority get() {
    return NewsFeedModule.provideMainQueueThreadPriority();
  }
}
