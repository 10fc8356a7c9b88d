/*
 * One shared, stateless instance; each create opens a new FileOutputStream, appending or
 * truncating as the flag says, and wraps it for buffered UTF-8 writing.
 */
package com.facebook.common.diagnostics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Writes UTF-8 text to files.
 */
public class DefaultBufferedWriterFactory implements BufferedWriterFactory {
  private static final DefaultBufferedWriterFactory INSTANCE = new DefaultBufferedWriterFactory();

  public static DefaultBufferedWriterFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final BufferedWriter create(File file, boolean append) throws IOException {
    // The caller owns the returned writer; closing it also closes the file stream beneath it.
    return new BufferedWriter(
        new OutputStreamWriter(new FileOutputStream(file, append), Charset.forName("UTF-8")));
  }
}
