/*
 * install() is the only entry point and is idempotent, so calling it from several places adds one
 * handler at most. The handler reads only each record's level, message and throwable, and its
 * flush and close have nothing to do.
 */
package com.facebook.common.executors;

import android.util.Log;

import com.google.common.util.concurrent.ExecutionList;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Guava swallows an exception thrown while running a future's listener, only logging it through
 * java.util.logging. This sends those logs, with their stack traces, to logcat under one tag.
 */
final class GuavaExecutionListHack {
  private static final String TAG = "GuavaExecutionList";
  /**
   * Read and set only inside the synchronized install(), so two racing first calls still add a
   * single handler.
   */
  private static boolean installed;

  private GuavaExecutionListHack() {
  }

  static synchronized void install() {
    if (installed) {
      return;
    }
    installed = true;
    Logger logger = Logger.getLogger(ExecutionList.class.getName());
    // Without this, records would also reach the root logger's handlers, and each failure would be
    // printed twice.
    logger.setUseParentHandlers(false);
    logger.addHandler(new Handler() {
      @Override
      public void publish(LogRecord record) {
        // SEVERE and above go out as errors, and every lower level as warnings. String.valueOf
        // turns a null message into the text "null" instead of failing.
        if (record.getLevel().intValue() >= Level.SEVERE.intValue()) {
          Log.e(TAG, String.valueOf(record.getMessage()), record.getThrown());
        } else {
          Log.w(TAG, String.valueOf(record.getMessage()), record.getThrown());
        }
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    });
  }
}
