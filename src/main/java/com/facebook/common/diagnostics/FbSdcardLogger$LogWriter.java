/*
 * Makes its file logger once, at construction, from the logger's factory and the "logs" folder
 * under getFilesDir, then forwards writes and listings to it.
 */
package com.facebook.common.diagnostics;

import java.io.File;
import java.util.List;

/**
 * Writes the logger's lines into rotating files in the app's "logs" directory.
 */
class FbSdcardLogger$LogWriter {
  final RotatingFileLogger fileLogger;

  FbSdcardLogger$LogWriter(FbSdcardLogger logger) {
    this.fileLogger = logger.fileLoggerFactory.create(new File(logger.context.getFilesDir(), "logs"));
  }

  final void write(String line) {
    fileLogger.write(line);
  }

  final List<LogFile> getLogFiles() {
    return fileLogger.getLogFiles();
  }
}
