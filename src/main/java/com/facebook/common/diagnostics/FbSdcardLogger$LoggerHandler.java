/*
 * enqueue formats the line on the calling thread and posts it; handleMessage writes it on the
 * looper's thread, in the order the lines were enqueued.
 */
package com.facebook.common.diagnostics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Formats and writes log lines on the logger's own thread, so logging callers never wait for the
 * disk.
 */
class FbSdcardLogger$LoggerHandler extends Handler {
  private final FbSdcardLogger logger;

  FbSdcardLogger$LoggerHandler(FbSdcardLogger logger, Looper looper) {
    super(looper);
    this.logger = logger;
  }

  final void enqueue(int priority, String tag, String message) {
    // The priority goes into the message's what field, but only obj, the formatted line, is read
    // when the message is handled.
    sendMessage(obtainMessage(priority, FbSdcardLogger.formatLogLine(priority, tag, message)));
  }

  @Override
  public void handleMessage(Message message) {
    logger.logWriter.write((String) message.obj);
  }
}
