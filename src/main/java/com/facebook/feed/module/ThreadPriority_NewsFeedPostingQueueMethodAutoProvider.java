/*
 * Supplies the ThreadPriority for the news feed posting queue, asking NewsFeedModule on each get
 * and keeping no copy of the value.
 */
package com.facebook.feed.module;

import com.facebook.common.executors.ThreadPriority;
import com.facebook.inject.AbstractProvider;

/**
 * The thread priority of the news feed's posting queue, from NewsFeedModule.
 */
public final class ThreadPriority_NewsFeedPostingQueueMethodAutoProvider extends AbstractProvider<ThreadPriority> {
  @Override
  public final ThreadPriority get() {
    return NewsFeedModule.providePostingQueueThreadPriority();
  }
}
