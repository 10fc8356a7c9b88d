/*
 * Wraps the File of one log; RotatingFileLogger.getLogFiles creates one only for a file that
 * exists.
 */
package com.facebook.common.diagnostics;

import java.io.File;

/**
 * One file of a rotating log, e.g. to attach to a bug report.
 */
public class LogFile {
  private final File file;

  public LogFile(File file) {
    this.file = file;
  }

  public final File getFile() {
    return file;
  }
}
