/*
 * The factory fixes the file names and limits; callers supply only the directory.
 */
package com.facebook.common.diagnostics;

import java.io.File;

/**
 * Makes the rotating log that writes into a directory.
 */
public interface RotatingFileLoggerFactory {
  RotatingFileLogger create(File directory);
}
