/*
 * Receives each line as its priority, tag and message.
 */
package com.facebook.debug.log;

/**
 * Gets a copy of every line that FbLogImpl logs, e.g. to keep it in a file.
 */
public interface FbLogWriter {
  void write(int priority, String tag, String msg);
}
