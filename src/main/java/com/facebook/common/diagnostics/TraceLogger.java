/*
 * Every read and write synchronizes on the logger, and length tracks the total characters of the
 * lines kept.
 */
package com.facebook.common.diagnostics;

import java.util.ArrayDeque;

/**
 * Keeps the most recent lines logged to it, at most maxLines lines and capacity characters in
 * all; the oldest lines go first. toString() gives the kept lines, oldest first, one per line.
 */
public class TraceLogger {
  private final int capacity;
  private final int maxLines;
  private final ArrayDeque<String> lines = new ArrayDeque<String>();
  private int length;

  public TraceLogger(int capacity, int maxLines) {
    this.capacity = capacity;
    this.maxLines = maxLines;
  }

  public final synchronized void log(String line) {
    lines.addLast(line);
    length += line.length();
    // The newest line is never dropped for size, so a single line longer than capacity is kept.
    // With capacity 10 and lines of 4, 4 and 5 characters the total is 13, so the first line goes
    // and 9 remain.
    while (lines.size() > maxLines || (length > capacity && lines.size() > 1)) {
      length -= lines.removeFirst().length();
    }
  }

  public final void append(String line) {
    log(line);
  }

  @Override
  public final synchronized String toString() {
    // Sized for the characters plus one newline per line, so the builder does not need to grow.
    StringBuilder builder = new StringBuilder(length + lines.size());
    for (String line : lines) {
      builder.append(line).append('\n');
    }
    return builder.toString();
  }
}
