/*
 * RotatingFileLogger passes append=true to continue an existing file and false to start a new one.
 */
package com.facebook.common.diagnostics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;

/**
 * Opens files for writing text.
 */
public interface BufferedWriterFactory {
  BufferedWriter create(File file, boolean append) throws IOException;
}
