/*
 * Serves a file's contents; each openStream opens the file anew, so each read sees its state at
 * that moment.
 */
package com.facebook.common.binaryresource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes of a file.
 */
public class FileBinaryResource implements BinaryResource {
  private final File file;

  public FileBinaryResource(File file) {
    this.file = file;
  }

  public final File getFile() {
    return file;
  }

  @Override
  public InputStream openStream() throws IOException {
    return new FileInputStream(file);
  }

  @Override
  public long size() {
    // File.length returns 0 for a missing file rather than throwing, so size can be 0 while
    // openStream fails.
    return file.length();
  }
}
