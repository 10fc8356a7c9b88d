/*
 * Builds a RotatingFileLogger for a given directory, naming its files after the current process
 * and using fixed size limits.
 */
package com.facebook.common.diagnostics;

import com.facebook.common.process.ProcessName;

import java.io.File;

/**
 * Logs of each process go to files of their own: "logcat" for the main process, "logcat-name"
 * for a process ":name"; 5 files of 256 KiB at most.
 */
class DiagnosticsModule$1 implements RotatingFileLoggerFactory {
  /**
   * 262,144, compared against the running total of written text lengths.
   */
  private static final long MAX_FILE_BYTES = 256 * 1024;
  private static final int MAX_FILES = 5;

  private final BufferedWriterFactory writerFactory;
  private final ProcessName processName;

  DiagnosticsModule$1(BufferedWriterFactory writerFactory, ProcessName processName) {
    this.writerFactory = writerFactory;
    this.processName = processName;
  }

  @Override
  public RotatingFileLogger create(File directory) {
    // If getShortName returns "video", the files are logcat-video.0, logcat-video.1 and so on; the
    // main process writes logcat.0 through logcat.4.
    String name = processName.isDefaultProcess() ? "logcat" : "logcat-" + processName.getShortName();
    return new RotatingFileLogger(directory, name, writerFactory, MAX_FILE_BYTES, MAX_FILES);
  }
}
