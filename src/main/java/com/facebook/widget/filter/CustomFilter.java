/*
 * filter() starts a handler thread when none exists, drops any queued request, and posts the new
 * one as a message tagged FILTER_MESSAGE. When a request finishes, the thread quits if nothing
 * newer is queued, so an idle filter holds no thread and the next call starts a fresh one. Each
 * result goes to publishResults through the main looper. The instance lock guards filterHandler
 * between callers and the worker thread.
 */
package com.facebook.widget.filter;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.common.executors.FbHandlerThreadFactory;

import javax.annotation.Nullable;

/**
 * Filters on a background thread of its own and publishes each result on the main thread. A
 * newer request replaces one that has not started yet, so only the latest text is filtered.
 */
public abstract class CustomFilter {
  private static final int FILTER_MESSAGE = 1;

  private final FbHandlerThreadFactory handlerThreadFactory;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  @Nullable private Handler filterHandler;

  protected CustomFilter(FbHandlerThreadFactory handlerThreadFactory) {
    this.handlerThreadFactory = handlerThreadFactory;
  }

  /** Works out the result for the text; runs on the filter thread. */
  protected abstract Object performFiltering(@Nullable CharSequence constraint);

  /** Shows the result; runs on the main thread. */
  protected abstract void publishResults(@Nullable CharSequence constraint, Object results);

  public final synchronized void filter(@Nullable final CharSequence constraint) {
    if (filterHandler == null) {
      HandlerThread thread = handlerThreadFactory.newHandlerThread(getClass().getSimpleName());
      thread.start();
      filterHandler = new Handler(thread.getLooper());
    }
    // Only requests still queued are dropped; one already running still finishes and publishes its
    // result.
    filterHandler.removeMessages(FILTER_MESSAGE);
    Runnable work = new Runnable() {
      @Override
      public void run() {
        final Object results = performFiltering(constraint);
        synchronized (CustomFilter.this) {
          // Checked under the lock that filter() holds, so a request posted in the meantime keeps
          // the thread alive instead of landing on a looper that is quitting.
          if (filterHandler != null && !filterHandler.hasMessages(FILTER_MESSAGE)) {
            filterHandler.getLooper().quit();
            filterHandler = null;
          }
        }
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            publishResults(constraint, results);
          }
        });
      }
    };
    // The runnable is the message's callback, and the what tag lets removeMessages and hasMessages
    // find it.
    android.os.Message message = android.os.Message.obtain(filterHandler, work);
    message.what = FILTER_MESSAGE;
    filterHandler.sendMessage(message);
  }
}
