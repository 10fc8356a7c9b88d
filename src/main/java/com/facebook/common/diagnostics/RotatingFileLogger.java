/*
 * Every public method synchronizes on the logger, so writing, rotating, listing and clearing never
 * interleave. The writer opens lazily on the first write and is closed after any failure, so the
 * next write reopens the file and reads its size again.
 */
package com.facebook.common.diagnostics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes text lines into a few files of bounded size in one directory: name.0 is the file being
 * written; when it is full it becomes name.1, and so on, and the oldest file is dropped.
 */
public class RotatingFileLogger {
  private final File directory;
  private final String name;
  private final BufferedWriterFactory writerFactory;
  private final long maxFileBytes;
  private final int maxFiles;
  /**
   * Null before the first write and after a failure or clearLogs.
   */
  private BufferedWriter writer;
  /**
   * The text length written to name.0 so far, counted in characters.
   */
  private long currentBytes;

  public RotatingFileLogger(File directory, String name, BufferedWriterFactory writerFactory, long maxFileBytes, int maxFiles) {
    this.directory = directory;
    this.name = name;
    this.writerFactory = writerFactory;
    this.maxFileBytes = maxFileBytes;
    this.maxFiles = maxFiles;
  }

  private File file(int index) {
    return new File(directory, name + "." + index);
  }

  /**
   * Writes the text, rotating first when it would overflow the current file. A write that fails
   * is dropped; logging never throws.
   */
  public final synchronized void write(String text) {
    try {
      if (writer == null) {
        directory.mkdirs();
        File current = file(0);
        // Starting from the file's existing length carries the count across restarts, since the
        // file is opened for appending.
        currentBytes = current.length();
        writer = writerFactory.create(current, true);
      }
      // With a limit of 100 and 90 already written, a 20-character line rotates first. An empty
      // file never rotates, so a line longer than the limit is still written whole.
      if (currentBytes > 0 && currentBytes + text.length() > maxFileBytes) {
        rotate();
      }
      writer.write(text);
      writer.flush();
      currentBytes += text.length();
    } catch (IOException e) {
      closeWriter();
    }
  }

  private void rotate() throws IOException {
    closeWriter();
    // Deleting the oldest slot first frees the target of the next rename: with 5 files, .4 goes,
    // then .3 becomes .4, and so on down to .0 becoming .1.
    file(maxFiles - 1).delete();
    for (int i = maxFiles - 2; i >= 0; i--) {
      File from = file(i);
      if (from.exists()) {
        from.renameTo(file(i + 1));
      }
    }
    // Opened without append, so the new name.0 starts empty and the count restarts at 0.
    writer = writerFactory.create(file(0), false);
    currentBytes = 0;
  }

  private void closeWriter() {
    if (writer != null) {
      try {
        writer.close();
      } catch (IOException e) {
        // The file is abandoned either way; a later write opens it again.
      }
      writer = null;
    }
  }

  /**
   * The existing log files, newest first.
   */
  public final synchronized List<LogFile> getLogFiles() {
    List<LogFile> files = new ArrayList<LogFile>();
    // Index 0 is the file being written, so a lower index means a newer file.
    for (int i = 0; i < maxFiles; i++) {
      File file = file(i);
      if (file.exists()) {
        files.add(new LogFile(file));
      }
    }
    return files;
  }

  public final synchronized void clearLogs() {
    closeWriter();
    for (int i = 0; i < maxFiles; i++) {
      file(i).delete();
    }
    currentBytes = 0;
  }
}
